/*
 * Declares one static config item named commonConfig, built with the shared CommonConfigTask
 * instance.
 */
package unnamed;

public class CommonConfig {
    public static final ConfigItem commonConfig = new ConfigItem("commonConfig", CommonConfigTask.instance);

    public CommonConfig() {
    }

    public static class ConfigItem {

        public Runnable task;

        public ConfigItem(String name, Runnable task) {
        }
    }
}
