// Stand-in for the Taku (AnyThink) SDK's SdkContext: the application context the SDK works in.
package com.anythink.core.common.base;

import android.content.Context;

public class SdkContext {
    private static final SdkContext INSTANCE = new SdkContext();
    private Context context;

    public static SdkContext getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Setting: -Danythink.capping.disabled=true turns the local load caps and pacing off. */
    public boolean isCappingDisabled() {
        return Boolean.getBoolean("anythink.capping.disabled");
    }
}
