package com.belledex.base.Browser;

import android.support.v4.view.ViewPager;

/**
 * Keeps the activity in step with the tab pager: the selected tab, the current view, the back and
 * forward colours and the toolbar's title and host lines follow the page shown.
 */
class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final BrowserActivity activity;

    TabPageChangeListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // While a tab is being closed the pager may still report a page past the end.
        if (position < 0 || position >= activity.browserViews.size()) {
            return;
        }

        // selectedTab and currentView are set first because the nav colours and page info read
        // them.
        activity.selectedTab = position;
        activity.setCurrentView(position);
        activity.updateNavColors();
        activity.ui.setPageInfo(activity.currentView.pageTitle, activity.currentView.pageUrl);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
