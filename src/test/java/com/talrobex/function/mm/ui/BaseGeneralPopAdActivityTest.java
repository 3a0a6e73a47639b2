/*
 * Exercises the pop ad page under Robolectric. startPopAd with a trigger and a type launches
 * BaseGeneralPopLdsAdActivity, which logs a start stat, shows a cooling hint, an animation and two
 * banner slots, replaces a clicked banner, finishes after the configured delay and then opens the
 * post page. Other cases check that a launch within ten seconds of the last shown one is dropped,
 * and that an unknown trigger finishes the page at once. setUp resets the last show time and waits
 * for the preloaded ads the page uses.
 */
package com.talrobex.function.mm.ui;

import static com.talrobex.ad.cache.AdBridgeLoaderTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrobex.ad.cache.AdBridgeLoaderTest;
import com.talrobex.battery.business.ad.config.MotionGeneralAdImpl;
import com.xdsdb.smart.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import unnamed.AdConfig;
import unnamed.AdConfigCenter;
import unnamed.AdManager;
import unnamed.NativeExpressAdResult;

@RunWith(RobolectricTestRunner.class)
public class BaseGeneralPopAdActivityTest {
    @Before
    public void setUp() throws Exception {
        BaseGeneralPopAdActivity.lastShowTime = 0;
        // Runs 11 s of main-looper time first, because launches in the first 10 s are dropped.
        // Then waits until at least one ad is ready and one is pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        until(() -> !AdConfig.readyAds.isEmpty() && AdConfig.pendingAd != null);
    }

    /**
     * Starts the page the way its caller does, checks that the started intent targets the Lds
     * subclass, and builds that activity through setup.
     */
    public static ActivityController<BaseGeneralPopLdsAdActivity> open(String trigger, int type) {
        BaseGeneralPopAdActivity.startPopAd(trigger, type);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BaseGeneralPopLdsAdActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BaseGeneralPopLdsAdActivity.class, intent).setup();
    }

    @Test
    public void popShowsHintAndAdsReloadsAClickedSlotAndClosesIntoThePostAd() throws Exception {
        JSONObject json = AdBridgeLoaderTest.config();
        // With a close delay of 8, the hint changes 4 s after the waits below and the page
        // finishes between 6 and 8 s.
        json.getJSONObject("settings").put("close_delay_seconds", 8);
        AdConfigCenter.InstanceHolder.instance.load(json);
        ActivityController<BaseGeneralPopLdsAdActivity> controller = open("home_key", 2);
        BaseGeneralPopLdsAdActivity activity = controller.get();
        assertTrue(AdBridgeLoaderTest.logged("stat", "pop_ad_start, key_from_home_key"));
        TextView hint = activity.findViewById(R.id.text);
        assertEquals(activity.getString(R.string.clean_ad_hint_cooling0), hint.getText().toString());
        assertEquals(1, activity.bannerContainer.getChildCount());
        assertEquals(1, activity.secondBannerContainer.getChildCount());
        // "Smart" is the app name shown on the page.
        assertEquals("Smart", ((TextView) activity.findViewById(R.id.tv_app_name)).getText().toString());
        ViewGroup animateContainer = activity.findViewById(R.id.animate_container);
        assertTrue(animateContainer.getChildAt(0) instanceof MotionGeneralAdImpl.CoolingAnimateView);

        View shown = activity.bannerContainer.getChildAt(0);
        until(() -> AdManager.getInstance().getCachedAd("x", null, "feed", true, null) != null);
        ((NativeExpressAdResult) activity.firstAd).gmAd.click();
        until(() -> activity.bannerContainer.getChildCount() == 1 && activity.bannerContainer.getChildAt(0) != shown);
        assertNotNull(activity.firstLoader);
        ((NativeExpressAdResult) activity.firstLoader.showingAd).gmAd.click();
        assertEquals(2, ShadowLog.getLogsForTag("stat").stream().filter(item -> item.msg.equals("home_ad, feed_csj_click_gm")).count());

        // The timed steps below are counted from the moment pendingCache is set.
        until(() -> AdConfig.pendingCache != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(activity.getString(R.string.clean_ad_hint_cooling1), hint.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());

        // Tearing the page down launches the post page, carrying the trigger in
        // extra_trigger_type.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        Intent post = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BaseGeneralPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("home_key", post.getStringExtra("extra_trigger_type"));
    }

    @Test
    public void launchesWithinTenSecondsAreDropped() {
        // Launches at 0 s, 5 s and 10 s: the 5 s one is dropped, and the 10 s one is accepted
        // although it is only 5 s after the dropped one. So a dropped launch does not restart the
        // window.
        assertFalse(open("power_connected_key", 7).get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(open("power_connected_key", 7).get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(open("unlock_key", 0).get().isFinishing());
    }

    @Test
    public void unknownTriggerClosesThePage() {
        // A trigger with no known scene finishes the page as soon as it opens.
        assertTrue(open("no_such_key", 0).get().isFinishing());
    }
}
