package com.belledex.base.Browser;

import android.view.View;

/**
 * Toolbar back button: goes back in the current tab's page history, when it has one.
 */
class BackClickListener implements View.OnClickListener {
    final BrowserActivity activity;

    BackClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // currentView is first synced with the pager, so the button acts on the page on screen.
        activity.setCurrentView(activity.viewPager.getCurrentItem());

        if (activity.currentView.webView.canGoBack()) {
            activity.currentView.webView.goBack();
        }
    }
}
