/*
 * Counts, per key, how many times increment() ran on the current local calendar day and tells
 * whether that count has reached the daily limit from FeatureSettings. isOverLimit() only reads:
 * it goes through countToday(), which first clears the shared in-memory cache when the yyyyMMdd
 * day string changes, then returns the cached count or loads the stored one. increment() runs the
 * same day check, adds one, updates the cache and writes the key's record back to the
 * "fsswiper_freq" store. Checking and counting are separate calls, so a caller that only checks
 * never advances the count.
 */
package com.lorradex.ratelimit;

import android.text.TextUtils;

import com.lorradex.annotation.Dimensions;
import com.lorradex.app.AppGlobals;
import com.lorradex.settings.FeatureSettings;
import com.lorradex.storage.Storage;
import com.lorradex.store.KeyValueStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * 按自然日(yyyyMMdd)统计每个 key 的次数，超过配置的日上限即视为超限。
 *
 * <p>计数持久化在 "fsswiper_freq" 存储中，key=key、value=JSON{当天日期:次数}；
 * 跨日自动重置。内存 countCache 首次按当天读取存储后缓存，自增时回写。
 *
 * <p>读写异常均自行吞掉，读取异常时不拦截。
 */
@Dimensions(values = {0, 1, 673, 50})
public class DailyFrequencyCounter {

    /**
     * 进程内计数缓存(key -> 当天次数)，首次命中再读存储。
     */
    public static final Map<String, Integer> countCache = new ConcurrentHashMap<>();

    /**
     * 当前计数所属日期；不同则说明跨日，清缓存。
     */
    public static volatile String currentDay = null;

    /**
     * 仅判定是否超限，不计数。
     */
    public static boolean isOverLimit(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        try {
            int dailyLimit = FeatureSettings.getInstance().getDailyLimit();
            if (dailyLimit <= 0) {
                return false; // 上限未配置 -> 不拦截
            }
            // With a limit of 3, counts 0 to 2 pass; after the third increment the count is 3 and
            // the next check returns true.
            return countToday(key) >= dailyLimit;
        } catch (Exception e) {
            return false; // 出错 -> 不拦截
        }
    }

    /**
     * 自增 key 的当天计数并回写。
     */
    public static void increment(String key) {
        incrementStored(key);
    }

    private static int countToday(String key) {
        String today = today();
        if (today == null) {
            return 0;
        }
        // Clearing the cache on a new day keeps the previous day's cached counts from being
        // returned; the first read of the day reloads from storage.
        resetIfDayChanged(today);
        Integer cached = countCache.get(key);
        if (cached != null) {
            return cached;
        }
        // The loaded value is cached so later checks on the same day skip storage and JSON
        // parsing.
        int stored = loadStoredCount(key, today);
        countCache.put(key, stored);
        return stored;
    }

    private static void resetIfDayChanged(String today) {
        if (!today.equals(currentDay)) {
            synchronized (DailyFrequencyCounter.class) {
                if (!today.equals(currentDay)) {
                    countCache.clear();
                    currentDay = today;
                }
            }
        }
    }

    /**
     * 从存储读 key 当天次数（JSON{日期:次数}，跨日自然取 0）。读异常返回 0。
     */
    private static int loadStoredCount(String key, String today) {
        try {
            String raw = Storage.open(AppGlobals.getContext(), "fsswiper_freq").getString(key, "");
            if (TextUtils.isEmpty(raw)) {
                return 0;
            }
            // A record holding only another day's entry yields 0 through optInt's default, which
            // is how counts restart each day without deleting anything.
            return new JSONObject(raw).optInt(today, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    // Synchronized on the class so two concurrent increments cannot read the same base and lose a
    // step.
    private static synchronized void incrementStored(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        String today = today();
        if (today == null) {
            return;
        }
        resetIfDayChanged(today);
        Integer cached = countCache.get(key);
        int next = (cached != null ? cached : loadStoredCount(key, today)) + 1;
        countCache.put(key, next);
        KeyValueStore store = Storage.open(AppGlobals.getContext(), "fsswiper_freq");
        try {
            // A new JSON object holding only today's entry replaces the key's stored value, so
            // counts from earlier days are dropped on each write.
            JSONObject data = new JSONObject();
            data.put(today, next);
            store.putString(key, data.toString());
        } catch (Exception e) {
            // 写失败仅影响本次持久化，缓存仍累加，进程内仍能计数
        }
    }

    // SimpleDateFormat uses the device's default time zone, so the day boundary follows local
    // time; Locale.US keeps the digits ASCII.
    private static String today() {
        try {
            return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(System.currentTimeMillis()));
        } catch (Exception e) {
            return null;
        }
    }
}
