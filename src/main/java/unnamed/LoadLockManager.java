/*
 * Keeps one shared, concurrent set of position names, and isLocked checks whether a position is in
 * it.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Positions that may not load for now.
 */
public class LoadLockManager {
    public static class Holder {
        public static final LoadLockManager instance = new LoadLockManager();
    }

    public final Set<String> lockedPositions = ConcurrentHashMap.newKeySet();

    public boolean isLocked(String pos) {
        // A null position counts as unlocked, and the check also keeps null away from the
        // concurrent set.
        return pos != null && lockedPositions.contains(pos);
    }
}
