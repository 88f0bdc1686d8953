// Stand-in for the ad SDK bridge's value set interface (outside code, not served by a registry).
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface PluginValueSet {
    int intValue(int key);

    <T> T objectValue(int key, Class<T> type);

    boolean booleanValue(int key);

    double doubleValue(int key);

    <T> T[] arrayValue(int key, Class<T> type);

    SparseArray<Object> sparseArray();
}
