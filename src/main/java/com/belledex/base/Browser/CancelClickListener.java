package com.belledex.base.Browser;

import android.view.View;

import com.belledex.base.Main.settingsdialog.ActionDialog;

/**
 * Cancel button of the remove confirmation: closes the dialog and removes nothing.
 */
class CancelClickListener implements View.OnClickListener {
    final BrowserActivity activity;
    final ActionDialog dialog;

    CancelClickListener(BrowserActivity activity, ActionDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
