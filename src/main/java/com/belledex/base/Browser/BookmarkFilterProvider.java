package com.belledex.base.Browser;

import android.database.Cursor;
import android.widget.FilterQueryProvider;

/**
 * Narrows the bookmark list in the right drawer to the bookmarks matching the typed text.
 */
class BookmarkFilterProvider implements FilterQueryProvider {
    final BrowserActivity activity;

    BookmarkFilterProvider(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public Cursor runQuery(CharSequence constraint) {
        // A cleared filter arrives as null and is passed to the store as an empty string.
        return activity.bookmarkStore.getCursor(constraint == null ? "" : constraint.toString());
    }
}
