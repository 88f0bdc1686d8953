/*
 * Stores flags as bits of one int and keeps, per flag value passed to setFlag, the millisecond
 * time it was first set. getTimestamp returns that time only while isSet holds, else -1, and reset
 * clears both.
 */
package com.lorradex.dispatch;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.lorradex.annotation.Dimensions;

/**
 * 通过二进制位都存储 记录标准标记
 */
@Dimensions(value = {0, 1, 103, 5})
public class BitFlagStore {
    public int flags = 0;
    public Map<Integer, Long> timestamps = new ConcurrentHashMap<>();

    public void reset() {
        this.flags = 0;
        try {
            timestamps.clear();
        } catch (Exception e) {
        }
    }

    /**
     * @param flag 总的flag 是否设置
     */
    public boolean isSet(int flag) {
        // True only when every bit of flag is set, e.g. flags 0b101 gives true for 0b100 and false
        // for 0b110.
        return (flags & flag) == flag;
    }

    /**
     * @param flag 标记时间
     */
    public Long getTimestamp(int flag) {
        //未设置时返回-1
        try {
            if (isSet(flag)) {
                return timestamps.get(flag);
            }
        } catch (Exception e) {
        }
        return -1L;
    }

    /**
     * @param flag 标记 运行状态
     */
    public void setFlag(int flag) {
        // A flag whose bits are all set already keeps its first timestamp.
        if (!isSet(flag)) {
            flags |= flag;
            try {
                timestamps.put(flag, System.currentTimeMillis());
            } catch (Exception e) {
            }
        }
    }

    /**
     * @param flag 和总的标志 进行匹配
     *             是否与所有的标记完全相同
     */
    public boolean matchesFlags(int flag) {
        // Exact equality, unlike isSet: any extra set bit makes this false.
        return flag == this.flags;
    }

}
