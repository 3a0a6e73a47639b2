/*
 * Shared markers for job state handling: named symbols compared by identity, and two empty states
 * that differ only in their active flag. unwrap removes an incomplete-state box to reach the state
 * inside it.
 */
package unnamed;

public final class CoroutineStates {
    public static final Symbol COMPLETING_ALREADY;

    public static final Symbol COMPLETING_WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");
    public static final Symbol TOO_LATE_TO_CANCEL = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol SEALED = new Symbol("SEALED");

    public static final EmptyState INACTIVE_EMPTY = new EmptyState(false);
    public static final EmptyState ACTIVE_EMPTY = new EmptyState(true);

    static {
        COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");
    }

    /**
     * Returns the boxed state for an IncompleteStateBox and the argument unchanged otherwise,
     * including null.
     */
    public static final Object unwrap(Object state) {
        Object result;
        if (state instanceof IncompleteStateBox) {
            result = ((IncompleteStateBox) state).state;
        } else {
            result = state;
        }

        return result;
    }
}
