package com.lorradex.ad.info;

/**
 * Read-only accessors for the ad's context type, event tag, conversion values and identifiers.
 */
public interface AdInfoReader {
    int getContextType();

    String getEventTag();

    int getLiveInteractionType();

    String getDownloadHandlerName();

    String getTargetUrl();

    int getConvertType();

    String getExt();

    String getAdId();

    String getReqId();

    String getAdName();

    String getUrlValue();
}
