/*
 * Builds flag maps that hold one key mapped to Boolean true; the two named helpers only pass a
 * fixed key to singleFlag.
 */
package com.lorradex.config;

import com.lorradex.annotation.Marker;

import java.util.HashMap;
import java.util.Map;

@Marker(values = {0, 1, 968, 5})
public final class FlagConfig {

    public static Map<String, Object> noAppIdPrefixFlags() {
        return singleFlag("no_appid_prefix");
    }

    public static Map<String, Object> keepOriginalSpNameFlags() {
        return singleFlag("keep_original_sp_name");
    }

    // Each call returns a new mutable HashMap, so a caller can add more flags without touching
    // another caller's map.
    public static Map<String, Object> singleFlag(String name) {
        Map<String, Object> flags = new HashMap<>();
        flags.put(name, true);
        return flags;
    }
}
