/*
 * Runs once at process start. It sets the static contexts and app name, loads the shipped ad
 * config, initialises the GroMore loader, registers the post trigger, preloads ads, registers one
 * battery receiver and starts the charge record service.
 */
package com.xdsdb.smart;

import android.app.Application;

import com.talrobex.receiver.BatteryChangedReceiver;

import unnamed.AdConfigCenter;
import unnamed.AdListUtils;
import unnamed.AdManager;
import unnamed.AppGlobals;
import unnamed.ChargeRecordService;
import unnamed.GmAdLoader;
import unnamed.AppContext;
import unnamed.PostTrigger;
import unnamed.PowerConnectedReceiver;

/**
 * The app's start: sets the globals the ad layer reads and starts the parts nothing else starts.
 */
public class SmartApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppGlobals.application = this;
        AppGlobals.appInfo.appName = getString(R.string.app_name);
        AppContext.context = this;
        AdListUtils.appContext = this;
        // This must run before preload(), because preload reads the trigger configs that this load
        // fills through AdManager.loadTriggers.
        AdConfigCenter.InstanceHolder.instance.load(this);
        GmAdLoader.init(this);
        PostTrigger.register(this);
        AdManager.getInstance().preload();
        BatteryChangedReceiver batteryChangedReceiver = new BatteryChangedReceiver();
        // The callback must be added before register, which builds its IntentFilter only from the
        // callbacks present at that time.
        batteryChangedReceiver.addCallback(new PowerConnectedReceiver());
        batteryChangedReceiver.register(this);
        ChargeRecordService.getInstance().init();
    }
}
