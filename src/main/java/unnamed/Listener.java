package unnamed;

/**
 * Listener without callbacks.
 */
public interface Listener {
}
