// Stand-in for the ad SDK's reward video ad (outside code, not served by a registry): never expires, shows nothing.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public class TTRewardVideoAd {

    private final MediationRewardManager mediationManager = new MediationRewardManager();

    /** Zero: no expiration. */
    public long getExpirationTimestamp() {
        return 0L;
    }

    public MediationRewardManager getMediationManager() {
        return mediationManager;
    }
}
