/*
 * Wraps a JSON object as is; the json field keeps the exact reference passed in.
 */
package com.lorradex.model;

import org.json.JSONObject;

/**
 * 应用下载信息，来自 app_manage。
 */
public class AppDownloadInfo {

    public final JSONObject json;

    public AppDownloadInfo(JSONObject json) {
        this.json = json;
    }
}
