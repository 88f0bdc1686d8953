/*
 * Application entry point whose onCreate first hands the application Context to three static
 * holders, then fills the static appInfo from manifest meta-data and the device's ANDROID_ID.
 * Anything reading those holders or appInfo before onCreate runs finds null.
 */
package com.velvidex.base.business.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import com.coohua.base.sdk.util.ContextUtils;
import com.lorradex.app.AppGlobals;
import com.lorradex.core.ContextHolder;

/**
 * 应用入口：向各库交付 Context，并从清单和系统读取应用信息。
 */
public class BaseApp extends Application {

    /** 在 onCreate 中构建；构建前为 null。 */
    public static AppInfo appInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        ContextUtils.context = context;
        AppGlobals.context = context;
        ContextHolder.context = context;

        // Stays null when the lookup fails or the manifest declares no meta-data, and appId and
        // channel then fall back to empty strings; getString also returns its default for a
        // non-String value, so a manifest value written as a bare number such as 12345 is stored
        // as an Integer and becomes an empty string.
        Bundle metaData = null;
        try {
            metaData = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // 本应用的包总能找到
        }
        // Can be null, and is then stored as an empty string.
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // 此处没有 OAID 提供方，oaid 为空串
        appInfo = new AppInfo(metaData == null ? "" : metaData.getString("appId", ""),
                metaData == null ? "" : metaData.getString("channel", ""),
                androidId == null ? "" : androidId, "");
    }

    /** 应用信息：appId、渠道、ANDROID_ID、OAID。 */
    public static final class AppInfo {
        private final String appId;
        private final String channel;
        private final String androidId;
        private final String oaid;

        public AppInfo(String appId, String channel, String androidId, String oaid) {
            this.appId = appId;
            this.channel = channel;
            this.androidId = androidId;
            this.oaid = oaid;
        }

        public String appId() {
            return appId;
        }

        public String channel() {
            return channel;
        }

        public String androidId() {
            return androidId;
        }

        public String oaid() {
            return oaid;
        }
    }
}
