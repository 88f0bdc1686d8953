package com.lorradex.ad.info;

import com.lorradex.model.AppInfo;

/**
 * Read-only view of landing page data: the ext string, the app info and the target URL.
 */
public interface LandingPageInfo {
    String getExt();

    AppInfo getAppInfo();

    String getTargetUrl();
}
