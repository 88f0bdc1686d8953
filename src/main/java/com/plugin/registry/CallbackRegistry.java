/*
 * Single shared list of callback functions; register() appends to a CopyOnWriteArrayList, so
 * duplicates are kept and readers may iterate while others add without locking.
 */
package com.plugin.registry;

import android.util.SparseArray;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * 回调函数注册表
 */
public class CallbackRegistry {

    private static final CallbackRegistry INSTANCE = new CallbackRegistry();

    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }

    public final List<Function<SparseArray<Object>, Object>> callbacks = new CopyOnWriteArrayList<>();

    public void register(Function<SparseArray<Object>, Object> callback) {
        callbacks.add(callback);
    }
}
