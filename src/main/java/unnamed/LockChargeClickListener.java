/*
 * Click handler on the lock screen that opens the charge protection screen from the lock activity
 * it was built with.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.talrobex.battery.business.lockscreen.page.BaseLockActivity;
import com.talrobex.framework.base.BaseFrameActivity;
import com.talrobex.newbattery.charge.ChargeProtectionActivity;

import java.util.Objects;

public final class LockChargeClickListener implements View.OnClickListener {
    public final BaseLockActivity activity;

    public LockChargeClickListener(BaseLockActivity baseLockActivity) {
        this.activity = baseLockActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseFrameActivity activity = this.activity;
        // If the listener was built with a null activity, a click throws NullPointerException
        // here.
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, ChargeProtectionActivity.class));
    }
}
