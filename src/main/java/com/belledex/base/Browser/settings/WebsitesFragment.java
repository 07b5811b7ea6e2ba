/*
 * Builds the Advanced settings list and turns a row click into a preference toggle. populateItems
 * adds five section headers and 24 check rows, each showing its setting's stored value and
 * carrying a number from 1 to 24. handleItemClick reads that number from clickedItem and calls the
 * matching toggle. The numbers are the only link between the two methods, so a row that is added
 * or moved must keep its number in step with its case.
 */
package com.belledex.base.Browser.settings;

import com.belledex.base.AppContent;
import com.belledex.base.Browser.preferences.BrowserPreferences;
import com.belledex.base.Main.Base.BaseListFragment;
import com.belledex.base.Main.list.CheckItem;
import com.belledex.base.Main.list.SectionItem;
import com.belledex.browser.R;

import java.util.ArrayList;

/**
 * The "Advanced" page: the WebView settings that no other page shows, under the five categories of
 * AppContent.getCategories. Each row toggles its setting; section headers use 0 and do nothing.
 */
public class WebsitesFragment extends BaseListFragment
{
	@Override
	public void populateItems()
	{
		// categories must hold at least five names, for indexes 0 to 4; with fewer, get throws
		// before the list is complete.
		ArrayList categories = AppContent.getCategories(resources);

		items.add(new SectionItem((String) categories.get(0), 0));
		// Each CheckItem takes its checked state from the stored preference at the moment the list
		// is built. The last argument is the value that handleItemClick switches on.
		items.add(new CheckItem(R.drawable.ic_extension_48dp, "JavaScript", BrowserPreferences.getJavaScriptEnabled(preferences), 1));
		items.add(new CheckItem(R.drawable.ic_extension_48dp, "JavaScript can open windows", BrowserPreferences.getJavaScriptCanOpenWindowsAutomatically(preferences), 2));
		items.add(new CheckItem(R.drawable.ic_extension_48dp, "Multiple windows", BrowserPreferences.getSupportMultipleWindows(preferences), 3));
		items.add(new CheckItem(R.drawable.ic_extension_48dp, "Geolocation", BrowserPreferences.getGeolocationEnabled(preferences), 4));
		items.add(new CheckItem(R.drawable.ic_extension_48dp, "Cookies", BrowserPreferences.getCookiesEnabled(preferences), 5));
		items.add(new CheckItem(R.drawable.ic_extension_48dp, "Third-party cookies", BrowserPreferences.getThirdPartyCookiesEnabled(preferences), 6));
		items.add(new CheckItem(R.drawable.ic_extension_48dp, "Mixed content", BrowserPreferences.getMixedContentAllowed(preferences), 7));
		items.add(new CheckItem(R.drawable.ic_extension_48dp, "Save form data", BrowserPreferences.getSaveFormData(preferences), 8));

		// Second category: file and content access rows, values 9 to 11.
		items.add(new SectionItem((String) categories.get(1), 0));
		items.add(new CheckItem(R.drawable.ic_extension_48dp, "File access", BrowserPreferences.getAllowFileAccess(preferences), 9));
		items.add(new CheckItem(R.drawable.ic_extension_48dp, "File access from file URLs", BrowserPreferences.getAllowFileAccessFromFileURLs(preferences), 10));
		items.add(new CheckItem(R.drawable.ic_extension_48dp, "Content access", BrowserPreferences.getAllowContentAccess(preferences), 11));

		// Third category: the two network blocking rows, values 12 and 13.
		items.add(new SectionItem((String) categories.get(2), 0));
		items.add(new CheckItem(R.drawable.ic_extension_48dp, "Block network images", BrowserPreferences.getBlockNetworkImage(preferences), 12));
		items.add(new CheckItem(R.drawable.ic_extension_48dp, "Block network loads", BrowserPreferences.getBlockNetworkLoad(preferences), 13));

		// Fourth category: the cache and rendering rows, values 14 to 17.
		items.add(new SectionItem((String) categories.get(3), 0));
		items.add(new CheckItem(R.drawable.ic_extension_48dp, "App cache", BrowserPreferences.getAppCacheEnabled(preferences), 14));
		items.add(new CheckItem(R.drawable.ic_extension_48dp, "Clear cache on exit", BrowserPreferences.getClearCache(preferences), 15));
		items.add(new CheckItem(R.drawable.ic_extension_48dp, "Drawing cache", BrowserPreferences.getDrawingCacheEnabled(preferences), 16));
		items.add(new CheckItem(R.drawable.ic_extension_48dp, "Offscreen pre-raster", BrowserPreferences.getOffscreenPreRaster(preferences), 17));

		// Fifth category: layout, scroll bars, screen and the two animation rows, values 18 to 24.
		items.add(new SectionItem((String) categories.get(4), 0));
		items.add(new CheckItem(R.drawable.ic_extension_48dp, "Wide viewport", BrowserPreferences.getUseWideViewport(preferences), 18));
		items.add(new CheckItem(R.drawable.ic_extension_48dp, "Zoom controls", BrowserPreferences.getDisplayZoomControls(preferences), 19));
		items.add(new CheckItem(R.drawable.ic_extension_48dp, "Horizontal scroll bar", BrowserPreferences.getHorizontalScrollBarEnabledForBrowser(preferences), 20));
		items.add(new CheckItem(R.drawable.ic_extension_48dp, "Vertical scroll bar", BrowserPreferences.getVerticalScrollBarEnabledForBrowser(preferences), 21));
		items.add(new CheckItem(R.drawable.ic_extension_48dp, "Keep screen on", BrowserPreferences.getKeepScreenOn(preferences), 22));
		items.add(new CheckItem(R.drawable.ic_extension_48dp, "Animate toolbar", BrowserPreferences.getAnimateToolbar(preferences), 23));
		items.add(new CheckItem(R.drawable.ic_extension_48dp, "Animate tabs", BrowserPreferences.getAnimateTabs(preferences), 24));
	}

