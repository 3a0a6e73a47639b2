package unnamed;

import com.talrobex.ad.cache.AdBridgeLoader;
import com.talrobex.function.mm.ui.BaseGeneralPopAdActivity;

/**
 * Events of the ad that replaced a clicked ad in the pop page's first slot.
 */
public class Slot0Listener extends AdBridgeLoader.AdListener {
    public final BaseGeneralPopAdActivity activity;
    public final int slot;

    public Slot0Listener(BaseGeneralPopAdActivity activity) {
        this(activity, 0);
    }

    public Slot0Listener(BaseGeneralPopAdActivity activity, int slot) {
        this.activity = activity;
        this.slot = slot;
    }

    @Override
    public void onAdClose(AdResult ad) {
        BaseGeneralPopAdActivity.refreshGroup(activity);
        activity.onSlotClosed(slot);
    }
}
