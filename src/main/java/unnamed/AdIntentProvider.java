package unnamed;

import android.content.Context;
import android.content.Intent;

import com.talrobex.battery.business.ad.config.MotionGeneralAdImpl;
import com.talrobex.function.mm.ui.BaseGeneralPopLdsAdActivity;
import com.talrobex.function.mm.ui.BaseGeneralPostActivity;

import java.util.function.Supplier;

/**
 * The program's own intents and pop-ad parts. instance.provider.get() and
 * Holder.INSTANCE.getIntentFactory() give the same factory.
 */
public class AdIntentProvider {
    public static final AdIntentProvider instance = new AdIntentProvider();

    public static class Holder {
        public static final AdIntentProvider INSTANCE = instance;
    }

    public final IntentFactory factory = new IntentFactory();
    public final Supplier<IntentFactory> provider = () -> factory;

    public IntentFactory getIntentFactory() {
        return provider.get();
    }

    public static class IntentFactory {
        /**
         * A negative id keeps the default pop layout.
         */
        public int getPopLayoutId() {
            return -1;
        }

        /**
         * Without an ad in the first slot the pop page closes.
         */
        public boolean isFallbackEnabled() {
            return false;
        }

        public AdHandle createPopAd() {
            return new MotionGeneralAdImpl();
        }

        public Intent getIntent() {
            return new Intent(AppContext.context, BaseGeneralPopLdsAdActivity.class);
        }

        public Intent getPostIntent() {
            return new Intent(AppContext.context, BaseGeneralPostActivity.class);
        }

        /**
         * A scene prompt's button opens the post ad page.
         */
        public Intent getSceneIntent(Context context) {
            return new Intent(context, BaseGeneralPostActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}
