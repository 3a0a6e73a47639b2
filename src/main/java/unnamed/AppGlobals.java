/*
 * Process-wide static state: the Application, plus config and info objects with built-in defaults,
 * the name "smart" and the channel "official", until start code replaces them.
 */
package unnamed;

import android.app.Application;

/**
 * Process-wide app state, set by the app's start.
 */
public class AppGlobals {
    public static Application application;
    public static AppConfig appConfig = new AppConfig();
    public static AppInfo appInfo = new AppInfo();

    public static class AppConfig {
        public String name = "smart";
    }

    public static class AppInfo {
        public String appName = "";
        public int appVersionCode;
        public String channel = "official";
    }
}
