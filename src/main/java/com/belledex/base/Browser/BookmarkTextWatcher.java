/*
 * Passes the full search text to the bookmark adapter's filter after each edit; the other two
 * callbacks do nothing.
 */
package com.belledex.base.Browser;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the bookmark list as the bookmark search field's text changes.
 */
class BookmarkTextWatcher implements TextWatcher {
    final BrowserActivity activity;

    BookmarkTextWatcher(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Filter.filter runs the query on a worker thread and publishes results later, so typing
        // stays responsive.
        activity.ui.bookmarkAdapter.getFilter().filter(s.toString());
    }
}
