package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Pair;

import com.xdsdb.smart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class LogUtilsTest {

    @Test
    public void putHintChainGivesEachPopTypeItsOwnHint() {
        Application app = RuntimeEnvironment.getApplication();
        HashMap<Integer, Pair<String, String>> map = new HashMap<>();
        // The chain of BaseGeneralPopAdActivity.initAdFromIntent
        Integer key = LogUtils.putHint(app, R.string.clean_ad_hint_trash1, first(app, R.string.clean_ad_hint_trash0), map, 0, 1);
        key = LogUtils.putHint(app, R.string.clean_ad_hint_boost1, first(app, R.string.clean_ad_hint_boost0), map, key, 2);
        key = LogUtils.putHint(app, R.string.clean_ad_hint_cooling1, first(app, R.string.clean_ad_hint_cooling0), map, key, 3);
        key = LogUtils.putHint(app, R.string.clean_ad_hint_install1, first(app, R.string.clean_ad_hint_install0), map, key, 5);
        key = LogUtils.putHint(app, R.string.clean_ad_hint_uninstall1, first(app, R.string.clean_ad_hint_uninstall0), map, key, 4);
        key = LogUtils.putHint(app, R.string.clean_ad_hint_wifi1, first(app, R.string.clean_ad_hint_wifi0), map, key, 6);
        key = LogUtils.putHint(app, R.string.clean_ad_hint_power_low1, first(app, R.string.clean_ad_hint_power_low0), map, key, 7);
        key = LogUtils.putHint(app, R.string.clean_ad_hint_power_in1, first(app, R.string.clean_ad_hint_power_in0), map, key, 8);
        key = LogUtils.putHint(app, R.string.clean_ad_hint_power_out1, first(app, R.string.clean_ad_hint_power_out0), map, key, 9);
        key = LogUtils.putHint(app, R.string.clean_ad_hint_power_full1, first(app, R.string.clean_ad_hint_power_full0), map, key, 10);
        key = LogUtils.putHint(app, R.string.clean_ad_hint_safe_check1, first(app, R.string.clean_ad_hint_safe_check0), map, key, 11);
        key = LogUtils.putHint(app, R.string.clean_ad_hint_virus_kill1, first(app, R.string.clean_ad_hint_virus_kill0), map, key, 12);
        key = LogUtils.putHint(app, R.string.clean_ad_hint_privacy_safety1, first(app, R.string.clean_ad_hint_privacy_safety0), map, key, 13);
        key = LogUtils.putHint(app, R.string.clean_ad_hint_pay_env1, first(app, R.string.clean_ad_hint_pay_env0), map, key, 14);
        map.put(LogUtils.putHint(app, R.string.clean_ad_hint_network_safety1, first(app, R.string.clean_ad_hint_network_safety0), map, key, 15),
                Pair.create(app.getString(R.string.clean_ad_hint_account_safety0), app.getString(R.string.clean_ad_hint_account_safety1)));

        // Hint strings of pop types 0..15: 3 install, 4 wifi, 5 uninstall, 6 low power, 7-9 power in/out/full
        int[][] byType = {
                {R.string.clean_ad_hint_trash0, R.string.clean_ad_hint_trash1},
                {R.string.clean_ad_hint_boost0, R.string.clean_ad_hint_boost1},
                {R.string.clean_ad_hint_cooling0, R.string.clean_ad_hint_cooling1},
                {R.string.clean_ad_hint_install0, R.string.clean_ad_hint_install1},
                {R.string.clean_ad_hint_wifi0, R.string.clean_ad_hint_wifi1},
                {R.string.clean_ad_hint_uninstall0, R.string.clean_ad_hint_uninstall1},
                {R.string.clean_ad_hint_power_low0, R.string.clean_ad_hint_power_low1},
                {R.string.clean_ad_hint_power_in0, R.string.clean_ad_hint_power_in1},
                {R.string.clean_ad_hint_power_out0, R.string.clean_ad_hint_power_out1},
                {R.string.clean_ad_hint_power_full0, R.string.clean_ad_hint_power_full1},
                {R.string.clean_ad_hint_safe_check0, R.string.clean_ad_hint_safe_check1},
                {R.string.clean_ad_hint_virus_kill0, R.string.clean_ad_hint_virus_kill1},
                {R.string.clean_ad_hint_privacy_safety0, R.string.clean_ad_hint_privacy_safety1},
                {R.string.clean_ad_hint_pay_env0, R.string.clean_ad_hint_pay_env1},
                {R.string.clean_ad_hint_network_safety0, R.string.clean_ad_hint_network_safety1},
                {R.string.clean_ad_hint_account_safety0, R.string.clean_ad_hint_account_safety1},
        };
        assertEquals(16, map.size());
        for (int type = 0; type < byType.length; type++) {
            assertEquals("type " + type, Pair.create(first(app, byType[type][0]), app.getString(byType[type][1])), map.get(type));
        }
    }

    private static String first(Application app, int resId) {
        return app.getString(resId, 7);
    }
}
