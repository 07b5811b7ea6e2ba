/*
 * Carries out the reset or clear that a ClearDataList confirmation dialog asked about, choosing
 * the action from the fragment's clicked row value, then closes the dialog.
 */
package com.belledex.base.Browser.settings;

import android.view.View;

import com.belledex.base.Browser.database.bookmarks.BookmarkClearer;
import com.belledex.base.Browser.database.stats.StatsClearer;
import com.belledex.base.Browser.database.history.HistoryClearer;
import com.belledex.base.Browser.database.whitelist.WhiteListClearer;
import com.belledex.base.Main.Base.AppGlobals;
import com.belledex.base.Main.settingsdialog.ActionDialog;

class ClearConfirmListener implements View.OnClickListener
{
    final ClearDataList fragment;
    final ActionDialog dialog;

    ClearConfirmListener(ClearDataList fragment, ActionDialog dialog) {this.fragment = fragment; this.dialog = dialog;}

    @Override
    public void onClick(View v)
    {
        // Values 1 to 5 match the confirmation rows; any other value clears nothing but still
        // dismisses the dialog.
        switch(fragment.clickedItem.getValue())
        {
            // commit writes the emptied preferences synchronously, removing every stored setting
            // at once.
            case 1: AppGlobals.preferences.edit().clear().commit(); break;
            case 2: new HistoryClearer(AppGlobals.activity).clear(); break;
            case 3: new BookmarkClearer(AppGlobals.activity).clear(); break;
            case 4: new StatsClearer(AppGlobals.activity).clear(); break;
            case 5: new WhiteListClearer(AppGlobals.activity).clear(); break;
        }

        dialog.dialog.dismiss();
    }
}
