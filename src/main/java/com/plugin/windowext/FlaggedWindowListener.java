/*
 * Subclass of WindowListener that adds no fields or behaviour; it only passes the function to the
 * parent and differs in runtime type.
 */
package com.plugin.windowext;

import android.util.SparseArray;

import com.plugin.window.WindowListener;

import java.util.function.Function;

/**
 * 带标志的窗口回调（参数1为1时使用）
 */
public class FlaggedWindowListener extends WindowListener {

    public FlaggedWindowListener(Function<SparseArray<Object>, Object> function) {
        super(function);
    }
}
