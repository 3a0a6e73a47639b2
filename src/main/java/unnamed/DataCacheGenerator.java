/*
 * Finds disk-cached data for a list of cache keys and starts loading the first cached file that a
 * model loader can handle. startNext walks the keys in order and asks the helper's disk cache for
 * a file, keyed by each cache key plus the helper's signature. It then tries that file's model
 * loaders one at a time. The fetcher it starts reports back through onDataReady or onLoadFailed,
 * which forward to the listener as disk-cache data together with the key that produced the file.
 * cancel stops the fetcher that is current.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

public class DataCacheGenerator implements CancelableRequest,  DataFetcher.DataCallback<Object> {
    public final List<CacheKey> cacheKeys;
    public final CancelableRequest.RequestListener callback;
    public CacheKey currentKey;
    public File cacheFile;
    /**
     * Volatile so that a cancel call on another thread sees the latest load data set by startNext.
     */
    public volatile ModelLoader.LoadData<?> loadData;
    public final DecodeHelper<?> helper;
    public List<ModelLoader<File, ?>> modelLoaders;
    /**
     * Index of the next loader to try in modelLoaders; it equals the list size once every loader
     * of the current file has been tried.
     */
    public int modelLoaderIndex;
    public int sourceIndex;

    public DataCacheGenerator(DecodeHelper<?> helper, CancelableRequest.RequestListener listener) {
        super();
        // Starts at -1 so that the first pre-increment in startNext selects key 0.
        this.sourceIndex = -1;
        this.cacheKeys = helper.getCacheKeys();
        this.helper = helper;
        this.callback = listener;
    }

    public DataCacheGenerator(List<CacheKey> cacheKeys, DecodeHelper<?> helper,
                              CancelableRequest.RequestListener listener) {
        super();
        this.sourceIndex = -1;
        this.cacheKeys = cacheKeys;
        this.helper = helper;
        this.callback = listener;
    }

    // Tries the model loaders of the current cache file; when none is left, moves on to the next cache key.
    @Override
    public boolean startNext() {
        // Returns true once a fetcher has started and false when the keys run out. If every loader
        // of a file fails, this call still returns false; the next call finds modelLoaderIndex at
        // the list size and moves on to the following key.
        while (true) {
            List loaders = this.modelLoaders;
            if (loaders != null && this.modelLoaderIndex < loaders.size()) {
                // Cleared so that a failed attempt does not leave an earlier loader's data for the
                // callbacks or for cancel.
                this.loadData = null;
                boolean started = false;
                while (!started && this.modelLoaderIndex < this.modelLoaders.size()) {
                    ModelLoader modelLoader = this.modelLoaders.get(this.modelLoaderIndex++);
                    File file = this.cacheFile;
                    DecodeHelper<?> decodeHelper = this.helper;
                    this.loadData = modelLoader.buildLoadData(file, decodeHelper.width, decodeHelper.height, decodeHelper.options);
                    // A loader is used only if it built load data and the helper has a load path
                    // for the fetcher's data class; otherwise the next loader is tried.
                    if (this.loadData != null && this.helper.hasLoadPath(this.loadData.fetcher.getDataClass())) {
                        this.loadData.fetcher.loadData(this.helper.priority, this);
                        started = true;
                    }
                }
                return started;
            }
            if (++this.sourceIndex >= this.cacheKeys.size()) {
                return false;
            }
            CacheKey key = this.cacheKeys.get(this.sourceIndex);
            DataCacheKey dataCacheKey = new DataCacheKey(key, this.helper.signature);
            // Example: with keys [k0, k1] and no cached file for k0, sourceIndex goes to 0 and
            // then to 1, and only k1's file sets currentKey and the loader list.
            File file = this.helper.getDiskCache().get(dataCacheKey);
            this.cacheFile = file;
            // When no file exists, the old loader list stays exhausted, so the outer loop goes on
            // to the next key.
            if (file != null) {
                this.currentKey = key;
                this.modelLoaders = this.helper.loadContext.registry.getModelLoaders(file);
                this.modelLoaderIndex = 0;
            }
        }
    }

    @Override
    public void onLoadFailed(@NonNull Exception exception) {
        // Relies on the loadData set by the successful startNext call; currentKey is the key whose
        // file is being loaded.
        this.callback.onException(this.currentKey, exception, this.loadData.fetcher,
                DataSource.DATA_DISK_CACHE);
    }

    @Override
    public void cancel() {
        // Copied to a local so that the null check and the cancel call both use the same value.
        ModelLoader.LoadData<?> currentLoad = this.loadData;
        if (currentLoad != null) {
            currentLoad.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        this.callback.onResourceReady(this.currentKey, data, this.loadData.fetcher,
                DataSource.DATA_DISK_CACHE, this.currentKey);
    }
}
