package com.belledex.base.Browser;

import android.view.View;

/**
 * New tab button of the tab menu: opens a new home page tab, shows it and closes the menu. Does
 * nothing when new tabs are not allowed (incognito).
 */
class NewTabClickListener implements View.OnClickListener {
    final BrowserActivity activity;

    NewTabClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When not allowed, the menu stays open and no tab is added.
        if (activity.newTabAllowed) {
            activity.addBlankTab(true);
            activity.hideMenu(true);
        }
    }
}
