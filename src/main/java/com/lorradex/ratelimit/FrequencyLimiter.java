/*
 * Sliding-window limiter that keeps recent hits in a queue and reports blocked once getMaxHits()
 * hits fall within getWindowMillis(); subclasses supply both values, which are read on every
 * check. tryAcquire() records or rejects the hit through recordAndCheck() and sets the blocked
 * flag. When blocked, it posts a main-thread task that clears the flag after the remaining window
 * time stored in windowMillis. dominantKey() reports which key occurs most often among the queued
 * hits.
 */
package com.lorradex.ratelimit;

import android.os.Handler;
import android.os.Looper;

import com.lorradex.annotation.Dimensions;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

/**
 * 基于时间窗口的频率检查处理器
 */
@Dimensions(values = {0, 1, 673, 19})
public abstract class FrequencyLimiter {

    // Each instance keeps its own blocked flag and window value, as it keeps its own hit queue.
    public volatile boolean blocked = false;
    // Time left until the oldest queued hit leaves the window; written only when a hit is rejected
    // and then used as the unblock delay.
    public volatile long windowMillis = 0L;
    public Handler handler;

    // Oldest hit at the head; every method that reads or changes it is synchronized on this
    // instance.
    public final Queue<Hit> hits = new LinkedList<>();

    /**
     * 时间窗口内允许的最大次数
     */
    public abstract int getMaxHits();

    /**
     * 时间窗口（毫秒）
     */
    public abstract long getWindowMillis();

    /**
     * 将此次时间添加到检测时间队列
     *
     * @return true 表示已达到频率上限, false 表示未达到
     */
    private synchronized boolean recordAndCheck(String key) {
        long now = System.currentTimeMillis();
        int limit = getMaxHits();
        long windowTime = getWindowMillis();
        // A queue left over a since-lowered limit drops its oldest hits first.
        while (hits.size() > Math.max(limit, 1)) hits.poll();
        // Example: limit 3, window 1000 ms, hits at 0, 200 and 400. A call at 700 sees a 700 ms
        // gap, stores 300 as the remaining window and is rejected without being queued. A call at
        // 1200 sees a 1200 ms gap, drops the head and queues itself, leaving 200, 400 and 1200.
        if (hits.size() > 0 && hits.size() >= limit) {
            // Math.abs keeps the gap positive even if the clock moved backwards after the head was
            // recorded.
            long deltaTime = Math.abs(now - Hit.getTimestamp(hits.peek()));
            if (deltaTime <= windowTime) {
                // 容宽时间窗口修正为差值
                setWindowMillis(windowTime - deltaTime);
                return true;
            } else {
                hits.poll();
                hits.offer(new Hit(now, key));
            }
        } else {
            hits.offer(new Hit(now, key));
        }
        return false;
    }

    public synchronized boolean tryAcquire(String key) {
        if (recordAndCheck(key)) {
            setBlocked(true);
            // The delay is the value just stored by recordAndCheck, so the flag clears about when
            // the oldest hit leaves the window.
            scheduleUnblock(this.windowMillis);
        } else {
            setBlocked(false);
        }
        // 返回当前限流状态
        return this.blocked;
    }

    // 在主线程延时解除限流
    private void scheduleUnblock(long windowMillis) {
        if (handler == null) {
            // Built lazily on the main looper, so the unblock task runs on the main thread
            // whichever thread called tryAcquire.
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setBlocked(false);
            }
        }, windowMillis);
    }


    private synchronized void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public boolean isBlocked() {
        return this.blocked;
    }

    private synchronized void setWindowMillis(long windowMillis) {
        this.windowMillis = windowMillis;
    }

    public synchronized String dominantKey() {
        HashMap<String, Integer> map = new HashMap<>();
        Iterator<Hit> it = hits.iterator();
        while (it.hasNext()) {
            Hit node = it.next();
            if (map.containsKey(Hit.getKey(node))) {
                map.put(Hit.getKey(node), map.get(Hit.getKey(node)) + 1);
            } else {
                map.put(Hit.getKey(node), 1);
            }
        }
        // Only a strictly larger count replaces the current best, so ties keep whichever key the
        // HashMap yields first, and an empty queue returns the empty string.
        int maxCount = Integer.MIN_VALUE;
        Set<String> keys = map.keySet();
        String dominantKey = "";
        // 找出出现次数最多的key
        for (String key : keys) {
            int count = map.get(key);
            if (maxCount < count) {
                maxCount = count;
                dominantKey = key;
            }
        }
        return dominantKey;
    }

    @Dimensions(values = {0, 1, 673, 122})
    private static class Hit {
        // 记录时间
        public final long timestamp;
        // 记录key
        public final String key;

        private Hit(long timestamp, String key) {
            this.timestamp = timestamp;
            this.key = key;
        }

        public static String getKey(Hit hit) {
            return hit.key;
        }

        public static long getTimestamp(Hit hit) {
            return hit.timestamp;
        }

    }

}
