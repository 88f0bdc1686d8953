/*
 * Immutable pair of a JSON object and a boolean flag, both set once in the constructor.
 */
package com.lorradex.model;

import org.json.JSONObject;

/**
 * 子转化信息，来自 sub_convert_link。
 */
public class SubConvertInfo {

    public final JSONObject json;
    public final boolean flag;

    public SubConvertInfo(JSONObject json, boolean flag) {
        this.json = json;
        this.flag = flag;
    }
}
