/*
 * Stores the JSON object it is given; nothing is parsed or checked.
 */
package com.lorradex.model;

import org.json.JSONObject;

/**
 * 下载模型，来自 download_conf。
 */
public class DownloadModel {

    public final JSONObject json;

    public DownloadModel(JSONObject json) {
        this.json = json;
    }
}
