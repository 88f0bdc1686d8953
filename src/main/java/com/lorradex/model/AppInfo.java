/*
 * Wraps a JSON object; construction goes only through from(), so a null input gives null rather
 * than an empty wrapper.
 */
package com.lorradex.model;

import org.json.JSONObject;

/**
 * 落地页来源的应用信息。
 */
public class AppInfo {

    public final JSONObject json;

    private AppInfo(JSONObject json) {
        this.json = json;
    }

    /** null 输入返回 null。 */
    public static AppInfo from(JSONObject json) {
        return json == null ? null : new AppInfo(json);
    }
}
