package com.lorradex.ob;

import android.util.Log;

/** Logs throwables that callers catch and drop. */
public final class ThrowableLogger {

    public static void log(Throwable throwable) {
        Log.e("ThrowableLogger", String.valueOf(throwable), throwable);
    }
}
