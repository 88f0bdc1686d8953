/*
 * One shared on/off flag; the volatile field makes a write from any thread visible to later
 * isEnabled() calls.
 */
package com.lorradex.config;

/**
 * 频率限制委托开关，打开时使用 DelegateLimiter；默认关闭。
 */
public final class LimiterSwitch {

    private static final LimiterSwitch INSTANCE = new LimiterSwitch();

    public static LimiterSwitch getInstance() {
        return INSTANCE;
    }

    public volatile boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
