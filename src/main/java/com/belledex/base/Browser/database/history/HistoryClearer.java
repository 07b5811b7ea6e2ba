package com.belledex.base.Browser.database.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belledex.base.Browser.database.BrowserDatabase;

/**
 * Visited pages, one row per url. Cursors carry url (column 0), title (column 1) and _id.
 */
public class HistoryClearer extends BrowserDatabase {

    public HistoryClearer(Context context) {
        super(context);
    }

    /**
     * Records a visit. A url already present keeps its row; its title and time are updated.
     */
    public void addEntry(String url, String title) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("time", System.currentTimeMillis());

        SQLiteDatabase db = getWritableDatabase();
        // Updating first keeps the row's _id; insert runs only when no row has this url, since a
        // second row with it would break the UNIQUE constraint.
        if (db.update("history", values, "url = ?", new String[]{url}) == 0) {
            values.put("url", url);
            db.insert("history", null, values);
        }
    }

    public boolean isInHistory(String url) {
        return getHistoryEntry(url) != null;
    }

    /**
     * Returns the stored entry for url, or null when the url was never visited.
     */
    public HistoryEntry getHistoryEntry(String url) {
        Cursor c = getReadableDatabase().rawQuery("SELECT url, title FROM history WHERE url = ?",
                new String[]{url});
        try {
            // url is UNIQUE, so at most one row can match.
            return c.moveToFirst() ? new HistoryEntry(c.getString(0), c.getString(1)) : null;
        } finally {
            c.close();
        }
    }

    public void removeEntry(String url) {
        getWritableDatabase().delete("history", "url = ?", new String[]{url});
    }

    /**
     * All entries, newest visit first.
     */
    public Cursor getCursor() {
        // _id is selected because CursorAdapter needs a column of that name; HistoryAdapter reads
        // only columns 0 and 1.
        return getReadableDatabase().rawQuery(
                "SELECT url, title, _id FROM history ORDER BY time DESC", null);
    }

    /**
     * Entries whose url or title contains filter (ignoring ASCII case), newest visit first.
     */
    public Cursor getCursor(String filter) {
        // instr, unlike LIKE, reads % and _ in filter as plain characters, and an empty filter
        // matches every row. A null title never matches, but the url still can.
        return getReadableDatabase().rawQuery("SELECT url, title, _id FROM history "
                + "WHERE instr(lower(url), lower(?)) > 0 OR instr(lower(title), lower(?)) > 0 "
                + "ORDER BY time DESC", new String[]{filter, filter});
    }

    public void clear() {
        // Deletes every row; the table itself stays.
        getWritableDatabase().delete("history", null, null);
    }
}
