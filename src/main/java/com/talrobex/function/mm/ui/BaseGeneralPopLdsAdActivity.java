package com.talrobex.function.mm.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.talrobex.battery.business.ad.config.MotionGeneralAdImpl;
import com.xdsdb.smart.R;

import unnamed.AdHandle;
import unnamed.AdLog;
import unnamed.AdSettings;

public class BaseGeneralPopLdsAdActivity extends BaseGeneralPopAdActivity {
    /**
     * Set only by onClickNext. If it is still false when the page is destroyed, onDestroy logs an
     * error.
     */
    public boolean clickNextDone;
    public AdHandle adHandle;

    @Override
    public void onClickNext() {
        clickNextDone = true;
    }

    @Override
    public void sendCloseBroadcast() {
        super.sendCloseBroadcast();
    }

    @Override
    public void onSafeCreate(Bundle savedInstanceState) {
        super.onSafeCreate(savedInstanceState);

        if (adHandle != null) {
            // adHandle must be a MotionGeneralAdImpl here; any other AdHandle makes this cast
            // throw ClassCastException.
            MotionGeneralAdImpl impl = (MotionGeneralAdImpl) adHandle;
            // Close automatically after the configured delay, 6 seconds by default
            impl.activity.findViewById(R.id.view_bg)
                    .postDelayed(() -> impl.autoClose(), AdSettings.Holder.INSTANCE.getPopConfig() == null
                            ? 6000L : AdSettings.Holder.INSTANCE.getPopConfig().closeDelaySeconds * 1000L);
        }
    }

    @Override
    public void onSlotClosed(int slotCount) {
        if (adHandle != null) {
            MotionGeneralAdImpl impl = (MotionGeneralAdImpl) adHandle;
            if (AdSettings.Holder.INSTANCE.isShowLogo()) {
                ImageView logo = impl.activity.findViewById(R.id.app_logo);
                ImageView secondLogo = impl.activity.findViewById(R.id.app_logo_1);
                // With no slots left, only the main logo
                // shows. Otherwise the second logo shows only while the main logo is hidden.
                if (slotCount == 0) {
                    logo.setVisibility(View.VISIBLE);
                    secondLogo.setVisibility(View.GONE);
                } else if (logo.getVisibility() == View.VISIBLE) {
                    secondLogo.setVisibility(View.GONE);
                } else {
                    secondLogo.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The next-step callback goes to the handle's activity, which is expected to reach
        // onClickNext and set clickNextDone before the check below.
        if (adHandle != null) {
            ((MotionGeneralAdImpl) adHandle).activity.onClickNext();
        }

        if (!clickNextDone) {
            AdLog.e("general_ad", "error should invoke GeneralPopAdActivity#onClickNext()");
        }
    }
}
