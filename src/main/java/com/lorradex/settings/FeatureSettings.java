/*
 * One shared instance whose volatile dailyLimit the app writes and readers fetch through
 * getDailyLimit(), seeing the latest write from any thread.
 */
package com.lorradex.settings;

/**
 * 功能设置，字段由应用设置。
 */
public final class FeatureSettings {

    private static final FeatureSettings INSTANCE = new FeatureSettings();

    public static FeatureSettings getInstance() {
        return INSTANCE;
    }

    /** 每个 key 的日上限，不大于 0 表示未配置 */
    public volatile int dailyLimit;

    public int getDailyLimit() {
        return dailyLimit;
    }
}
