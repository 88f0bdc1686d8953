/*
 * Groups an enabled flag, a ratio, a key and a limit into one object whose fields are final, so a
 * snapshot keeps the values it was constructed with.
 */
package com.lorradex.ratelimit;

import com.lorradex.annotation.Dimensions;

/**
 * 限流配置快照（不可变）。
 */
@Dimensions(values = {0, 1, 673, 54})
public class ConfigSnapshot {

    public final boolean enabled;
    public final double ratio;
    public final String key;
    public final int limit;

    public ConfigSnapshot(boolean enabled, double ratio, String key, int limit) {
        this.enabled = enabled;
        this.ratio = ratio;
        this.key = key;
        this.limit = limit;
    }

    /** 默认快照：未启用，比例为 0，键为空，上限为 -1 */
    public static ConfigSnapshot defaults() {
        // Gives a disabled snapshot with a ratio of 0, a non-null empty key and a limit of -1,
        // usable where no configured snapshot is present.
        return new ConfigSnapshot(false, 0.0, "", -1);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public double getRatio() {
        return ratio;
    }

    public String getKey() {
        return key;
    }

    public int getLimit() {
        return limit;
    }
}
