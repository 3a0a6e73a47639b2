/*
 * Encoder for resources that also reports which encode strategy to use for the given options.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
    @NonNull
    EncodeStrategy getEncodeOptions(@NonNull Options options);
}
