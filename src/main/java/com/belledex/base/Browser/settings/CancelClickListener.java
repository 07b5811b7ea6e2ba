/*
 * Closes a ClearDataList confirmation dialog when its cancel button is tapped, leaving every
 * stored setting and database untouched; the fragment reference is kept alongside the dialog.
 */
package com.belledex.base.Browser.settings;

import android.view.View;

import com.belledex.base.Main.settingsdialog.ActionDialog;

class CancelClickListener implements View.OnClickListener
{
    final ClearDataList fragment;
    final ActionDialog dialog;

    CancelClickListener(ClearDataList fragment, ActionDialog dialog) {this.fragment = fragment; this.dialog = dialog;}

    @Override
    public void onClick(View v)
    {
        dialog.dialog.dismiss();
    }
}
