package com.talrobex.newbattery.charge.chargerecord;

import java.util.ArrayList;

/**
 * One charge session: its day (yyyyMMdd), times in ms, battery percent before and after, type and
 * screen-off times.
 */
public class PowerChargeDetail {
    public int chargeDay;
    public long beginTime;
    public long endTime;
    public long completeTime;
    public int beforeCharge;
    public int afterCharge;
    public int chargeType;
    public ArrayList<Long> maintainTimes;
}
