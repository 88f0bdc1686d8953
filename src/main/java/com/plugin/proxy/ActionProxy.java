/*
 * Wraps one function from a SparseArray of values to an Object, fixed at construction in a final
 * field.
 */
package com.plugin.proxy;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * 操作代理，包装插件传入的函数
 */
public class ActionProxy {

    public final Function<SparseArray<Object>, Object> function;

    public ActionProxy(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
