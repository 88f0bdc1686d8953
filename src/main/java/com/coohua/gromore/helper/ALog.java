/*
 * Thin logging helpers that pass each tag and message straight to android.util.Log at debug, info
 * or error level.
 */
package com.coohua.gromore.helper;

import android.util.Log;

/**
 * 广告模块日志。
 */
public final class ALog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
