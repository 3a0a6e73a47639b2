/*
 * Exercises the post page. launchPostAd opens BaseGeneralPostActivity, which starts its loader for
 * the post interstitial after about a second, shows a queued second ad once the first one closes
 * or fails, and finishes 5 s later. setUp resets createdAt, runs past the first 10 s and waits for
 * the next ad to be preloaded.
 */
package com.talrobex.function.mm.ui;

import static com.talrobex.ad.cache.AdBridgeLoaderTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.talrobex.ad.cache.AdBridgeLoaderTest;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.AdConfig;
import unnamed.AdConfigCenter;
import unnamed.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class BaseGeneralPostActivityTest {
    @Before
    public void setUp() throws Exception {
        BaseGeneralPostActivity.createdAt = 0;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        until(() -> AdConfig.nextAd != null);
    }

    public static BaseGeneralPostActivity open() {
        BaseGeneralPostActivity.launchPostAd("home_key", 0, false);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(BaseGeneralPostActivity.class, intent).setup().get();
    }

    @Test
    public void postAdShowsThenTheQueuedSecondAdThenTimesOut() throws Exception {
        BaseGeneralPostActivity activity = open();
        // No loader exists yet, because the post ad starts only after a second of looper time.
        assertNull(activity.adLoader);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        until(() -> activity.adLoader.showingAd != null);
        InterstitialAd first = (InterstitialAd) activity.adLoader.showingAd;
        assertTrue(first.gmAd.cover.isAttachedToWindow());
        // One ad is active while the first interstitial is shown.
        assertEquals(1, activity.activeCount);

        first.gmAd.close();
        secondAdShowsThenThePageTimesOut(activity);
    }

    @Test
    public void aFailedPostAdShowsTheQueuedSecondAdThenTimesOut() throws Exception {
        JSONObject json = AdBridgeLoaderTest.config();
        // Probability 0 makes the post ad's load fail, so no first ad is shown and the page moves
        // straight to the second ad and its timeout.
        json.getJSONObject("positions").getJSONObject("general_post_ad").put("probability", 0);
        AdConfigCenter.InstanceHolder.instance.load(json);
        BaseGeneralPostActivity activity = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        until(() -> activity.timeoutScheduled);
        assertNull(activity.adLoader.showingAd);
        secondAdShowsThenThePageTimesOut(activity);
    }

    /**
     * Expects the second ad's cover in the window, and the page open until 5 more seconds of
     * looper time pass.
     */
    public static void secondAdShowsThenThePageTimesOut(BaseGeneralPostActivity activity) {
        assertTrue(((InterstitialAd) activity.secondAd).gmAd.cover.isAttachedToWindow());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondLaunchWithinTenSecondsIsDropped() {
        assertFalse(open().isFinishing());
        // The first open records its time, so a second open right after it finishes at once.
        assertTrue(open().isFinishing());
    }
}
