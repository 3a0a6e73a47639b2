package unnamed;

import android.content.Context;

public class ListUtils {
    public static Context context;
    public static AppGlobals.AppInfo appInfo = AppGlobals.appInfo;
}
