// Stand-in for GroMore's MediationConstant: whether a custom loader's ad is ready to show.
package com.bytedance.sdk.openadsdk.mediation;

public class MediationConstant {
    public enum AdIsReadyStatus { AD_IS_READY, AD_IS_NOT_READY }
}
