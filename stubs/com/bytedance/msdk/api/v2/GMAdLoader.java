package com.bytedance.msdk.api.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: answers a load on the calling thread with slot.count ads (at least one) of the slot's
 * type, or fails when the SDK is not initialised or the slot has no unit id.
 */
public class GMAdLoader {
    public static final int ERROR_NOT_INIT = 40001;
    public static final int ERROR_NO_UNIT = 40002;

    public static void load(GMAdSlot slot, GMAdLoadCallback callback) {
        if (!GMMediationAdSdk.isInitSuccess()) {
            callback.onAdLoadFail(ERROR_NOT_INIT, "sdk not init");
            return;
        }
        if (slot.adUnitId == null || slot.adUnitId.isEmpty()) {
            callback.onAdLoadFail(ERROR_NO_UNIT, "no ad unit id for " + slot.adType);
            return;
        }
        List<GMAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.count); i++) {
            ads.add(new GMAd(slot.adType, slot.adUnitId));
        }
        callback.onAdLoaded(ads);
    }
}
