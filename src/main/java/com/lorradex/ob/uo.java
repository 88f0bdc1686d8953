package com.lorradex.ob;

import android.util.Log;

/** Logs throwables that callers catch and drop. */
public final class uo {

    public static void vb(Throwable throwable) {
        Log.e("uo", String.valueOf(throwable), throwable);
    }
}
