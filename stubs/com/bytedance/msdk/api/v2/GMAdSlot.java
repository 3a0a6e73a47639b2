package com.bytedance.msdk.api.v2;

/**
 * Stand-in: what a load asks for.
 */
public class GMAdSlot {
    public final String adUnitId;
    public final String adType;
    public final int count;

    public GMAdSlot(String adUnitId, String adType, int count) {
        this.adUnitId = adUnitId;
        this.adType = adType;
        this.count = count;
    }
}
