/*
 * When run, tells the given callback that a category clean finished, passing a null category and
 * the stored delay value; if the callback is null, it does nothing.
 */
package unnamed;

public class DelayedCallbackRunnable implements Runnable {
    public final long delayMillis;
    public final CategoryCleanCallback target;

    public DelayedCallbackRunnable(final ItemFetcher fetcher, final CategoryCleanCallback target, final long delayMillis) {
        this.target = target;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        if (this.target != null) {
            this.target.onCategoryCleaned(null, this.delayMillis);
        }
    }
}
