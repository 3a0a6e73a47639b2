/*
 * Handles a permission button click. It first tells an optional unlock callback the activity's
 * request source, then either reports the permissions as granted or starts a permission request.
 */
package unnamed;

import android.view.View;

import com.talrobex.watchdog.permission.ui.AbsOneKeyPermissionActivity;

public class PermissionClickListener implements View.OnClickListener {
    public final AbsOneKeyPermissionActivity activity;


    public PermissionClickListener(AbsOneKeyPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicks within 600 ms of the last handled one are dropped, and abs also covers a clock
        // set back. lastClickTime changes only once a click is handled.
        if (Math.abs(System.currentTimeMillis() - this.activity.lastClickTime) < 600) {
            // 过于频繁的点击，忽略
            return;
        }
        UnlockCallback callback = ServiceLocator.INSTANCE.callbacks.instance;
        if (callback != null) {
            callback.onRequest(this.activity.requestSource);
        }
        boolean isPermissionGranted = AppState.isPermissionGranted();
        if (isPermissionGranted) {
            this.activity.onPermissionsGranted();
        } else {
            PermissionLogger.logEvent("permission", "request_permission_start");
            this.activity.requestPermission(0);
        }

        this.activity.lastClickTime = System.currentTimeMillis();
    }
}
