/*
 * Deferred task that restarts the settings activity at the given fragment's position once its
 * posted delay has passed.
 */
package com.belledex.base.Main.Settings.fragments;

import com.belledex.base.Main.Base.AppGlobals;
import com.belledex.base.Main.Settings.SettingsActivity;

class RestartRunnable implements Runnable
{
    final UiSettingsFragment fragment;

    RestartRunnable(UiSettingsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        ((SettingsActivity)AppGlobals.activity).restart(fragment.position);
    }
}
