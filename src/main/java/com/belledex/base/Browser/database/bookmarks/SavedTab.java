package com.belledex.base.Browser.database.bookmarks;

/**
 * A page kept for later: a bookmark, or one tab of a saved session.
 */
public class SavedTab {
    public String url;
    public String title;
    /**
     * For a bookmark, the System.currentTimeMillis of its last save.
     */
    public long time;

    public SavedTab(String url, String title, long time) {
        this.url = url;
        this.title = title;
        this.time = time;
    }
}
