package com.belledex.base.Browser.database.stats;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belledex.base.Browser.database.BrowserDatabase;

/**
 * Hourly usage buckets, one row per hour key.
 */
public class StatsClearer extends BrowserDatabase {

    public StatsClearer(Context context) {
        super(context);
    }

    /**
     * Returns the stored entry for hour, or a new one with 0 millis, named after the key's
     * "yyyyMMdd" day, when the hour has none.
     */
    public UsageEntry getEntry(String hour) {
        Cursor c = getReadableDatabase().rawQuery(
                "SELECT hour, name, millis FROM stats WHERE hour = ?", new String[]{hour});
        try {
            if (c.moveToFirst()) {
                return new UsageEntry(c.getString(0), c.getString(1), c.getLong(2));
            }
        } finally {
            c.close();
        }
        // Not stored until saveEntry. The name is the first 8 characters, the yyyyMMdd part; a key
        // shorter than 8 is used whole.
        return new UsageEntry(hour, hour.substring(0, Math.min(8, hour.length())), 0);
    }

    /**
     * Stores entry, replacing any earlier entry for the same hour.
     */
    public void saveEntry(UsageEntry entry) {
        ContentValues values = new ContentValues();
        values.put("hour", entry.hour);
        values.put("name", entry.name);
        values.put("millis", entry.millis);
        // hour is the primary key, so REPLACE drops the old row and inserts this one; millis is
        // overwritten, not added to.
        getWritableDatabase().insertWithOnConflict("stats", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void clear() {
        getWritableDatabase().delete("stats", null, null);
    }
}
