package com.belledex.base.Browser;

import android.view.View;

/**
 * Main FAB: opens the tab menu and hides itself meanwhile; when the menu is already open it
 * closes it (the FAB comes back once the menu has slid out).
 */
class FabClickListener implements View.OnClickListener {
    final BrowserActivity activity;

    FabClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.menuShown) {
            activity.hideMenu(true);
        } else {
            // The FAB is hidden before the menu opens and comes back only once hideMenu has slid
            // the menu out.
            activity.fab.hide(true);
            activity.showMenu();
        }
    }
}
