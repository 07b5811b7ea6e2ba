package com.belledex.base.Browser.tabs;

/**
 * One row of the tab list: a tab's address, title, whether it is the one shown, and its position.
 */
public class TabItem {
    public String url;
    public String title;
    /**
     * Only the current tab's row is drawn bold in the accent colour.
     */
    public boolean current;
    public int index;

    public TabItem(String url, String title, boolean current, int index) {
        this.url = url;
        this.title = title;
        this.current = current;
        this.index = index;
    }
}
