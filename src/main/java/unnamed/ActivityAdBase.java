/*
 * Ad data whose subclasses receive the hosting Activity through onActivityReady.
 */
package unnamed;

import android.app.Activity;

public abstract class ActivityAdBase extends AdData {
    public ActivityAdBase(AdRequestParam adRequestParam) {
        super(adRequestParam);
    }

    public abstract void onActivityReady(Activity activity);
}
