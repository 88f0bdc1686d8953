/*
 * Wraps one function from a SparseArray of values to an Object, fixed at construction in a final
 * field.
 */
package com.plugin.window;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * 窗口回调，包装插件传入的函数
 */
public class WindowListener {

    public final Function<SparseArray<Object>, Object> function;

    public WindowListener(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
