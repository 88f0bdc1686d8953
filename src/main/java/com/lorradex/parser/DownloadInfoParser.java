/*
 * Wraps the app JSON in a new DownloadInfo without reading it, so id and url start out null.
 */
package com.lorradex.parser;

import com.lorradex.model.DownloadInfo;

import org.json.JSONObject;

/**
 * 由应用 JSON 生成下载信息，null 也生成一份。
 */
public final class DownloadInfoParser {

    public static DownloadInfo parse(JSONObject app) {
        return new DownloadInfo(app);
    }
}
