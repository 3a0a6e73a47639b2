package com.talrobex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One receiver for the battery and power broadcasts: each callback gets the intents of its actions.
 */
public class BatteryChangedReceiver extends BroadcastReceiver {

    public interface Callback {
        void onReceive(Context context, Intent intent);

        String[] getActions();
    }

    public final List<Callback> callbacks = new ArrayList<>();

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    /**
     * Registers this receiver for the actions of the callbacks added so far.
     */
    public void register(Context context) {
        IntentFilter filter = new IntentFilter();
        for (Callback callback : callbacks) {
            for (String action : callback.getActions()) {
                filter.addAction(action);
            }
        }
        context.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        for (Callback callback : callbacks) {
            if (Arrays.asList(callback.getActions()).contains(intent.getAction())) {
                callback.onReceive(context, intent);
            }
        }
    }
}
