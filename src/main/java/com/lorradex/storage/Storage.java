/*
 * Opens the app-private SharedPreferences file of the given name and wraps it; each call makes a
 * new KeyValueStore.
 */
package com.lorradex.storage;

import android.content.Context;

import com.lorradex.store.KeyValueStore;

/**
 * 打开按名称区分的键值存储。
 */
public final class Storage {

    public static KeyValueStore open(Context context, String name) {
        return new KeyValueStore(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