	@Override
	public boolean handleItemClick()
	{
		// The value set in populateItems picks the case. For example, the Cookies row carries 5,
		// so clicking it calls toggleCookiesEnabled.
		switch(clickedItem.getValue())
		{
			// Values 1 to 13 and 16 to 22 are settings that BrowserSettingsApplier.apply reads, so
			// they reach a WebView through apply, which reads them on each call.
			case 1: BrowserPreferences.toggleJavaScriptEnabled(preferences); break;
			case 2: BrowserPreferences.toggleJavaScriptCanOpenWindowsAutomatically(preferences); break;
			case 3: BrowserPreferences.toggleSupportMultipleWindows(preferences); break;
			case 4: BrowserPreferences.toggleGeolocationEnabled(preferences); break;
			case 5: BrowserPreferences.toggleCookiesEnabled(preferences); break;
			case 6: BrowserPreferences.toggleThirdPartyCookiesEnabled(preferences); break;
			case 7: BrowserPreferences.toggleMixedContentAllowed(preferences); break;
			case 8: BrowserPreferences.toggleSaveFormData(preferences); break;
			case 9: BrowserPreferences.toggleAllowFileAccess(preferences); break;
			case 10: BrowserPreferences.toggleAllowFileAccessFromFileURLs(preferences); break;
			case 11: BrowserPreferences.toggleAllowContentAccess(preferences); break;
			case 12: BrowserPreferences.toggleBlockNetworkImage(preferences); break;
			case 13: BrowserPreferences.toggleBlockNetworkLoad(preferences); break;
			case 14: BrowserPreferences.toggleAppCacheEnabled(preferences); break;
			case 15: BrowserPreferences.toggleClearCache(preferences); break;
			case 16: BrowserPreferences.toggleDrawingCacheEnabled(preferences); break;
			case 17: BrowserPreferences.toggleOffscreenPreRaster(preferences); break;
			case 18: BrowserPreferences.toggleUseWideViewport(preferences); break;
			case 19: BrowserPreferences.toggleDisplayZoomControls(preferences); break;
			case 20: BrowserPreferences.toggleHorizontalScrollBarEnabledForBrowser(preferences); break;
			case 21: BrowserPreferences.toggleVerticalScrollBarEnabledForBrowser(preferences); break;
			case 22: BrowserPreferences.toggleKeepScreenOn(preferences); break;
			case 23: BrowserPreferences.toggleAnimateToolbar(preferences); break;
			case 24: BrowserPreferences.toggleAnimateTabs(preferences); break;
			// Section headers with value 0, and any value without a case, end here. No preference
			// changes, the adapter is not refreshed, and false is returned.
			default: return false;
		}

		// Reached only after one of the toggles above has run; the adapter is refreshed with
		// fragment before true is returned.
		adapter.refresh(fragment);
		return true;
	}
}
