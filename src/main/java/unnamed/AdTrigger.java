package unnamed;

import android.app.Activity;

import com.talrobex.ad.cache.AdBridgeLoader;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

/**
 * The config of one pop trigger (home_key, power_connected_key, ...): whether it is on, and the
 * loaders that fill the pop page's two slots and the post ad that follows it.
 */
public class AdTrigger extends AdConfig {
    public static final ExecutorService executor = ThreadUtils.createExecutor(1, 1, "adTrigger");
    public static final String SECOND_SLOT_POS = "general_banner_ad_1";
    public static final String POST_POS = "general_post_ad";

    public boolean enabled;
    public AdBridgeLoader firstLoader;
    public AdBridgeLoader secondLoader;

    public AdTrigger(String key, JSONObject json) {
        super(json);
        this.key = key;
        read(json);
    }

    @Override
    public void read(JSONObject json) {
        super.read(json);
        enabled = json.optBoolean("enabled");
    }

    /**
     * Loads an ad for each slot of the next pop page: the first into AdConfig.readyAds, the
     * second, when there is a second slot, into AdConfig.pendingAd.
     */
    @Override
    public void load() {
        if (!enabled) {
            return;
        }
        firstLoader = preload(getPos(), ad -> readyAds.add(ad));
        if (AdManager.getInstance().hasSecondSlot) {
            secondLoader = preload(SECOND_SLOT_POS, ad -> pendingAd = ad);
        }
    }

    /**
     * Loads an ad of the position without showing it and hands it over.
     */
    public AdBridgeLoader preload(String pos, final Consumer<AdResult> loaded) {
        AdBridgeLoader.Builder builder = new AdBridgeLoader.Builder();
        builder.pos = pos;
        builder.autoShow = false;
        builder.loadSecondOnShown = false;
        builder.defaultEventName = AdUtils.getEventName(key);
        builder.successCallback = new AdCallback<AdResult>() {
            @Override
            public void onSuccess(AdResult ad) {
                loaded.accept(ad);
            }
        };
        AdBridgeLoader loader = builder.build();
        loader.prepareLoad();
        return loader;
    }

    @Override
    public void start() {
        AdUtils.reportTrigger(key, "trigger_start");
    }

    /**
     * Loads the post ad that the pop page's close hands to the post page.
     */
    @Override
    public void show(Activity activity) {
        preload(POST_POS, ad -> pendingCache = ad);
    }
}
