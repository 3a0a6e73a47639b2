/*
 * ContextWrapper bundling the image loader's shared components (array pool, registry, memory
 * cache, engine, default request listeners, per-type transition options, request options factory
 * and logging settings), so a request can read all of them from one object. Every field except
 * requestManager is final and set in the constructor; requestManager is nullable and annotated as
 * guarded by this instance's lock.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.List;
import java.util.Map;

/**
 * Application-scoped context that carries the shared image loading components.
 */
public class RequestContext extends ContextWrapper {
  @VisibleForTesting
  public static final TransitionOptions<?, ?> DEFAULT_TRANSITION_OPTIONS = new DefaultTransitionOptions<>();

  public final ArrayPool arrayPool;
  public final Registry registry;
  public final MemoryCache memoryCache;

  public final Engine engine;

  public final List<RequestListener<Object>> defaultRequestListeners;
  /**
   * Transition options keyed by class; the constructor stores the caller's
   * defaultTransitionOptions map itself, not a copy.
   */
  public final Map<Class<?>, TransitionOptions<?, ?>> transitionOptionsByType;
  public final int logLevel;
  public final boolean loggingRequestOrigins;
  public final ImageLoader.RequestOptionsFactory requestOptionsFactory;

  @GuardedBy("this")
  @Nullable
  public RequestManager requestManager;

  public RequestContext(
          @NonNull Context context,
          @NonNull ArrayPool arrayPool,
          @NonNull Engine engine,
          @NonNull Registry registry,
          @NonNull ImageLoader.RequestOptionsFactory requestOptionsFactory,
          @NonNull Map<Class<?>, TransitionOptions<?, ?>> defaultTransitionOptions,
          @NonNull List<RequestListener<Object>> defaultRequestListeners,
          @NonNull MemoryCache memoryCache,
          boolean loggingRequestOrigins,
          int logLevel) {
    // Wrapping the application context instead of the given one keeps this long-lived object from
    // holding an Activity, even when an Activity is passed in.
    super(context.getApplicationContext());
    this.arrayPool = arrayPool;
    this.engine = engine;
    this.registry = registry;
    this.requestOptionsFactory = requestOptionsFactory;
    this.defaultRequestListeners = defaultRequestListeners;
    this.transitionOptionsByType = defaultTransitionOptions;
    this.memoryCache = memoryCache;
    this.loggingRequestOrigins = loggingRequestOrigins;
    this.logLevel = logLevel;
  }

}
