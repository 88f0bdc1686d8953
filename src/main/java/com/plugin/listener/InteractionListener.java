/*
 * Holds a single function from a SparseArray of values to an Object; the final field fixes it at
 * construction.
 */
package com.plugin.listener;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * 交互回调，包装插件传入的函数
 */
public class InteractionListener {

    public final Function<SparseArray<Object>, Object> function;

    public InteractionListener(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
