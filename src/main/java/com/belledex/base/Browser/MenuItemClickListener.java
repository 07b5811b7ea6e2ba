package com.belledex.base.Browser;

import android.view.View;
import android.widget.AdapterView;

/**
 * Tab list of the tab menu: a tap on another tab closes the menu and switches to that tab once the
 * pages have animated; a tap on the tab shown just closes the menu.
 */
class MenuItemClickListener implements AdapterView.OnItemClickListener {
    final BrowserActivity activity;

    MenuItemClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Synced before closing so hideMenu acts on the tab actually shown.
        activity.setCurrentView(activity.viewPager.getCurrentItem());
        activity.hideMenu(true);

        // Compared with the pager's item. A tap on the shown tab only closes the menu.
        if (position != activity.viewPager.getCurrentItem()) {
            activity.activateTab(position);
        }
    }
}
