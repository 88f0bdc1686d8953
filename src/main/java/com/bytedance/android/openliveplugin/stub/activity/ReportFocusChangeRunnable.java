/*
 * Sends the hosted target activity's mToken value and canonical class name to the live room
 * service's report_window_focus_change expand method, doing nothing when the service or target
 * activity is missing.
 */
package com.bytedance.android.openliveplugin.stub.activity;

import com.lorradex.ob.ThrowableLogger;
import com.bytedance.android.live.base.api.IOuterLiveRoomService;
import com.bytedance.android.live.base.api.JavaCallsUtils;
import com.bytedance.android.openliveplugin.LivePluginHelper;

/** Reports a window focus change of the hosted target activity to the live room service. */
class ReportFocusChangeRunnable implements Runnable {

    final StubActivity.SuperActivity superActivity;

    ReportFocusChangeRunnable(StubActivity.SuperActivity superActivity) {
        this.superActivity = superActivity;
    }

    @Override
    public void run() {
        IOuterLiveRoomService svr = LivePluginHelper.getLiveRoomService();
        // Both are required: the service receives the report, and the class name below is read
        // from mTargetActivity.
        if (svr == null || superActivity.mTargetActivity == null) {
            return;
        }
        try {
            svr.callExpandMethod("report_window_focus_change",
                    JavaCallsUtils.getField(superActivity, "mToken"), superActivity.mTargetActivity.getClass().getCanonicalName());
        } catch (Throwable e) {
            // Failures from the field lookup or service call are logged here rather than escaping
            // run.
            ThrowableLogger.log(e);
        }
    }

}
