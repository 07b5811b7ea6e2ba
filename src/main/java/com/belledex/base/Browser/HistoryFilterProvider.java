package com.belledex.base.Browser;

import android.database.Cursor;
import android.widget.FilterQueryProvider;

/**
 * Narrows the history suggestions to the entries matching the typed text.
 */
class HistoryFilterProvider implements FilterQueryProvider {
    final BrowserActivity activity;

    HistoryFilterProvider(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public Cursor runQuery(CharSequence constraint) {
        // A cleared filter passes null; it becomes an empty query instead of failing in toString.
        return activity.historyDb.getCursor(constraint == null ? "" : constraint.toString());
    }
}
