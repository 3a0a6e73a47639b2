/*
 * Stores the local calendar day of a millisecond time as one int.
 */
package com.talrobex.newbattery.charge.chargerecord;

import java.util.Calendar;

/**
 * A day with a charge, as yyyyMMdd (20240131).
 */
public class PowerChargeDay {
    public int day;

    public void setTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // MONTH is 0-based, hence the +1. Month is at most 12 and day at most 31, so the three
        // fields never overlap.
        day = calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
    }
}
