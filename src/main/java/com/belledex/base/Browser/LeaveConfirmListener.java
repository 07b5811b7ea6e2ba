package com.belledex.base.Browser;

import android.content.Intent;
import android.view.View;

/**
 * Leave button of the leave-incognito question: starts a normal browser, which restores the saved
 * session, and ends the incognito one.
 */
class LeaveConfirmListener implements View.OnClickListener {
    final BrowserActivity activity;

    LeaveConfirmListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Started while this activity is still alive, then the incognito one ends.
        activity.startActivity(new Intent(activity, BrowserActivity.class));
        activity.finish();
    }
}
