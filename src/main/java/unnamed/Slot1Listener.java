package unnamed;

import com.talrobex.function.mm.ui.BaseGeneralPopAdActivity;

/**
 * Events of the ad that replaced a clicked ad in the pop page's second slot.
 */
public class Slot1Listener extends Slot0Listener {
    public Slot1Listener(BaseGeneralPopAdActivity activity) {
        super(activity, 1);
    }
}
