package com.belledex.base.Browser.database.bookmarks;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belledex.base.Browser.database.BrowserDatabase;

/**
 * Bookmarked pages, one row per url. Cursors carry url (column 0), title (column 1) and _id.
 */
public class BookmarkClearer extends BrowserDatabase {

    public BookmarkClearer(Context context) {
        super(context);
    }

    /**
     * Bookmarks url. Bookmarking a url again updates its title and time.
     */
    public void addBookmark(String url, String title) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("time", System.currentTimeMillis());

        SQLiteDatabase db = getWritableDatabase();
        // Update first and insert only when no row matched; url is UNIQUE, so inserting a
        // bookmarked url again would fail.
        if (db.update("bookmarks", values, "url = ?", new String[]{url}) == 0) {
            values.put("url", url);
            db.insert("bookmarks", null, values);
        }
    }

    public boolean isBookmarked(String url) {
        return getBookmark(url) != null;
    }

    /**
     * Returns the bookmark for url, or null when url is not bookmarked.
     */
    public SavedTab getBookmark(String url) {
        Cursor c = getReadableDatabase().rawQuery(
                "SELECT url, title, time FROM bookmarks WHERE url = ?", new String[]{url});
        try {
            // url is UNIQUE, so at most one row can match.
            return c.moveToFirst() ? new SavedTab(c.getString(0), c.getString(1), c.getLong(2)) : null;
        } finally {
            c.close();
        }
    }

    public void removeBookmark(String url) {
        getWritableDatabase().delete("bookmarks", "url = ?", new String[]{url});
    }

    /**
     * All bookmarks, newest first.
     */
    public Cursor getCursor() {
        // _id is selected because CursorAdapter needs a column of that name; the adapter reads
        // only columns 0 and 1.
        return getReadableDatabase().rawQuery(
                "SELECT url, title, _id FROM bookmarks ORDER BY time DESC", null);
    }

    /**
     * Bookmarks whose url or title contains filter (ignoring ASCII case), newest first.
     */
    public Cursor getCursor(String filter) {
        // instr, unlike LIKE, reads % and _ in filter as plain characters, and an empty filter
        // matches every row. A null title never matches, but the url still can. filter is bound
        // once per placeholder.
        return getReadableDatabase().rawQuery("SELECT url, title, _id FROM bookmarks "
                + "WHERE instr(lower(url), lower(?)) > 0 OR instr(lower(title), lower(?)) > 0 "
                + "ORDER BY time DESC", new String[]{filter, filter});
    }

    public void clear() {
        // Deletes every row; the table itself stays.
        getWritableDatabase().delete("bookmarks", null, null);
    }
}
