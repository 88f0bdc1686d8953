/*
 * Keeps the given JSON object reference without parsing or checking it.
 */
package com.lorradex.model;

import org.json.JSONObject;

/**
 * 深度链接信息，来自 deep_link。
 */
public class DeepLinkInfo {

    public final JSONObject json;

    public DeepLinkInfo(JSONObject json) {
        this.json = json;
    }
}
