/*
 * Forwards to ThreadUtils, sharing its main-thread handler and running tasks on its background
 * pool.
 */
package unnamed;

import android.os.Handler;

public class ThreadUtil {
    public static final Handler mainHandler = ThreadUtils.mainHandler;

    public static void runOnBackground(Runnable runnable) {
        ThreadUtils.runInBackground(runnable);
    }
}
