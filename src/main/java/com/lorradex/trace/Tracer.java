/*
 * Logs event and extra at debug level joined by a space; a null extra prints as "null".
 */
package com.lorradex.trace;

import android.util.Log;

/**
 * 调用轨迹：每次记录写一行日志。
 */
public final class Tracer {

    public static void trace(String tag, String event, Object extra) {
        Log.d(tag, event + " " + extra);
    }
}
