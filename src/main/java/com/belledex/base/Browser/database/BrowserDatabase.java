/*
 * Defines the schema of browser.db. It has url-keyed history and bookmarks tables, hourly stats, a
 * session table ordered by position, and a whitelist of single strings.
 */
package com.belledex.base.Browser.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The browser's one database file. Every store (history, bookmarks, stats, session, whitelist)
 * extends this helper, so whichever store opens the file first creates all tables.
 */
public class BrowserDatabase extends SQLiteOpenHelper {
    public static final String NAME = "browser.db";
    public static final int VERSION = 1;

    public BrowserDatabase(Context context) {
        // The same NAME and VERSION are passed by every store. onCreate runs only when the file
        // has no stored version yet.
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // url is UNIQUE, so a second insert of the same url fails; the stores update by url first
        // and insert only when no row matched.
        db.execSQL("CREATE TABLE history (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "url TEXT NOT NULL UNIQUE, title TEXT, time INTEGER)");
        db.execSQL("CREATE TABLE bookmarks (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "url TEXT NOT NULL UNIQUE, title TEXT, time INTEGER)");
        // hour is the key, so each hour has at most one row.
        db.execSQL("CREATE TABLE stats (hour TEXT PRIMARY KEY, name TEXT, millis INTEGER)");
        db.execSQL("CREATE TABLE session (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "position INTEGER, url TEXT, title TEXT, time INTEGER)");
        db.execSQL("CREATE TABLE whitelist (entry TEXT PRIMARY KEY)");
    }

    /**
     * Raising VERSION sends existing files here instead of to onCreate, and this body leaves their
     * tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
