package com.talrobex.framework.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * Base of the app's pages: subclasses build their page in onSafeCreate and read the page state
 * flags below.
 */
public class BaseFrameActivity extends Activity {
    /**
     * The page that was created last; cleared when that page is destroyed.
     */
    public static Activity currentActivity;
    public boolean closing;
    public boolean isActivityDestroyed;
    public boolean isActivityPaused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        if (isHideStatusBar()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        onSafeCreate(savedInstanceState);
    }

    /**
     * Builds the page; called from onCreate after super.onCreate.
     */
    public void onSafeCreate(Bundle savedInstanceState) {
    }

    public boolean isPopAdEnabled() {
        return false;
    }

    /**
     * When true, the page's window is made full screen before onSafeCreate.
     */
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isActivityPaused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isActivityPaused = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isActivityDestroyed = true;
        if (currentActivity == this) {
            currentActivity = null;
        }
    }
}
