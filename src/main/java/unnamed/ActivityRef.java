/*
 * Abstract holder that pairs an Activity reference with a paused flag, both set and read directly
 * by subclasses and callers.
 */
package unnamed;

import android.app.Activity;

public abstract class ActivityRef {
    public Activity activity;
    public boolean paused;

    public ActivityRef() {
    }
}
