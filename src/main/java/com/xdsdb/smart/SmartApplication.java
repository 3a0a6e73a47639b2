package com.xdsdb.smart;

import android.app.Application;

import unnamed.AppGlobals;
import unnamed.ListUtils;

/**
 * The app's start: sets the globals the ad layer reads and starts the parts nothing else starts.
 */
public class SmartApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppGlobals.application = this;
        AppGlobals.appInfo.appName = getString(R.string.app_name);
        ListUtils.context = this;
    }
}
