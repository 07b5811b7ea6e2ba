package com.belledex.base.Browser;

import android.view.Gravity;
import android.view.View;

/**
 * Toolbar bookmarks button: opens the right drawer with the bookmarks.
 */
class SettingsClickListener implements View.OnClickListener {
    final BrowserActivity activity;

    SettingsClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // END is the right side in left-to-right layouts and the left in right-to-left ones.
        activity.ui.drawerLayout.openDrawer(Gravity.END);
    }
}
