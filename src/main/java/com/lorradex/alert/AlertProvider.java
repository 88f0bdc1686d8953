/*
 * Base factory; subclasses supply a new AlertBuilder bound to the given Context.
 */
package com.lorradex.alert;

import android.content.Context;

/**
 * 弹窗提供者：为给定 Context 创建弹窗构建器。
 */
public abstract class AlertProvider {

    public abstract AlertBuilder newBuilder(Context context);
}
