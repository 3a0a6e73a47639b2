/*
 * CacheStore that keeps nothing: getFile always returns null, and delete and notifyChanged do
 * nothing, so callbacks are never invoked.
 */
package unnamed;

import java.io.File;

public class NoOpCacheStore implements CacheStore {

    @Override
    public File getFile(CacheKey key) {
        return null;
    }

    @Override
    public void delete(CacheKey key) {
    }

    @Override
    public void notifyChanged(CacheKey key, CacheStore.CacheCallback callback) {
    }
}
