/*
 * Creates the charge_detail.db schema at version 1. Each row stores its day, begin, end and
 * complete times, the charge before and after, and a charge type, all as integers. onUpgrade is
 * empty, so a version bump changes no table.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * One row per saved charge session, table charge_detail_db.
 */
public class ChargeDetailDbHelper extends SQLiteOpenHelper {

    public ChargeDetailDbHelper(Context context) {
        super(context, "charge_detail.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table charge_detail_db (_id integer primary key autoincrement, charge_day integer,"
                + " begin_time integer, end_time integer, complete_time integer, before_charge integer,"
                + " after_charge integer, charge_type integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
