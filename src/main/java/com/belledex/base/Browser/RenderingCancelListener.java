package com.belledex.base.Browser;

import android.view.View;

import com.belledex.base.Main.settingsdialog.ActionDialog;

/**
 * Cancel button of the rendering dialog: closes it and keeps the rendering mode.
 */
class RenderingCancelListener implements View.OnClickListener {
    final BrowserActivity activity;
    final ActionDialog dialog;

    RenderingCancelListener(BrowserActivity activity, ActionDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The mode is changed only by RenderingItemListener, so dismissing here leaves it as it
        // was.
        dialog.dialog.dismiss();
    }
}
