package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talrobex.function.mm.ui.BaseGeneralPostActivity;

/**
 * A pop page's close asks for the post ad: the receiver hands the post ad the pop page loaded to
 * the post page and opens it.
 */
public class PostTrigger extends BroadcastReceiver {
    public static final String ACTION = "post_trigger_action";

    public static Intent buildIntent(String triggerType, int type, boolean updateConfig) {
        return new Intent(ACTION)
                .putExtra("extra_trigger_type", triggerType)
                .putExtra("extra_type", type)
                .putExtra("extra_need_update_config", updateConfig);
    }

    public static void register(Context context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(new PostTrigger(), new IntentFilter(ACTION));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AdConfig.cachedAd = AdConfig.pendingCache;
        AdConfig.pendingCache = null;
        BaseGeneralPostActivity.launchPostAd(intent.getStringExtra("extra_trigger_type"),
                intent.getIntExtra("extra_type", -1), intent.getBooleanExtra("extra_need_update_config", false));
    }
}
