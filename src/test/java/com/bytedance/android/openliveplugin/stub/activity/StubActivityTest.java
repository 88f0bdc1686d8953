/*
 * Robolectric tests of SuperActivity's focus reporting: with a target activity set, one focus
 * change must log exactly one line under the service tag naming the activity token and the
 * target's class; with no target, nothing may appear under that tag.
 */
package com.bytedance.android.openliveplugin.stub.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StubActivityTest {

    private static final String SERVICE_LOG = "IOuterLiveRoomService";

    @Test
    public void focusChangeIsReportedWithTheWindowTokenAndTargetClass() {
        StubActivity.SuperActivity activity = Robolectric.buildActivity(StubActivity.SuperActivity.class).setup().get();
        activity.mTargetActivity = new Activity();
        // Drops logs from activity setup so only output from the focus call is counted.
        ShadowLog.clear();
        activity.onWindowFocusChanged(true);
        // Checked non-null so the expected message below cannot match just by printing null on
        // both sides.
        assertNotNull(activity.getActivityToken());
        assertEquals(1, ShadowLog.getLogsForTag(SERVICE_LOG).size());
        assertEquals("report_window_focus_change [" + activity.getActivityToken() + ", android.app.Activity]",
                ShadowLog.getLogsForTag(SERVICE_LOG).get(0).msg);
    }

    @Test
    public void withoutTargetNothingReachesTheService() {
        StubActivity.SuperActivity activity = Robolectric.buildActivity(StubActivity.SuperActivity.class).setup().get();
        ShadowLog.clear();
        activity.onWindowFocusChanged(false);
        assertTrue(ShadowLog.getLogsForTag(SERVICE_LOG).isEmpty());
    }
}
