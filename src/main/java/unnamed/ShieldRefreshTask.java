package unnamed;

/**
 * Recomputes the shielded sources from the config (fetched when there is none) and the active
 * checks, publishes them and wakes the threads waiting for them.
 */
public class ShieldRefreshTask implements Runnable {
    public final ShieldAdManager manager;
    public final int retryCount;

    public ShieldRefreshTask(ShieldAdManager manager, int retryCount) {
        this.manager = manager;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
        ShieldAdConfig config = manager.config != null ? manager.config : ShieldAdConfig.fetchConfig();
        SourceFlagSet shieldAd = null;
        if (config != null) {
            shieldAd = new SourceFlagSet();
            for (ShieldChecker check : manager.shieldChecks) {
                if (check.isActive()) {
                    shieldAd = SourceFlagSet.merge(shieldAd, config.configs.get(check.getKey()));
                }
            }
        }
        SourceFlagSet last = manager.lastShieldAd;
        synchronized (manager.lock) {
            manager.lastShieldAd = shieldAd;
            manager.lock.notifyAll();
        }
        manager.reportRefresh(last, shieldAd);
    }
}
