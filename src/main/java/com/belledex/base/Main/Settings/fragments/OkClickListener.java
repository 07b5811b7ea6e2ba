package com.belledex.base.Main.Settings.fragments;

import android.view.View;

import com.belledex.base.Main.Base.AppGlobals;
import com.belledex.base.Main.Settings.SettingsActivity;
import com.belledex.base.Main.settingsdialog.ActionDialog;

/**
 * Saves the choice made in the dialog under key, then restarts settings at the same position.
 */
class OkClickListener implements View.OnClickListener
{
    final AnimationSettingsFragment f;
    final String key;

    OkClickListener(AnimationSettingsFragment f, String key)
    {
        this.f = f;
        this.key = key;
    }

    @Override
    public void onClick(View view)
    {
        AppGlobals.app.putSetting(key, ActionDialog.selected);
        // Saved (putSetting commits) before the restart so the new instance reads the new value.
        f.dialog.dialog.dismiss();
        ((SettingsActivity)AppGlobals.activity).restart(f.position);
    }
}
