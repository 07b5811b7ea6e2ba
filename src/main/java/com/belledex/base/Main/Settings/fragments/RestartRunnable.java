package com.belledex.base.Main.Settings.fragments;

import com.belledex.base.Main.Base.AppGlobals;
import com.belledex.base.Main.Settings.SettingsActivity;

/**
 * Delayed restart of settings at the fragment's position after a toggle.
 */
class RestartRunnable implements Runnable
{
    final UiSettingsFragment f;

    RestartRunnable(UiSettingsFragment f)
    {
        this.f = f;
    }

    @Override
    public void run()
    {
        ((SettingsActivity)AppGlobals.activity).restart(f.position);
    }
}
