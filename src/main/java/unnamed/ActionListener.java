package unnamed;

/**
 * Told of the ad layer's actions by the app that hosts it.
 */
public interface ActionListener {
    void onAction(StatEvent event);
}
