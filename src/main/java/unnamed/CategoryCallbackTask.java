/*
 * Runnable that, when run, passes one CategoryInfo and a long value to a CategoryCleanCallback, so
 * the notification can be queued and delivered on whichever thread runs it.
 */
package unnamed;

import com.qihoo.cleandroid.cleanwx.sdk.model.CategoryInfo;

public class CategoryCallbackTask implements Runnable {

    public final CategoryCleanCallback listener;
    public final CategoryInfo categoryInfo;

    /**
     * Holds the constructor's size argument; run passes it as the second parameter of
     * onCategoryCleaned.
     */
    public final long elapsedMillis;
    
    public CategoryCallbackTask(ItemFetcher fetcher, CategoryCleanCallback listener, CategoryInfo category, long size) {
        this.listener = listener;
        categoryInfo = category;
        this.elapsedMillis = size;
    }

    @Override
    public void run() {
        // With a null listener, run does nothing instead of throwing.
        if (listener != null) {
            listener.onCategoryCleaned(categoryInfo, elapsedMillis);
        }
    }
}
