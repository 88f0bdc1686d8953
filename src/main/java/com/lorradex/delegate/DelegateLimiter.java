package com.lorradex.delegate;

import com.lorradex.config.LimitConfig;
import com.lorradex.ratelimit.FrequencyLimiter;
import com.lorradex.ratelimit.ScaledFrequencyLimiter;

/**
 * 委托限流：使用自己的限流器与记录，上限与窗口取自同一配置。
 */
public final class DelegateLimiter {

    public static final FrequencyLimiter limiter = new FrequencyLimiter() {
        @Override
        public int getMaxHits() {
            return LimitConfig.getInstance().getMaxHits();
        }

        @Override
        public long getWindowMillis() {
            return LimitConfig.getInstance().getWindowMillis();
        }
    };

    public static final FrequencyLimiter scaledLimiter = new FrequencyLimiter() {
        // 缩放规则与本地缩放限流器相同
        @Override
        public int getMaxHits() {
            return ScaledFrequencyLimiter.getInstance().getMaxHits();
        }

        @Override
        public long getWindowMillis() {
            return LimitConfig.getInstance().getWindowMillis();
        }
    };

    public static boolean tryAcquire(String key) {
        return limiter.tryAcquire(key);
    }

    public static boolean isBlocked() {
        return limiter.isBlocked();
    }

    public static String dominantKey() {
        return limiter.dominantKey();
    }

    public static boolean tryAcquireScaled(String key) {
        return scaledLimiter.tryAcquire(key);
    }

    public static boolean isBlockedScaled() {
        return scaledLimiter.isBlocked();
    }

    public static String dominantKeyScaled() {
        return scaledLimiter.dominantKey();
    }
}
