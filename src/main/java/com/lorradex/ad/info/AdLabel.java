package com.lorradex.ad.info;

import com.lorradex.binding.Config;
import com.lorradex.binding.DataKey;
import com.lorradex.component.Dimensions;

import java.util.Collections;
import java.util.Map;

/**
 * Holds label and tag strings and exposes no parameters.
 */
@Dimensions(value = {0, 1, 946, 52})
@Config
public class AdLabel implements ParamsProvider {
    @DataKey(category = "DSL", key = "label")
    public String label;
    @DataKey(category = "DSL", key = "tag")
    public String tag;

    public String getLabel() {
        return label;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public Map<String, String> getParams() {
        // Returns the shared immutable empty map. Callers must not add to it, unlike the HashMap
        // returned by the other providers.
        return Collections.emptyMap();
    }
}
