/*
 * Wraps one function from a SparseArray of values to a result, fixed at construction in a final
 * field.
 */
package com.plugin.listener;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * 关闭回调，包装插件传入的函数
 */
public class CloseListener {

    public final Function<SparseArray<Object>, Object> function;

    public CloseListener(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
