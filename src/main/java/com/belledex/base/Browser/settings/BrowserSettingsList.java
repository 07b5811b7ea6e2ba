/*
 * Builds the browser settings page from stored preferences and, on a tap, either flips one boolean
 * preference or opens a dialog that picks the search engine. populateItems reads each current
 * value through BrowserPreferences; onItemClick writes through the same class and then refreshes
 * the adapter. The search engine dialog hands off to DismissClickListener and
 * SearchEngineClickListener, which both reach the fragment's shared actionDialog, so that dialog
 * must be configured before it is shown.
 */
package com.belledex.base.Browser.settings;

import com.belledex.base.Main.Base.BaseListFragment;
import com.belledex.base.Main.list.CheckItem;
import com.belledex.base.Main.list.SectionItem;
import com.belledex.base.Main.list.TextItem;
import com.belledex.base.Main.search.SearchEngines;
import com.belledex.base.Browser.preferences.BrowserPreferences;
import com.belledex.browser.R;

import java.util.ArrayList;

/**
 * Settings page for the browser: each row carries an int value that onItemClick switches on, so a
 * row's value and its case label must stay in step. Section headers use 0, which falls through to
 * the default branch and does nothing.
 */
public class BrowserSettingsList extends BaseListFragment
{
	@Override
	public void populateItems()
	{
		items.add(new SectionItem(getString(R.string.Homepage), 0));
		items.add(new CheckItem(R.drawable.ic_language_48dp, getString(R.string.Homepage), BrowserPreferences.getHomepageEnabled(preferences), 1));
		items.add(new TextItem(R.drawable.ic_language_48dp, BrowserPreferences.getHomepageTitle(preferences), BrowserPreferences.getHomepageURL(preferences), 2));
		items.add(new SectionItem(getString(R.string.SearchEngine), 0));
		// The summary indexes the engine names array with the stored engine number, so that number
		// must lie within the array; for example a stored 1 shows the second name.
		items.add(new TextItem(R.drawable.ic_language_48dp, getString(R.string.SearchEngine), SearchEngines.getNames()[BrowserPreferences.getSearchEngine(preferences)], 29));
		items.add(new SectionItem("AdBlocker", 0));
		items.add(new CheckItem(R.drawable.ic_language_48dp, "AdBlocker", BrowserPreferences.getAdBlocker(preferences), 34));
		items.add(new SectionItem(getString(R.string.Tabs), 0));
		items.add(new CheckItem(R.drawable.ic_language_48dp, "Show tabs below toolbar", BrowserPreferences.getShowTabs(preferences), 30));
		items.add(new CheckItem(R.drawable.ic_language_48dp, "Hide tabs when toolbar is hidden", BrowserPreferences.getHideTabsWhenToolbarIsHidden(preferences), 32));
		items.add(new SectionItem(getString(R.string.Others), 0));
		items.add(new CheckItem(R.drawable.ic_language_48dp, "Disable 'Remove from history' in dialogs", BrowserPreferences.getDisableRemoveFromHistory(preferences), 24));
		items.add(new CheckItem(R.drawable.ic_language_48dp, "Disable 'Remove from bookmarks' in dialogs", BrowserPreferences.getDisableRemoveFromBookmarks(preferences), 25));
		items.add(new CheckItem(R.drawable.ic_language_48dp, "Disable progress bar", BrowserPreferences.getDisableProgressBar(preferences), 31));
		items.add(new CheckItem(R.drawable.ic_language_48dp, "Hide history below toolbar", BrowserPreferences.getHideHistoryBelowToolbar(preferences), 33));
		items.add(new CheckItem(R.drawable.ic_language_48dp, "Restore previous session", BrowserPreferences.getRestorePreviousSession(preferences), 35));
		items.add(new CheckItem(R.drawable.ic_language_48dp, "Swipe to refresh", BrowserPreferences.getSwipeToRefresh(preferences), 36));
		items.add(new CheckItem(R.drawable.ic_language_48dp, "Swipe to refresh indicator", BrowserPreferences.getSwipeToRefreshIndicator(preferences), 37));
		items.add(new CheckItem(R.drawable.ic_language_48dp, "Apply render modes for all views", BrowserPreferences.getApplyRenderModeOnAllViews(preferences), 38));
	}
	
	@Override
	public void onItemClick()
	{		
		// A local list, separate from the page's items field, holds only the dialog rows.
		ArrayList items = new ArrayList<>();
		
		switch(clickedItem.getValue())
		{
			// Each toggle flips the stored boolean behind the row with the same value in
			// populateItems.
			case 1: BrowserPreferences.toggleHomepageEnabled(preferences); break;
			// The homepage URL row changes nothing here; it still reaches the refresh below.
			case 2: break;
			case 24: BrowserPreferences.toggleDisableRemoveFromHistory(preferences); break;
			case 25: BrowserPreferences.toggleDisableRemoveFromBookmarks(preferences); break;
			case 29:
				
				// Each row's value is its index, so a row's position in the dialog equals the
				// engine number that SearchEngineClickListener stores.
				for(int i = 0; i < SearchEngines.getNames().length; i++)
					items.add(new TextItem(R.drawable.ic_search_48dp, SearchEngines.getNames()[i], i));
				
				actionDialog.setItems(activity, items);
				actionDialog.setIcon(R.drawable.ic_search_48dp);
				actionDialog.setTitle(clickedItem.getTitle());
				// The dialog's positive button is labelled cancel and only dismisses it.
				actionDialog.setPositiveButton(getString(android.R.string.cancel));
				actionDialog.positiveButton.setOnClickListener(new DismissClickListener(this));
				actionDialog.listView.setOnItemClickListener(new SearchEngineClickListener(this));
				// The page refresh below runs right after the dialog is shown; the chosen engine
				// is saved later by the list listener.
				actionDialog.show();
				
				break;
			case 30: BrowserPreferences.toggleShowTabs(preferences); break;
			case 31: BrowserPreferences.toggleDisableProgressBar(preferences); break;
			case 32: BrowserPreferences.toggleHideTabsWhenToolbarIsHidden(preferences); break;
			case 33: BrowserPreferences.toggleHideHistoryBelowToolbar(preferences); break;
			case 34: BrowserPreferences.toggleAdBlocker(preferences); break;
			case 35: BrowserPreferences.toggleRestorePreviousSession(preferences); break;
			case 36: BrowserPreferences.toggleSwipeToRefresh(preferences); break;
			case 37: BrowserPreferences.toggleSwipeToRefreshIndicator(preferences); break;
			case 38: BrowserPreferences.toggleApplyRenderModeOnAllViews(preferences); break;
			// Unknown values, including the section headers' 0, return here and skip the refresh.
			default: return;
		}
		
		// After a toggle the adapter is refreshed so the check rows can match the new stored
		// values.
		if(clickedItem.getValue() != 5)
			adapter.refresh(fragment);
	}
}
