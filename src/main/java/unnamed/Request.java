/*
 * Lifecycle contract for a load request: begin, pause and clear, state queries, and equivalence
 * checks.
 */
package unnamed;

public interface Request {
    boolean isCleared();

    void begin();

    void clear();

    boolean isEquivalentTo(Request other);

    boolean isComplete();

    boolean isRunning();

    void pause();
}
