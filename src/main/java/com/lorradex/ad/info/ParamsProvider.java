package com.lorradex.ad.info;

import java.util.Map;

/**
 * Supplies string parameters; every implementation shown returns an empty map.
 */
public interface ParamsProvider {
    Map<String, String> getParams();
}
