/*
 * Singleton limiter with its own queue and flag whose hit limit is LimitConfig's limit multiplied
 * by its scale and rounded up, while the window is used unscaled.
 */
package com.lorradex.ratelimit;

import com.lorradex.annotation.Dimensions;
import com.lorradex.config.LimitConfig;

/**
 * 频率检查处理器
 * - 上限按配置的比例缩放
 */
@Dimensions(values = {0, 1, 673, 5})
public class ScaledFrequencyLimiter extends FrequencyLimiter {

    public volatile static ScaledFrequencyLimiter instance;

    private ScaledFrequencyLimiter() { }

    public static FrequencyLimiter getInstance() {
        if (instance == null) {
            synchronized (FrequencyLimiter.class) {
                if (instance == null) {
                    instance = new ScaledFrequencyLimiter();
                }
            }
        }
        return instance;
    }

    @Override
    public synchronized int getMaxHits() {
        int limit = LimitConfig.getInstance().getMaxHits();
        float scale = LimitConfig.getInstance().getScale();
        // A scale of zero or below leaves the limit as configured; with limit 5 and scale 0.5 the
        // product 2.5 rounds up to 3.
        if (scale > 0) {
            float scaledLimit = limit * scale;
            // 向上取整
            return (int) Math.ceil(scaledLimit);
        }
        return limit;
    }

    @Override
    public synchronized long getWindowMillis() {
        return LimitConfig.getInstance().getWindowMillis();
    }

}
