/*
 * Runs the startup path once under Robolectric and prints each result instead of asserting. It
 * covers the application class and its app info, one preload and two takes of a reward ad, three
 * rate limiter calls, and a plugin session. Only the printed output shows whether each step
 * behaved.
 */
package com.velvidex.base;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.coohua.gromore.helper.GromoreConfigManager;
import com.lorradex.config.LimitConfig;
import com.lorradex.ratelimit.LimiterFacade;
import com.plugin.api.PluginFactory;
import com.plugin.config.SessionConfig;
import com.plugin.session.Session;
import com.velvidex.b.base.ad.gromore.RewardAdPreloadCache;
import com.velvidex.base.business.base.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's start: Android creates BaseApp from the manifest, then a caller uses a few jobs. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("appId=" + BaseApp.appInfo.appId() + " channel=" + BaseApp.appInfo.channel());

        GromoreConfigManager.getInstance().enablePreCache = true;
        // The load is posted to the main looper, so idle() has to run before the cache is queried.
        // By the cache's tests, the printed line reads true, true, false.
        RewardAdPreloadCache.getInstance().preload("902115", "example");
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("reward ad cached: " + RewardAdPreloadCache.getInstance().hasValidCache("902115")
                + ", taken: " + (RewardAdPreloadCache.getInstance().take("902115") != null)
                + ", taken again: " + (RewardAdPreloadCache.getInstance().take("902115") != null));

        // The limit is set on the shared LimitConfig before the loop, so the three calls on one
        // key go past maxHits of 2 within the 60000 ms window.
        LimitConfig.getInstance().maxHits = 2;
        LimitConfig.getInstance().windowMillis = 60000L;
        for (int i = 1; i <= 3; i++) {
            System.out.println("swipe " + i + " blocked: " + LimiterFacade.tryAcquire("feed"));
        }

        Session session = PluginFactory.createSession(7, new SessionConfig("live", "room-1"), args -> null);
        System.out.println("plugin session: id=" + session.id + " key=" + session.key + " data=" + session.data);
    }
}
