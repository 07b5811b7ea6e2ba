package com.belledex.base.Browser;

import android.view.View;

/**
 * Close button of the tab menu: closes the tab on screen. Closing the last one ends the activity.
 */
class CloseTabClickListener implements View.OnClickListener {
    final BrowserActivity activity;

    CloseTabClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the pager's current item, the tab on screen.
        activity.closeTab(activity.viewPager.getCurrentItem());
    }
}
