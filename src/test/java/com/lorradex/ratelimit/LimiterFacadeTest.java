/*
 * Tests LimiterFacade's hit limiter, which works over a time window, along with its scaled
 * variant, its hand-off to DelegateLimiter when the switch is on, and DailyFrequencyCounter's
 * per-day counts, which are kept in storage. The limiters are singletons with static caches, so
 * setUp clears each of them and sets default limits: 3 hits per 1000 ms, scale 0, and 2 per day.
 */
package com.lorradex.ratelimit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorradex.app.AppGlobals;
import com.lorradex.config.LimitConfig;
import com.lorradex.config.LimiterSwitch;
import com.lorradex.delegate.DelegateLimiter;
import com.lorradex.settings.FeatureSettings;
import com.lorradex.storage.Storage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LimiterFacadeTest {

    private final LimitConfig config = LimitConfig.getInstance();

    @Before
    public void setUp() {
        // Clearing the singleton instances and the caches makes every test start from an empty
        // history.
        PlainFrequencyLimiter.instance = null;
        ScaledFrequencyLimiter.instance = null;
        DelegateLimiter.limiter.hits.clear();
        LimiterSwitch.getInstance().enabled = false;
        config.maxHits = 3;
        config.windowMillis = 1000L;
        config.scale = 0f;
        DailyFrequencyCounter.countCache.clear();
        FeatureSettings.getInstance().dailyLimit = 2;
    }

    @Test
    public void hitsPastTheLimitBlockUntilTheWindowPasses() {
        // tryAcquire gives false while under the limit; with maxHits 3, the fourth hit is the
        // first to give true.
        assertFalse(LimiterFacade.tryAcquire("a"));
        assertFalse(LimiterFacade.tryAcquire("b"));
        assertFalse(LimiterFacade.tryAcquire("a"));
        assertTrue(LimiterFacade.tryAcquire("b"));
        // "a" has two hits, the most of any key.
        assertEquals("a", LimiterFacade.dominantKey());
        // The scaled limiter keeps its own history, so this first scaled hit passes even though
        // the plain limiter is blocked.
        assertFalse(LimiterFacade.tryAcquireScaled("s"));
        // The block is lifted on the main looper's clock: it still holds at 800 ms and clears once
        // the remaining 200 ms reach the 1000 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(LimiterFacade.isBlocked());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(LimiterFacade.isBlocked());
    }

    @Test
    public void hitOutsideTheWindowReplacesTheOldest() throws InterruptedException {
        config.maxHits = 1;
        config.windowMillis = 50L;
        assertFalse(LimiterFacade.tryAcquire("a"));
        // The hit history uses wall-clock time, so a real 60 ms sleep moves "a" out of the 50 ms
        // window.
        Thread.sleep(60);
        // "b" takes the place of the expired "a" and becomes the dominant key; "c" then exceeds
        // the limit of 1.
        assertFalse(LimiterFacade.tryAcquire("b"));
        assertEquals("b", LimiterFacade.dominantKey());
        assertTrue(LimiterFacade.tryAcquire("c"));
    }

    @Test
    public void aLoweredLimitDropsTheHitsPastIt() throws InterruptedException {
        config.windowMillis = 50L;
        LimiterFacade.tryAcquire("a");
        LimiterFacade.tryAcquire("a");
        LimiterFacade.tryAcquire("a");
        Thread.sleep(60);
        // The three "a" hits have expired, and the limit is lowered to 1; after "b" is recorded,
        // "c" is blocked, and "b" is the only key left that counts.
        config.maxHits = 1;
        assertFalse(LimiterFacade.tryAcquire("b"));
        assertTrue(LimiterFacade.tryAcquire("c"));
        assertEquals("b", LimiterFacade.dominantKey());
    }

    @Test
    public void scaledLimitRoundsUp() {
        config.maxHits = 5;
        // The scaled limit is maxHits times scale, rounded up: 5 × 0.5 = 2.5 becomes 3, so three
        // hits pass and the fourth is blocked.
        config.scale = 0.5f;
        assertFalse(LimiterFacade.tryAcquireScaled("s"));
        assertFalse(LimiterFacade.tryAcquireScaled("s"));
        assertFalse(LimiterFacade.tryAcquireScaled("s"));
        assertTrue(LimiterFacade.tryAcquireScaled("s"));
        assertTrue(LimiterFacade.isBlockedScaled());
        assertEquals("s", LimiterFacade.dominantKeyScaled());
    }

    @Test
    public void switchOnCountsInTheDelegatesOwnHistory() {
        // With the switch on, hits are recorded in the delegate's own list, and the plain
        // limiter's list stays empty.
        LimiterSwitch.getInstance().enabled = true;
        LimiterFacade.tryAcquire("d");
        LimiterFacade.tryAcquire("d");
        assertEquals(2, DelegateLimiter.limiter.hits.size());
        assertTrue(PlainFrequencyLimiter.getInstance().hits.isEmpty());
        assertEquals("d", LimiterFacade.dominantKey());
        // Under the same limit of 3, the third hit passes and the fourth is blocked.
        assertFalse(LimiterFacade.tryAcquire("d"));
        assertTrue(LimiterFacade.tryAcquire("d"));
        assertTrue(LimiterFacade.isBlocked());
    }

    @Test
    public void dailyCounterReachesTheLimitAndKeepsItInTheStore() {
        assertFalse(DailyFrequencyCounter.isOverLimit("k"));
        DailyFrequencyCounter.increment("k");
        assertFalse(DailyFrequencyCounter.isOverLimit("k"));
        DailyFrequencyCounter.increment("k");
        // With a daily limit of 2, the key is over the limit after two increments.
        assertTrue(DailyFrequencyCounter.isOverLimit("k"));
        DailyFrequencyCounter.countCache.clear();
        // Even after the in-memory cache is cleared, the count is read back from storage, so the
        // key is still over the limit.
        assertTrue(DailyFrequencyCounter.isOverLimit("k"));

        // A daily limit of 0 turns the check off.
        FeatureSettings.getInstance().dailyLimit = 0;
        assertFalse(DailyFrequencyCounter.isOverLimit("k"));
        FeatureSettings.getInstance().dailyLimit = 2;
        // The empty key is never counted as over the limit.
        DailyFrequencyCounter.increment("");
        assertFalse(DailyFrequencyCounter.isOverLimit(""));
    }

    @Test
    public void countsOfAnotherDayDoNotCount() {
        // A count stored under another day's key in the "fsswiper_freq" store is ignored, so one
        // increment today leaves the key under the limit of 2 even after reading back from
        // storage.
        Storage.open(AppGlobals.getContext(), "fsswiper_freq").putString("old", "{\"20000101\":5}");
        assertFalse(DailyFrequencyCounter.isOverLimit("old"));
        DailyFrequencyCounter.increment("old");
        DailyFrequencyCounter.countCache.clear();
        assertFalse(DailyFrequencyCounter.isOverLimit("old"));
    }
}
