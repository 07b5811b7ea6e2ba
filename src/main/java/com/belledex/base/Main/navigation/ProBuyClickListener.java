/*
 * Buy button handler for the pro offer dialog: it starts the purchase through AppLinks, using the
 * activity reached via the menu listener's owner, then dismisses the dialog.
 */
package com.belledex.base.Main.navigation;

import android.view.View;

import com.belledex.base.Main.search.AppLinks;
import com.belledex.base.Main.settingsdialog.ActionDialog;

class ProBuyClickListener implements View.OnClickListener {
    final MenuItemClickListener parent;
    final ActionDialog dialog;

    ProBuyClickListener(MenuItemClickListener parent, ActionDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View button) {
        AppLinks.buyPro(parent.owner.activity);
        dialog.dialog.dismiss();
    }
}
