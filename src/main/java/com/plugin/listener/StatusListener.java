/*
 * Keeps one function from a SparseArray of values to a result, set once in the constructor and
 * final.
 */
package com.plugin.listener;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * 状态回调，包装插件传入的函数
 */
public class StatusListener {

    public final Function<SparseArray<Object>, Object> function;

    public StatusListener(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
