/*
 * Keeps whitelist entries as whole strings, each at most once, and answers lookups for one entry
 * or returns all of them.
 */
package com.belledex.base.Browser.database.whitelist;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belledex.base.Browser.database.BrowserDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Urls and url parts exempt from ad blocking. Matching rules live in BrowserActivity.
 */
public class WhiteListClearer extends BrowserDatabase {

    public WhiteListClearer(Context context) {
        super(context);
    }

    /**
     * True only when url itself is stored as an entry.
     */
    public boolean contains(String url) {
        // = compares whole strings under SQLite's default binary collation, so case counts: a
        // stored "abc" does not match "ABC" or "abc/".
        Cursor c = getReadableDatabase().rawQuery("SELECT entry FROM whitelist WHERE entry = ?",
                new String[]{url});
        try {
            return c.moveToFirst();
        } finally {
            c.close();
        }
    }

    /**
     * All entries as Strings, in the order they were added.
     */
    public List getEntries() {
        List entries = new ArrayList();
        // rowid grows as rows are inserted, which gives the insertion order.
        Cursor c = getReadableDatabase().rawQuery("SELECT entry FROM whitelist ORDER BY rowid", null);
        try {
            while (c.moveToNext()) {
                entries.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return entries;
    }

    public void addEntry(String entry) {
        ContentValues values = new ContentValues();
        values.put("entry", entry);
        // entry is the primary key, so CONFLICT_IGNORE turns adding an existing entry into a no-op
        // that also keeps its place in getEntries.
        getWritableDatabase().insertWithOnConflict("whitelist", null, values,
                SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void removeEntry(String entry) {
        // Only the exact string is removed; an absent entry deletes nothing.
        getWritableDatabase().delete("whitelist", "entry = ?", new String[]{entry});
    }

    public void clear() {
        getWritableDatabase().delete("whitelist", null, null);
    }
}
