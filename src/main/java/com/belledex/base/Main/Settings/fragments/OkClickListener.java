package com.belledex.base.Main.Settings.fragments;

import android.view.View;

import com.belledex.base.Main.Base.AppGlobals;
import com.belledex.base.Main.Settings.SettingsActivity;
import com.belledex.base.Main.dialog.ActionDialog;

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
        AppGlobals.app.setPreference(key, ActionDialog.selected);
        // Saved before the restart so the new instance reads the new value.
        AppGlobals.app.save();
        f.dialog.alertDialog.dismiss();
        ((SettingsActivity)AppGlobals.activity).restart(f.position);
    }
}
