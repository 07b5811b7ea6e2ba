/*
 * Default button handler for the animation choice dialog. It stores the given default under the
 * key, dismisses the dialog and restarts the settings activity at the fragment's position, so the
 * sub-screen reopens with the new value.
 */
package com.belledex.base.Main.Settings.fragments;

import android.view.View;

import com.belledex.base.Main.Base.AppGlobals;
import com.belledex.base.Main.Settings.SettingsActivity;

class DefaultClickListener implements View.OnClickListener
{
    final AnimationSettingsFragment fragment;
    final String key;
    final int value;

    DefaultClickListener(AnimationSettingsFragment fragment, String key, int value)
    {
        this.fragment = fragment;
        this.key = key;
        this.value = value;
    }

    @Override
    public void onClick(View view)
    {
        AppGlobals.app.putSetting(key, value);
        fragment.dialog.dialog.dismiss();
        ((SettingsActivity)AppGlobals.activity).restart(fragment.position);
    }
}
