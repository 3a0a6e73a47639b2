package unnamed;

public interface Request2 {
    boolean isCleared();

    void begin();

    void clear();

    /**
     * Compares two requests for equivalence, separate from equals.
     */
    boolean isEquivalentTo(Request2 other);

    boolean isComplete();

    boolean isRunning();

    void pause();
}
