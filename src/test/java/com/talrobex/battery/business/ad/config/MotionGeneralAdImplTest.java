package com.talrobex.battery.business.ad.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MotionGeneralAdImplTest {

    private FrameLayout newRoot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        return root;
    }

    @Test
    public void eachPopTypeViewAnimatesUntilNext() throws Exception {
        Class<?>[] classes = {MotionGeneralAdImpl.CleanAnimateView.class, MotionGeneralAdImpl.BoostAnimateView.class,
                MotionGeneralAdImpl.CoolingAnimateView.class, MotionGeneralAdImpl.WifiAnimateView.class,
                MotionGeneralAdImpl.PowerLowAnimateView.class, MotionGeneralAdImpl.PowerFullAnimateView.class,
                MotionGeneralAdImpl.PowerInAnimateView.class, MotionGeneralAdImpl.PowerOutAnimateView.class,
                MotionGeneralAdImpl.VirusScanAnimateView.class, BaseSafeGeneralAdView.PrivacyScanAnimateView.class,
                BaseSafeGeneralAdView.PayScanAnimateView.class, BaseSafeGeneralAdView.SafeCheckAnimateView.class,
                BaseSafeGeneralAdView.NetWorkScanAnimateView.class, BaseSafeGeneralAdView.AccountScanAnimateView.class};
        FrameLayout root = newRoot();
        for (Class<?> type : classes) {
            MotionGeneralAdImpl.ShapeAnimateView view = (MotionGeneralAdImpl.ShapeAnimateView)
                    type.getConstructor(Context.class).newInstance(root.getContext());
            root.addView(view);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertNotNull(type.getSimpleName(), view.animatedView.getAnimation());
            view.next();
            assertNull(type.getSimpleName(), view.animatedView.getAnimation());
        }
    }

    @Test
    public void virusScanFadeViewsFollowTheAnimator() {
        FrameLayout root = newRoot();
        MotionGeneralAdImpl.VirusScanAnimateView view = new MotionGeneralAdImpl.VirusScanAnimateView(root.getContext());
        View[] fades = {view.firstFadeView, view.secondFadeView, view.thirdFadeView, view.fourthFadeView, view.fifthFadeView};
        List<Float> seen = new ArrayList<>();
        view.fadeAnimator.addUpdateListener(animator -> {
            float alpha = (Float) animator.getAnimatedValue();
            for (View fade : fades) {
                seen.add(fade.getAlpha() == alpha ? alpha : Float.NaN);
            }
        });
        root.addView(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(seen.stream().anyMatch(alpha -> alpha < 0.5f));
        assertFalse(seen.contains(Float.NaN));
        view.next();
        assertEquals(1f, view.thirdFadeView.getAlpha(), 0f);
    }
}
