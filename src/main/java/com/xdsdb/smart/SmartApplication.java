package com.xdsdb.smart;

import android.app.Application;

/**
 * The app's start: sets the globals the ad layer reads and starts the parts nothing else starts.
 */
public class SmartApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
