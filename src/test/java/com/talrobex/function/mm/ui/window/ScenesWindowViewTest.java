/*
 * Checks ScenesWindowView for scene types 7, 8 and 9. Each shows its own icon, content text,
 * button text and button background, and a click on the button logs the scene's push_click stat
 * and starts the post page.
 */
package com.talrobex.function.mm.ui.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.da.generalad.R;
import com.talrobex.function.mm.ui.BaseGeneralPostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;


@RunWith(RobolectricTestRunner.class)
public class ScenesWindowViewTest {

    @Test
    public void eachSceneShowsItsContentAndItsClickReportsAndOpensTheScenePage() {
        Application app = RuntimeEnvironment.getApplication();
        // A sticky battery state of level 37 on scale 50, which the views show as 74% (37 / 50).
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 37).putExtra(BatteryManager.EXTRA_SCALE, 50));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Each row holds the scene type, the icon drawable, the button background and the button
        // text string.
        int[][] scenes = {
                {7, R.drawable.icon_power_is_connected, R.drawable.shape_scenes_window_btn_green, R.string.function_pop_ad_power_btn_open_text},
                {8, R.drawable.icon_power_is_disconnected, R.drawable.shape_scenes_window_btn_orange, R.string.function_pop_ad_power_btn_text},
                {9, R.drawable.icon_charging_is_complete, R.drawable.shape_scenes_window_btn_blue, R.string.function_pop_ad_power_btn_text},
        };
        // The connected scene's text carries no level. The other two show the 74% derived above.
        String[] texts = {"Charger connected. Clean up to charge faster.",
                "Charger disconnected, battery at 74%.", "Charging complete, battery at 74%."};
        String[] stats = {"charge_ad, push_click", "poweroff_ad, push_click", "fullcharge_ad, push_click"};
        for (int i = 0; i < scenes.length; i++) {
            ScenesWindowView view = new ScenesWindowView(app, scenes[i][0]);
            assertEquals(scenes[i][1], Shadows.shadowOf(view.iconView.getDrawable()).getCreatedFromResId());
            assertEquals(texts[i], view.contentView.getText().toString());
            assertEquals(app.getString(scenes[i][3]), view.goButton.getText().toString());
            assertEquals(scenes[i][2], Shadows.shadowOf(view.goButton.getBackground()).getCreatedFromResId());

            view.goButton.performClick();
            String stat = stats[i];
            assertTrue(ShadowLog.getLogsForTag("stat").stream().anyMatch(log -> log.msg.equals(stat)));
            // getNextStartedActivity removes each start it returns, so each pass reads the start
            // made by its own click.
            Intent started = Shadows.shadowOf(app).getNextStartedActivity();
            assertEquals(BaseGeneralPostActivity.class.getName(), started.getComponent().getClassName());
        }
    }
}
