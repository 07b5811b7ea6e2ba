package com.belledex.base.Browser;

import android.view.View;

/**
 * Long press on the main FAB: opens a new home page tab and shows it, when new tabs are allowed.
 */
class FabLongClickListener implements View.OnLongClickListener {
    final BrowserActivity activity;

    FabLongClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        if (activity.newTabAllowed) {
            activity.addBlankTab(true);
        }

        // The long press is consumed even when no tab is added, so no click follows it.
        return true;
    }
}
