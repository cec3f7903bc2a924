/* Stand-in for Pangle/GroMore's load type (see TTAdSdk); the stand-in loads every ad at once. */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
