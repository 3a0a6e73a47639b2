package unnamed;

/**
 * Target of a click: proceed runs its action.
 */
public class ClickTarget {
    public Runnable action;

    public void proceed() {
        action.run();
    }
}
