/*
 * Click handler that finishes the settings activity it holds; the toolbar arrow gets it on the
 * top-level menu.
 */
package com.belledex.base.Main.Settings;

import android.view.View;

class FinishClickListener implements View.OnClickListener
{
    final SettingsActivity activity;

    FinishClickListener(SettingsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
