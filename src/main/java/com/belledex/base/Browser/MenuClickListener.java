package com.belledex.base.Browser;

import android.view.View;

/**
 * Toolbar menu button: opens the overflow menu with rows built for the current page, or closes it
 * when it is open.
 */
class MenuClickListener implements View.OnClickListener {
    final BrowserActivity activity;

    MenuClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A second press closes the open menu instead of rebuilding it.
        if (activity.ui.isOverflowMenuShown()) {
            activity.ui.hideOverflowMenu();
        } else {
            // The rows depend on the current page, so currentView is synced before they are built.
            activity.setCurrentView(activity.viewPager.getCurrentItem());
            activity.buildMenuItems();
            activity.ui.showOverflowMenu();
        }
    }
}
