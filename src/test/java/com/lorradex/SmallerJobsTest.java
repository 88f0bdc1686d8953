/*
 * Robolectric tests that pin down several small utilities: a handler whose tasks run on a worker
 * thread, a bit-flag store with first-set timestamps, a descriptor registry, listener handling in
 * a download request, ad data views derived from JSON fields, and request bodies with timings
 * copied from call metrics. The Android classes used here (Looper, JSONObject) are backed by
 * Robolectric, so the tests run on the JVM.
 */
package com.lorradex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorradex.ad.info.AdDownloadConfig;
import com.lorradex.ad.info.DownloadAdInfo;
import com.lorradex.aidl.DownloadStarter;
import com.lorradex.app.AppGlobals;
import com.lorradex.config.FlagConfig;
import com.lorradex.dispatch.BitFlagStore;
import com.lorradex.dispatch.MainHandler;
import com.lorradex.download.DownloadRequest;
import com.lorradex.model.DownloadInfo;
import com.lorradex.registry.Descriptor;
import com.lorradex.registry.Registry;
import com.lorradex.ss.CallMetrics;
import com.lorradex.thread.WorkerThread;
import com.lorradex.zdt.RequestBody;
import com.lorradex.zdt.Timings;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SmallerJobsTest {

    @Test
    public void mainHandlerRunsTasksOnTheWorkerThread() throws InterruptedException {
        // The task runs on another thread, so it records which thread ran it and counts down a
        // latch the test thread can wait on.
        List<Thread> ran = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        MainHandler.getInstance().post(() -> {
            ran.add(Thread.currentThread());
            done.countDown();
        });
        // A false result means the task never ran within five seconds.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The task must run on the worker thread itself, not merely on some thread other than the
        // main one; the next assertion rules out the main looper's thread as well.
        assertSame(WorkerThread.getInstance(), ran.get(0));
        assertNotSame(Looper.getMainLooper().getThread(), ran.get(0));

        MainHandler.getInstance().postDelayed(() -> ran.add(Thread.currentThread()), 1000);
        // The worker looper's shadow advances its clock by hand: 999 ms is one short of the 1000
        // ms delay, so the task must not have run yet.
        shadowOf(WorkerThread.getInstance().getLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(1, ran.size());
        // One more millisecond brings the clock to exactly 1000 ms, which is enough for the
        // delayed task to run.
        shadowOf(WorkerThread.getInstance().getLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, ran.size());
    }

    @Test
    public void bitFlagsKeepTheirFirstTimestampAndMatchExactly() throws InterruptedException {
        BitFlagStore store = new BitFlagStore();
        store.setFlag(1);
        Long first = store.getTimestamp(1);
        // Sleeping makes the clock move, so if the second setFlag(1) overwrote the stamp, the
        // values would differ.
        Thread.sleep(2);
        store.setFlag(1);
        store.setFlag(2);
        assertEquals(first, store.getTimestamp(1));
        // After flags 1 and 2 are set, the mask 3 counts as set and matches exactly, but the mask
        // 1 alone does not match because bit 2 is also set.
        assertTrue(store.isSet(3));
        assertTrue(store.matchesFlags(3));
        assertFalse(store.matchesFlags(1));
        // The two-bit mask 3 has no timestamp of its own and gives null, while the never-set bit 4
        // gives -1.
        assertNull(store.getTimestamp(3));
        assertEquals(Long.valueOf(-1L), store.getTimestamp(4));
        store.reset();
        assertFalse(store.isSet(1));
        assertEquals(Map.of("keep_original_sp_name", true), FlagConfig.keepOriginalSpNameFlags());
    }

    @Test
    public void registryKeepsTheLastDescriptorPerKey() {
        Descriptor first = new Descriptor("a");
        Descriptor last = new Descriptor("a");
        // The null entry in the list and the null list on the next line are both skipped without
        // throwing; of the two descriptors keyed "a", the later one wins.
        Registry.registerAll(Arrays.asList(first, null, last));
        Registry.registerAll(null);
        assertSame(last, Registry.find("a"));
        assertNull(Registry.find("b"));
    }

    @Test
    public void downloadRequestDropsNullAndRepeatedListeners() {
        DownloadStarter starter = new DownloadStarter() { };
        // addListener returns the request so calls can chain; the null listener and the second add
        // of the same instance are both dropped, and the order is kept.
        DownloadRequest request = new DownloadRequest(AppGlobals.getContext(), "https://example.invalid/a.apk").addListener(starter).addListener(null).addListener(starter);
        assertEquals(List.of(starter), request.getListeners());
    }

    @Test
    public void adDataViewsDeriveFromTheirFields() throws Exception {
        AdDownloadConfig config = new AdDownloadConfig();
        // A fresh config has no download info until its fields are set.
        assertNull(config.getDownloadInfo());
        config.app = new JSONObject("{\"package\":\"p\"}");
        config.id = "dsl-id";
        config.url = "https://example.invalid/a.apk";
        DownloadInfo info = config.getDownloadInfo();
        // The download info shares the config's app object rather than holding a copy.
        assertSame(config.app, info.app);
        assertEquals("dsl-id", info.id);
        assertEquals("https://example.invalid/a.apk", info.url);
        config.ext = "{\"ad_id\":\"77\"}";
        // The ad id is read from the "ad_id" field of the ext JSON; unparsable text and null both
        // give an empty string.
        assertEquals("77", config.getAdIdValue());
        config.ext = "not json";
        assertEquals("", config.getAdIdValue());
        config.ext = null;
        assertEquals("", config.getAdIdValue());
        assertNull(config.getAppDownloadInfo());

        DownloadAdInfo ad = new DownloadAdInfo();
        // An ad with no rewardLive object is invalid; a rewardLive object whose isValid is true
        // makes it valid.
        assertFalse(ad.isValid());
        ad.rewardLive = new JSONObject("{\"isValid\":true}");
        assertTrue(ad.isValid());
        // Repeated calls return the same convert handler instance.
        assertSame(ad.getConvertHandler(), ad.getConvertHandler());
        // The download info exists even when no app has been set; only its app field is null.
        assertNull(ad.getDownloadInfo().app);
    }

    @Test
    public void requestBodyKindsAndTimingsCopyOfCallMetrics() {
        // The create overload that is chosen sets the kind: a string, a byte array, or bytes with
        // a name and the "file" argument.
        assertEquals(RequestBody.RequestBodyKind.STRING_TYPE, RequestBody.create(null, "s").kind);
        assertEquals(RequestBody.RequestBodyKind.BYTE_ARRAY_TYPE, RequestBody.create(null, new byte[1]).kind);
        assertEquals(RequestBody.RequestBodyKind.FILE_TYPE, RequestBody.create(null, new byte[1], "a.apk", "file").kind);

        // Each metric returns a distinct value, 1 through 7, so any field copied from the wrong
        // getter would break the list comparison.
        Timings timings = new Timings(new CallMetrics() {
            public long startTime() { return 1; }
            public long callStart() { return 2; }
            public long requestTime() { return 3; }
            public long responseTime() { return 4; }
            public long bodyTime() { return 5; }
            public long bytesSent() { return 6; }
            public long bytesReceived() { return 7; }
        });
        assertEquals(List.of(1L, 2L, 3L, 4L, 5L, 6L, 7L), List.of(timings.startTime, timings.callStart,
                timings.requestTime, timings.responseTime, timings.bodyTime, timings.bytesSent, timings.bytesReceived));
        // Built from a string instead of metrics, a Timings leaves callStart at its default of 0.
        assertEquals(0L, new Timings("other").callStart);
    }
}
