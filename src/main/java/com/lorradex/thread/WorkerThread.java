/*
 * Lazily creates and starts one process-wide HandlerThread; getInstance() is synchronized, so
 * concurrent first calls still start exactly one thread, and later calls return it.
 */
package com.lorradex.thread;

import android.os.HandlerThread;

/**
 * 全局工作线程，首次获取时启动。
 */
public class WorkerThread extends HandlerThread {

    private static WorkerThread instance;

    private WorkerThread() {
        super("WorkerThread");
    }

    public static synchronized WorkerThread getInstance() {
        if (instance == null) {
            instance = new WorkerThread();
            instance.start();
        }
        return instance;
    }
}
