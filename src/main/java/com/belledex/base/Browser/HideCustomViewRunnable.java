package com.belledex.base.Browser;

/**
 * Runs once the tab menu has slid out: brings the main FAB back, unless the menu was opened again
 * meanwhile.
 */
class HideCustomViewRunnable implements Runnable {
    final BrowserActivity activity;

    HideCustomViewRunnable(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // menuShown is read when this runs, not when it was posted, so reopening the menu during
        // the slide keeps the FAB hidden.
        if (!activity.menuShown) {
            activity.fab.show(true);
        }
    }
}
