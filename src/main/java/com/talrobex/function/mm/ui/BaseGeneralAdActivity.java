package com.talrobex.function.mm.ui;

import com.talrobex.framework.base.BaseFrameActivity;

public class BaseGeneralAdActivity extends BaseFrameActivity {

    /**
     * No-op by default; BaseGeneralPopLdsAdActivity overrides it to set clickNextDone.
     */
    public void onClickNext() {

    }
}
