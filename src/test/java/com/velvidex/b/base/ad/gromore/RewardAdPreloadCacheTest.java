/*
 * Tests the reward ad preload cache against the stubbed ad SDK under Robolectric. The areas
 * covered are preloading, validity by age and by the switch, handing an ad out only once, and the
 * stat lines written to the MStatNew log tag. Each test starts from a new cache singleton and
 * resets the shared config's switch and timeout. The stubbed loader delivers its result on the
 * main looper, so tests call idle() before they expect anything to be cached.
 */
package com.velvidex.b.base.ad.gromore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.coohua.base.sdk.util.ContextUtils;
import com.coohua.gromore.helper.GromoreConfigManager;
import com.lorradex.app.AppGlobals;
import com.lorradex.core.ContextHolder;
import com.velvidex.base.business.base.BaseApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RewardAdPreloadCacheTest {

    private final GromoreConfigManager config = GromoreConfigManager.getInstance();
    private RewardAdPreloadCache cache;

    @Before
    public void setUp() throws Exception {
        // Clearing the static instance makes getInstance() build a new cache, so an ad held by an
        // earlier test cannot carry over into this one.
        Field instance = RewardAdPreloadCache.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        cache = RewardAdPreloadCache.getInstance();
        config.enablePreCache = true;
        config.preCacheTimeoutMs = 30000L;
    }

    private void idle() {
        // Runs the tasks queued on the main looper; until then a preload has not finished.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> stats() {
        return ShadowLog.getLogsForTag("MStatNew").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void androidStartsBaseAppWhichHandsOnItsContextAndAppInfo() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApp);
        assertNotNull(ContextUtils.getContext());
        assertSame(ContextUtils.getContext(), AppGlobals.getContext());
        assertSame(ContextUtils.getContext(), ContextHolder.getContext());
        assertEquals("velvidex", BaseApp.appInfo.appId());
        assertEquals("official", BaseApp.appInfo.channel());
        // Robolectric's device has no ANDROID_ID: give it one and start the app again.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5f3a9c");
        // Running onCreate again is what makes appInfo pick up the ANDROID_ID set just above.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("5f3a9c", BaseApp.appInfo.androidId());
        assertEquals("", BaseApp.appInfo.oaid());
    }

    @Test
    public void preloadedAdIsTakenOnce() {
        cache.preload("p1", "src");
        idle();
        assertTrue(cache.hasValidCache("p1"));
        // take hands the ad over and empties the cache, so the second take gets null.
        TTRewardVideoAd ad = cache.take("p1");
        assertNotNull(ad);
        assertTrue(ad.getMediationManager().isReady());
        assertNull(cache.take("p1"));
        assertTrue(stats().contains("gromore_sdk_preload source=src posId=p1 success=true reason=null"));
    }

    @Test
    public void takeForAnotherPosIdDestroysTheCache() throws Exception {
        cache.preload("p1", "src");
        idle();
        // The held ad is read by reflection because take for p2 returns null and gives no other
        // way to check that the ad was destroyed.
        Field cachedAd = RewardAdPreloadCache.class.getDeclaredField("cachedAd");
        cachedAd.setAccessible(true);
        TTRewardVideoAd held = (TTRewardVideoAd) cachedAd.get(cache);
        assertNull(cache.take("p2"));
        assertFalse(held.getMediationManager().isReady());
        assertFalse(cache.hasValidCache("p1"));
        assertNull(cache.take("p1"));
    }

    @Test
    public void cacheOlderThanTheTimeoutIsNotValid() throws InterruptedException {
        // With a 200 ms timeout and a sleep of at least 250 ms, the cache is past its limit when
        // checked again.
        config.preCacheTimeoutMs = 200L;
        cache.preload("p1", "src");
        idle();
        assertTrue(cache.hasValidCache("p1"));
        Thread.sleep(250);
        assertFalse(cache.hasValidCache("p1"));
        assertNull(cache.take("p1"));
    }

    @Test
    public void invalidPosIdAndSwitchOffReportFailureAndLoadNothing() {
        cache.preload("0", "src");
        cache.preload("", "src");
        config.enablePreCache = false;
        cache.preload("p1", "src");
        idle();
        assertTrue(stats().contains("gromore_sdk_preload source=src posId=0 success=false reason=postId 为空"));
        assertTrue(stats().contains("gromore_sdk_preload source=src posId= success=false reason=postId 为空"));
        assertTrue(stats().contains("gromore_sdk_preload source=src posId=p1 success=false reason=enablePreCache=false"));
        // The switch is turned back on first, so this check does not rest on the switch being off.
        config.enablePreCache = true;
        assertFalse(cache.hasValidCache("p1"));
    }

    @Test
    public void switchTurnedOffDropsTheCache() {
        cache.preload("p1", "src");
        idle();
        // Switching off after the load makes take return null and drop the ad, so it is still gone
        // once the switch is on again.
        config.enablePreCache = false;
        assertNull(cache.take("p1"));
        config.enablePreCache = true;
        assertFalse(cache.hasValidCache("p1"));
    }

    @Test
    public void secondPreloadWhileLoadingStartsNoSecondLoad() {
        cache.preload("p1", "src");
        // The second call comes before idle(), while the first load is still queued; exactly one
        // success stat shows no second load started.
        cache.preload("p1", "src");
        idle();
        assertEquals(1, stats().stream().filter(s -> s.contains("success=true")).count());
        assertNotNull(cache.take("p1"));
    }
}
