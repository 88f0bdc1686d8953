// Stand-in for the ad SDK's mediation manager (outside code, not served by a registry): ready until destroyed.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationRewardManager {
    private boolean destroyed;

    public boolean isReady() {
        return !destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}
