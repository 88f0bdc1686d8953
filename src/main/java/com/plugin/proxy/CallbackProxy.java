/*
 * Holds a function from a SparseArray of values to a result; the final field sets it once at
 * construction.
 */
package com.plugin.proxy;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * 回调代理，包装插件传入的函数
 */
public class CallbackProxy {

    public final Function<SparseArray<Object>, Object> function;

    public CallbackProxy(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
