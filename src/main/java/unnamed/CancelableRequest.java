/*
 * Contract for a step that is advanced with startNext and stopped with cancel, plus a listener
 * that receives start, data-ready and failure events keyed by cache keys.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface CancelableRequest {
    boolean startNext();

    void cancel();

    public interface RequestListener {
        void onException(CacheKey key, Exception exception, DataFetcher<?> fetcher, DataSource dataSource);

        void onResourceReady(CacheKey key, @Nullable Object data, DataFetcher<?> fetcher, DataSource dataSource, CacheKey sourceKey);

        void onStart();
    }
}
