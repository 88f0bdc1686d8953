package com.lorradex.ad.info;

import com.lorradex.model.AppInfoHolder;
import com.lorradex.model.DeepLinkInfo;
import com.lorradex.model.DownloadInfo;
import com.lorradex.model.SubConvertInfo;

/**
 * State of a download ad: request and ad ids, download type, live interaction type, deep link and
 * sub-convert handlers, and validity.
 */
public interface AdStateProvider {
    boolean isWebMeta();

    int getDownloadType();

    AppInfoHolder getAppInfoHolder();

    String getReqId();

    boolean isValid();

    int getLiveInteractionType();

    boolean isDoubleDeeplink();

    DownloadInfo getDownloadInfo();

    DeepLinkInfo getConvertHandler();

    SubConvertInfo getDownloadHandler();

    String getAdId();
}
