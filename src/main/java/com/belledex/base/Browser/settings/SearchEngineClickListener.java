/*
 * Saves the engine picked in the search engine dialog, closes the dialog and calls restart on the
 * settings activity with the fragment's position. The tapped position is stored directly as the
 * engine number, which holds because the dialog rows were added in engine order.
 */
package com.belledex.base.Browser.settings;

import android.view.View;
import android.widget.AdapterView;

import com.belledex.base.Main.Base.AppGlobals;
import com.belledex.base.Main.Settings.SettingsActivity;
import com.belledex.base.Browser.preferences.BrowserPreferences;

class SearchEngineClickListener implements AdapterView.OnItemClickListener
{
    final BrowserSettingsList fragment;

    SearchEngineClickListener(BrowserSettingsList fragment) {this.fragment = fragment;}

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        BrowserPreferences.setSearchEngine(AppGlobals.preferences, position);
        fragment.actionDialog.dialog.dismiss();
        ((SettingsActivity)AppGlobals.activity).restart(fragment.position);
    }
}
