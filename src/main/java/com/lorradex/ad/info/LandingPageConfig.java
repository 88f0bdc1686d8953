package com.lorradex.ad.info;

import android.content.Context;

import com.lorradex.binding.Config;
import com.lorradex.binding.DataKey;
import com.lorradex.component.Dimensions;
import com.lorradex.model.AppInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Fields are tagged with a DataKey category and key, and the getters return them as they stand,
 * with no defaults or checks.
 */
@Dimensions(value = {0, 1, 946, 54})
@Config
public class LandingPageConfig implements ParamsProvider, LandingPageInfo {

    @DataKey(category = "CONTEXT", key = "context")
    public Context context;

    @DataKey(category = "CONTEXT", key = "event_tag")
    public String eventTag;

    @DataKey(category = "CONTEXT", key = "convert_from_landing_page")
    public boolean convertFromLandingPage;

    @DataKey(category = "CONTEXT", key = "landing_page_source")
    public int landingPageSourceType;

    @DataKey(category = "DATA_SOURCE", key = "wc_miniapp_info")
    public JSONObject landingPageSource;

    @DataKey(category = "DSL", key = "path")
    public String path;
    @DataKey(category = "DSL", key = "name")
    public String name;
    @DataKey(category = "DATA_SOURCE", key = "target_url")
    public String targetUrl;
    @DataKey(category = "DATA_SOURCE", key = "ext")
    public String ext;
    @DataKey(category = "DSL", key = "type")
    public int type;

    public Context getContext() {
        return context;
    }

    public boolean isConvertFromLandingPage() {
        return convertFromLandingPage;
    }

    public String getEventTag() {
        return eventTag;
    }

    public int getLandingPageSourceType() {
        return landingPageSourceType;
    }

    @Override
    public AppInfo getAppInfo() {
        // Calls AppInfo.from on the source JSON on every call; the result is not cached here.
        return AppInfo.from(landingPageSource);
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getTargetUrl() {
        return targetUrl;
    }

    @Override
    public String getExt() {
        return ext;
    }

    public int getType() {
        return type;
    }

    @Override
    public Map<String, String> getParams() {
        // Returns a new empty HashMap on each call, so a caller may add to it without affecting
        // this object or other callers.
        return new HashMap<>();
    }
}
