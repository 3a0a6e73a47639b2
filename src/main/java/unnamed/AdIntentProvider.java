package unnamed;

import android.content.Context;
import android.content.Intent;

import com.talrobex.battery.business.ad.config.MotionGeneralAdImpl;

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
        public static final String POP_ACTIVITY = "com.talrobex.function.mm.ui.BaseGeneralPopLdsAdActivity";
        public static final String POST_ACTIVITY = "com.talrobex.function.mm.ui.BaseGeneralPostActivity";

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
            return new Intent().setClassName(ListUtils.context, POP_ACTIVITY);
        }

        public Intent getPostIntent() {
            return new Intent().setClassName(ListUtils.context, POST_ACTIVITY);
        }

        /**
         * A scene prompt's button opens the post ad page.
         */
        public Intent getSceneIntent(Context context) {
            return new Intent().setClassName(context, POST_ACTIVITY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}
