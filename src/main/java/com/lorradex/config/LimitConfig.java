/*
 * Holds the rate-limit settings in one shared instance; the app writes the volatile fields and
 * readers use the getters, so a write on one thread is seen by later reads on any other.
 */
package com.lorradex.config;

/**
 * 频率限制配置，字段由应用设置；默认值表示未配置。
 */
public final class LimitConfig {

    private static final LimitConfig INSTANCE = new LimitConfig();

    public static LimitConfig getInstance() {
        return INSTANCE;
    }

    /** 时间窗口内允许的最大次数 */
    public volatile int maxHits;
    /** 时间窗口（毫秒） */
    public volatile long windowMillis;
    /** 缩放比例，不大于 0 时不缩放 */
    public volatile float scale;

    public int getMaxHits() {
        return maxHits;
    }

    public long getWindowMillis() {
        return windowMillis;
    }

    public float getScale() {
        return scale;
    }
}
