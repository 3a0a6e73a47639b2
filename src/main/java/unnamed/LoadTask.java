package unnamed;

/**
 * Runs a config's load on its executor.
 */
public class LoadTask implements Runnable {
    public final AdConfig config;

    public LoadTask(AdConfig config) {
        this.config = config;
    }

    @Override
    public void run() {
        config.load();
    }
}
