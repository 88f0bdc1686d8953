package com.lorradex.ad.info;

import com.lorradex.model.AppDownloadInfo;
import com.lorradex.model.DownloadInfo;
import com.lorradex.model.DownloadModel;

import org.json.JSONObject;

/**
 * Download-side view of an ad: validity flags, ids, app JSON, download model, app download info
 * and market URL.
 */
public interface AdDownloadProvider {
    boolean isNotValidDownloadUrl();

    boolean isBothOpen();

    String getAdId();

    JSONObject getAppJson();

    DownloadModel getDownloadModel();

    String getMarketUrl();

    String getAdIdValue();

    String getUnionSessionKey();

    AppDownloadInfo getAppDownloadInfo();

    DownloadInfo getDownloadInfo();

    String getReqId();
}
