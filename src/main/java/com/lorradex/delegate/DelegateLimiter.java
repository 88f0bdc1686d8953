/*
 * Builds two FrequencyLimiter instances once at class load, each asking the plain or the scaled
 * limiter singleton for its hit limit and window; the static methods forward to one of them, so
 * plain and Scaled calls act on separate instances.
 */
package com.lorradex.delegate;

import com.lorradex.ratelimit.FrequencyLimiter;
import com.lorradex.ratelimit.PlainFrequencyLimiter;
import com.lorradex.ratelimit.ScaledFrequencyLimiter;

/**
 * 委托限流：使用自己的限流器与记录，规则与本地限流器相同。
 */
public final class DelegateLimiter {

    /**
     * Initialized with the class, so the first use of any member here also obtains both
     * singletons.
     */
    public static final FrequencyLimiter limiter = withRulesOf(PlainFrequencyLimiter.getInstance());

    public static final FrequencyLimiter scaledLimiter = withRulesOf(ScaledFrequencyLimiter.getInstance());

    // 上限与窗口同本地限流器，记录各自独立
    private static FrequencyLimiter withRulesOf(final FrequencyLimiter rules) {
        // Only the two limits are overridden, and each getter asks rules again on every call, so a
        // change there applies without rebuilding this limiter.
        return new FrequencyLimiter() {
            @Override
            public int getMaxHits() {
                return rules.getMaxHits();
            }

            @Override
            public long getWindowMillis() {
                return rules.getWindowMillis();
            }
        };
    }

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
