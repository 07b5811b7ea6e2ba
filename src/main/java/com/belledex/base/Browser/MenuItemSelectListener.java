/*
 * Handles a tap on an overflow menu row. It first points the activity's current view at the page
 * the pager shows, then switches on the row's value to bookmark, share, set or load the home page,
 * leave incognito or restart the browser, toggle swiping, desktop mode or the toolbar, pick a
 * rendering mode, translate, whitelist the host, open externally or show page info. The static
 * share helper is also used by LinkMenuItemListener.
 */
package com.belledex.base.Browser;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.belledex.base.Browser.preferences.BrowserPreferences;
import com.belledex.base.Browser.preferences.BrowserSettingsApplier;
import com.belledex.base.Main.list.ListItem;
import com.belledex.base.Main.list.MenuAdapter;
import com.belledex.base.Main.settingsdialog.ActionDialog;
import com.belledex.browser.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;

/**
 * Row of the overflow menu: runs the action of the row's value (see BrowserActivity.buildMenuItems)
 * on the current page, then closes the menu and rebuilds its rows.
 */
class MenuItemSelectListener implements AdapterView.OnItemClickListener {
    final BrowserActivity activity;
    /**
     * Rows of the menu: position indexes this list, and each row's value, not its position, picks
     * the action, so rows can be left out or reordered.
     */
    final List items;
    final MenuAdapter menuAdapter;

    MenuItemSelectListener(BrowserActivity activity, List items, MenuAdapter menuAdapter) {
        this.activity = activity;
        this.items = items;
        this.menuAdapter = menuAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This runs before anything reads currentView, so each action works on the page on screen.
        activity.setCurrentView(activity.viewPager.getCurrentItem());

        BrowserView page = activity.currentView;
        String url = page.pageUrl;

        switch (((ListItem) items.get(position)).getValue()) {
            case 0:
                // Works as a toggle: a bookmarked page is removed, any other page is added with
                // its title, and the drawer list is then refreshed.
                if (activity.bookmarkStore.isBookmarked(url)) {
                    activity.bookmarkStore.removeBookmark(url);
                } else {
                    activity.bookmarkStore.addBookmark(url, page.pageTitle);
                }

                activity.ui.refreshBookmarks(activity.bookmarkStore);
                break;
            case 1:
                share(activity, url);
                break;
            case 2:
                BrowserPreferences.setHomepageURL(activity.prefs, url);
                BrowserPreferences.setHomepageTitle(activity.prefs, page.pageTitle);

                // The saved home page always changes. The activity's live homeUrl and homeTitle
                // only follow it while the home page is enabled.
                if (BrowserPreferences.getHomepageEnabled(activity.prefs)) {
                    activity.homeUrl = url;
                    activity.homeTitle = page.pageTitle;
                }
                break;
            case 3:
                // Loads the home page saved in the preferences, even when the home page setting is
                // off.
                page.loadUrl(BrowserPreferences.getHomepageURL(activity.prefs));
                break;
            case 4:
                // In incognito, leaving needs confirmation through the dialog. Otherwise a fresh
                // browser is started and this one finishes.
                if (!activity.incognito) {
                    BrowserActivity.startBrowser(activity);
                    activity.finish();
                } else {
                    activity.showLeaveIncognitoDialog();
                }
                break;
            case 5:
                BrowserPreferences.toggleSwipeBetweenTabs(activity.prefs);
                // The value is read back after the toggle, so the pager matches what was stored.
                activity.viewPager.setPagingEnabled(BrowserPreferences.getSwipeBetweenTabs(activity.prefs));
                break;
            case 6:
                BrowserPreferences.toggleDesktopMode(activity.prefs);
                // The new mode is applied to the WebView of every open tab, but only the page on
                // screen is reloaded here.
                activity.desktopMode = BrowserPreferences.getDesktopMode(activity.prefs);

                for (int i = 0; i < activity.browserViews.size(); i++) {
                    BrowserSettingsApplier.apply(((BrowserView) activity.browserViews.get(i)).webView,
                            activity.prefs, activity.resources, activity.incognito, activity.desktopMode);
                }

                page.webView.reload();
                break;
            case 7:
                // Toolbar hiding only flips the activity field; nothing is written to the
                // preferences.
                activity.hideToolbar = !activity.hideToolbar;
                activity.ui.toolbarFrame.setVisibility(activity.hideToolbar ? View.GONE : View.VISIBLE);

                // The same rule as BrowserActivity.setupViewPager.
                boolean showTabs = BrowserPreferences.getShowTabs(activity.prefs) && !(activity.hideToolbar
                        && BrowserPreferences.getHideTabsWhenToolbarIsHidden(activity.prefs));
                // For example, with the toolbar hidden and both tab settings on, showTabs is false
                // and the tab row is GONE.
                activity.tabLayout.setVisibility(showTabs ? View.VISIBLE : View.GONE);
                break;
            case 9:
                activity.showRenderingDialog();
                break;
            case 10:
                try {
                    // The target language tl is the device language, e.g. "de". The page url is
                    // percent-encoded so its own ? and & stay inside the u parameter.
                    page.loadUrl("https://translate.google.com/translate?sl=auto&tl="
                            + Locale.getDefault().getLanguage() + "&u=" + URLEncoder.encode(url, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // Java platforms must support UTF-8, so this branch is not expected to run.
                    throw new IllegalStateException(e);
                }
                break;
            case 11:
                // A whitelisted page loses its entry: an exact entry is removed directly, and
                // other matches go through matchWhiteList(url, true).
                if (page.whiteListed) {
                    if (page.whiteListedExact) {
                        activity.removeWhiteListEntry(url);
                    } else {
                        activity.matchWhiteList(url, true);
                    }

                    page.whiteListed = false;
                    page.whiteListedExact = false;
                } else {
                    String host = Uri.parse(url).getHost();

                    if (host != null) {
                        activity.whiteList.addEntry(host);

                        page.whiteListed = true;
                        page.whiteListedExact = host.equals(url);
                    }
                }

                // The ad blocker decides per load, so the page is loaded again under the new rule.
                page.webView.reload();
                break;
            case 12:
                activity.openWithExternalApp(url);
                break;
            case 13:
                ActionDialog info = new ActionDialog();
                info.setMessage(activity, page.pageTitle + "\n\n" + url + "\n\n" + activity.getString(
                        url.startsWith("https://") ? R.string.SecureConnection : R.string.InsecureConnection));
                info.setTitle(activity.getString(R.string.WebsiteInformation));
                info.setIcon(R.drawable.ic_extension_48dp);
                info.setPositiveButton(activity.getString(android.R.string.ok));
                info.show();
                break;
        }

        // Runs after each action that returns normally, including case 4 after finish.
        activity.ui.hideOverflowMenu();
        activity.refreshTabList(false);
    }

    /**
     * Offers url to the apps that share text.
     */
    static void share(BrowserActivity activity, String url) {
        // ACTION_SEND with text/plain carries the url as EXTRA_TEXT. createChooser asks the user
        // each time instead of using a default app.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, url);
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.Share)));
    }
}
