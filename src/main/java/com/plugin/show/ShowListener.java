/*
 * Wraps one function from a SparseArray of values to a result, fixed at construction in a final
 * field.
 */
package com.plugin.show;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * 显示回调，包装插件传入的函数
 */
public class ShowListener {

    public final Function<SparseArray<Object>, Object> function;

    public ShowListener(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
