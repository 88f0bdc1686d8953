/*
 * Reads and writes strings in the SharedPreferences given at construction.
 */
package com.lorradex.store;

import android.content.SharedPreferences;

/**
 * 基于 SharedPreferences 的字符串键值存储。
 */
public class KeyValueStore {

    private final SharedPreferences preferences;

    public KeyValueStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a following
        // getString already sees the value.
        preferences.edit().putString(key, value).apply();
    }
}
