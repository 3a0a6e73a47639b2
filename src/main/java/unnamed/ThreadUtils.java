/*
 * Builds named pools of daemon threads that may all stop after 30 idle seconds. One such pool,
 * with four threads, runs background tasks. The handler on the main looper runs or queues
 * main-thread work.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's background pool and main-thread handler.
 */
public class ThreadUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ExecutorService background = createExecutor(4, 4, "background");

    /**
     * Because the LinkedBlockingQueue has no bound, extra tasks wait in the queue once the core
     * threads are busy rather than starting threads up to max. Threads are named name-1, name-2
     * and so on.
     */
    public static ThreadPoolExecutor createExecutor(int core, int max, final String name) {
        final AtomicInteger count = new AtomicInteger();
        ThreadPoolExecutor executor = new ThreadPoolExecutor(core, max, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), r -> {
                    Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
                    // Daemon threads do not keep the JVM alive when only they remain.
                    thread.setDaemon(true);
                    return thread;
                });
        // Lets even core threads stop after 30 idle seconds, so an idle pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static void runInBackground(Runnable runnable) {
        background.execute(runnable);
    }

    /**
     * Runs at once on the main thread, else posts to it.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
