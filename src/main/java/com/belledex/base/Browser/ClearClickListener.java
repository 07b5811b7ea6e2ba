package com.belledex.base.Browser;

import android.view.View;

/**
 * Clear button of the tab menu: closes every tab, which empties the session and ends the activity.
 */
class ClearClickListener implements View.OnClickListener {
    final BrowserActivity activity;

    ClearClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeAll();
    }
}
