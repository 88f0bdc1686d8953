/*
 * Singleton limiter whose limit and window are read from LimitConfig on each check, so config
 * changes apply to the next tryAcquire without recreating it.
 */
package com.lorradex.ratelimit;

import com.lorradex.annotation.Dimensions;
import com.lorradex.config.LimitConfig;

/**
 * 按配置上限进行检查的频率限制器
 */
@Dimensions(values = {0, 1, 673, 53})
public class PlainFrequencyLimiter extends FrequencyLimiter {

    public volatile static PlainFrequencyLimiter instance;

    private PlainFrequencyLimiter() { }

    // Double-checked creation; the volatile field makes the fully constructed instance visible to
    // other threads, and the lock is the FrequencyLimiter class, also used by
    // ScaledFrequencyLimiter.getInstance().
    public static FrequencyLimiter getInstance() {
        if (instance == null) {
            synchronized (FrequencyLimiter.class) {
                if (instance == null) {
                    instance = new PlainFrequencyLimiter();
                }
            }
        }
        return instance;
    }

    @Override
    public int getMaxHits() {
        return LimitConfig.getInstance().getMaxHits();
    }

    @Override
    public long getWindowMillis() {
        return LimitConfig.getInstance().getWindowMillis();
    }

}
