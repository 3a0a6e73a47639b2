/*
 * Tracks charging sessions from battery broadcasts and stores each finished session in SQLite.
 * init registers a battery-change receiver and a screen-off receiver on the application context.
 * The battery receiver moves chargeState between NOT_CHARGE and CHARGING, records start, full and
 * per-plug speed data, and when a session ends hands a ChargeSaveTask to a background thread. The
 * screen-off receiver adds timestamps to maintainTimes while charging, and the battery receiver
 * copies and clears them at session end, both under a lock on the service instance. destroy
 * unregisters both receivers.
 */
package unnamed;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.BatteryManager;

import com.talrobex.newbattery.charge.chargerecord.PowerChargeDay;
import com.talrobex.newbattery.charge.chargerecord.PowerChargeDetail;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * <p>
 * 描述：充电
 */
public class ChargeRecordService {

    /**
     * Created on the first getInstance call and then shared by every caller, including
     * ScreenOffReceiver.
     */
    public static ChargeRecordService instance = null;
    public BatteryChangeReceiver batteryReceiver;
    public ScreenOffReceiver screenOffReceiver;

    /**
     * Double-checked creation: an existing instance is returned without locking, and the second
     * check inside the class lock makes concurrent first callers get one instance.
     */
    public static ChargeRecordService getInstance() {
        if (null != instance) {
            return instance;
        }
        synchronized (ChargeRecordService.class) {
            if (null == instance) {
                instance = new ChargeRecordService();
            }
            return instance;
        }
    }

    public int batteryBefore; //开始充电时电池百分比
    public int batteryAfter; //结束充电后电池百分比
    public long fullChargeTime;    //充满电时间(getTimeInMillis())(如果开始充电并结束充电过程未充满电,fullChargeTime = 0)
    public long chargeBeginTime; //充电开始时间(setTimeInMillis)
    public long chargeEndTime; //充电结束时间(setTimeInMillis)

    public enum ChargeState {
        //用户不在充电状态
        NOT_CHARGE,
        //用户正在充电
        CHARGING,
    }

    //记录用户是否在充电
    public ChargeState chargeState;

    //用户在充电过程中的保养时间
    public ArrayList<Long> maintainTimes = new ArrayList<>();

    /**
     * chargeState starts at NOT_CHARGE so the first charging broadcast opens a session. When
     * AppGlobals.application is null the receivers are created but not registered, so no
     * broadcasts arrive.
     */
    public void init() {
        AdLogger.log("jdoe_charge", "ChargeRecordService 初始化");
        chargeState = ChargeState.NOT_CHARGE;
        batteryReceiver = new BatteryChangeReceiver();
        screenOffReceiver = new ScreenOffReceiver();
        Context context = AppGlobals.application;
        if (null != context) {
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
            // battery state right away; if the device is already charging, a session opens on that
            // first delivery.
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            context.registerReceiver(batteryReceiver, filter);
            IntentFilter screenOffFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
            context.registerReceiver(screenOffReceiver, screenOffFilter);
        }
    }

    /**
     * Nulling batteryReceiver makes later calls skip the unregister. Both receivers that init
     * registered are unregistered here.
     */
    public void destroy() {
        AdLogger.log("jdoe_charge", "ChargeRecordService onDestroy");
        if (null != batteryReceiver) {
            Context context = AppGlobals.application;
            if (null != context) {
                context.unregisterReceiver(batteryReceiver);
                context.unregisterReceiver(screenOffReceiver);
            }
            batteryReceiver = null;
        }
    }

    /**
     * 电池广播变化接收器
     */
    public class BatteryChangeReceiver extends BroadcastReceiver {

        /**
         * Level and time at which the speed measurement began; both are reset only when a session
         * opens, so speed is averaged over the whole session so far.
         */
        public int startLevel = 0;
        public long speedStartTime = 0;

