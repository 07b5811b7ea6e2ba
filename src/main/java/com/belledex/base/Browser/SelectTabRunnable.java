package com.belledex.base.Browser;

/**
 * Delayed part of BrowserActivity.selectTab: once the visible tab has animated out, it is closed
 * and the tab that takes its place is selected.
 */
class SelectTabRunnable implements Runnable {
    final BrowserActivity activity;
    final int origin;

    SelectTabRunnable(BrowserActivity activity, int origin) {
        this.activity = activity;
        this.origin = origin;
    }

    @Override
    public void run() {
        // origin is the tab's index from when this was posted.
        activity.closeTab(origin);
    }
}
