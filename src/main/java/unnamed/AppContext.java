/*
 * Static holders for the app Context and for the app info that AppGlobals.appInfo refers to when
 * this class initializes.
 */
package unnamed;

import android.content.Context;

public class AppContext {
    public static Context context;
    public static AppGlobals.AppInfo appInfo = AppGlobals.appInfo;
}
