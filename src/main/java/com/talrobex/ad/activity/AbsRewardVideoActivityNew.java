package com.talrobex.ad.activity;

import android.app.Activity;

/**
 * The base of reward video pages.
 */
public abstract class AbsRewardVideoActivityNew extends Activity {
    /** The position of the reward video page that is showing. */
    public static String sAdPos;
}
