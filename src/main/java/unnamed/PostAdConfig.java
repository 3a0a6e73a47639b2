package unnamed;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;

/**
 * The config of "post_trigger_key": the post page's ad position and how long the page waits
 * for its second ad.
 */
public class PostAdConfig extends AdTrigger {
    public static final ExecutorService EXECUTOR = ThreadUtils.createExecutor(1, 1, "postAd");

    public long timeoutMillis;

    public PostAdConfig(String key, JSONObject json) {
        super(key, json);
    }

    @Override
    public void read(JSONObject json) {
        super.read(json);
        timeoutMillis = json.optLong("timeout_seconds", 5) * 1000L;
    }

    /**
     * Loads the second ad that the post page queues after its first.
     */
    @Override
    public void load() {
        if (enabled && nextAd == null) {
            firstLoader = preload(getPos(), ad -> nextAd = ad);
        }
    }
}
