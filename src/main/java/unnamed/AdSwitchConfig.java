/*
 * Reads the second-ad switches and the match switches for each kind of position from one JSON
 * object into final fields. Absent keys give 0 for the int switches and false for the boolean
 * ones, so an empty object yields all zeros and falses.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Switches for second ads and for the match rule of each kind of position.
 */
public class AdSwitchConfig {
    public final int secondInterstitialEnabled;
    public final int secondInterstitialEnabledLegacy;
    public final boolean filterPreviousSdk;
    public final int secondSplashEnabled;
    public final boolean matchLockAd;
    public final boolean matchOuterAd;
    public final boolean matchInnerAd;

    public AdSwitchConfig(JSONObject json) {
        secondInterstitialEnabled = json.optInt("second_interstitial");
        secondInterstitialEnabledLegacy = json.optInt("second_interstitial_legacy");
        filterPreviousSdk = json.optBoolean("filter_previous_sdk");
        secondSplashEnabled = json.optInt("second_splash");
        matchLockAd = json.optBoolean("match_lock_ad");
        matchOuterAd = json.optBoolean("match_outer_ad");
        matchInnerAd = json.optBoolean("match_inner_ad");
    }
}
