/*
 * Carries the outcome of a check as an ok flag, a warned flag and an optional message, built
 * through the two static factories because the constructor is private.
 */
package com.lorradex.ratelimit;

import com.lorradex.annotation.Dimensions;

/**
 * 校验结果。{@code message} 为附带的说明文本。
 */
@Dimensions(values = {0, 1, 673, 52})
public final class CheckResult {

    public boolean ok;
    public boolean warned;
    public String message;

    private CheckResult(boolean ok, boolean warned, String message) {
        this.ok = ok;
        this.warned = warned;
        this.message = message;
    }

    /** 构造一个 not-ok 的结果 */
    public static CheckResult failure() {
        // A failure is created with warned false and no message, so callers test isOk() before
        // relying on the other two.
        return new CheckResult(false, false, null);
    }

    /** 构造一个正常结果 */
    public static CheckResult of(boolean warned, String message) {
        // Every result from this factory is ok; warned and message separate an ok-with-warning
        // outcome from a plain one.
        return new CheckResult(true, warned, message);
    }

    public boolean isOk() {
        return ok;
    }

    public boolean isWarned() {
        return warned;
    }

    public String getMessage() {
        return message;
    }
}
