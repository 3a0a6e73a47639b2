/*
 * Five ShapeAnimateView subclasses, each passing its own start colour, the shared DONE_COLOR and
 * ROTATE to the four-argument base constructor. Each view therefore shows one turning 96 dp
 * rounded shape, and next() stops the turn and recolours that shape to DONE_COLOR.
 */
package com.talrobex.battery.business.ad.config;

import android.content.Context;

/**
 * The animate views of the safety scan pop types (10, 12-15), each a turning shape of its own
 * colour that turns green on next().
 */
public class BaseSafeGeneralAdView {
    /**
     * Shared by all five views below, so every one of them ends in the same colour after next(),
     * whatever colour it started in.
     */
    public static final int DONE_COLOR = 0xFF43A047;

    public static class PrivacyScanAnimateView extends MotionGeneralAdImpl.ShapeAnimateView {
        public PrivacyScanAnimateView(Context context) {
            super(context, 0xFF5E35B1, DONE_COLOR, ROTATE);
        }
    }

    public static class PayScanAnimateView extends MotionGeneralAdImpl.ShapeAnimateView {
        public PayScanAnimateView(Context context) {
            super(context, 0xFFF4511E, DONE_COLOR, ROTATE);
        }
    }

    public static class SafeCheckAnimateView extends MotionGeneralAdImpl.ShapeAnimateView {
        public SafeCheckAnimateView(Context context) {
            super(context, 0xFF1E88E5, DONE_COLOR, ROTATE);
        }
    }

    public static class NetWorkScanAnimateView extends MotionGeneralAdImpl.ShapeAnimateView {
        public NetWorkScanAnimateView(Context context) {
            super(context, 0xFF00838F, DONE_COLOR, ROTATE);
        }
    }

    public static class AccountScanAnimateView extends MotionGeneralAdImpl.ShapeAnimateView {
        public AccountScanAnimateView(Context context) {
            super(context, 0xFF6D4C41, DONE_COLOR, ROTATE);
        }
    }
}
