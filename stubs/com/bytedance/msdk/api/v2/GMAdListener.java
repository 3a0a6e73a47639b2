package com.bytedance.msdk.api.v2;

import android.view.View;

/**
 * Stand-in: what a shown ad reports.
 */
public interface GMAdListener {
    void onRenderSuccess(View view);

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
