/*
 * Single shared reporter that writes each SDK action as one info-level log line: the event name,
 * then source, posId, success and reason as key=value pairs.
 */
package com.velvidex.base.library.tool.stat;

import android.util.Log;

/**
 * 埋点上报：每个事件及其取值写成一行日志。
 */
public final class MStatNew {

    public static final MStatNew INSTANCE = new MStatNew();

    private static final String TAG = "MStatNew";

    private MStatNew() {
    }

    public void v2HitGromoreSdkAction(String event, String source, String posId, boolean success, String reason) {
        Log.i(TAG, event + " source=" + source + " posId=" + posId
                + " success=" + success + " reason=" + reason);
    }
}
