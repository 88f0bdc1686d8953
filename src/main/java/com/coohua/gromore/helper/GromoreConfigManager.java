/*
 * Holds the GroMore pre-cache settings in one shared instance; the app writes the volatile fields
 * and readers use the getters, which see the latest write from any thread.
 */
package com.coohua.gromore.helper;

/**
 * GroMore 配置，字段由应用设置。
 */
public final class GromoreConfigManager {

    private static final GromoreConfigManager INSTANCE = new GromoreConfigManager();

    public static GromoreConfigManager getInstance() {
        return INSTANCE;
    }

    /** 应用侧预加载缓存开关，默认关闭。 */
    public volatile boolean enablePreCache;
    /** 预加载缓存的有效时长（毫秒）。 */
    public volatile long preCacheTimeoutMs = 30000L;

    public boolean isPreCacheEnabled() {
        return enablePreCache;
    }

    public long getPreCacheTimeoutMs() {
        return preCacheTimeoutMs;
    }
}
