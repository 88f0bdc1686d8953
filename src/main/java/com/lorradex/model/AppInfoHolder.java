/*
 * Holds the given JSON object reference as is; no parsing or null check happens here.
 */
package com.lorradex.model;

import org.json.JSONObject;

/**
 * 应用信息，来自 reward_live_deep_link_params。
 */
public class AppInfoHolder {

    public final JSONObject json;

    public AppInfoHolder(JSONObject json) {
        this.json = json;
    }
}
