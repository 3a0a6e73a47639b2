/*
 * handler takes the value of ThreadUtils.mainHandler when this class is first initialized.
 */
package unnamed;

import android.os.Handler;

public class MainThread {
    public static final Handler handler = ThreadUtils.mainHandler;
}
