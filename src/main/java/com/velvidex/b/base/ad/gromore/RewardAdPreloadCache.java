/*
 * Keeps at most one preloaded reward-video ad for the whole process, tagged with its position id,
 * so display code can take a ready ad instead of loading one at show time. preload checks the
 * global switch, the posId, the in-flight flag and any existing valid cache, then starts an
 * asynchronous SDK load whose callback fills the cache. take hands the ad over once and clears the
 * fields without destroying the ad. hasValidCache judges freshness from the posId match, the
 * configured timeout, the SDK expiration time and mediation readiness. All mutable state
 * (cachedAd, cachedPosId, cachedAt, loading) is guarded by the instance monitor, including inside
 * the listener callbacks.
 */
package com.velvidex.b.base.ad.gromore;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.coohua.base.sdk.BuildConfigBase;
import com.coohua.base.sdk.util.ContextUtils;
import com.coohua.gromore.helper.ALog;
import com.coohua.gromore.helper.GromoreConfigManager;
import com.velvidex.base.business.base.BaseApp;
import com.velvidex.base.library.tool.stat.MStatNew;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>激励视频应用侧预加载缓存。</p>
 *
 * <ol>
 *   <li>调用 {@link #preload(String, String)} 提前加载；</li>
 *   <li>实际展示时调用 {@link #take(String)} 取缓存，命中则直接使用，缓存只能取一次；</li>
 *   <li>缓存未命中时返回 null。</li>
 * </ol>
 *
 * <p><b>生效开关：</b>由 {@link GromoreConfigManager#isPreCacheEnabled()} 控制。</p>
 */
public final class RewardAdPreloadCache {

    private static final String TAG = "RewardAdPreloadCache";

    /**
     * volatile is required for the double-checked locking in getInstance, so another thread never
     * sees a partially constructed instance.
     */
    private static volatile RewardAdPreloadCache sInstance;

    public static RewardAdPreloadCache getInstance() {
        if (sInstance == null) {
            synchronized (RewardAdPreloadCache.class) {
                if (sInstance == null) {
                    sInstance = new RewardAdPreloadCache();
                }
            }
        }
        return sInstance;
    }

    /** 已加载好的激励视频缓存。 */
    private TTRewardVideoAd cachedAd;
    /** 缓存对应的 posId，用作校验。 */
    private String cachedPosId;
    /** 缓存创建的时间戳（毫秒）。 */
    private long cachedAt;
    /** 是否有预加载请求在途。 */
    private boolean loading;

    private RewardAdPreloadCache() {
    }

    /**
     * 触发一次预加载。
     * <ul>
     *   <li>未开启 enablePreCache / posId 不合法 / 已有在途请求 / 已有有效缓存 时直接返回；</li>
     *   <li>否则创建一次 {@code loadRewardVideoAd}，结果回填缓存；</li>
     * </ul>
     * <p>发起结果通过 {@link MStatNew} 以 {@code gromore_sdk_preload} 事件上报。</p>
     * @param posId   激励视频 posId
     * @param source  触发来源，用于事件可追踪
     */
    public synchronized void preload(String posId, String source) {
        // 1. 全局开关
        if (!GromoreConfigManager.getInstance().isPreCacheEnabled()) {
            ALog.d(TAG, "预加载跳过，enablePreCache=false");
            // 总开关关闭时清理现有缓存
            clearLocked();
            // Every early return up to the adNative check reports a failed gromore_sdk_preload
            // event with its reason. The in-flight and valid-cache skips only log.
            MStatNew.INSTANCE.v2HitGromoreSdkAction("gromore_sdk_preload", source, posId,
                    false, "enablePreCache=false");
            return;
        }
        // The string "0" is rejected the same way as null or empty, before any SDK call.
        if (TextUtils.isEmpty(posId) || TextUtils.equals("0", posId)) {
            ALog.d(TAG, "预加载跳过，posId 为空");
            MStatNew.INSTANCE.v2HitGromoreSdkAction("gromore_sdk_preload", source, posId,
                    false, "postId 为空");
            return;
        }

        // loading is reset only in onError or onRewardVideoAdLoad, so any preload call in between
        // returns here without reporting an event.
        if (loading) {
            ALog.d(TAG, "预加载跳过，已有在途请求, posId=" + posId);
            return;
        }
        // hasValidCache is also synchronized on this instance; the monitor is reentrant, so the
        // call does not block.
        if (hasValidCache(posId)) {
            ALog.d(TAG, "预加载跳过，已有可用缓存, posId=" + posId);
            return;
        }
        // 清理旧缓存后开始新加载
        clearLocked();

        // clearLocked has already run, so on the null path below the old cache is gone and nothing
        // new is loading.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(ContextUtils.getContext());
        if (adNative == null) {
            ALog.e(TAG, "预加载失败，TTAdNative null");
            MStatNew.INSTANCE.v2HitGromoreSdkAction("gromore_sdk_preload", source, posId,
                    false, "TTAdNative null");
            return;
        }
        // loading is set only after adNative is obtained, so the null path above leaves it false
        // and a later call can retry.
        loading = true;
        ALog.i(TAG, "预加载开始, posId=" + posId);

        final String requestPosId = posId;
        // The success event after this call only means a request was issued. The load result
        // arrives later through the listener.
        adNative.loadRewardVideoAd(
                buildRewardAdSlot(posId),
                new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        ALog.i(TAG, "预加载失败, posId=" + requestPosId
                                + ", errCode=" + errCode + ", errMsg=" + errMsg);
                        // Callbacks can run on another thread. Locking the outer instance orders
                        // them with preload and take.
                        synchronized (RewardAdPreloadCache.this) {
                            loading = false;
                        }
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                        ALog.i(TAG, "预加载成功, posId=" + requestPosId);
                        synchronized (RewardAdPreloadCache.this) {
                            loading = false;
                            // enablePreCache 在加载中被关掉的话，直接丢弃本次结果
                            if (!GromoreConfigManager.getInstance().isPreCacheEnabled()) {
                                ALog.d(TAG, "预加载结果丢弃，enablePreCache=false");
                                if (ad != null) {
                                    destroyQuietly(ad);
                                }
                                return;
                            }
                            // 与已有缓存冲突：销毁旧的，保留新的
                            if (cachedAd != null && cachedAd != ad) {
                                destroyQuietly(cachedAd);
                            }
                            cachedAd = ad;
                            cachedPosId = requestPosId;
                            // cachedAt marks when loading finished, not when it was requested;
                            // hasValidCache measures the timeout from this point.
                            cachedAt = System.currentTimeMillis();
                        }
                    }

                    @Override
                    public void onRewardVideoCached() {
                        // Only logged. The cache is already filled in onRewardVideoAdLoad, whether
                        // or not the video material has finished caching.
                        ALog.d(TAG, "预加载视频物料缓存完成");
                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ad) {
                        ALog.d(TAG, "预加载视频物料缓存完成 2");
                    }
                }
        );
        // 触发一次预加载发起的埋点
        MStatNew.INSTANCE.v2HitGromoreSdkAction("gromore_sdk_preload", source, posId,
                true, null);
    }

    /**
     * 取缓存。命中（未超时 + posId 匹配）则返回 ad 并清空缓存（一次只能用一次，避免重复 show）；
     * 否则返回 null。
     */
    public synchronized TTRewardVideoAd take(String posId) {
        // An empty cache returns null without checking the global switch.
        if (cachedAd == null) {
            return null;
        }
        // 总开关已关闭：丢弃缓存
        if (!GromoreConfigManager.getInstance().isPreCacheEnabled()) {
            ALog.d(TAG, "enablePreCache=false，丢弃已有缓存");
            clearLocked();
            return null;
        }
        // A mismatch also destroys the cached ad. Example: with an ad cached for "A", take("B")
        // destroys it and returns null, so the next preload must load again.
        if (!hasValidCache(posId)) {
            ALog.d(TAG, "缓存不可用，丢弃, cachedPosId=" + cachedPosId + ", wantPosId=" + posId);
            clearLocked();
            return null;
        }
        // From here the caller owns the ad and its mediation resources; the cache keeps no
        // reference to destroy later.
        TTRewardVideoAd ad = cachedAd;
        // 取出后清空引用，不销毁
        cachedAd = null;
        cachedPosId = null;
        cachedAt = 0L;
        ALog.i(TAG, "命中应用侧预加载缓存, posId=" + posId);
        return ad;
    }

    /** posId 匹配 + 未超时 + 未过期 + isReady 才算有效缓存。 */
    public synchronized boolean hasValidCache(String posId) {
        if (cachedAd == null) {
            return false;
        }
        // A null posId never matches, even when cachedPosId is also null.
        if (posId == null || !TextUtils.equals(cachedPosId, posId)) {
            return false;
        }
        long now = System.currentTimeMillis();
        long timeoutMs = GromoreConfigManager.getInstance().getPreCacheTimeoutMs();
        // Example: with a timeout of 30000 and cachedAt 1000, now 31001 gives 30001 > 30000, so
        // the cache is stale; at now 31000 it is still valid.
        if (now - cachedAt > timeoutMs) {
            return false;
        }
        // expirationTimestamp 不大于 0 时不作判断
        long expireTs = cachedAd.getExpirationTimestamp();
        if (expireTs > 0 && now >= expireTs) {
            return false;
        }
        // A missing mediation manager counts as not ready, so the cache is invalid.
        MediationRewardManager mediationManager = cachedAd.getMediationManager();
        return mediationManager != null && mediationManager.isReady();
    }

    /**
     * Callers must hold the instance monitor; every caller shown is synchronized or runs inside a
     * synchronized block.
     */
    private void clearLocked() {
        if (cachedAd != null) {
            destroyQuietly(cachedAd);
        }
        cachedAd = null;
        cachedPosId = null;
        cachedAt = 0L;
    }

    /**
     * Exceptions are caught and logged so that a failed destroy never stops the caller from
     * resetting the cache fields.
     */
    private static void destroyQuietly(TTRewardVideoAd ad) {
        try {
            MediationRewardManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        } catch (Exception e) {
            ALog.e(TAG, "destroy cached ad fail: " + e);
        }
    }

    /**
     * 构建激励视频 AdSlot，透传 gromoreExtra。
     */
    public static AdSlot buildRewardAdSlot(String rewardAdPosId) {
         // Static and independent of the cache state. The mediation slot passes the JSON from
         // genExtra under the key gromoreExtra.
         return new AdSlot.Builder()
                .setCodeId(rewardAdPosId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setUserID(BuildConfigBase.USER_ID)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("gromoreExtra", genExtra())
                        // 透传 ADN 加载失败细节
                        .setExtraObject("show_adn_load_error_detail", true)
                        .build())
                .build();

    }

    private static String genExtra() {
        // If put throws JSONException, the fields added before the failure stay and the partial
        // object is still returned as a string.
        JSONObject extra = new JSONObject();
        try {
            extra.put("os", "android");
            extra.put("appId", BaseApp.appInfo.appId());
            extra.put("channel", BaseApp.appInfo.channel());
            extra.put("deviceId", BaseApp.appInfo.androidId());
            extra.put("oaid", BaseApp.appInfo.oaid());
            String imei = "";
            // On API levels above P the imei field is filled from Settings.Secure.ANDROID_ID; on
            // lower levels it stays an empty string.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                imei = Settings.Secure.getString(ContextUtils.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            extra.put("imei", imei);
            extra.put("userId", BuildConfigBase.USER_ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return extra.toString();
    }

}
