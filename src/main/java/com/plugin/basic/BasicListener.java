/*
 * Wraps one function from a SparseArray of values to a result; the final field fixes it at
 * construction.
 */
package com.plugin.basic;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * 基础回调，包装插件传入的函数
 */
public class BasicListener {

    public final Function<SparseArray<Object>, Object> function;

    public BasicListener(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
