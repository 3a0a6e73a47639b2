/*
 * Callable that hands the stream and cache key it holds to o5.c and returns that call's result, so
 * the call can be submitted to an executor.
 */
package unnamed;

import java.io.InputStream;
import java.util.concurrent.Callable;

public class StreamParseTask implements Callable<y5<n5>> {

  public final InputStream jsonStream;
  public final String cacheKey;

  public StreamParseTask(InputStream jsonStream, String cacheKey) {
    this.jsonStream = jsonStream;
    this.cacheKey = cacheKey;
  }

  @Override
  public y5<n5> call() {
    return o5.c(jsonStream, cacheKey);
  }
}
