/*
 * Adds three appearance toggles to the inherited UI settings page and flips the matching stored
 * preference when one is tapped, identified by the row values 100, 101 and 102.
 */
package com.belledex.base.Browser.settings;

import com.belledex.base.Main.Settings.fragments.UiSettingsFragment;
import com.belledex.base.Main.list.CheckItem;
import com.belledex.base.Browser.preferences.BrowserPreferences;
import com.belledex.browser.R;

public class AppearanceSettingsList extends UiSettingsFragment
{
	@Override
	public void populateItems()
	{
		super.populateItems();
		items.add(new CheckItem(R.drawable.ic_palette_48dp, getString(R.string.VerticalScrollBarForHistoryAndBookmarks), "", BrowserPreferences.getVerticalScrollBarEnabledForHistoryAndBookmarks(preferences), 100));
		items.add(new CheckItem(R.drawable.ic_palette_48dp, "Use website's theme colors", "", BrowserPreferences.getUseWebsitesThemeColors(preferences), 101));
		items.add(new CheckItem(R.drawable.ic_palette_48dp, "Color fading", "", BrowserPreferences.getColorFading(preferences), 102));
	}
	
	@Override
	public boolean handleItemClick()
	{
		// The case labels must match the values given in populateItems; any other value returns
		// false without refreshing.
		switch(clickedItem.getValue())
		{
			case 100: BrowserPreferences.toggleVerticalScrollBarEnabledForHistoryAndBookmarks(preferences); break;
			case 101: BrowserPreferences.toggleUseWebsitesThemeColors(preferences); break;
			case 102: BrowserPreferences.toggleColorFading(preferences); break;
			default: return false;
		}
		
		// Refresh only after a toggle so the check state matches the stored value.
		adapter.refresh(fragment);
		return true;
	}
}
