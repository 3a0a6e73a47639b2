/*
 * Starts a device registration check. When neither a register id nor a stored channel correction
 * exists, it first waits for a local register-done broadcast. Otherwise it starts at once.
 * Starting means running a ten-minute CountdownTimer with a ConfigTimeoutListener and calling
 * RegisterClient.register with a RegisterCallback, and both hold this controller. find hands back
 * cachedResult for any non-null manager, and isReady always returns false.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class DeviceRegisterController implements ShieldChecker {
    @NonNull
    public final AdConfig config;
    @Nullable
    public final Function<Void, String> callback;

    public CountdownTimer delayTimer;
    public SourceFlagSet cachedResult;
    public BroadcastReceiver registerReceiver;

    public DeviceRegisterController(@NonNull AdConfig config, @Nullable Function<Void, String> callback) {
        this.config = config;
        this.callback = callback;
    }

    @Nullable
    @Override
    public SourceFlagSet find(@Nullable ShieldAdConfig manager, int source) {
        // The source argument is ignored; a null manager gives null.
        if (manager == null)
            return null;
        return cachedResult;
    }

    @Override
    public void onCreate() {
        if (TextUtils.isEmpty(MidEnd.MidEndHolder.instance.getRegisterInfo().id) && TextUtils.isEmpty(SpHelper.getString("sp_channel_correct_json", ""))) {
            // Nothing registered yet: wait for the register broadcast before starting the check
            AdLogger.log("ShieldAdManager", "deviceRegister no register wait");
            registerReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // A non-null delayTimer means the check is already scheduled, so later
                    // broadcasts do nothing.
                    if (null != delayTimer)
                        return;
                    LocalBroadcastManager.getInstance(AppGlobals.context).unregisterReceiver(this);
                    // The timer is created right away, which arms the guard above, but it is
                    // started one minute later together with the register call.
                    delayTimer = new CountdownTimer(10 * 60 * 1000, new ConfigTimeoutListener(DeviceRegisterController.this));
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            delayTimer.start();
                            RegisterClient.register(null, config, new RegisterCallback(DeviceRegisterController.this));
                            AdLogger.log("ShieldAdManager", "deviceRegister start delay 10 min check");
                        }
                    };
                    MainThread.handler.postDelayed(runnable, 60 * 1000);
                    AdLogger.log("ShieldAdManager", "deviceRegister no register wait success");
                }
            };
            LocalBroadcastManager.getInstance(AppGlobals.context).registerReceiver(registerReceiver, new IntentFilter("action.framework.info.channel.register.done"));
        } else {
            delayTimer = new CountdownTimer(10 * 60 * 1000, new ConfigTimeoutListener(this));
            delayTimer.start();
            RegisterClient.register(null, config, new RegisterCallback(this));
            AdLogger.log("ShieldAdManager", "deviceRegister start delay 10 min check");
        }
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public String name() {
        return "deviceRegister";
    }
}
