/*
 * Function that, when applied, starts a browser activity from the held SplashActivity, opened on
 * the URL in PrivacyActivity.privacyUrl.
 */
package unnamed;

import com.talrobex.battery.SplashActivity;
import com.talrobex.battery.business.settings.PrivacyActivity;
import com.talrobex.battery.business.ui.TalrobexBrowserActivity;

public final class OpenPrivacyPolicyFunction implements Function {
    public final SplashActivity activity;

    public OpenPrivacyPolicyFunction(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object input) {
        activity.startActivity(TalrobexBrowserActivity.createIntent(PrivacyActivity.privacyUrl));
        return null;
    }
}
