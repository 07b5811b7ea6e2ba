package com.belledex.base.Browser;

/**
 * Long press on a bookmark list row taken as a url suggestion (set by setupTabListeners in place
 * of BookmarkLongClickListener): asks whether to remove the bookmark, as a bookmark row does.
 */
class UrlSuggestionLongClickListener extends BookmarkLongClickListener {

    /**
     * All behaviour comes from BookmarkLongClickListener; this class adds none.
     */
    UrlSuggestionLongClickListener(BrowserActivity activity) {
        super(activity);
    }
}
