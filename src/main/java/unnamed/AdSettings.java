/*
 * Holds the pop page's settings, which load parses from the ad config JSON into the volatile
 * popConfig and two plain flags, and answers whether a page takes ads. One shared object sits
 * behind instance, Holder.INSTANCE and settings, so a load through any of them is seen through all
 * of them.
 */
package unnamed;

import android.app.Activity;

import com.talrobex.framework.base.BaseFrameActivity;

import org.json.JSONObject;

/**
 * The pop page's settings from the ad config. instance.settings and Holder.INSTANCE are the same
 * settings.
 */
public class AdSettings {
    public static final AdSettings instance = new AdSettings();

    public static class Holder {
        public static final AdSettings INSTANCE = instance;
    }

    public final AdSettings settings = this;
    public volatile PopConfig popConfig;
    public boolean showAppName;
    public boolean showAppLogo;

    public static class PopConfig {
        public final int closeDelaySeconds;

        public PopConfig(int closeDelaySeconds) {
            this.closeDelaySeconds = closeDelaySeconds;
        }
    }

    public void load(JSONObject json) {
        // A null config is read as an empty one, which resets popConfig to null and both flags to
        // false.
        if (json == null) {
            json = new JSONObject();
        }
        // popConfig stays null unless the key is present, so callers can tell an unset delay from
        // a delay of 0.
        popConfig = json.has("close_delay_seconds") ? new PopConfig(json.optInt("close_delay_seconds")) : null;
        showAppName = json.optBoolean("show_app_name");
        showAppLogo = json.optBoolean("show_app_logo");
    }

    /**
     * A page of the app that takes no pop ads takes no post ad either.
     */
    public boolean isNoNeedAd(Activity activity) {
        return activity instanceof BaseFrameActivity && !((BaseFrameActivity) activity).isPopAdEnabled();
    }

    public boolean isShowAppName() {
        return showAppName;
    }

    public boolean isShowAppLogo() {
        return showAppLogo;
    }

    public boolean isShowLogo() {
        return isShowAppLogo();
    }

    public PopConfig getPopConfig() {
        return popConfig;
    }
}
