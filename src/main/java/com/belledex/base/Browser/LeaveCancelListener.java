package com.belledex.base.Browser;

import android.view.View;

import com.belledex.base.Main.settingsdialog.ActionDialog;

/**
 * Cancel button of the leave-incognito question: closes the dialog and stays incognito.
 */
class LeaveCancelListener implements View.OnClickListener {
    final BrowserActivity activity;
    final ActionDialog dialog;

    LeaveCancelListener(BrowserActivity activity, ActionDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the dialog closes; the activity and incognito mode stay as they are.
        dialog.dialog.dismiss();
    }
}
