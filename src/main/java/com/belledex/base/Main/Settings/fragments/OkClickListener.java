/*
 * OK handler for the animation choice dialog. It saves the dialog's selected choice under the key,
 * closes the dialog and restarts the settings activity at the fragment's position.
 */
package com.belledex.base.Main.Settings.fragments;

import android.view.View;

import com.belledex.base.Main.Base.AppGlobals;
import com.belledex.base.Main.Settings.SettingsActivity;
import com.belledex.base.Main.settingsdialog.ActionDialog;

class OkClickListener implements View.OnClickListener
{
    final AnimationSettingsFragment fragment;
    final String key;

    OkClickListener(AnimationSettingsFragment fragment, String key)
    {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public void onClick(View view)
    {
        // ActionDialog.selected is static, so it holds the choice of whichever dialog set it last.
        AppGlobals.app.putSetting(key, ActionDialog.selected);
        // Saved (putSetting commits) before the restart so the new instance reads the new value.
        fragment.dialog.dialog.dismiss();
        ((SettingsActivity)AppGlobals.activity).restart(fragment.position);
    }
}
