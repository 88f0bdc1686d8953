package com.lorradex.ad.info;

import com.lorradex.model.CouponInfo;
import com.lorradex.model.DeepLinkInfo;
import com.lorradex.model.LiveInfoModel;
import com.lorradex.model.SaasClickMaterial;
import com.lorradex.model.SaasInfoModel;
import com.lorradex.model.SubConvertInfo;

import org.json.JSONObject;

/**
 * Session-level view of an ad: coupon, live and SaaS models, deep link and sub-convert info, click
 * material, ids, live parameters and the app JSON.
 */
public interface AdSessionInfo {
    CouponInfo getCouponInfo();

    LiveInfoModel getLiveInfoModel();

    String getDynamicConfigs();

    SaasInfoModel getSaasInfoModel();

    SubConvertInfo getSubConvertInfo();

    DeepLinkInfo getDeepLink();

    SaasClickMaterial getClickMaterial();

    int getLiveType();

    String getExt();

    boolean hasRewardLive();

    String getUnionSessionKey();

    String getReqId();

    String getAdId();

    String getRoomId();

    String getLiveParams();

    String getEcSchema();

    JSONObject getAppJson();
}
