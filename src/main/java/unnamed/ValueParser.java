/*
 * Contract for reading one value of type V from a JSON stream, given a scale factor.
 */
package unnamed;

import java.io.IOException;

public interface ValueParser<V> {
    V parse(JsonStreamReader reader, float scale) throws IOException;
}
