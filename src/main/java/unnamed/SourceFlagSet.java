/*
 * Holds source flags keyed by int, where a nonzero value means that source is available.
 */
package unnamed;

import android.util.SparseIntArray;

/**
 * 广告可用源组
 *
 */
public class SourceFlagSet {
    public final SparseIntArray flags = new SparseIntArray();

    /**
     * Copies the nonzero entries of each non-null input into a new set. When a key appears in
     * several inputs, the later input's value wins, and a zero value never clears an earlier
     * entry.
     */
    public static SourceFlagSet merge(SourceFlagSet... sourceFlagSets) {
        SourceFlagSet sourceFlagSet = new SourceFlagSet();

        for (SourceFlagSet flagSet : sourceFlagSets) {
            if (flagSet != null) {
                int size = flagSet.flags.size();
                for (int i = 0; i < size; i++) {
                    int key = flagSet.flags.keyAt(i);
                    int value = flagSet.flags.get(key);
                    if (value != 0) {
                        sourceFlagSet.flags.put(key, value);
                    }
                }
            }
        }
        return sourceFlagSet;
    }

    public boolean hasSource(int source) {
        // An empty set reports no sources; SparseIntArray.get returns 0 for a missing key, so
        // absent keys also read as false.
        if (flags.size() == 0) {
            return false;
        }

        return flags.get(source) != 0;
    }

    @Override
    public String toString() {
        return "ShieldAdSource{" +
                "asSources=" + flags +
                '}';
    }
}
