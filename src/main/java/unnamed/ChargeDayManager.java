/*
 * Opens charge_day.db through an inner SQLiteOpenHelper and reads back the recorded charge days.
 * The table is created on first open, and version upgrades do nothing.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The days on which the phone was charged, table charge_day_db.
 */
public class ChargeDayManager {
    public SQLiteOpenHelper dbHelper;

    public ChargeDayManager(Context context) {
        dbHelper = new SQLiteOpenHelper(context, "charge_day.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("create table charge_day_db (_id integer primary key autoincrement, charge_day integer)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public ArrayList<Integer> getChargeDays() {
        ArrayList<Integer> days = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Days come back in ascending order, and duplicates are kept, one per row.
        Cursor cursor = db.rawQuery("select charge_day from charge_day_db order by charge_day", null);
        while (cursor.moveToNext()) {
            days.add(cursor.getInt(0));
        }
        cursor.close();
        // The database is closed after each read, so every call opens it again through the helper.
        db.close();
        return days;
    }
}
