package com.belledex.base.Browser;

import android.view.View;

/**
 * Toolbar forward button: goes forward in the current tab's page history, when it can.
 */
class ForwardClickListener implements View.OnClickListener {
    final BrowserActivity activity;

    ForwardClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // currentView is first synced with the pager, so the button acts on the page on screen.
        activity.setCurrentView(activity.viewPager.getCurrentItem());

        if (activity.currentView.webView.canGoForward()) {
            activity.currentView.webView.goForward();
        }
    }
}
