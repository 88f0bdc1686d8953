/*
 * Pairs an app JSON object, fixed at construction, with an id and url that stay null until their
 * setters are called.
 */
package com.lorradex.model;

import org.json.JSONObject;

/**
 * 下载信息：解析自的应用 JSON，以及 DSL 的 id 与 url。
 */
public class DownloadInfo {

    public final JSONObject app;
    public String id;
    public String url;

    public DownloadInfo(JSONObject app) {
        this.app = app;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
