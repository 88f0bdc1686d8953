/*
 * Checks under Robolectric that each of seven proxy activity subclasses starts, reports the plugin
 * package name and has the launch mode, orientation and theme in its manifest entry that its
 * simple name implies. Each activity is built through its lifecycle, its entry is read back
 * through the package manager, and the expected values come from substrings of the class name.
 */
package com.plugin.stub;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.bytedance.pangle.activity.GenerateProxyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProxyActivityTest {

    @Test
    public void eachProxyStartsWithTheManifestsLaunchModeAndOrientation() throws PackageManager.NameNotFoundException {
        List<Class<? extends GenerateProxyActivity>> stubs = List.of(Stub_Activity.class, Stub_Standard_Activity.class,
                Stub_Standard_Activity_T.class, Stub_Standard_Landscape_Activity.class,
                Stub_Standard_Portrait_Activity.class, Stub_SingleTask_Activity.class, Stub_SingleTask_Activity_T.class);
        for (Class<? extends GenerateProxyActivity> stub : stubs) {
            // setup() takes the activity through create, start and resume, so a failure in any of
            // those stops the test before the assertions.
            GenerateProxyActivity activity = Robolectric.buildActivity(stub).setup().get();
            assertEquals("com.byted.pangle", activity.getPluginPkgName());
            ActivityInfo info = activity.getPackageManager().getActivityInfo(new ComponentName(activity, stub), 0);
            String name = stub.getSimpleName();
            // The simple name is the assertion message, so a failure names the stub that broke;
            // for example, Stub_SingleTask_Activity_T must be singleTask, unspecified orientation
            // and translucent.
            assertEquals(name, name.contains("SingleTask") ? ActivityInfo.LAUNCH_SINGLE_TASK : ActivityInfo.LAUNCH_MULTIPLE,
                    info.launchMode);
            assertEquals(name, name.contains("Landscape") ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : name.contains("Portrait") ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, info.screenOrientation);
            // A theme of 0 means the manifest gives that activity no theme of its own.
            assertEquals(name, name.endsWith("_T") ? android.R.style.Theme_Translucent_NoTitleBar : 0, info.theme);
        }
    }
}
