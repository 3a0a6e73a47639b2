/*
 * Drives AdBridgeLoader under Robolectric through real loads. Each test builds a loader on a fresh
 * activity's FrameLayout, records success or failure results and show, click and close events in
 * shared lists, and waits for the asynchronous load by running the main looper. The cases cover a
 * feed ad shown and replaced on click, an interstitial over the page, the result kind for each
 * configured type, the non-GroMore stream path, each check that blocks a load, the remove-ad
 * broadcast, caching a second ad, and reloading on resume. Config edits go through AdConfigCenter
 * and are undone after each test.
 */
package com.talrobex.ad.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bytedance.msdk.api.v2.GMAd;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.AdCallback;
import unnamed.AdConfigCenter;
import unnamed.AdResult;
import unnamed.FeedStreamAd;
import unnamed.FullScreenVideoAd;
import unnamed.InterstitialAd;
import unnamed.NativeExpressAdResult;
import unnamed.RewardVideoAd;
import unnamed.ShieldAdManager;
import unnamed.SplashAd;

@RunWith(RobolectricTestRunner.class)
public class AdBridgeLoaderTest {
    public Activity activity;
    public FrameLayout container;
    /**
     * Each load adds one entry: the AdResult on success or "code:msg" on failure, so an index
     * counts loads within a test.
     */
    public final List<Object> results = new ArrayList<>();
    /**
     * Entries are "show", "click" or "close" followed by the ad's type, in the order the listener
     * receives them.
     */
    public final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // A fully set-up activity whose content is the container, so views added to it are
        // attached to a window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void tearDown() {
        // Reloads the config from the application, dropping any JSON a test loaded, because
        // AdConfigCenter's instance is a static shared by all tests.
        AdConfigCenter.InstanceHolder.instance.load(RuntimeEnvironment.getApplication());
    }

    /**
     * Returns the app's config as a JSONObject that tests edit and then hand to AdConfigCenter's
     * load.
     */
    public static JSONObject config() throws Exception {
        return AdConfigCenter.read(RuntimeEnvironment.getApplication());
    }

    /**
     * Polls done for up to 10 s, running due main-looper tasks every 5 ms so that callbacks posted
     * by background threads are delivered. After a last idle it fails with "timed out" if done is
     * still false.
     */
    public static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Builds and starts a loader for pos, then blocks until successCallback adds one more entry,
     * so callers can read the newest result right after the call.
     */
    public AdBridgeLoader load(String pos, boolean autoShow) throws InterruptedException {
        AdBridgeLoader.Builder builder = new AdBridgeLoader.Builder();
        builder.activity = activity;
        builder.context = activity;
        builder.container = container;
        builder.pos = pos;
        builder.autoShow = autoShow;
        // The stat lines checked below begin with this name, as in "home, feed_csj_show_gm".
        builder.defaultEventName = "home";
        builder.successCallback = new AdCallback<AdResult>() {
            @Override
            public void onSuccess(AdResult ad) {
                results.add(ad);
            }

            @Override
            public void onFail(int code, String msg) {
                results.add(code + ":" + msg);
            }
        };
        builder.listener = new AdBridgeLoader.AdListener() {
            @Override
            public void onAdShow(AdResult ad) {
                events.add("show " + ad.type);
            }

            @Override
            public void onAdClick(AdResult ad) {
                events.add("click " + ad.type);
            }

            @Override
            public void onAdClose(AdResult ad) {
                events.add("close " + ad.type);
            }
        };
        AdBridgeLoader loader = builder.build();
        // Counting before prepareLoad ensures that the wait ends on an entry from this load, not
        // an earlier one.
        int before = results.size();
        loader.prepareLoad();
        until(() -> results.size() > before);
        return loader;
    }

    @Test
    public void feedAdLoadsShowsAndIsReplacedOnClick() throws Exception {
        AdBridgeLoader loader = load("general_banner_ad", true);
        NativeExpressAdResult ad = (NativeExpressAdResult) results.get(0);
        assertEquals(1, container.getChildCount());
        View shown = container.getChildAt(0);
        // The container's only child is the shown ad's own view.
        assertSame(ad.getView(), shown);
        assertEquals("[show feed]", events.toString());
        assertTrue(logged("stat", "home, feed_csj_show_gm"));

        // Waits until a feed ad is cached, so the click below has an ad to put in place of the
        // shown one.
        until(() -> unnamed.AdManager.getInstance().getCachedAd("x", null, "feed", true, null) != null);
        ad.gmAd.click();
        // Passes once the container again has exactly one child and that child is a different view
        // from the first ad's.
        until(() -> container.getChildCount() == 1 && container.getChildAt(0) != shown);
        assertTrue(logged("stat", "home, feed_csj_click_gm"));
        assertEquals("click feed", events.get(1));
        // The click set the loader's replace flag.
        assertTrue(loader.consumeReplaceFlag());

        // After onDestroy the loader is marked destroyed and no longer holds a shown ad.
        loader.onDestroy();
        assertTrue(loader.destroyed);
        assertNull(loader.showingAd);
    }

    @Test
    public void interstitialShowsOverThePageAndCloses() throws Exception {
        AdBridgeLoader loader = load("general_post_ad", true);
        InterstitialAd ad = (InterstitialAd) results.get(0);
        // While it is shown, the interstitial's cover is in the window and canLoad stays false.
        // Closing detaches the cover and sets canLoad back to true.
        assertTrue(ad.gmAd.cover.isAttachedToWindow());
        assertTrue(!loader.canLoad);
        ad.gmAd.close();
        assertTrue(!ad.gmAd.cover.isAttachedToWindow());
        assertTrue(loader.canLoad);
        assertEquals("close interstitial", events.get(events.size() - 1));
    }

    @Test
    public void eachGroMoreTypeLoadsItsKind() throws Exception {
        JSONObject json = config();
        // The two arrays pair by index. small_feed also gives a NativeExpressAdResult, and
        // full_screen_interstitial gives a FullScreenVideoAd.
        String[] types = {"splash", "reward_video", "full_screen_video_ad", "feed", "small_feed", "interstitial", "full_screen_interstitial"};
        Class<?>[] kinds = {SplashAd.class, RewardVideoAd.class, FullScreenVideoAd.class, NativeExpressAdResult.class,
                NativeExpressAdResult.class, InterstitialAd.class, FullScreenVideoAd.class};
        for (String type : types) {
            // Each position has probability 100 and a single item of its type, so it always
            // reaches that type's loader.
            json.getJSONObject("positions").put("pos_" + type, new JSONObject()
                    .put("enabled", true).put("probability", 100).put("items", new JSONArray().put(new JSONObject().put("type", type))));
        }
        AdConfigCenter.InstanceHolder.instance.load(json);
        for (int i = 0; i < types.length; i++) {
            load("pos_" + types[i], false);
            // results.get(i) matches types[i] because each load adds exactly one entry.
            assertEquals(types[i], kinds[i], results.get(i).getClass());
        }
    }

    @Test
    public void withoutGroMoreTheManagerLoadsAStreamAdIntoTheContainer() throws Exception {
        // With use_gromore false, the stream item's adContainer becomes the container's only child
        // and a "show stream" event follows.
        JSONObject json = config().put("use_gromore", false);
        json.getJSONObject("positions").put("stream_pos", new JSONObject()
                .put("enabled", true).put("items", new JSONArray().put(new JSONObject().put("type", "stream"))));
        AdConfigCenter.InstanceHolder.instance.load(json);
        load("stream_pos", true);
        FeedStreamAd ad = (FeedStreamAd) results.get(0);
        assertSame(ad.adContainer, container.getChildAt(0));
        assertEquals("[show stream]", events.toString());
        ad.gmAd.close();
        // Closing the stream ad leaves the container empty.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void eachCheckThatFailsReportsThroughOnFail() throws Exception {
        JSONObject json = config();
        JSONObject stats = json.getJSONObject("stats");
        // A block reason on general_post_ad makes its load fail with that reason as the message,
        // giving "-1:no_ad_today".
        stats.getJSONObject("block_reasons").put("general_post_ad", "no_ad_today");
        // match_ad true makes the outer general_banner_ad fail the match check. remove_ad together
        // with shield_positions takes effect on shielded_pos.
        stats.put("match_ad", true).put("remove_ad", true).put("shield_positions", new JSONArray().put("shielded_pos"));
        // Inner positions, so each passes the match check and reaches its own.
        JSONObject positions = json.getJSONObject("positions");
        // Each position fails one check: disabled, probability 0, shield_type 1 on a shielded
        // position, and for gm_shielded_pos the shield id added below.
        positions.put("disabled_pos", feedPosition().put("enabled", false));
        positions.put("unlikely_pos", feedPosition().put("probability", 0));
        positions.put("shielded_pos", feedPosition().put("shield_type", 1));
        positions.put("gm_shielded_pos", feedPosition());
        AdConfigCenter.InstanceHolder.instance.load(json);

        load("general_post_ad", true);
        assertTrue(logged("AdBridgeLoader", "general_post_ad, 当前广告位不能加载广告"));
        load("general_banner_ad", true);
        assertTrue(logged("AdBridgeLoader", "general_banner_ad: drop load outer ad cause enable match ad but fail"));
        load("disabled_pos", true);
        // missing_pos has no entry in positions.
        load("missing_pos", true);
        load("unlikely_pos", true);
        assertTrue(logged("AdBridgeLoader", "unlikely_pos, pop probability fail"));
        load("shielded_pos", true);
        assertTrue(logged("AdBridgeLoader", "shielded_pos, shieldRemoveAd"));
        // Shielding id 100 makes the otherwise valid feed position fail. The finally removes the
        // id even if the load fails, so the later load and other tests are not shielded.
        ShieldAdManager.INSTANCE.addShieldId(100);
        try {
            load("gm_shielded_pos", true);
        } finally {
            ShieldAdManager.INSTANCE.defaultShieldAd.flags.delete(100);
        }
        // Seven loads give seven failures, all with code -1, and only the first carries a message.
        // Nothing was added to the container.
        assertEquals("[-1:no_ad_today, -1:, -1:, -1:, -1:, -1:, -1:]", results.toString());
        assertEquals(0, container.getChildCount());

        // With id 100 removed the same position now loads, so its ad is the eighth entry.
        load("gm_shielded_pos", true);
        assertTrue(results.get(7) instanceof NativeExpressAdResult);
    }

    /**
     * A position that passes every check on its own: enabled, probability 100 and a single feed
     * item.
     */
    public static JSONObject feedPosition() throws Exception {
        return new JSONObject().put("enabled", true).put("probability", 100).put("items", new JSONArray().put(new JSONObject().put("type", "feed")));
    }

    @Test
    public void removeAdBroadcastClearsAShieldedPosition() throws Exception {
        AdBridgeLoader loader = load("general_banner_ad", true);
        JSONObject json = config();
        json.getJSONObject("stats").put("remove_ad", true).put("shield_positions", new JSONArray().put("general_banner_ad"));
        json.getJSONObject("positions").getJSONObject("general_banner_ad").put("shield_type", 1);
        AdConfigCenter.InstanceHolder.instance.load(json);
        // onCreate lets the loader receive the remove-ad broadcast. Because the new config shields
        // this position, the broadcast clears the shown feed ad from the container.
        loader.onCreate();
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("ADBRIDGELOADER_ACTION_REMOVE_AD"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, container.getChildCount());
        loader.onDestroy();
    }

    @Test
    public void secondInterstitialIsLoadedButNotForGroMoreAds() throws Exception {
        AdBridgeLoader loader = load("general_post_ad", false);
        InterstitialAd first = (InterstitialAd) results.get(0);
        // For the GroMore interstitial, loadSecondAd caches nothing, even after 200 ms of
        // background time and an idle.
        loader.loadSecondAd(first);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(loader.cachedAd);

        InterstitialAd other = new InterstitialAd(new GMAd("interstitial", "other"));
        // With sdk set to 2, loadSecondAd caches a new ad object with showType 2 rather than the
        // one passed in.
        other.sdk = 2;
        loader.loadSecondAd(other);
        until(() -> loader.cachedAd != null);
        assertEquals(2, loader.cachedAd.showType);
        assertNotSame(other, loader.cachedAd);
    }

    @Test
    public void resumeReloadsOnceTheShownAdIsClosed() throws Exception {
        AdBridgeLoader loader = load("general_banner_ad", true);
        // While the first ad is still shown, onResume starts no load, so there is still only one
        // result.
        loader.onResume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        ((NativeExpressAdResult) results.get(0)).gmAd.close();
        assertEquals(0, container.getChildCount());
        loader.onResume();
        until(() -> results.size() == 2);
        assertTrue(results.get(1) instanceof NativeExpressAdResult);
    }

    /**
     * True if any log line under tag contains text as a substring.
     */
    public static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
