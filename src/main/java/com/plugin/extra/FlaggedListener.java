/*
 * Subclass of BasicListener that adds nothing; it passes the function to the parent and differs
 * only in runtime type.
 */
package com.plugin.extra;

import android.util.SparseArray;

import com.plugin.basic.BasicListener;

import java.util.function.Function;

/**
 * 带标志的基础回调（参数1为1时使用）
 */
public class FlaggedListener extends BasicListener {

    public FlaggedListener(Function<SparseArray<Object>, Object> function) {
        super(function);
    }
}
