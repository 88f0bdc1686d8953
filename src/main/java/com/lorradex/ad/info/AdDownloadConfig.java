package com.lorradex.ad.info;

import android.content.Context;

import com.lorradex.binding.Config;
import com.lorradex.binding.DataKey;
import com.lorradex.component.Dimensions;
import com.lorradex.convert.LandingPageConverter;
import com.lorradex.download.DownloadStatusChangeListener;
import com.lorradex.model.AppDownloadInfo;
import com.lorradex.model.DownloadInfo;
import com.lorradex.model.DownloadModel;
import com.lorradex.parser.DownloadInfoParser;
import com.lorradex.pip.PipController;
import com.lorradex.popup.DownloadPopupManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Download configuration held in DataKey fields. Download info, app download info and the download
 * model are each built on their first getter call and then cached.
 */
@Dimensions(value = {0, 1, 946, 19})
@Config
public class AdDownloadConfig implements AdDownloadProvider, ParamsProvider {
    @DataKey(category = "DATA_SOURCE", key = "req_id")
    public String reqId;
    @DataKey(category = "DATA_SOURCE", key = "if_both_open")
    public int ifBothOpen;
    @DataKey(category = "DATA_SOURCE", key = "not_valid_download_url")
    public boolean notValidDownloadUrl;

    @DataKey(category = "DATA_SOURCE", key = "app_manage")
    public JSONObject appManage;
    @DataKey(category = "DATA_SOURCE", key = "download_conf")
    public JSONObject downloadConf;

    @DataKey(category = "CONTEXT", key = "pip_controller")
    public PipController pipController;
    @DataKey(category = "CONTEXT", key = "download_status_listener")
    public DownloadStatusChangeListener downloadStatusListener;
    // Holds 0 unless a value is assigned.
    @DataKey(category = "CONTEXT", key = "need_check_compliance")
    public int needCheckCompliance = 0;

    @DataKey(category = "CONTEXT", key = "enable_update_download_model")
    public boolean enableUpdateDownloadModel;
    // Not a DataKey field; getDownloadModel builds it from downloadConf.
    public DownloadModel downloadModel;

    @DataKey(category = "DSL", key = "id")
    public String id;

    // These flags are volatile, so writes from one thread are seen by readers on others without
    // locking.
    @DataKey(category = "CONTEXT", key = "convert_from_landing_page")
    public volatile boolean convertFromLandingPage = false;
    @DataKey(category = "CONTEXT", key = "is_click_button")
    public volatile boolean isClickButton;
    @DataKey(category = "CONTEXT", key = "context")
    public Context context;
    @DataKey(category = "CONTEXT", key = "is_open_market_intercept_for_dsp")
    public volatile boolean isOpenMarketInterceptForDsp;
    @DataKey(category = "CONTEXT", key = "download_url")
    public String downloadUrl;
    @DataKey(category = "CONTEXT", key = "event_tag")
    public String eventTag;

    @DataKey(category = "DSL", key = "url")
    public String url;

    @DataKey(category = "DATA_SOURCE", key = "ad_id")
    public String adId;
    @DataKey(category = "DATA_SOURCE", key = "app")
    public JSONObject app;
    @DataKey(category = "DATA_SOURCE", key = "market_url")
    public String marketUrl;

    public DownloadInfo downloadInfo;

    @Override
    public Map<String, String> getParams() {
        return new HashMap<>();
    }

    public Context getContext() {
        return context;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public boolean isClickButtonValue() {
        return isClickButton;
    }

    public boolean isOpenMarketInterceptForDsp() {
        return isOpenMarketInterceptForDsp;
    }

    public boolean isConvertFromLandingPage() {
        return convertFromLandingPage;
    }

    public String getEventTagValue() {
        return eventTag;
    }

    public DownloadStatusChangeListener getDownloadStatusListener() {
        return downloadStatusListener;
    }

    public DownloadPopupManager getDownloadPopupManager() {
        return downloadPopupManager;
    }

    public int getNeedCheckCompliance() {
        return needCheckCompliance;
    }

    @Override
    public DownloadInfo getDownloadInfo() {
        // Built only once app is set, and stays null before that, with each call trying again.
        // After parsing, the DSL id and url are set on the result.
        if (downloadInfo == null && app != null) {
            downloadInfo = DownloadInfoParser.parse(app);
            downloadInfo.setId(id);
            downloadInfo.setUrl(url);
        }
        return downloadInfo;
    }

    public LandingPageConverter getDialogToLandingPageConvert() {
        return dialogToLandingPageConvert;
    }

    public PipController getPipController() {
        return pipController;
    }

    public AppDownloadInfo appDownloadInfo;

    @Override
    public AppDownloadInfo getAppDownloadInfo() {
        // Null until appManage is present; once built it is kept even if appManage changes later.
        if (appDownloadInfo == null && appManage != null) {
            appDownloadInfo = new AppDownloadInfo(appManage);
        }
        return appDownloadInfo;
    }

    @Override
    public DownloadModel getDownloadModel() {
        // Null until downloadConf is present; once built it is kept even if downloadConf changes
        // later.
        if (downloadModel == null && downloadConf != null) {
            downloadModel = new DownloadModel(downloadConf);
        }
        return downloadModel;
    }

    public boolean isEnableUpdateDownloadModel() {
        return enableUpdateDownloadModel;
    }

    @DataKey(category = "DATA_SOURCE", key = "ext")
    public String ext;

    @DataKey(category = "CONTEXT", key = "dialog_to_landing_page_convert")
    public LandingPageConverter dialogToLandingPageConvert;

    @DataKey(category = "CONTEXT", key = "download_popup_manager")
    public DownloadPopupManager downloadPopupManager;

    public String getExt() {
        return ext;
    }

    @Override
    public boolean isBothOpen() {
        // Only the value 1 means both are open; 0 or any other value gives false.
        return ifBothOpen == 1;
    }

    @Override
    public String getAdId() {
        return adId;
    }

    @Override
    public JSONObject getAppJson() {
        // Parses ext into a new object on every call; a missing ext or malformed JSON yields null
        // instead of throwing.
        try {
            return getExt() == null ? null : new JSONObject(getExt());
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public boolean isNotValidDownloadUrl() {
        return notValidDownloadUrl;
    }

    @DataKey(category = "DATA_SOURCE", key = "union_session_key")
    public String unionSessionKey;

    @Override
    public String getUnionSessionKey() {
        return unionSessionKey;
    }

    @Override
    public String getReqId() {
        return reqId;
    }

    @Override
    public String getAdIdValue() {
        // Returns an empty string when ext is missing or does not parse, and also when the ad_id
        // key is missing, since optString defaults to an empty string. Valid ext is parsed twice here.
        return getAppJson() != null ? getAppJson().optString("ad_id") : "";
    }

    @Override
    public String getMarketUrl() {
        return marketUrl;
    }
}
