/*
 * Default button handler for the seek-bar dialog. It writes the key's default value, closes the
 * dialog, then restarts the settings activity at the fragment's position to rebuild the screens.
 */
package com.belledex.base.Main.Settings.fragments;

import android.view.View;

import com.belledex.base.Main.Base.AppGlobals;
import com.belledex.base.Main.Settings.SettingsActivity;

class DefaultValueClickListener implements View.OnClickListener
{
    final UiSettingsFragment fragment;
    final String key;
    final int value;

    DefaultValueClickListener(UiSettingsFragment fragment, String key, int value)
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
