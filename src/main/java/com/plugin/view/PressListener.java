/*
 * Holds one function from a SparseArray of values to an Object, set once in the constructor and
 * final.
 */
package com.plugin.view;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * 按下事件回调，包装插件传入的函数
 */
public class PressListener {

    public final Function<SparseArray<Object>, Object> function;

    public PressListener(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
