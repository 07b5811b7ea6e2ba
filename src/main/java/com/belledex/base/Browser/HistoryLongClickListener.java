package com.belledex.base.Browser;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import com.belledex.base.Browser.preferences.BrowserPreferences;
import com.belledex.browser.R;

/**
 * Long press on a history suggestion: asks whether to remove the entry from the history, unless
 * removing from the history is turned off.
 */
class HistoryLongClickListener implements AdapterView.OnItemLongClickListener {
    final BrowserActivity activity;

    HistoryLongClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Cursor cursor = (Cursor) parent.getItemAtPosition(position);

        // Returning false leaves the long press unconsumed, so it is treated as a normal press.
        if (cursor == null || BrowserPreferences.getDisableRemoveFromHistory(activity.prefs)) {
            return false;
        }

        // Column 0 is the url, as in HistoryClickListener; column 1 is passed alongside it.
        activity.showHistoryRemoveDialog(R.drawable.ic_close_48dp, cursor.getString(1), cursor.getString(0));

        return true;
    }
}
