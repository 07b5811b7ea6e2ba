package com.belledex.base.Browser;

import android.view.View;

/**
 * Arrow button of the tab menu: slides the menu out.
 */
class HideClickListener implements View.OnClickListener {
    /**
     * This listener keeps no state; whether the menu is shown is tracked by the activity.
     */
    final BrowserActivity activity;

    HideClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideMenu(true);
    }
}
