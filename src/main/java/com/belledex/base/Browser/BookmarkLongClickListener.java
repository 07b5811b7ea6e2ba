/*
 * Handles a long press on a bookmark row by reading that row's cursor and passing two of its
 * columns to the activity's remove dialog, which does the removal itself.
 */
package com.belledex.base.Browser;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import com.belledex.base.Browser.preferences.BrowserPreferences;
import com.belledex.browser.R;

/**
 * Long press on a bookmark row: asks whether to remove the bookmark, unless removing bookmarks is
 * turned off.
 */
class BookmarkLongClickListener implements AdapterView.OnItemLongClickListener {
    final BrowserActivity activity;

    BookmarkLongClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Cursor cursor = (Cursor) parent.getItemAtPosition(position);

        // Returning false leaves the press unhandled, so nothing is removed.
        if (cursor == null || BrowserPreferences.getDisableRemoveFromBookmarks(activity.prefs)) {
            return false;
        }

        // Column 0 is the same column BookmarkClickListener loads as the url.
        activity.showBookmarkRemoveDialog(R.drawable.ic_bookmark_48dp, cursor.getString(1), cursor.getString(0));

        return true;
    }
}
