package com.xdsdb.smart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talrobex.function.mm.ui.BaseGeneralPopAdActivity;
import com.talrobex.function.mm.ui.BaseGeneralPostActivity;
import com.talrobex.function.mm.ui.window.ScenesWindowView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command: boots the app, opens a screen the way its caller does, prints the
 * text on it and saves a PNG of it. Run with -Dtest=ScreenRun -Dscreen=pop|post|scene -Dtype=N
 * [-Dtrigger=KEY] [-Dlevel=N].
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenRun {
    @Test
    public void run() throws Exception {
        String screen = System.getProperty("screen", "pop");
        int type = Integer.parseInt(System.getProperty("type", "0"));
        String trigger = System.getProperty("trigger", "home_key");
        // The pages drop launches within 10 s of the device's start; the app preloads its ads meanwhile.
        idle(Duration.ofSeconds(11));
        // The device's part: the sticky battery state that the screens read their level from.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, Integer.parseInt(System.getProperty("level", "80")))
                .putExtra(BatteryManager.EXTRA_SCALE, 100);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
        // Robolectric's media player plays only sources it is told of, such as the power_finished alert.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Activity activity;
        if ("scene".equals(screen)) {
            activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout root = new FrameLayout(activity);
            root.addView(new ScenesWindowView(activity, type), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            activity.setContentView(root);
        } else {
            if ("post".equals(screen)) {
                BaseGeneralPostActivity.launchPostAd(trigger, type, false);
            } else {
                BaseGeneralPopAdActivity.startPopAd(trigger, type);
            }
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        }
        idle(Duration.ofMillis(1500));
        View root = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.println("screen " + screen + " type " + type + (activity.isFinishing() ? " (closed)" : "") + ":\n" + text);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/screen-" + screen + "-" + type + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    /** Lets the app's background loads finish and runs the main thread for the given time. */
    public static void idle(Duration duration) throws InterruptedException {
        for (long step = 0; step < duration.toMillis(); step += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    public static void collectText(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
