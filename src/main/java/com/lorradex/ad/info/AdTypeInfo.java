package com.lorradex.ad.info;

import com.lorradex.binding.Config;
import com.lorradex.binding.DataKey;
import com.lorradex.component.Dimensions;

import java.util.Collections;
import java.util.Map;

/**
 * Keeps type as a string, where the other configs here keep it as an int. Also holds the ext
 * string.
 */
@Dimensions(value = {0, 1, 946, 20})
@Config
public class AdTypeInfo implements ParamsProvider {
    @DataKey(category = "DSL", key = "type")
    public String type;
    @DataKey(category = "DATA_SOURCE", key = "ext")
    public String ext;

    public String getType() {
        return type;
    }

    public String getExt() {
        return ext;
    }

    @Override
    public Map<String, String> getParams() {
        // Returns the shared immutable empty map, so callers must not modify the result.
        return Collections.emptyMap();
    }
}
