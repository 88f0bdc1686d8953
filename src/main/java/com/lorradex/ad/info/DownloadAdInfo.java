package com.lorradex.ad.info;

import android.content.Context;

import com.lorradex.binding.Config;
import com.lorradex.binding.DataKey;
import com.lorradex.component.Dimensions;
import com.lorradex.model.AppInfoHolder;
import com.lorradex.model.DeepLinkInfo;
import com.lorradex.model.DownloadInfo;
import com.lorradex.model.SubConvertInfo;
import com.lorradex.parser.DownloadInfoParser;
import com.lorradex.plg.ITTInnerDownloadAdapter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Download ad state held in DataKey fields. Download info, the convert and download handlers and
 * the app info holder are built on their first getter call and then reused.
 */
@Dimensions(value = {0, 1, 946, 53})
@Config
public class DownloadAdInfo implements AdStateProvider, ParamsProvider {
    // Volatile, so a write on one thread is visible to reads on other threads without locking.
    @DataKey(category = "CONTEXT", key = "is_click_button")
    public volatile boolean isClickButton;

    @DataKey(category = "CONTEXT", key = "convert_from_downloader")
    public boolean convertFromDownloader;

    @DataKey(category = "CONTEXT", key = "convert_from_landing_page")
    public boolean convertFromLandingPage;

    @DataKey(category = "CONTEXT", key = "download_adapter")
    public ITTInnerDownloadAdapter downloadAdapter;

    @DataKey(category = "CONTEXT", key = "context")
    public Context context;

    @DataKey(category = "CONTEXT", key = "event_tag")
    public String eventTag;

    @DataKey(category = "CONTEXT", key = "convert_tag")
    public String convertTag;

    @DataKey(category = "DATA_SOURCE", key = "is_web_meta")
    public boolean isWebMeta;

    @DataKey(category = "DATA_SOURCE", key = "req_id")
    public String reqId;

    @DataKey(category = "DATA_SOURCE", key = "ad_id")
    public String adId;

    // getDownloadType returns -1 until this field is assigned.
    @DataKey(category = "DATA_SOURCE", key = "download_conf.download_type")
    public int downloadType = -1;

    @DataKey(category = "DATA_SOURCE", key = "reward_live_deep_link_params")
    public JSONObject rewardLiveDeepLinkParams;

    // Not a DataKey field; getAppInfoHolder builds it from rewardLiveDeepLinkParams.
    public AppInfoHolder appInfoHolder;

    @DataKey(category = "DATA_SOURCE", key = "live_interaction_type")
    public int liveInteractionType;

    @DataKey(category = "DATA_SOURCE", key = "reward_live")
    public JSONObject rewardLive;

    @DataKey(category = "DSL", key = "type")
    public int type;

    @DataKey(category = "DSL", key = "url")
    public String url;
    // Not DataKey fields; their getters build them from deepLink and subConvertLink on first use.
    public DeepLinkInfo convertHandler;

    public SubConvertInfo downloadHandler;
    @DataKey(category = "DATA_SOURCE", key = "if_double_deeplink")
    public int ifDoubleDeeplink;

    @DataKey(category = "DATA_SOURCE", key = "app")
    public JSONObject app;

    public DownloadInfo downloadInfo;

    @Override
    public Map<String, String> getParams() {
        return new HashMap<>();
    }

    public int getType() {
        return type;
    }

    public Context getContext() {
        return context;
    }

    public JSONObject getRewardLiveDeepLinkParams() {
        return rewardLiveDeepLinkParams;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String getAdId() {
        return adId;
    }

    @Override
    public DownloadInfo getDownloadInfo() {
        // Parsed from app once and cached, so later changes to app are not picked up.
        if (downloadInfo == null) {
            downloadInfo = DownloadInfoParser.parse(app);
        }
        return downloadInfo;
    }

    public boolean isClickButton() {
        return isClickButton;
    }

    public boolean isConvertFromLandingPage() {
        return convertFromLandingPage;
    }

    public boolean isConvertFromDownloader() {
        return convertFromDownloader;
    }

    public ITTInnerDownloadAdapter getDownloadAdapter() {
        return downloadAdapter;
    }

    public String getEventTag() {
        return eventTag;
    }

    public String getConvertTag() {
        return convertTag;
    }

    @Override
    public DeepLinkInfo getConvertHandler() {
        // Wraps deepLink once; assigning deepLink afterwards does not change the handler already
        // cached.
        if (convertHandler == null) {
            convertHandler = new DeepLinkInfo(deepLink);
        }
        return convertHandler;
    }

    @Override
    public SubConvertInfo getDownloadHandler() {
        // Built once from subConvertLink with false as the second argument, then reused.
        if (downloadHandler == null) {
            downloadHandler = new SubConvertInfo(subConvertLink, false);
        }
        return downloadHandler;
    }

    @Override
    public int getDownloadType() {
        return downloadType;
    }

    @Override
    public boolean isDoubleDeeplink() {
        // Only the value 1 counts as true; 0 or any other value gives false.
        return ifDoubleDeeplink == 1;
    }

    public JSONObject getRewardLive() {
        return rewardLive;
    }

    @Override
    public String getReqId() {
        return reqId;
    }

    @Override
    public int getLiveInteractionType() {
        return liveInteractionType;
    }

    @Override
    public boolean isWebMeta() {
        return isWebMeta;
    }

    @Override
    public AppInfoHolder getAppInfoHolder() {
        // Stays null while rewardLiveDeepLinkParams is null and is tried again on each call until
        // that field is set. After that the holder is kept.
        if (appInfoHolder == null && getRewardLiveDeepLinkParams() != null) {
            appInfoHolder = new AppInfoHolder(getRewardLiveDeepLinkParams());
        }
        return appInfoHolder;
    }

    @Override
    public boolean isValid() {
        // A null rewardLive or a missing isValid entry gives false.
        return getRewardLive() != null && getRewardLive().optBoolean("isValid", false);
    }

    // Sources for getConvertHandler and getDownloadHandler. Each is read only on the first call to
    // that getter.
    @DataKey(category = "DATA_SOURCE", key = "deep_link")
    public JSONObject deepLink;
    @DataKey(category = "DATA_SOURCE", key = "sub_convert_link")
    public JSONObject subConvertLink;
}
