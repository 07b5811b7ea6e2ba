/*
 * Saves and restores the open tabs as rows of the session table, each tagged with its list index.
 * saveSession replaces all rows at once, and loadSession reads them back sorted by that index, so
 * the list returned follows the list last saved.
 */
package com.belledex.base.Browser.database.session;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belledex.base.Browser.database.BrowserDatabase;
import com.belledex.base.Browser.database.bookmarks.SavedTab;

import java.util.ArrayList;
import java.util.List;

/**
 * The open tabs of the last session, in tab order.
 */
public class SessionStore extends BrowserDatabase {

    public SessionStore(Context context) {
        super(context);
    }

    /**
     * Returns a new mutable list of the saved tabs in their saved order; empty when none.
     */
    public List loadSession() {
        List tabs = new ArrayList();
        // position is the list index written by saveSession, so tabs saved as [A, B, C] come back
        // as A, B, C.
        Cursor c = getReadableDatabase().rawQuery(
                "SELECT url, title, time FROM session ORDER BY position", null);
        try {
            while (c.moveToNext()) {
                tabs.add(new SavedTab(c.getString(0), c.getString(1), c.getLong(2)));
            }
        } finally {
            c.close();
        }
        return tabs;
    }

    /**
     * Replaces the stored session with savedTabs, a list of SavedTab.
     */
    public void saveSession(List savedTabs) {
        SQLiteDatabase db = getWritableDatabase();
        // The delete and the inserts share one transaction. An exception before
        // setTransactionSuccessful, such as an element that is not a SavedTab, rolls everything
        // back and keeps the previous session.
        db.beginTransaction();
        try {
            // Old rows go first, so a shorter list leaves no stale tabs behind, and an empty list
            // leaves the session empty.
            db.delete("session", null, null);
            for (int i = 0; i < savedTabs.size(); i++) {
                SavedTab tab = (SavedTab) savedTabs.get(i);
                ContentValues values = new ContentValues();
                values.put("position", i);
                values.put("url", tab.url);
                values.put("title", tab.title);
                values.put("time", tab.time);
                db.insert("session", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * A single delete, so no transaction is needed here.
     */
    public void clearSession() {
        getWritableDatabase().delete("session", null, null);
    }
}
