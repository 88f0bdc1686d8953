/*
 * Routes each rate-limit call either to DelegateLimiter or to one of two local singleton limiters,
 * checking LimiterSwitch on every call rather than once. The plain calls use PlainFrequencyLimiter
 * and the Scaled calls use ScaledFrequencyLimiter. Toggling the switch moves callers between
 * backends, while each local limiter keeps its queue and flag.
 */
package com.lorradex.ratelimit;

import com.lorradex.annotation.Dimensions;
import com.lorradex.config.LimiterSwitch;
import com.lorradex.delegate.DelegateLimiter;

/**
 * 频率限制门面：开关打开时委托给 DelegateLimiter，否则使用本地限流器
 */
@Dimensions(values = {0, 1, 673, 20})
public class LimiterFacade {

    /**
     * 记录一次请求并返回是否处于限流状态
     */
    public static boolean tryAcquire(String key) {
        // Nothing here resets the local limiter, so turning the switch off resumes it with
        // whatever hits it had queued earlier.
        if (LimiterSwitch.getInstance().isEnabled()) {
            return DelegateLimiter.tryAcquire(key);
        } else {
            return PlainFrequencyLimiter.getInstance().tryAcquire(key);
        }
    }

    /**
     * 当前时间是否处于限流时间段
     */
    public static boolean isBlocked() {
        if (LimiterSwitch.getInstance().isEnabled()) {
            return DelegateLimiter.isBlocked();
        } else {
            return PlainFrequencyLimiter.getInstance().isBlocked();
        }
    }

    // Returns the most frequent key among the chosen backend's recent hits; locally an empty queue
    // gives the empty string.
    public static String dominantKey() {
        if (LimiterSwitch.getInstance().isEnabled()) {
            return DelegateLimiter.dominantKey();
        } else {
            return PlainFrequencyLimiter.getInstance().dominantKey();
        }
    }


    /**
     * 以下是按比例缩放上限的频率限制
     */
    public static boolean tryAcquireScaled(String key) {
        if (LimiterSwitch.getInstance().isEnabled()) {
            return DelegateLimiter.tryAcquireScaled(key);
        } else {
            // This uses a separate queue and blocked flag from tryAcquire, so isBlocked and
            // isBlockedScaled each report their own limiter.
            return ScaledFrequencyLimiter.getInstance().tryAcquire(key);
        }
    }

    public static boolean isBlockedScaled() {
        if (LimiterSwitch.getInstance().isEnabled()) {
            return DelegateLimiter.isBlockedScaled();
        } else {
            return ScaledFrequencyLimiter.getInstance().isBlocked();
        }
    }

    public static String dominantKeyScaled() {
        if (LimiterSwitch.getInstance().isEnabled()) {
            return DelegateLimiter.dominantKeyScaled();
        } else {
            return ScaledFrequencyLimiter.getInstance().dominantKey();
        }
    }

}
