/*
 * Keeps a single function from a SparseArray of values to a result; the final field fixes it at
 * construction.
 */
package com.plugin.view;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * 主事件回调，包装插件传入的函数
 */
public class PrimaryEventListener {

    public final Function<SparseArray<Object>, Object> function;

    public PrimaryEventListener(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
