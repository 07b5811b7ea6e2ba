/*
 * Handles the refresh tap and relies on setCurrentView to tie currentView to the pager's page.
 */
package com.belledex.base.Browser;

import android.view.View;

/**
 * Toolbar refresh button: reloads the current tab's page.
 */
class RefreshClickListener implements View.OnClickListener {
    final BrowserActivity activity;

    RefreshClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Resyncs first, so the reload reaches the tab on screen rather than a stale currentView.
        activity.setCurrentView(activity.viewPager.getCurrentItem());
        activity.currentView.webView.reload();
    }
}
