/*
 * Toolbar arrow handler set while a sub-screen is open; it sends the current settings activity
 * back through navigateBack, as the back key does.
 */
package com.belledex.base.Main.Settings.fragments;

import android.view.View;

import com.belledex.base.Main.Base.AppGlobals;
import com.belledex.base.Main.Settings.SettingsActivity;

class MenuClickListener implements View.OnClickListener
{
    final MainSettingsFragment fragment;

    MenuClickListener(MainSettingsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        ((SettingsActivity)AppGlobals.activity).navigateBack();
    }
}
