// Stand-in for the ad SDK's load type (outside code, not served by a registry).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
