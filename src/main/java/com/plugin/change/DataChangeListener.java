/*
 * Holds a function from a SparseArray of values to an Object, fixed at construction in a final
 * field.
 */
package com.plugin.change;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * 数据变化回调，包装插件传入的函数
 */
public class DataChangeListener {

    public final Function<SparseArray<Object>, Object> function;

    public DataChangeListener(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
