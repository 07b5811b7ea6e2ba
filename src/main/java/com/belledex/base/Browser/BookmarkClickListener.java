package com.belledex.base.Browser;

import android.database.Cursor;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

/**
 * Bookmark row in the right drawer: loads the bookmark in the current tab and closes the drawer.
 */
class BookmarkClickListener implements AdapterView.OnItemClickListener {
    final BrowserActivity activity;

    BookmarkClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's item is its Cursor moved to that row.
        Cursor cursor = (Cursor) parent.getItemAtPosition(position);

        // A null cursor means the position has no row.
        if (cursor == null) {
            return;
        }

        activity.setCurrentView(activity.viewPager.getCurrentItem());
        // Column 0 is loaded as the page url.
        activity.currentView.loadUrl(cursor.getString(0));

        activity.ui.drawerLayout.closeDrawer(Gravity.END);
    }
}
