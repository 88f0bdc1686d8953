package com.bytedance.android.openliveplugin.stub.activity;

import android.app.Activity;

/** Stub activities that host the live plugin's activities. */
public final class StubActivity {

    /** Hosts a target activity and reports its window focus changes to the live room service. */
    public static class SuperActivity extends Activity {

        public Activity mTargetActivity;

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            super.onWindowFocusChanged(hasFocus);
            new ReportFocusChangeRunnable(this).run();
        }
    }
}
