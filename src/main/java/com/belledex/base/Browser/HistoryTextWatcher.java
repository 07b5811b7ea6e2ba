/*
 * Hands the URL field's finished text to the history adapter's filter after each edit. The before
 * and during callbacks are left empty because only the final text is used.
 */
package com.belledex.base.Browser;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the history suggestions as the URL field's text changes.
 */
class HistoryTextWatcher implements TextWatcher {
    final BrowserActivity activity;

    HistoryTextWatcher(BrowserActivity activity) {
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
        // The text is copied into a String because the Editable can keep changing. Filter.filter
        // queues the request and publishes its result asynchronously, so typing is not blocked by
        // the query.
        activity.historyAdapter.getFilter().filter(s.toString());
    }
}
