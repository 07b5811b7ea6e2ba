/*
 * Lists data-clearing and saving options for the browser and acts on a tap by row value. Values
 * below 6 open an ActionDialog whose confirm button hands the work to ClearConfirmListener and
 * whose cancel button goes to CancelClickListener; values 6 to 8 flip a save preference, and 9 to
 * 11 wipe WebView cookies, form data or HTTP auth credentials directly without asking.
 * ClearConfirmListener reads clickedItem later, so that field must still hold the tapped row when
 * the dialog is confirmed.
 */
package com.belledex.base.Browser.settings;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebViewDatabase;

import com.belledex.base.Main.Base.BaseListFragment;
import com.belledex.base.Main.settingsdialog.ActionDialog;
import com.belledex.base.Main.list.CheckItem;
import com.belledex.base.Main.list.SectionItem;
import com.belledex.base.Main.list.TextItem;
import com.belledex.base.Browser.preferences.BrowserPreferences;
import com.belledex.browser.R;

public class ClearDataList extends BaseListFragment
{
	@Override
	public void populateItems()
	{
		items.add(new SectionItem(getString(R.string.Settings), 0));
		items.add(new TextItem(R.drawable.ic_save_48dp, getString(R.string.ResetSettings), 1));
		items.add(new SectionItem(getString(R.string.History), 0));
		items.add(new TextItem(R.drawable.ic_save_48dp, getString(R.string.ClearHistory), 2));
		// The check rows use 6 to 8 so they fall outside the confirmation branch below.
		items.add(new CheckItem(R.drawable.ic_save_48dp, getString(R.string.History), BrowserPreferences.getSaveHistory(preferences), 6));
		items.add(new SectionItem(getString(R.string.Bookmarks), 0));
		items.add(new TextItem(R.drawable.ic_save_48dp, getString(R.string.ClearBookmarks), 3));
		items.add(new SectionItem(getString(R.string.Stats) + " (coming soon...)", 0));
		items.add(new TextItem(R.drawable.ic_save_48dp, getString(R.string.ClearStats), 4));
		items.add(new CheckItem(R.drawable.ic_save_48dp, getString(R.string.Stats), BrowserPreferences.getSaveStats(preferences), 7));
		items.add(new SectionItem(getString(R.string.WhiteList), 0));
		items.add(new TextItem(R.drawable.ic_save_48dp, getString(R.string.ClearWhiteList), 5));
		items.add(new CheckItem(R.drawable.ic_save_48dp, getString(R.string.WhiteList), BrowserPreferences.getWhiteList(preferences), 8));
		items.add(new SectionItem("WebView", 0));
		items.add(new TextItem(R.drawable.ic_save_48dp, "Clear cookies", 9));
		items.add(new TextItem(R.drawable.ic_save_48dp, "Clear form data", 10));
		items.add(new TextItem(R.drawable.ic_save_48dp, "Clear usernames and passwords", 11));
	}
	
	@Override
	public boolean handleItemClick()
	{
		boolean handledClick = true;
		
		// Reset and clear entries ask for confirmation first
		if(clickedItem.getValue() < 6)
		{
			ActionDialog actionDialog = new ActionDialog();
			actionDialog.setMessage(activity, context.getString(R.string.AreYouSure));
			actionDialog.setIcon(clickedItem.getId());
			actionDialog.setTitle(clickedItem.getTitle());
			
			// Value 1 is the settings reset, so only it gets the Reset label; 2 to 5 get Clear.
			if(clickedItem.getValue() == 1) actionDialog.setPositiveButton(getString(R.string.Reset));
			else actionDialog.setPositiveButton(getString(R.string.Clear));
			
			actionDialog.positiveButton.setOnClickListener(new ClearConfirmListener(this, actionDialog));
			
			actionDialog.setNegativeButton(getString(android.R.string.cancel));
			actionDialog.negativeButton.setOnClickListener(new CancelClickListener(this, actionDialog));
			actionDialog.show();
		}
		else
		{
			switch(clickedItem.getValue())
			{
				// Toggles refresh the list so the check state follows the saved value.
				case 6: BrowserPreferences.toggleSaveHistory(preferences); adapter.refresh(fragment); break;
				case 7: BrowserPreferences.toggleSaveStats(preferences); adapter.refresh(fragment); break;
				case 8: BrowserPreferences.toggleWhiteList(preferences); adapter.refresh(fragment); break;
				case 9:
					// From Lollipop on, removeAllCookies runs asynchronously and reports to
					// CookieRemovedCallback; older versions call removeAllCookie without a
					// callback.
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
					{
						CookieManager.getInstance().removeAllCookies(new CookieRemovedCallback(this));
					}
					else CookieManager.getInstance().removeAllCookie();
					break;
				case 10: WebViewDatabase.getInstance(activity).clearFormData(); break;
				case 11: WebViewDatabase.getInstance(activity).clearHttpAuthUsernamePassword(); break;
				// Unmatched values report the click as unhandled.
				default: handledClick = false; break;
			}
		}
		
		// The confirmation branch reports true as soon as the dialog is shown, before any data is
		// cleared.
		return handledClick;
	}
}
