/*
 * Holds option values keyed by Option and serves as a cache key. Equality and hash code depend
 * only on the map contents, and updateDiskCacheKey feeds each entry into a digest through its
 * Option.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements CacheKey {
    public final androidx.collection.ArrayMap<Option<?>, Object> values;

    public Options() {
        super();
        this.values = (ArrayMap)(new CachedHashCodeArrayMap());
    }

    @Nullable
    public <T> T getOption(@NonNull Option<T> option) {
        // Uses containsKey instead of a null check, so an option stored explicitly as null returns
        // null rather than the option's default.
        return this.values.containsKey(option) ? (T) this.values.get(option) : option.defaultValue;
    }


    public void putAllOptions(@NonNull Options options) {
        // Entries from the other Options replace values stored here under the same keys.
        this.values.putAll(options.values);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof unnamed.Options) {
            unnamed.Options otherOptions = (unnamed.Options) other;
            return this.values.equals(otherOptions.values);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "Options{values=" + this.values + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Entries go into the digest in the map's index order, and each Option decides how its
        // value is written.
        for (int i = 0; i < this.values.size(); ++i) {
            Object value = this.values.valueAt(i);
            ((Option) this.values.keyAt(i)).update(value, messageDigest);
        }
    }
}
