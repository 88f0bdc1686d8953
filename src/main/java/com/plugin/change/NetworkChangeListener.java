/*
 * Keeps one function from a SparseArray of values to an Object, set once in the constructor and
 * final.
 */
package com.plugin.change;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * 网络变化回调，包装插件传入的函数
 */
public class NetworkChangeListener {

    public final Function<SparseArray<Object>, Object> function;

    public NetworkChangeListener(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
