/*
 * Click handler that closes the ActionDialog it was built with by dismissing that dialog's inner
 * dialog; it takes no other action.
 */
package com.belledex.base.Main.navigation;

import android.view.View;

import com.belledex.base.Main.settingsdialog.ActionDialog;

class DialogDismissClickListener implements View.OnClickListener {
    final MenuItemClickListener parent;
    final ActionDialog dialog;

    DialogDismissClickListener(MenuItemClickListener parent, ActionDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View button) {
        dialog.dialog.dismiss();
    }
}
