/*
 * Extends the inherited main settings menu with Browser and Databases rows, each summarised by a
 * comma-joined list of the sections found on its subpage.
 */
package com.belledex.base.Browser.settings;

import com.belledex.base.Main.Settings.SettingsActivity;
import com.belledex.base.Main.Settings.fragments.MainSettingsFragment;
import com.belledex.base.Main.list.TextItem;
import com.belledex.browser.R;

public class MainSettingsList extends MainSettingsFragment
{
	@Override
	public void populateItems()
	{
		super.populateItems();
		items.add(new TextItem(R.drawable.ic_language_48dp, getString(R.string.Browser), getString(R.string.Homepage) + ", " + getString(R.string.SearchEngine) + ", " + getString(R.string.AdBlocker) + ", " + getString(R.string.Tabs) + ", " + getString(R.string.Others), 4));
		items.add(new TextItem(R.drawable.ic_save_48dp, getString(R.string.Databases), getString(R.string.Settings) + ", " + getString(R.string.History) + ", " + getString(R.string.Bookmarks) + ", " + getString(R.string.Stats) + ", " + getString(R.string.WhiteList), 5));
	}
	
	@Override
	public boolean handleItemClick()
	{
		// Values 4 and 5 pick the subpage and store it as the SettingsActivity's currentFragment;
		// the cast requires the host activity to be a SettingsActivity.
		switch(clickedItem.getValue())
		{
			case 4: ((SettingsActivity)activity).currentFragment = new BrowserSettingsList(); break;
			case 5: ((SettingsActivity)activity).currentFragment = new ClearDataList(); break;
			default: break;
		}
		
		// False is returned for every value, including after a subpage is stored.
		return false;
	}
}
