package unnamed;

/**
 * Holds the host app's ActionListener, if it set one.
 */
public class ActionHolder {
    public static class Holder {
        public static final ActionHolder instance = new ActionHolder();
    }

    public volatile ActionListener listener;
}
