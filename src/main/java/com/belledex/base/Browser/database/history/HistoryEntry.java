package com.belledex.base.Browser.database.history;

/**
 * One visited page as stored in the history table.
 */
public class HistoryEntry {
    public String url;
    /**
     * May be null; the title column allows it.
     */
    public String title;

    public HistoryEntry(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
