package com.coohua.base.sdk.util;

import android.content.Context;

/**
 * 应用 Context 的持有者，由 BaseApp.onCreate 设置。
 */
public final class ContextUtils {

    public static Context context;

    public static Context getContext() {
        return context;
    }
}
