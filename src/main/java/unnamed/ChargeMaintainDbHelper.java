/*
 * Creates charge_maintain.db at version 1 with a single table. Each row holds an integer charge
 * day and a text field of times. Because onUpgrade is empty, a version bump leaves the schema
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The screen-off times of a charge session, joined with ";", table charge_maintain_db.
 */
public class ChargeMaintainDbHelper extends SQLiteOpenHelper {

    public ChargeMaintainDbHelper(Context context) {
        super(context, "charge_maintain.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table charge_maintain_db (_id integer primary key autoincrement, charge_day integer, maintain_time text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
