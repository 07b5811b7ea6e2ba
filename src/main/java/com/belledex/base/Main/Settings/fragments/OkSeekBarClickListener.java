/*
 * OK handler for a seek-bar dialog: it saves the progress plus an offset, then closes the dialog
 * and restarts the settings activity.
 */
package com.belledex.base.Main.Settings.fragments;

import android.view.View;

import com.belledex.base.Main.Base.AppGlobals;
import com.belledex.base.Main.Settings.SettingsActivity;

class OkSeekBarClickListener implements View.OnClickListener
{
    final UiSettingsFragment fragment;
    final String key;
    final int value;

    OkSeekBarClickListener(UiSettingsFragment fragment, String key, int value)
    {
        this.fragment = fragment;
        this.key = key;
        this.value = value;
    }

    @Override
    public void onClick(View view)
    {
        // The offset is the dialog's min, so the saved value is progress plus min; with min 191
        // and progress 40, the stored value is 231.
        AppGlobals.app.putSetting(key, fragment.dialog.seekBar.getProgress() + value);
        fragment.dialog.dialog.dismiss();
        ((SettingsActivity)AppGlobals.activity).restart(fragment.position);
    }
}