        @Override
        public void onReceive(Context context, Intent intent) {
            int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0); // 电池充电的方式 USB/AC
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0); //电池当前的电量
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100); //电池总电量
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
            int batteryPercent = level * 100 / scale;   //电池百分比
            // Charging means status CHARGING, or FULL while a plug type is reported; FULL with no
            // plug goes to the else branch and ends the session.
            if (status == BatteryManager.BATTERY_STATUS_CHARGING || (status == BatteryManager.BATTERY_STATUS_FULL && plugged != 0)) {
                // Only the first charging broadcast of a session sets the begin time and starting
                // percentage; later ones while CHARGING skip this block.
                if (chargeState == ChargeState.NOT_CHARGE) {
                    //开始充电
                    AdLogger.log("jdoe_charge", "ChargeRecordService 开始充电");
                    chargeState = ChargeState.CHARGING;
                    Calendar calendar = Calendar.getInstance();
                    chargeBeginTime = calendar.getTimeInMillis();
                    batteryBefore = batteryPercent;
                    fullChargeTime = 0;     //假设充满电时间为为0,只要事实没有变化,说明充满电这件事未发生,直接退订充电过程可以做出判断

                    startLevel = batteryPercent;
                    speedStartTime = Calendar.getInstance().getTimeInMillis();
                }

                // fullChargeTime keeps the time of the first broadcast reporting 100, since later
                // ones see it non-zero.
                if (batteryPercent == 100 && fullChargeTime == 0) {
                    //记录充满电的时间
                    Calendar calendar = Calendar.getInstance();
                    fullChargeTime = calendar.getTimeInMillis();
                }

                // Speed is measured from the session start: from 40% at speedStartTime to 45%
                // 600000 ms later gives 600000 / 5 = 120000 ms per percent. Only a rise of at
                // least one point is measured, so a flat or falling level never divides by zero.
                int changePercent = batteryPercent - startLevel;
                if (0 != changePercent && changePercent >= 1) {
                    long elapse = Calendar.getInstance().getTimeInMillis() - speedStartTime;
                    long chargeSpeed = elapse / changePercent;//充电速度 ms/%
                    // Plug types other than AC, USB or wireless leave the key null, and nothing is
                    // stored.
                    String chargeSpeedKey = null;
                    switch (plugged) {
                        case BatteryManager.BATTERY_PLUGGED_AC:
                            chargeSpeedKey = "KEY_AC_CHARGE_SPEED";
                            break;
                        case BatteryManager.BATTERY_PLUGGED_USB:
                            chargeSpeedKey = "KEY_USB_CHARGE_SPEED";
                            break;
                        case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                            chargeSpeedKey = "KEY_WIRELESS_CHARGE_SPEED";
                            break;
                    }
                    // Only the first speed per plug type is kept; a stored 0 counts as absent and
                    // is replaced on the next broadcast.
                    if (null != chargeSpeedKey && SpHelper.getLong(chargeSpeedKey, 0) == 0) {
                        SpHelper.putLong(chargeSpeedKey, chargeSpeed, null);
                    }
                }
            } else {
                // Every other status ends an open session; FULL while still plugged in keeps it
                // open, so the time plugged in after full is measured.
                if (chargeState == ChargeState.CHARGING) {
                    //结束充电
                    AdLogger.log("jdoe_charge", "ChargeRecordService 充电结束了");
                    // Any non-charging broadcast while CHARGING closes the session once; further
                    // ones see NOT_CHARGE and do nothing.
                    chargeState = ChargeState.NOT_CHARGE;
                    chargeEndTime = Calendar.getInstance().getTimeInMillis();
                    batteryAfter = batteryPercent;

                    //用户在充电过程中的保养时间
                    final ArrayList<Long> chargeMaintainTime = new ArrayList<>();
                    //充电开关是否打开
                    boolean chargeSwitch = SettingsPrefs.get().getBoolean("sp_key_charging_switch", true);
                    // With the switch key absent it defaults to true. With the switch off,
                    // maintainTimes is neither read nor cleared here, and the session is saved
                    // with an empty list.
                    if (chargeSwitch) {
                        //充电开关是打开的,那么可能有充电时挂起的数据

                        //线程安全的哟
                        ArrayList<Long> tempList;
                        synchronized (ChargeRecordService.this) {
                            // Copied while holding the service instance's lock, which
                            // ScreenOffReceiver also takes when adding, so the loop below iterates
                            // a snapshot.
                            tempList = new ArrayList<>(maintainTimes);
                        }
                        AdLogger.log("jdoe_charge", "chargeSwith true size = " + tempList.size());
                        //拷贝转移数据
                        for (Long t : tempList) {
                            //只取充电过程中的保养时间
                            if (t >= chargeBeginTime && t <= chargeEndTime) {
                                chargeMaintainTime.add(t);
                            }
                        }
                        //清空 maintainTimes
                        synchronized (ChargeRecordService.this) {
                            // Clears the whole list, not only the entries copied into this
                            // session, so the next session starts empty.
                            maintainTimes.clear();
                            AdLogger.log("jdoe_charge", " chargeMaintainTime.clear();");
                        }
                    }

                    final long chargeTime = chargeEndTime - chargeBeginTime;   //完成此次充电用的时间
                    final int beforeCharge = batteryBefore;
                    final int afterCharge = batteryAfter;
                    final int diff = afterCharge - beforeCharge;

                    AdLogger.log("jdoe_charge", "充电时间 = " + chargeTime,
                            "充电占比(大于2才行) = diff=" + diff,
                            " afterCharge=" + afterCharge,
                            "  beforeCharge=" + beforeCharge);
                    // A session is saved only if it took positive time and gained more than 2
                    // points: 50% to 52% is skipped, 50% to 53% is saved.
                    if (chargeTime > 0 && diff > 2) {
                        final int chargeType;//本次充电列入哪些统计
                        //【充电类型】1.条件: 刚充满电, 插上充电器后超过20min拔出充电器. 结论: 超大充
                        if (fullChargeTime != 0 && chargeEndTime - fullChargeTime >= 20 * 60 * 1000) {
                            // Type 1 needs a recorded full time and at least 1200000 ms plugged in
                            // after it: full at t and unplugged at t + 1500000 ms gives 1. Failing
                            // that, a start at 0% gives 2, and anything else gives 3.
                            chargeType = 1;
                        } else //【充电类型】2.条件: 开始充电时电池百分比为0, 刚充满电. 结论: 满电充
                            if (beforeCharge == 0) {
                                chargeType = 2;
                            } else {
                                chargeType = 3;
                            }

                        //子线程中写入数据库以供统计
                        if (null != saveTask && saveTask.running) {
                            //说明还在正常保存中，忽略掉
                            return;
                        }
                        // Reached only when no earlier task is still running; while one runs, the
                        // return above drops this session's data.
                        saveTask = null;
                        // completeTime falls back to the end time when the battery never reached
                        // 100%. The task gets this session's filtered list, not maintainTimes
                        // itself.
                        ThreadUtil.runOnBackground(saveTask = new ChargeSaveTask(chargeBeginTime, chargeEndTime, fullChargeTime == 0 ? chargeEndTime : fullChargeTime, batteryBefore, batteryAfter, chargeType, chargeMaintainTime));
                        AdLogger.log("jdoe_charge", "运行 ChargeReceiver ThreadUtil.runOnBackground(DBRunnable)");
                    }
                }
            }
        }
    }

    /**
     * Last submitted task; the receiver reads its running flag to avoid starting a second save
     * while one is in progress.
     */
    public ChargeSaveTask saveTask;

    /**
     * Holds one finished session's values and writes them to three databases when run on a
     * background thread.
     */
    public static class ChargeSaveTask implements Runnable {

        public long beginTime;
        public long endTime;
        public long completeTime;
        public int beforeCharge;
        public int afterCharge;
        public int chargeType;
        public ArrayList<Long> maintainTimes;

        public boolean running = false;

        public ChargeSaveTask(long beginTime, long endTime, long completeTime, int beforeCharge, int afterCharge, int chargeType, ArrayList<Long> maintainTimes) {
            this.beginTime = beginTime;
            this.endTime = endTime;
            this.completeTime = completeTime;
            this.beforeCharge = beforeCharge;
            this.afterCharge = afterCharge;
            this.chargeType = chargeType;
            this.maintainTimes = maintainTimes;
        }

        /**
         * Order: record the day in charge_day_db if it is not there yet, post ChargeDayTask to the
         * main handler 5000 ms later, insert the session row into charge_detail_db, then insert
         * the maintain times into charge_maintain_db if there are any. Nothing is written when the
         * application is null.
         */
        @Override
        public void run() {
            running = true;
            try {
                Application application = AppGlobals.application;
                if (application != null) {
                    PowerChargeDay chargeDay = new PowerChargeDay();
                    // The session is filed under the day that PowerChargeDay derives from endTime.
                    chargeDay.setTime(endTime);

                    ChargeDayManager chargeDayManager = new ChargeDayManager(application);
                    AdLogger.log("jdoe_charge", "记录这天充过电 ChargeDayManager addChargeDay");

                    //先查下是否有这天的数据
                    boolean isExist = false;

                    // Any existing row for this day marks it as recorded, and the insert below is
                    // then skipped.
                    String sql = "select * from charge_day_db where charge_day = " + chargeDay.day;
                    SQLiteDatabase db = chargeDayManager.dbHelper.getReadableDatabase();
                    Cursor cursor = db.rawQuery(sql, null);
                    if (null != cursor) {
                        if (cursor.getCount() > 0) {
                            isExist = true;
                            AdLogger.log("jdoe_charge", "已经记录过这天了");
                        }
                        cursor.close();
                    }
                    // The readable database is closed before a writable one is opened for the
                    // insert.
                    db.close();

                    if (!isExist) {
                        //说明之前没有过充电的数据
                        ContentValues values = new ContentValues();
                        values.put("charge_day", chargeDay.day);
                        db = chargeDayManager.dbHelper.getWritableDatabase();
                        db.insert("charge_day_db", null, values);
                        db.close();
                    }

                    ChargeDayTask runnable = new ChargeDayTask(chargeDayManager);
                    ThreadUtil.mainHandler.postDelayed(runnable, 5000);


                    PowerChargeDetail chargeDetail = new PowerChargeDetail();
                    chargeDetail.chargeDay = chargeDay.day; //本次充电记录的日期
                    chargeDetail.beginTime = beginTime;
                    chargeDetail.endTime = endTime;
                    chargeDetail.completeTime = completeTime;
                    chargeDetail.beforeCharge = beforeCharge;
                    chargeDetail.afterCharge = afterCharge;
                    chargeDetail.chargeType = chargeType;
                    ArrayList<Long> maintainTimes = this.maintainTimes;

                    // Creates the list if PowerChargeDetail leaves it null, so the session's times
                    // can be copied in.
                    if (null == chargeDetail.maintainTimes) {
                        chargeDetail.maintainTimes = new ArrayList<>();
                    }
                    if (maintainTimes != null) {
                        chargeDetail.maintainTimes.addAll(maintainTimes);
                    }
                    SQLiteOpenHelper chargeDetailOH = new ChargeDetailDbHelper(application);
                    SQLiteOpenHelper chargeMaintainOH = new ChargeMaintainDbHelper(application);

                    ContentValues detailContentValues = new ContentValues();
                    detailContentValues.put("charge_day", chargeDetail.chargeDay);
                    detailContentValues.put("begin_time", chargeDetail.beginTime);
                    detailContentValues.put("end_time", chargeDetail.endTime);
                    detailContentValues.put("complete_time", chargeDetail.completeTime);
                    detailContentValues.put("before_charge", chargeDetail.beforeCharge);
                    detailContentValues.put("after_charge", chargeDetail.afterCharge);
                    detailContentValues.put("charge_type", chargeDetail.chargeType);
                    SQLiteDatabase detailDB = chargeDetailOH.getWritableDatabase();
                    detailDB.insert("charge_detail_db", null, detailContentValues);
                    detailDB.close();
                    if (chargeDetail.maintainTimes != null && chargeDetail.maintainTimes.size() > 0) {
                        ContentValues maintainContentValues = new ContentValues();

                        StringBuilder stringBuilder = new StringBuilder();
                        // Times are joined with a trailing separator: 1000 and 2000 give
                        // "1000;2000;".
                        for (Long time : chargeDetail.maintainTimes) {
                            stringBuilder.append(time.longValue());
                            stringBuilder.append(";");
                        }
                        String maintainTimeStr = stringBuilder.toString();

                        // In this table the charge_day column gets the session end time in
                        // milliseconds, not the day value used in the other two tables.
                        maintainContentValues.put("charge_day", chargeDetail.endTime);
                        maintainContentValues.put("maintain_time", maintainTimeStr);
                        SQLiteDatabase maintainDB = chargeMaintainOH.getWritableDatabase();
                        maintainDB.insert("charge_maintain_db", null, maintainContentValues);
                        AdLogger.log("jdoe_charge", "charge_maintain_db 添加 " + "充电保养");
                        maintainDB.close();
                    }

                    // Both helpers are closed even when no maintain row was written.
                    chargeDetailOH.close();
                    chargeMaintainOH.close();
                    AdLogger.log("charge_record", "充电完成 向数据库添加此次充电记录");
                }
            } finally {
                // Reached after the writes, also when application is null or a write throws.
                running = false;
            }
        }
    }

    /**
     * 屏幕锁屏广播
     */
    public static class ScreenOffReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            AdLogger.log("jdoe_charge", "current is LockScreen");
            // Only screen-off events while charging are recorded; each adds the current time to
            // the singleton's maintainTimes under its lock, for the battery receiver to collect
            // when the session ends.
            if (BatteryStatus.isCharging()) {
                AdLogger.log("jdoe_charge", "current is Charging");
                ChargeRecordService chargeRecordService = ChargeRecordService.getInstance();
                Calendar calendar = Calendar.getInstance();
                long maintainAt = calendar.getTimeInMillis();
                synchronized (chargeRecordService) {
                    chargeRecordService.maintainTimes.add(maintainAt);
                    AdLogger.log("jdoe_charge", "chargeMaintainTime = " + chargeRecordService.maintainTimes.size());
                }
            }
        }
    }

}
