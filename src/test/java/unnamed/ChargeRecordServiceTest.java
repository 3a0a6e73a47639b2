/*
 * Drives the shared ChargeRecordService with sticky battery broadcasts on AC power and checks what
 * a charge session leaves: the charge speed in SpHelper, rows in the detail, maintain and day
 * databases, and a log of charge days. Tests move the service's start times back instead of
 * waiting in real time, and poll the databases until rows appear. A session that gains only two
 * points saves nothing, and a full battery while plugged in keeps the session open until it is
 * unplugged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.BatteryManager;
import android.os.Looper;

import com.talrobex.newbattery.charge.chargerecord.PowerChargeDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChargeRecordServiceTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * getInstance returns one shared service, so state such as saveTask carries over between
     * tests. Two of the tests clear it first.
     */
    final ChargeRecordService service = ChargeRecordService.getInstance();

    /**
     * Sends a sticky battery state with AC plugged and the level out of 100, then runs the main
     * looper so the service handles it.
     */
    void battery(int status, int level) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts the rows and then closes the helper, so each poll opens a new connection.
     */
    static long count(SQLiteOpenHelper helper, String table) {
        long rows = DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), table);
        helper.close();
        return rows;
    }

    @Test
    public void aChargeSessionIsSavedWithItsSpeedAndScreenOffTime() throws Exception {
        battery(BatteryManager.BATTERY_STATUS_CHARGING, 40);
        // Moving both start times back a minute makes the session one minute long. 5 points over
        // 60,000 ms must give a speed of at least 12,000.
        service.chargeBeginTime -= 60_000;
        service.batteryReceiver.speedStartTime -= 60_000;
        long beforeScreenOff = System.currentTimeMillis();
        // The screen-off time must land in maintain_time.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        battery(BatteryManager.BATTERY_STATUS_CHARGING, 45);
        // Discharging ends the session that went from 40 to 45.
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 45);

        assertTrue(SpHelper.getLong("KEY_AC_CHARGE_SPEED", 0) >= 60_000 / 5);
        ChargeMaintainDbHelper maintain = new ChargeMaintainDbHelper(app);
        long deadline = System.currentTimeMillis() + 10_000;
        while (count(maintain, "charge_maintain_db") == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        PowerChargeDay today = new PowerChargeDay();
        today.setTime(System.currentTimeMillis());
        SQLiteDatabase detail = new ChargeDetailDbHelper(app).getReadableDatabase();
        Cursor row = detail.rawQuery("select charge_day, before_charge, after_charge, charge_type from charge_detail_db", null);
        assertEquals(1, row.getCount());
        row.moveToFirst();
        assertEquals(today.day, row.getInt(0));
        assertEquals(40, row.getInt(1));
        assertEquals(45, row.getInt(2));
        // This session is stored with type 3, while the full-charge test below expects type 1.
        assertEquals(3, row.getInt(3));
        row.close();
        detail.close();
        SQLiteDatabase maintainDb = maintain.getReadableDatabase();
        String times = DatabaseUtils.stringForQuery(maintainDb, "select maintain_time from charge_maintain_db", null);
        maintain.close();
        // maintain_time holds a time followed by ';'. Without its last character the text parses
        // to a time no earlier than the screen-off broadcast.
        long screenOff = Long.parseLong(times.substring(0, times.length() - 1));
        assertTrue(times.endsWith(";") && screenOff >= beforeScreenOff);
        assertEquals(1, count(new ChargeDayManager(app).dbHelper, "charge_day_db"));

        // Five more seconds of looper time let the service log the day list, which must hold only
        // today.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(ShadowLog.getLogsForTag("jdoe_charge").stream()
                .anyMatch(log -> log.msg.equals("charge days = [" + today.day + "]")));
    }

    @Test
    public void fullWhilePluggedInKeepsTheSessionOpenUntilUnplugged() throws Exception {
        // Drops any save left pending by another test.
        service.saveTask = null;
        battery(BatteryManager.BATTERY_STATUS_CHARGING, 50);
        // Makes the session from 50 to 100 one hour long.
        service.chargeBeginTime -= 3_600_000;
        battery(BatteryManager.BATTERY_STATUS_CHARGING, 100);
        battery(BatteryManager.BATTERY_STATUS_FULL, 100);
        // A FULL status while still plugged leaves the state CHARGING instead of ending the
        // session.
        assertEquals(ChargeRecordService.ChargeState.CHARGING, service.chargeState);
        // Moving the full time back 20 minutes means the battery has stayed full that long before
        // unplugging, and the stored type is then 1.
        service.fullChargeTime -= 20 * 60_000;
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 100);

        ChargeDetailDbHelper detail = new ChargeDetailDbHelper(app);
        long deadline = System.currentTimeMillis() + 10_000;
        while (count(detail, "charge_detail_db") == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(1, DatabaseUtils.longForQuery(detail.getReadableDatabase(), "select charge_type from charge_detail_db", null));
        detail.close();
    }

    @Test
    public void aSessionGainingTwoPointsIsNotSaved() {
        service.saveTask = null;
        battery(BatteryManager.BATTERY_STATUS_CHARGING, 40);
        service.chargeBeginTime -= 60_000;
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 42);
        // A gain from 40 to 42 ends the session as NOT_CHARGE but schedules no save.
        assertEquals(ChargeRecordService.ChargeState.NOT_CHARGE, service.chargeState);
        assertNull(service.saveTask);
    }
}
