package com.belledex.base.Browser;

/**
 * Delayed part of BrowserActivity.scheduleTabScroll: puts the current page back at scrollY.
 */
class ScrollRunnable implements Runnable {
    final BrowserActivity activity;
    final int scrollY;

    ScrollRunnable(BrowserActivity activity, int scrollY) {
        this.activity = activity;
        this.scrollY = scrollY;
    }

    @Override
    public void run() {
        // Reads currentView when it runs, so it restores the tab shown then, not the one at
        // scheduling.
        activity.currentView.webView.restoreScroll(scrollY);
    }
}
