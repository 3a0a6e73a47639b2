/*
 * Holds the settings for building an image loader. The constructor sets some defaults and leaves
 * the other fields null until they are assigned. The defaults are an empty transition-options map,
 * log level 4, a connectivity-monitor factory that overrides nothing, 700 for maxCacheSizeKb and
 * 128 for bitmapPoolSizeKb.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.Map;

public final class ImageLoaderBuilder {
    @Nullable
    public RequestOptionsSource.Factory requestOptionsFactory;
    @Nullable
    public List<ImageRequestListener<Object>> defaultRequestListeners;
    public int logLevel;
    /**
     * Keyed by class. The field is final, so entries are added to this map rather than the map
     * being replaced.
     */
    public final Map<Class<?>, TransitionOptions<?, ?>> transitionOptions;
    public CacheStore.Factory diskCacheFactoryOptions;
    public Engine engine;
    public MemoryCache memoryCache;
    public BitmapPool bitmapPool;
    public ArrayPool arrayPool;
    public ConnectivityMonitor.Factory connectivityMonitorFactory;
    public DiskCacheFactory diskCacheFactory;
    public TaskExecutor diskCacheExecutor;
    public TaskExecutor animationExecutor;
    public TaskExecutor sourceExecutor;
    public int maxCacheSizeKb;
    public int bitmapPoolSizeKb;
    public RequestManagerFactory requestManagerFactory;

    public ImageLoaderBuilder() {
        super();
        this.transitionOptions = (Map)(new ArrayMap());
        this.logLevel = 4;
        this.connectivityMonitorFactory = new ConnectivityMonitor.Factory() {};
        this.maxCacheSizeKb = 700;
        this.bitmapPoolSizeKb = 128;
    }

}
