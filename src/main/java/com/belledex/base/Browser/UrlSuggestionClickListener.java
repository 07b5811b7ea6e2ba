package com.belledex.base.Browser;

/**
 * Bookmark list row taken as a url suggestion (set by setupTabListeners in place of
 * BookmarkClickListener): loads its url in the current tab and closes the right drawer, as a
 * bookmark row does.
 */
class UrlSuggestionClickListener extends BookmarkClickListener {

    /**
     * All behaviour comes from BookmarkClickListener; this class adds none.
     */
    UrlSuggestionClickListener(BrowserActivity activity) {
        super(activity);
    }
}
