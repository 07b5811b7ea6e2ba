package com.belledex.base.Browser;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

/**
 * History suggestion row under the URL field: loads the row's url in the current tab and closes
 * the suggestions.
 */
class HistoryClickListener implements AdapterView.OnItemClickListener {
    final BrowserActivity activity;

    HistoryClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Cursor cursor = (Cursor) parent.getItemAtPosition(position);

        // A position without a row gives no cursor; the tap is ignored.
        if (cursor == null) {
            return;
        }

        // Syncs currentView with the pager first so the url goes to the tab actually shown.
        activity.setCurrentView(activity.viewPager.getCurrentItem());
        activity.currentView.loadUrl(cursor.getString(0));

        activity.ui.hideSuggestions(activity.historyListView);

        // The FAB comes back only if it was visible before typing.
        if (activity.fabVisible) {
            activity.fab.show(true);
        }
    }
}
