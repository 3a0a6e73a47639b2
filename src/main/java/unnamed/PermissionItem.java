/*
 * Holds the icon and title resources shown for one permission row.
 */
package unnamed;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.talrobex.watchdog.R;

public class PermissionItem {

    @DrawableRes
    public int iconRes;

    @StringRes
    public int titleRes;

    @StringRes
    public int descriptionRes;

    public PermissionItem(@DrawableRes int iconRes, @StringRes int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    /**
     * Ignores the resources given at construction; only the granted flag picks the icon and title
     * pair.
     */
    public void setGranted(boolean granted) {
        this.iconRes = granted ? R.drawable.permission_grant : R.drawable.permission_denied;
        this.titleRes = granted ? R.string.okp_deep_clean_permission_grant : R.string.okp_deep_clean_permission_denied;
    }
}
