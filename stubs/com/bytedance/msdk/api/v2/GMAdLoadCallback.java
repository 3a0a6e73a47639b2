package com.bytedance.msdk.api.v2;

import java.util.List;

/**
 * Stand-in: the answer to a load.
 */
public interface GMAdLoadCallback {
    void onAdLoaded(List<GMAd> ads);

    void onAdLoadFail(int code, String message);
}
