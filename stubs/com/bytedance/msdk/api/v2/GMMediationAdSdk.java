package com.bytedance.msdk.api.v2;

import android.content.Context;

/**
 * Stand-in for the GroMore ad SDK (an ad service, not rebuilt here): it serves placeholder ads of
 * the kind asked for once initialised.
 */
public class GMMediationAdSdk {
    public static volatile Context context;

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static boolean isInitSuccess() {
        return context != null;
    }
}
