package com.belledex.base.Browser;

/**
 * Delayed part of BrowserActivity.activateTab: once the pages have animated, the pager moves from
 * currentItem to the tab at index and the activity follows it.
 */
class ActivateTabRunnable implements Runnable {
    final BrowserActivity activity;
    final int index;
    final int currentItem;

    ActivateTabRunnable(BrowserActivity activity, int index, int currentItem) {
        this.activity = activity;
        this.index = index;
        this.currentItem = currentItem;
    }

    @Override
    public void run() {
        // The tabs may have changed during the delay.
        if (index >= activity.browserViews.size()) {
            return;
        }

        activity.selectedTab = index;
        activity.viewPager.selectPage(index, false);
        // setCurrentView has to run before setPageInfo, which reads activity.currentView.
        activity.setCurrentView(index);
        activity.ui.setPageInfo(activity.currentView.pageTitle, activity.currentView.pageUrl);
    }
}
