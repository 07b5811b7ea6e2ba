package com.belledex.base.Browser;

import android.database.Cursor;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

/**
 * Bookmark list row taken as a url suggestion (set by setupTabListeners in place of
 * BookmarkClickListener): loads its url in the current tab and closes the right drawer.
 */
class UrlSuggestionClickListener implements AdapterView.OnItemClickListener {
    final BrowserActivity activity;

    UrlSuggestionClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Cursor cursor = (Cursor) parent.getItemAtPosition(position);

        if (cursor == null) {
            return;
        }

        activity.setCurrentView(activity.viewPager.getCurrentItem());
        activity.currentView.loadUrl(cursor.getString(0));

        activity.ui.drawerLayout.closeDrawer(Gravity.END);
    }
}
