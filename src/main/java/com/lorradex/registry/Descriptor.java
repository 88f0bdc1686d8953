/*
 * Pairs a public, mutable string key with a resolve hook that returns null in this class.
 */
package com.lorradex.registry;

import android.content.Context;

import com.lorradex.ab.Dimensions;
import com.lorradex.ru.Handle;

@Dimensions({0,1,952,53})
public class Descriptor {
    public String key;

    public Descriptor(String key) {
        this.key = key;
    }

    // Registry indexes descriptors by this value.
    public String getKey() {
        return key;
    }

    public Handle resolve(Context ctx) {
        return null;
    }
}
