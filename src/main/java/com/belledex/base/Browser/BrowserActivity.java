/*
 * Runs a tabbed web browser screen in which each tab is a BrowserView kept in the same order in
 * three places: browserViews, the pager adapter's pages and savedTabs. onCreate rebuilds the tabs
 * from the stored session, a launch address or the homepage, then wires the pager, tab strip,
 * history and bookmark lists, floating buttons and slide-up menu. Opening and closing tabs keeps
 * the three collections and each view's index in step, and resets the pager and tab strip so they
 * pick up the change. currentView is resynced from the pager's current item before most actions
 * use it. saveSession writes browserViews back through savedTabs, and it runs on stop and on every
 * refreshTabList.
 */
package com.belledex.base.Browser;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.GeolocationPermissions;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belledex.base.Browser.Intro.IntroActivity;
import com.belledex.base.Browser.database.bookmarks.BookmarkClearer;
import com.belledex.base.Browser.database.bookmarks.SavedTab;
import com.belledex.base.Browser.database.stats.StatsClearer;
import com.belledex.base.Browser.database.stats.UsageEntry;
import com.belledex.base.Browser.database.history.HistoryAdapter;
import com.belledex.base.Browser.database.history.HistoryClearer;
import com.belledex.base.Browser.database.session.SessionStore;
import com.belledex.base.Browser.database.whitelist.WhiteListClearer;
import com.belledex.base.Browser.tabs.TabItem;
import com.belledex.base.Browser.tabs.TabListAdapter;
import com.belledex.base.Browser.preferences.BrowserPreferences;
import com.belledex.base.Browser.preferences.BrowserSettingsApplier;
import com.belledex.base.Libs.Depth.interpolators.HideInterpolator;
import com.belledex.base.Libs.Depth.interpolators.ShowInterpolator;
import com.belledex.base.Libs.FloatingActionButton.FloatingActionButton;
import com.belledex.base.Libs.SmartTabLayout.SmartTabLayout;
import com.belledex.base.Libs.ViewPager.CustomViewPager;
import com.belledex.base.Libs.ViewPager.TabPagerAdapter;
import com.belledex.base.Libs.external.ExternalAppUtil;
import com.belledex.base.Main.Base.BaseActivity;
import com.belledex.base.Main.Base.DimensUtil;
import com.belledex.base.Main.View.AnimatedProgressBar;
import com.belledex.base.Main.settingsdialog.ActionDialog;
import com.belledex.base.Main.list.CheckItem;
import com.belledex.base.Main.list.MenuAdapter;
import com.belledex.base.Main.list.TextItem;
import com.belledex.base.Main.search.AppPreferences;
import com.belledex.base.Main.search.PaintUtil;
import com.belledex.base.Main.search.SettingsUtil;
import com.belledex.base.Main.search.StoragePermissionHelper;
import com.belledex.base.Main.search.ThemeColors;
import com.belledex.browser.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BrowserActivity extends BaseActivity {

    public HostsUpdater hostsUpdater;

    public FrameLayout customViewContainer;

    public FloatingActionButton newTabButton;
    public FloatingActionButton clearButton;
    public FloatingActionButton hideButton;

    public FloatingActionButton closeTabButton;

    public StoragePermissionHelper storageHelper;

    public BrowserView currentView;

    public int textColor;
    public int backgroundColor;
    public int highlightColor;

    public BrowserActivity activity;

    public String[] renderingModes;

    /**
     * Holds a pending location-permission answer between the page's request and
     * onRequestPermissionsResult (request code 1), which answers it once and then clears both
     * fields.
     */
    public GeolocationPermissions.Callback geoCallback = null;
    public String geoOrigin = "";

    public HistoryAdapter historyAdapter;
    public ListView historyListView;
    public Cursor historyCursor;
    /**
     * One shared watcher instance, so toggleToolbar can remove exactly the object that
     * setupHistory adds to the address field.
     */
    final HistoryTextWatcher historyTextWatcher = new HistoryTextWatcher(this);

    /**
     * SavedTab entries with the same order as browserViews; saveSession rebuilds the list from the
     * live views before storing it.
     */
    public List savedTabs;

    public List placeholderViews = new ArrayList();

    public HistoryClearer historyDb = new HistoryClearer(this);
    public StatsClearer usageStore = new StatsClearer(this);
    public BookmarkClearer bookmarkStore = new BookmarkClearer(this);
    public SessionStore sessionStore = new SessionStore(this);
    public WhiteListClearer whiteList = new WhiteListClearer(this);
    public TabPagerAdapter pagerAdapter = new TabPagerAdapter();

    public CustomViewPager viewPager;
    public SmartTabLayout tabLayout;

    public boolean incognito = false;
    public boolean desktopMode = false;
    public boolean hideToolbar = false;
    /**
     * Records whether the main floating button was showing when the address field opened, so
     * closing the field brings it back only if it was.
     */
    public boolean fabVisible = true;
    public boolean adBlockEnabled = false;
    public boolean restoreEnabled = true;
    /**
     * When true, updateNavColors skips one recoloring of the back and forward buttons and then
     * clears the flag, so only the first call is skipped.
     */
    public boolean ignoreNavUpdate;

    public AnimatedProgressBar progressBar;

    /**
     * Every open tab's BrowserView; position in this list is the tab's pager page and should match
     * each view's index field.
     */
    public List browserViews = new ArrayList();

    public SQLiteDatabase database;

    public String homeUrl = "";
    public String homeTitle = "";
    public String currentUrl = "";

    /**
     * Set on every resume; recordTimeSpent measures the time since this moment, and its multi-hour
     * branch moves it forward.
     */
    public long resumeTime;

    /**
     * Tab to show after the pager is set up or changed; restoreTabs, openNewTab and closeTab set
     * it and then select that page.
     */
    public int selectedTab = 0;
    /**
     * Index into renderingModes and the mode passed to PaintUtil; reapplied on each resume.
     */
    public int renderingIndex = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the current tab's web view, so a result that comes back after
        // the user has switched tabs goes to the newly current tab.
        currentView.webView.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration conf) {
        super.onConfigurationChanged(conf);

        // The menu is positioned from its measured height, so it is closed on a configuration
        // change and the delayed custom-view hide is scheduled as well.
        if (menuShown) {
            hideMenu(true);
        }
    }

    @Override
    protected void onCreate(Bundle sis) {
        super.onCreate(sis);

        // The layout must be set before any findViewById below, and ui.init must run before
        // restoreTabs builds the tab views.
        setupContentView(R.layout.content_main, 0);
        activity = this;

        customViewContainer = (FrameLayout) findViewById(R.id.CustomViewContainer);

        ui = new BrowserLayout();

        hostsUpdater = new HostsUpdater(this);

        adBlockEnabled = BrowserPreferences.getAdBlocker(prefs);

        // With the ad blocker on, the hosts list is fetched only when no local copy exists yet; an
        // existing file is not refreshed here.
        File hosts = new File(getFilesDir(), "hosts.txt");

        if (adBlockEnabled) {
            if (!hosts.exists()) {
                hostsUpdater.update(this);
            }
        }

        storageHelper = new StoragePermissionHelper(this);

        // Six labels whose positions 0 to 5 are the rendering mode numbers used by
        // setRenderingMode and the rendering dialog.
        renderingModes = new String[]{getString(R.string.Normal), getString(R.string.Inverterd),
                getString(R.string.HighContrast), getString(R.string.Greyscale),
                getString(R.string.Greyscale) + " (" + getString(R.string.Inverterd) + ")",
                getString(R.string.Greyscale) + " (" + getString(R.string.HighContrast) + ")"};


        ui.init(this);

        // The boolean extra "arg1" is set by startBrowser below; it must be read before
        // restoreTabs, because incognito decides whether the stored session is loaded.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().getBoolean("arg1")) {
                incognito = true;
            }
        }

        desktopMode = BrowserPreferences.getDesktopMode(prefs);

        progressBar = (AnimatedProgressBar) findViewById(R.id.Progress);

        // restoreTabs always leaves at least one view in browserViews, which setupViewPager needs
        // for its offscreen limit and setCurrentView(0) needs to succeed.
        restoreTabs();
        setupViewPager();

        setCurrentView(0);

        // initHistory also sets up the bookmark list, and setupTabListeners then replaces that
        // list's click and long-click listeners, so this order decides which listeners stay.
        initHistory();
        initFloatingButtons();

        setupTabListeners();

        if (AppPreferences.getFirstStart(prefs)) {
            Intent i = new Intent(activity, IntroActivity.class);
            activity.startActivity(i);

        }

        // Incognito windows start with new tabs disallowed.
        newTabAllowed = !incognito;

        // initMenu must come before refreshTabList, which builds the menu items and saves the
        // session.
        initMenu();
        refreshTabList(false);
        setupTouchListener();


        backgroundColor = ThemeColors.getPrimaryColor(resources, prefs);
        textColor = ThemeColors.getDrawerTextPrimaryColor(prefs, resources);
        highlightColor = ThemeColors.getDrawerTextSecondaryColor(prefs, resources);

        // Only the translucent toolbar with theme 0 skips the first navigation recolor.
        ignoreNavUpdate = AppPreferences.getTranslucentToolbar(prefs) && (AppPreferences.getTheme(prefs) == 0);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int key, KeyEvent evt) {
        if (key == KeyEvent.KEYCODE_BACK) {
            // Resyncs currentView with the visible page, because the user may have swiped tabs
            // since it was last set.
            setCurrentView(viewPager.getCurrentItem());

            // Back closes the innermost open layer first, in this order: end drawer, address field
            // and suggestions, full-screen custom view, tab menu, then page history. An incognito
            // tab with no history asks before leaving.
            if (ui.drawerLayout.isDrawerOpen(Gravity.END)) {
                ui.drawerLayout.closeDrawer(Gravity.END);

                return true;
            } else if (ui.urlField.getVisibility() == View.VISIBLE) {
                ui.hideSuggestions(historyListView);

                if (fabVisible) {
                    fab.show(true);
                }

                return true;
            } else if (isCustomViewShowing()) {
                hideCustomView();
                return true;
            } else if (menuShown) {
                hideMenu(true);
                return true;
            } else if (currentView.customView == null && currentView.webView.canGoBack()) {
                currentView.webView.goBack();

                return true;
            } else if (currentView.customView == null && !currentView.webView.canGoBack()
                    && incognito) {
                showLeaveIncognitoDialog();
                return true;
            }

            // Only reached when nothing above handled the key; the cache is cleared before the
            // default handling.
            clearWebCache();
        }

        return super.onKeyDown(key, evt);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses every tab's web view, not only the current one.
        pauseAllViews();

        // Time since the last onResume is recorded only when statistics are enabled.
        if (BrowserPreferences.getSaveStats(prefs)) {
            recordTimeSpent();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] perms, int[] results) {
        switch (requestCode) {
            // Request code 0 is storage and 1 is location; a denied or empty result leaves storage
            // untouched and answers location with false.
            case 0:
                if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
                    storageHelper.grantStorage();
                }
                break;
            case 1:
                if (geoCallback != null && !geoOrigin.equals("")) {
                    geoCallback.invoke(geoOrigin, results.length > 0 && results[0] == PackageManager
                            .PERMISSION_GRANTED, false);
                }

                // Cleared even when there was no pending callback, so a later result cannot answer
                // an old request.
                geoCallback = null;
                geoOrigin = "";

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setCurrentView(viewPager.getCurrentItem());
        resumeAllViews();

        // Start of the span that onPause hands to recordTimeSpent.
        resumeTime = Calendar.getInstance().getTimeInMillis();

        // Failures while applying web view settings are ignored, so resume still reaches
        // setRenderingMode.
        try {
            BrowserSettingsApplier.apply(currentView.webView, prefs, resources, incognito, desktopMode);
        } catch (Exception e) {

        }

        setRenderingMode(renderingIndex);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The session is written first, before the custom view is hidden and the cache cleared.
        saveSession();

        if (isCustomViewShowing()) {
            hideCustomView();
        }

        clearWebCache();
    }

    public void resumeAllViews() {
        for (int i = 0; i < browserViews.size(); i++) {
            ((BrowserView) browserViews.get(i)).webView.onResume();
        }
    }

    public void restoreTabs() {
        // Outside incognito the stored session is loaded when restoring is enabled; in incognito
        // nothing is loaded and the homepage fields keep their initial values because they are
        // read only in this branch.
        if (!incognito) {
            if (BrowserPreferences.getRestorePreviousSession(prefs)) {
                savedTabs = sessionStore.loadSession();
            } else {
                savedTabs = new ArrayList();

            }


            // Homepage address and title are read only when the homepage setting is on; otherwise
            // both stay as initialized.
            if (BrowserPreferences.getHomepageEnabled(prefs)) {
                homeUrl = BrowserPreferences.getHomepageURL(prefs);
            }

            if (BrowserPreferences.getHomepageEnabled(prefs)) {
                homeTitle = BrowserPreferences.getHomepageTitle(prefs);
            }

            // A launch address becomes a new last tab and is selected. It is rebuilt from the
            // scheme and the encoded scheme-specific part, so any fragment is dropped, and a parse
            // failure leaves the session as loaded.
            if (getIntent().getData() != null) {
                try {
                    Uri u = getIntent().getData();

                    String url = u.getScheme() + ":" + u.getEncodedSchemeSpecificPart();

                    savedTabs.add(new SavedTab(url, "", Calendar.getInstance().getTimeInMillis()));
                    selectedTab = savedTabs.size() - 1;
                } catch (Exception e) {

                }
            }

            // Each saved tab gets a view created with its address, title and index; only the tab
            // at selectedTab is created as selected.
            if (!savedTabs.isEmpty()) {
                for (int i = 0; i < savedTabs.size(); i++) {
                    browserViews.add(new BrowserView());
                    pagerAdapter.addView(((BrowserView) browserViews.get(i)).createView(activity,
                            ((SavedTab) savedTabs.get(i)).url, ((SavedTab) savedTabs.get(i)).title, i,
                            (i == selectedTab)), ((SavedTab) savedTabs.get(i)).title, i);
                }

            } else {
                // With nothing saved, one homepage tab is created at index 0 so that the view list
                // is never empty.
                savedTabs.clear();

                savedTabs.add(new SavedTab(homeUrl, homeTitle, Calendar.getInstance()
                        .getTimeInMillis()));

                browserViews.add(new BrowserView());
                pagerAdapter.addView(((BrowserView) browserViews.get(0)).createView(activity,
                        homeUrl, homeTitle, 0, (selectedTab == 0)), homeTitle, 0);
            }
        } else {
            savedTabs = new ArrayList();

            savedTabs.clear();

            savedTabs.add(new SavedTab(homeUrl, homeTitle, Calendar.getInstance().getTimeInMillis()));

            browserViews.add(new BrowserView());
            pagerAdapter.addView(((BrowserView) browserViews.get(0)).createView(activity,
                    homeUrl, homeTitle, 0, (selectedTab == 0)), homeTitle, 0);

        }
    }

    public void recordTimeSpent() {
        // The key pattern groups usage by hour, year through hour plus zone offset, so every
        // moment in the same hour reads and writes the same entry.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHZ");

        long now = Calendar.getInstance().getTimeInMillis();

        long time = now - resumeTime;
        // Milliseconds since the start of the current hour, counted from the epoch. For example,
        // pausing at 14:20 gives 20 minutes.
        long limit = now % (60 * 60 * 1000);

        UsageEntry entry = usageStore.getEntry(sdf.format(new Date(now)));

        // When the whole span fits inside the current hour it is simply added to that hour's
        // entry. For example, resuming at 14:05 and pausing at 14:20 gives time 15 minutes against
        // a limit of 20.
        if (time <= limit) {
            usageStore.saveEntry(new UsageEntry(entry.hour, entry.name, entry.millis + time));
        } else {
            // The span started in an earlier hour. For example, resumed at 13:50 and paused at
            // 14:20 gives time = 30 min and limit = 20 min. The resume hour gets time - limit = 10
            // min, less any full hours between (stepped through below), and the current hour gets
            // the 20 min limit.
            UsageEntry resumeEntry = usageStore.getEntry(sdf.format(new Date(resumeTime)));

            usageStore.saveEntry(new UsageEntry(resumeEntry.hour, resumeEntry.name, resumeEntry.millis + (time -
                    limit) % (60 * 60 * 1000)));

            // Full hours between the resume hour and the current hour are written as exactly one
            // hour each. Resuming at 12:50 and pausing at 14:20 gives time 90 and limit 20, so the
            // resume hour gets 10 minutes. One pass then lowers time to 30, moves resumeTime to
            // 13:50 and stores 60 minutes for hour 13. The loop stops at 30, and hour 14 gets the
            // 20-minute limit.
            if (time - limit >= (60 * 60 * 1000)) {
                do {
                    time -= (60 * 60 * 1000);
                    resumeTime += (60 * 60 * 1000);

                    UsageEntry hourEntry = usageStore.getEntry(sdf.format(new Date(resumeTime)));

                    usageStore.saveEntry(new UsageEntry(hourEntry.hour, hourEntry.name, (60 * 60 * 1000)));
                }

                while (time >= (60 * 60 * 1000));
            }

            usageStore.saveEntry(new UsageEntry(entry.hour, entry.name, entry.millis + limit));
        }
    }

    public void setupViewPager() {

        viewPager = (CustomViewPager) findViewById(R.id.ViewPager);
        viewPager.setAdapter(pagerAdapter);

        // A limit of size minus one keeps every tab's page attached, so switching tabs never
        // rebuilds a web view.
        viewPager.setOffscreenPageLimit(browserViews.size() - 1);

        tabLayout = (SmartTabLayout) findViewById(R.id.SmartTabLayout);
        tabLayout.setBackgroundColor(ThemeColors.getToolbarColor(resources, prefs));
        tabLayout.setSelectedIndicatorColors(ThemeColors.getTabIndicatorColor(prefs, resources));
        tabLayout.setDefaultTabTextColor(ThemeColors.getTabColorStateList(prefs,
                resources));
        tabLayout.setViewPager(viewPager);

        // && binds before ||, so tabs are hidden when they are turned off, or when the toolbar is
        // hidden and the matching setting is on.
        if (!BrowserPreferences.getShowTabs(prefs) || hideToolbar && BrowserPreferences.getHideTabsWhenToolbarIsHidden(prefs)) {
            tabLayout.setVisibility(View.GONE);
        }

        viewPager.setPagingEnabled(BrowserPreferences.getSwipeBetweenTabs(prefs));

        // Selecting the restored tab is attempted, and an out-of-range index is ignored so that
        // setup continues.
        try {
            viewPager.setCurrentItem(selectedTab);
        }

        catch (Exception e) {

        }

        viewPager.addPageListener(new TabPageChangeListener(this));


    }

    /**
     * Reopens the history database and cursor each time it is called, closing the previous
     * cursor. It is called on every toolbar expand, which has taken the text watcher off.
     */
    public void setupHistory() {
        database = historyDb.getWritableDatabase();
        if (historyAdapter != null) historyAdapter.changeCursor(null);
        historyCursor = historyDb.getCursor();

        // The history list is rebuilt with a fresh adapter on each call rather than by reusing the
        // old one.
        historyAdapter = new HistoryAdapter(this, historyCursor, 3, false);
        historyAdapter.notifyDataSetChanged();

        historyListView.setAdapter(historyAdapter);
        historyListView.setOnItemClickListener(new HistoryClickListener(this));
        historyListView.setOnItemLongClickListener(new HistoryLongClickListener(this));

        historyAdapter.setFilterQueryProvider(new HistoryFilterProvider(this));

        ui.urlField.addTextChangedListener(historyTextWatcher);
    }

    /**
     * Runs once from initHistory; the bookmark list's click listeners set here are later replaced
     * by setupTabListeners.
     */
    public void setupBookmarks() {
        database = bookmarkStore.getWritableDatabase();
        ui.bookmarkCursor = bookmarkStore.getCursor();

        ui.bookmarkAdapter = new HistoryAdapter(this, ui.bookmarkCursor, 6, true);
        ui.bookmarkAdapter.notifyDataSetChanged();

        ui.bookmarkList.setAdapter(ui.bookmarkAdapter);
        ui.bookmarkList.setOnItemClickListener(new BookmarkClickListener(this));
        ui.bookmarkList.setOnItemLongClickListener(new BookmarkLongClickListener(this));

        ui.bookmarkAdapter.setFilterQueryProvider(new BookmarkFilterProvider(this));

        ui.bookmarkField.addTextChangedListener(new BookmarkTextWatcher(this));
    }

    public void buildMenuItems() {
        // Desktop mode is reread from preferences so the check item reflects the stored value.
        desktopMode = BrowserPreferences.getDesktopMode(prefs);

        ArrayList items = new ArrayList();

        // A page that is not bookmarked offers Add. A bookmarked page offers Remove only when
        // removal is allowed, and otherwise neither item appears.
        if (!bookmarkStore.isBookmarked(currentView.pageUrl)) {
            items.add(new TextItem(R.drawable.ic_bookmark_border_48dp, getString(R.string
                    .AddToBookmarks), 0));
        } else if (!BrowserPreferences.getDisableRemoveFromBookmarks(prefs)) {
            items.add(new TextItem(R.drawable.ic_bookmark_48dp, getString(R.string
                    .RemoveFromBookmarks), 0));
        }

        items.add(new TextItem(R.drawable.ic_share_48dp, getString(R.string.Share), 1));

        if (ExternalAppUtil.hasExternalBrowser(this)) {
            // The last number of each item is its action id for MenuItemSelectListener, not its
            // position, because optional items make positions shift.
            items.add(new TextItem(R.drawable.ic_tab_48dp, "Open with other browser", 12));
        }

        if (!BrowserPreferences.getHomepageURL(prefs).equals(currentView.pageUrl)) {
            items.add(new TextItem(R.drawable.ic_home_48dp, getString(R.string.SetAsHomepage), 2));
        }

        items.add(new TextItem(R.drawable.ic_open_in_new_48dp, getString(R.string
                .GoToHomepage), BrowserPreferences.getHomepageTitle(prefs), 3));

        // Translate is offered when the page language differs from the device language, or when
        // the address has neither the translation host nor "." or "/" followed by the device
        // language. For example, a page tagged "de" on an "en" device always gets the item.
        if (!currentView.pageLanguage.equals(Locale.getDefault().getLanguage()) || (!currentView.pageUrl.contains("translate.googleusercontent.com")
                && !currentView.pageUrl.contains("." + Locale.getDefault().getLanguage())
                && !currentView.pageUrl.contains("/" + Locale.getDefault().getLanguage())
        )) {
            items.add(new TextItem(R.drawable.ic_language_48dp, getString(R.string.Translate),
                    10));
        }

        items.add(new TextItem(R.drawable.ic_layers_48dp, getString(R.string.Rendering),
                renderingModes[renderingIndex], 9));

        items.add(new TextItem(R.drawable.ic_extension_48dp, "Website information", 13));

        // Whitelist items appear only with both the ad blocker and whitelisting on. An exact
        // whitelisted page shows its own address, and a partial match shows the entry that
        // matched.
        if (adBlockEnabled && (BrowserPreferences.getWhiteList(prefs))) {
            if (currentView.whiteListed) {
                if (currentView.whiteListedExact) {
                    items.add(new TextItem(R.drawable.ic_block_48dp, getString(R.string
                            .RemoveFromWhiteList), currentView.pageUrl, 11));
                } else {
                    items.add(new TextItem(R.drawable.ic_block_48dp, getString(R.string
                            .RemoveFromWhiteList), findWhiteListMatch(currentView.pageUrl), 11));
                }
            } else {
                items.add(new TextItem(R.drawable.ic_sentiment_satisfied_48dp, getString(R
                        .string.AddToWhiteList), getString(R.string.WhiteListText), 11));

            }
        }

        items.add(new CheckItem(R.drawable.ic_visibility_48dp, getString(R.string
                .IcognitoMode), getString(R.string.IcognitoModeText), incognito, 4));

        items.add(new CheckItem(R.drawable.ic_gesture_48dp, getString(R.string
                .SwipeBetweenTabs), getString(R.string.SwipeBetweenTabsText),
                BrowserPreferences.getSwipeBetweenTabs(prefs), 5));

        items.add(new CheckItem(R.drawable.ic_desktop_windows_48dp, getString(R.string
                .DesktopMode), getString(R.string.DesktopModeText), desktopMode, 6));

        items.add(new CheckItem(R.drawable.ic_settings_overscan_48dp, getString(R.string
                .HideToolbar), getString(R.string.HideToolbarText), hideToolbar, 7));

        final MenuAdapter menuAdapter = new MenuAdapter(this, items, 2);

        ui.menuList.setAdapter(menuAdapter);

        ui.menuList.setOnItemClickListener(new MenuItemSelectListener(this, items, menuAdapter));
    }

    public boolean isWhiteListed(String url) {
        boolean match = false;

        try {
            // Any error while querying the whitelist counts as not listed.
            match = whiteList.contains(url);
        } catch (Exception e) {

        }

        return match;
    }

    public String findWhiteListMatch(String url) {
        String match = "";

        if (url.equals("")) {
            match = "";
        } else {
            List items = whiteList.getEntries();

            if (!items.isEmpty()) {
                for (int i = 0; i < items.size(); i++) {
                    if (url.contains((CharSequence) items.get(i))) {
                        match = (String) items.get(i);
                        break;
                    }

                    match = "";
                }


            } else {
                match = "";
            }
        }

        return match;
    }

    /**
     * Works in the opposite direction to findWhiteListMatch: it removes the first entry that
     * contains the given text, and returns true only if one was removed. Errors give false.
     */
    public boolean removeWhiteListEntry(String url) {
        boolean match = false;

        try {
            if (url.equals("")) {
                match = false;
            } else {
                List le = whiteList.getEntries();

                if (!le.isEmpty()) {
                    for (int i = 0; i < le.size(); i++) {
                        if (((String) le.get(i)).contains(url)) {
                            whiteList.removeEntry((String) le.get(i));
                            match = true;

                            break;
                        }

                        match = false;
                    }


                } else {
                    match = false;
                }
            }
        } catch (Exception e) {

        }

        return match;
    }

    public boolean matchesWhiteList(String url) {
        return matchWhiteList(url, false);
    }

    /**
     * An entry equal to the address matches at once. Otherwise the first entry contained in the
     * address matches, and with exact set that entry is also deleted from the whitelist. Errors
     * give false.
     */
    public boolean matchWhiteList(String url, boolean exact) {
        boolean match = false;

        try {
            if (url.equals("")) {
                match = false;
            } else {
                if (whiteList.contains(url)) {
                    match = true;
                } else {
                    List items = whiteList.getEntries();

                    if (!items.isEmpty()) {
                        for (int i = 0; i < items.size(); i++) {
                            if (url.contains((CharSequence) items.get(i))) {
                                if (exact) {
                                    whiteList.removeEntry((String) items.get(i));
                                }

                                match = true;

                                break;
                            }

                            match = false;


                        }


                    } else {
                        match = false;
                    }
                }
            }
        } catch (Exception e) {

        }

        return match;
    }

    private void initMenu() {
        menuLayout = (RelativeLayout) findViewById(R.id.MenuLayout);
        menuListView = (ListView) findViewById(R.id.MenuListView);

        // Pushes the menu far below the screen until showMenu animates it into place.
        menuLayout.setTranslationY(20000f);

        menuListView.setBackgroundColor(ThemeColors.getDrawerColor(prefs, resources));

        // Tapping a tab row in this list goes to MenuItemClickListener, separate from the action
        // list handled in buildMenuItems.
        menuListView.setOnItemClickListener(new MenuItemClickListener(this));
    }

    public void setupTouchListener() {
        ui.touchArea.setOnTouchListener(new ToolbarTouchListener(this, this));
    }

    public void showLinkMenu(String url, String absUrl) {
        String desc, descHttp;
        boolean isBookmark;
        boolean isHistory;

        if (url != null) {
            String urlnoHttp = url.replace("http://", "");
            isBookmark = bookmarkStore.isBookmarked(urlnoHttp);

            desc = isBookmark ? bookmarkStore.getBookmark(urlnoHttp).title : url;

            isHistory = historyDb.isInHistory(urlnoHttp);

            desc = isHistory ? historyDb.getHistoryEntry(urlnoHttp).title : desc;
            descHttp = urlnoHttp.replace("https://", "");
        } else {
            // With no link address the title is null and neither bookmark nor history items are
            // offered.
            desc = url;
            isBookmark = false;
            isHistory = false;
            descHttp = url;
        }

        String absUrlnoHttp = absUrl;

        if (!absUrl.equals("")) {
            absUrlnoHttp = absUrl.replace("http://", "");
        }

        List items = new ArrayList();

        items.add(new TextItem(R.drawable.ic_tab_48dp, getString(R.string.OpenInNewTab), 0));
        items.add(new TextItem(R.drawable.ic_tab_unselected_48dp, getString(R
                .string.OpenInBackground), 5));
        items.add(new TextItem(R.drawable.ic_share_48dp, getString(R.string.Share), 1));

        // When a second, different address is present, two downloads are offered, one for the link
        // and one for the image, both with id 6 and 7. Otherwise a single download with id 6 is
        // shown.
        if (!absUrlnoHttp.equals("") && !absUrlnoHttp.equals(descHttp)) {
            items.add(new TextItem(R.drawable.ic_link_48dp, getString(R.string.Download) + " " +
                    "(" + getString(R.string.Link) + ")", 6));
            items.add(new TextItem(R.drawable.ic_image_48dp, getString(R.string.Download) +
                    " (" + getString(R.string.Image) + ")", 7));
        } else {
            items.add(new TextItem(R.drawable.ic_file_download_48dp, getString(R.string
                    .Download), 6));

        }

        if (!BrowserPreferences.getHomepageURL(prefs).equals(descHttp)) {
            items.add(new TextItem(R.drawable.ic_home_48dp, getString(R.string
                    .SetAsHomepage), 2));
        }

        // The bookmark action keeps id 3 whether it adds or removes; LinkMenuItemListener receives
        // isBookmark to tell which.
        if (isBookmark && !BrowserPreferences.getDisableRemoveFromBookmarks(prefs)) {
            items.add(new TextItem(R.drawable.ic_bookmark_48dp, getString(R.string
                    .RemoveFromBookmarks), 3));
        } else if (!isBookmark) {
            items.add(new TextItem(R.drawable.ic_bookmark_border_48dp, getString(R
                    .string.AddToBookmarks), 3));
        }

        if (isHistory && !BrowserPreferences.getDisableRemoveFromHistory(prefs)) {
            items.add(new TextItem(R.drawable.ic_close_48dp, getString(R.string
                    .RemoveFromHistory), 4));
        }


        final ActionDialog linkDialog = new ActionDialog();

        linkDialog.setItems(this, items);
        linkDialog.setTitle(desc);
        linkDialog.setIcon(R.drawable.ic_language_48dp);
        linkDialog.setPositiveButton(getString(android.R.string.cancel));
        linkDialog.show();
        // The listener is attached after show, since the list is used once the dialog is built.
        linkDialog.listView.setOnItemClickListener(new LinkMenuItemListener(this,
                items, url, desc, absUrl, isBookmark, linkDialog));
    }

    public void initFloatingButtons() {

        // Normal color is the accent. The pressed and ripple colors index the primary and accent
        // color-id arrays with the stored accent choice, so that choice must be a valid index into
        // both arrays.
        int accent = ThemeColors.getAccentColor(resources, prefs);
        int accentPressed = resources.getColor(ThemeColors.getAccentColorIds()[AppPreferences
                .getAccentColor(prefs)]);
        int accentDark = resources.getColor(ThemeColors.getPrimaryColorIds()[AppPreferences
                .getAccentColor(prefs)]);

        fab = (FloatingActionButton) findViewById(R.id.FAB);
        fab.setImageDrawable(getIconDrawable(R.drawable.ic_view_carousel_48dp));
        fab.setVisibility(View.VISIBLE);
        fab.setColorNormal(accent);
        fab.setColorPressed(accentDark);
        fab.setColorRipple(accentPressed);

        fab.setOnClickListener(new FabClickListener(this));
        fab.setOnLongClickListener(new FabLongClickListener(this));

        newTabButton = (FloatingActionButton) findViewById(R.id.FAB1);
        newTabButton.setImageDrawable(getIconDrawable(R.drawable.ic_add_48dp));
        newTabButton.setVisibility(View.VISIBLE);
        newTabButton.setColorNormal(accent);
        newTabButton.setColorPressed(accentDark);
        newTabButton.setColorRipple(accentPressed);
        newTabButton.setOnClickListener(new NewTabClickListener(this));

        closeTabButton = (FloatingActionButton) findViewById(R.id.FAB2);
        closeTabButton.setImageDrawable(getIconDrawable(R.drawable.ic_remove_48dp));
        closeTabButton.setVisibility(View.VISIBLE);
        closeTabButton.setColorNormal(accent);
        closeTabButton.setColorPressed(accentDark);
        closeTabButton.setColorRipple(accentPressed);
        closeTabButton.setOnClickListener(new CloseTabClickListener(this));

        clearButton = (FloatingActionButton) findViewById(R.id.FAB3);
        clearButton.setImageDrawable(getIconDrawable(R.drawable.ic_close_48dp));
        clearButton.setVisibility(View.VISIBLE);
        clearButton.setColorNormal(accent);
        clearButton.setColorPressed(accentDark);
        clearButton.setColorRipple(accentPressed);
        clearButton.setOnClickListener(new ClearClickListener(this));

        hideButton = (FloatingActionButton) findViewById(R.id.FAB4);
        // The hide arrow is scaled to 30 dp, while the other icons go through getIconDrawable at
        // 24 dp.
        hideButton.setImageDrawable(scaleDrawable(R.drawable.ic_keyboard_arrow_down_48dp, 30));
        hideButton.setVisibility(View.VISIBLE);
        hideButton.setColorNormal(accent);
        hideButton.setColorPressed(accentDark);
        hideButton.setColorRipple(accentPressed);
        hideButton.setOnClickListener(new HideClickListener(this));

        newTabButton.show(true);
        closeTabButton.show(true);
        clearButton.show(true);
        hideButton.show(true);
    }

    public void setupTabListeners() {
        ui.bookmarkList.setOnItemClickListener(new UrlSuggestionClickListener(this));

        ui.bookmarkList.setOnItemLongClickListener(new UrlSuggestionLongClickListener(this));
    }

    public String resolveSetting(String s) {
        return SettingsUtil.resolve(s, prefs);
    }

    public void addBlankTab(boolean select) {
        openNewTab(select, "", "", false);
    }

    public void scheduleTabScroll(final int scrollY, final int origin, boolean deselect) {
        // The delayed scroll is only posted for the tab being deselected when it is the current
        // one and the toolbar is not translucent; the 10 ms delay lets the current layout pass
        // finish first.
        if (currentView.index == origin && deselect && !AppPreferences.getTranslucentToolbar(prefs)) {
            getWindow().getDecorView().postDelayed(new ScrollRunnable(this, scrollY), 10);
        }
    }

    public void refreshScrollPositions() {
        for (int i = 0; i < browserViews.size(); i++) {
            try {
                // Each view is nudged one pixel past its current scroll, and a failure in one view
                // is ignored so the rest are still processed.
                int pos = ((BrowserView) browserViews.get(i)).webView.getCurrentScrollY() + 1;

                ((BrowserView) browserViews.get(i)).webView.restoreScroll(pos);
            } catch (Exception e) {

            }
        }
    }

    public void clearWebCache() {
        // Only the current tab's cache is cleared, and only when the preference is on; errors are
        // ignored.
        if (BrowserPreferences.getClearCache(prefs)) {
            try {
                currentView.webView.clearCache(true);
            } catch (Exception e) {

            }
        }
    }

    public void addTabView(String url, int origin) {

        // The adapter is reattached after adding the placeholder so the pager and tab strip pick
        // up the new page count.
        pagerAdapter.addPlaceholder(url, origin);

        viewPager.setAdapter(pagerAdapter);
        viewPager.selectPage(selectedTab, false);

        tabLayout.setViewPager(viewPager);
    }

    private void initHistory() {
        historyListView = (ListView) findViewById(R.id.HistoryListView);

        historyListView.setVerticalScrollBarEnabled(BrowserPreferences.getVerticalScrollBarEnabledForHistoryAndBookmarks(prefs));

        ui.backButton.setOnClickListener(new BackClickListener(this));
        ui.forwardButton.setOnClickListener(new ForwardClickListener(this));
        ui.refreshButton.setOnClickListener(new RefreshClickListener(this));
        ui.urlField.setOnKeyListener(new UrlKeyListener(this));
        ui.menuButton.setOnClickListener(new MenuClickListener(this));

        // Bookmark setup happens here, so initHistory must run before setupTabListeners, which
        // overrides the bookmark list listeners.
        setupBookmarks();

        ui.settingsButton.setOnClickListener(new SettingsClickListener(this));
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager c = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo n = c.getActiveNetworkInfo();

        // Needs an active network that is both available and connected; no active network gives
        // false.
        return n != null && n.isAvailable() && n.isConnected();
    }

    public void setRenderingMode(int mode) {
        renderingIndex = mode;

        // With the apply-everywhere setting the paint goes on the whole window's hardware layer.
        // Otherwise each web view gets its own layer and is redrawn, so views added later only get
        // the mode on the next call.
        Paint paint = PaintUtil.getLayerPaint(mode);

        if (BrowserPreferences.getApplyRenderModeOnAllViews(prefs)) {
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        } else {
            for (int i = 0; i < browserViews.size(); i++) {
                ((BrowserView) browserViews.get(i)).webView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                ((BrowserView) browserViews.get(i)).webView.invalidate();
            }
        }
    }

    /**
     * True between showMenu and hideMenu; back presses and configuration changes check it.
     */
    boolean menuShown = false;
    public RelativeLayout menuLayout;
    ListView menuListView;

    public void showMenu() {
        // The tab list is rebuilt and the session saved before the menu appears.
        refreshTabList(true);

        // Web views are locked and get a touch listener while the menu is open, so touches on the
        // page go to MenuTouchListener.
        for (int i = 0; i < browserViews.size(); i++) {
            ((BrowserView) browserViews.get(i)).lockWebView();
            ((BrowserView) browserViews.get(i)).webView.setOnTouchListener(new MenuTouchListener(this));
        }

        menuShown = true;

        // Slides in from its own height to 0 over 1000 ms after a 150 ms delay.
        ObjectAnimator a = ObjectAnimator.ofFloat(menuLayout, View.TRANSLATION_Y, menuLayout
                .getHeight(), 0);
        a.setDuration(1000);
        a.setInterpolator(new HideInterpolator());
        a.setStartDelay(150);
        a.start();

        // Swiping is always allowed while the menu is open; hideMenu restores the user's setting.
        viewPager.setPagingEnabled(true);
    }

    public void hideMenu(boolean runnable) {
        for (int i = 0; i < browserViews.size(); i++) {
            ((BrowserView) browserViews.get(i)).unlockWebView();
            ((BrowserView) browserViews.get(i)).webView.setOnTouchListener(null);
        }

        menuShown = false;

        // Slides back down by its height over 750 ms, and the optional runnable is posted with the
        // same 750 ms delay so it runs as the slide ends.
        ObjectAnimator a = ObjectAnimator.ofFloat(menuLayout, View.TRANSLATION_Y, menuLayout
                .getHeight());
        a.setDuration(750);
        a.setInterpolator(new ShowInterpolator());
        a.start();

        viewPager.setPagingEnabled(BrowserPreferences.getSwipeBetweenTabs(prefs));

        if (runnable) {
            getWindow().getDecorView().postDelayed(new HideCustomViewRunnable(this), 750);
        }
    }

    public void saveSession() {
        // Incognito never writes a session. Otherwise savedTabs is rebuilt from the live views in
        // tab order, each stamped with the current time, and the store is cleared before saving.
        if (!incognito) {
            savedTabs.clear();

            for (int i = 0; i < browserViews.size(); i++) {
                savedTabs.add(new SavedTab(((BrowserView) browserViews.get(i)).pageUrl,
                        ((BrowserView) browserViews.get(i)).pageTitle, Calendar.getInstance().getTimeInMillis()));
            }

            sessionStore.clearSession();
            sessionStore.saveSession(savedTabs);
        }
    }

    public void showRenderingDialog() {
        ActionDialog dialog = new ActionDialog();

        List items = new ArrayList();

        // Item ids 0 to 5 equal positions in renderingModes, which RenderingItemListener receives
        // along with the list.
        items.add(new TextItem(R.drawable.ic_layers_48dp, renderingModes[0], 0));
        items.add(new TextItem(R.drawable.ic_layers_48dp, renderingModes[1], 1));
        items.add(new TextItem(R.drawable.ic_layers_48dp, renderingModes[2], 2));
        items.add(new TextItem(R.drawable.ic_layers_48dp, renderingModes[3], 3));
        items.add(new TextItem(R.drawable.ic_layers_48dp, renderingModes[4], 4));
        items.add(new TextItem(R.drawable.ic_layers_48dp, renderingModes[5], 5));

        dialog.setItems(this, items);
        dialog.setTitle(getString(R.string.Rendering));
        dialog.setIcon(R.drawable.ic_layers_48dp);
        dialog.setPositiveButton(getString(android.R.string.cancel));
        dialog.positiveButton.setOnClickListener(new RenderingCancelListener(this, dialog));

        dialog.listView.setOnItemClickListener(new RenderingItemListener(this, items, dialog));

        dialog.show();
    }

    public Drawable getIconDrawable(int icon) {
        return scaleDrawable(icon, 24);
    }

    /**
     * Shared by the bookmark and history removal dialogs; isBookmark is passed on to
     * ConfirmClickListener to tell the two apart.
     */
    public void showConfirmDialog(int icon, String title, String url, String desc, boolean isBookmark) {
        ActionDialog dialog = new ActionDialog();

        dialog.setMessage(this, desc);
        dialog.setIcon(icon);
        dialog.setTitle(title);
        dialog.setPositiveButton(getString(R.string.Remove));
        dialog.positiveButton.setOnClickListener(new ConfirmClickListener(this, isBookmark, url, dialog));

        dialog.setNegativeButton(getString(android.R.string.cancel));
        dialog.negativeButton.setOnClickListener(new CancelClickListener(this, dialog));

        dialog.show();
    }

    public void showBookmarkRemoveDialog(int icon, String title, String url) {
        showConfirmDialog(icon, title, url, getString(R.string.RemoveFromBookmarksText), true);
    }

    public void showHistoryRemoveDialog(int icon, String title, String url) {
        showConfirmDialog(icon, title, url, getString(R.string.RemoveFromHistoryText), false);
    }

    public void toggleToolbar() {
        if (ui.urlField.getVisibility() == View.GONE) {
            ui.showSuggestions(historyListView);

            // currentUrl is taken from the web view when the field opens, not from the tracked
            // pageUrl.
            currentUrl = currentView.webView.getUrl();

            // The address is set unfiltered: setupHistory replaces the list and adds the watcher.
            ui.urlField.removeTextChangedListener(historyTextWatcher);
            ui.urlField.setText(currentUrl);
            ui.urlField.selectAll();

            setupHistory();

            // The main button counts as visible when the menu is open, so it comes back after the
            // field closes even though the menu itself is hidden here.
            fabVisible = !fab.isHidden() || menuShown;

            if (fabVisible) {
                fab.hide(true);
            }

            if (menuShown) {
                // false skips the delayed custom-view hide, since the address field is taking
                // over.
                hideMenu(false);
            }
        } else {
            ui.hideSuggestions(historyListView);

            if (fabVisible) {
                fab.show(true);
            }
        }
    }

    public Drawable scaleDrawable(int icon, int size) {
        // The resource must be a bitmap drawable; it is scaled to a square of the given size in
        // dp, converted to pixels for this screen.
        Bitmap bm = ((BitmapDrawable) getResources().getDrawable(icon)).getBitmap();

        return new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bm,
                DimensUtil.dpToPx(activity, size), DimensUtil.dpToPx(activity, size), true));
    }

    public void setCurrentView(int index) {
        // The index must be within browserViews; callers pass pager positions, which stay equal to
        // list positions.
        currentView = (BrowserView) browserViews.get(index);
    }

    public void updateNavColors() {
        if (!ignoreNavUpdate) {
            // Each button is tinted with the primary text color when it can navigate and the
            // secondary color when it cannot.
            if (currentView.webView.canGoBack()) {
                ui.backButton.getDrawable().setColorFilter(ThemeColors.getDrawerTextPrimaryColor
                        (prefs, resources), PorterDuff.Mode.MULTIPLY);
            } else {
                ui.backButton.getDrawable().setColorFilter(ThemeColors.getDrawerTextSecondaryColor
                                (prefs, resources),
                        PorterDuff.Mode.MULTIPLY);
            }

            if (currentView.webView.canGoForward()) {
                ui.forwardButton.getDrawable().setColorFilter(ThemeColors
                        .getDrawerTextPrimaryColor(prefs, resources),
                        PorterDuff.Mode.MULTIPLY);
            } else {
                ui.forwardButton.getDrawable().setColorFilter(ThemeColors.getDrawerTextSecondaryColor
                                (prefs, resources),
                        PorterDuff.Mode.MULTIPLY);
            }
        } else {
            ignoreNavUpdate = false;
        }
    }

    // Tints the toolbar, the tab strip and the toolbar buttons with the given colors
    private void applyToolbarColors(int background, int text, int highlight) {
        backgroundColor = background;
        ui.toolbar.setBackgroundColor(background);
        tabLayout.setBackgroundColor(background);
        ui.toolbarBackground.setBackgroundColor(background);

        textColor = text;
        highlightColor = highlight;

        ((TextView) ui.primaryTextLayout.getChildAt(0)).setTextColor(text);
        ((TextView) ui.primaryTextLayout.getChildAt(1)).setTextColor(text);
        ((TextView) ui.secondaryTextLayout.getChildAt(0)).setTextColor(highlight);
        ((TextView) ui.secondaryTextLayout.getChildAt(1)).setTextColor(highlight);

        ui.urlField.setTextColor(text);
        ui.urlField.setHighlightColor(highlight);

        ui.toolbarIcon.setColorFilter(text, PorterDuff.Mode.ADD);
        ui.refreshButton.getDrawable().setColorFilter(text, PorterDuff.Mode.MULTIPLY);
        ui.menuButton.getDrawable().setColorFilter(text, PorterDuff.Mode.MULTIPLY);
        ui.settingsButton.getDrawable().setColorFilter(text, PorterDuff.Mode.MULTIPLY);
        // Back and forward use the same rule as updateNavColors: text color when enabled,
        // highlight when not.
        ui.forwardButton.getDrawable().setColorFilter(currentView.webView.canGoForward()
                ? text : highlight, PorterDuff.Mode.MULTIPLY);
        ui.backButton.getDrawable().setColorFilter(!currentView.webView.canGoBack()
                ? highlight : text, PorterDuff.Mode.MULTIPLY);
    }

    private void onHistorySelected(Cursor cursor, int position) {
        // Column 0 of the cursor is used as the address, and the keyboard is closed only when the
        // row exists.
        if (cursor.moveToPosition(position)) {
            loadUrl(cursor.getString(0));
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(ui.urlField.getWindowToken(), 0);
        }
    }

    public void selectTab(final int origin, final boolean deselect) {
        setCurrentView(viewPager.getCurrentItem());

        // Tapping the current tab with deselect plays its deselect animation and finishes after
        // 1200 ms in SelectTabRunnable. Any other case closes the tab at origin.
        if (origin == viewPager.getCurrentItem() && deselect) {
            currentView.deselect();

            getWindow().getDecorView().postDelayed(new SelectTabRunnable(this, origin), 1200);
        } else {
            closeTab(origin);
        }
    }

    public void reloadAll() {
        for (int i = 0; i < browserViews.size(); i++) {
            ((BrowserView) browserViews.get(i)).webView.reload();
        }
    }

    public void refreshTabList(boolean scroll) {
        // Saves the session and rebuilds the action menu on every call; the tab list itself is
        // rebuilt only when scroll is true.
        saveSession();
        buildMenuItems();

        if (scroll) {
            List tabItems = new ArrayList();

            for (int i = 0; i < browserViews.size(); i++) {
                tabItems.add(new TabItem(((BrowserView) browserViews.get(i)).webView.getUrl(),
                        ((BrowserView) browserViews.get(i)).webView.getTitle(), viewPager.getCurrentItem() == i, i));
            }

            TabListAdapter tabListAdapter = new TabListAdapter(this, tabItems);

            menuListView.setAdapter(tabListAdapter);

            RelativeLayout.LayoutParams initParams = (RelativeLayout.LayoutParams) menuListView.getLayoutParams();

            // More than four tabs caps the list at four rows of 50 dp. For example, five tabs give
            // 200 dp and scroll, while four or fewer wrap their content.
            if (browserViews.size() > 4) {
                initParams.height = DimensUtil.dpToPx(this, 50) * 4;
            } else {
                initParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            menuListView.setLayoutParams(initParams);
        }
    }

    public void openNewTab(boolean select, String url, String title, boolean createPlaceholder) {
        browserViews.add(new BrowserView());

        int currentItem = viewPager.getCurrentItem();
        // origin is the size after the add, so the new tab's index is origin minus one. For
        // example, with three tabs open the new one is index 3.
        int origin = browserViews.size();

        // An empty address opens the homepage with the homepage title; in both cases the saved tab
        // and pager page are added in the same order as the view.
        if (url.length() == 0) {
            savedTabs.add(new SavedTab(homeUrl, homeTitle, Calendar.getInstance()
                    .getTimeInMillis()));
            pagerAdapter.addView(((BrowserView) browserViews.get(origin - 1)).createView(activity,
                    homeUrl, homeTitle, origin - 1, true), homeTitle);
        } else {
            savedTabs.add(new SavedTab(url, title, Calendar.getInstance().getTimeInMillis()));
            pagerAdapter.addView(((BrowserView) browserViews.get(origin - 1)).createView(activity,
                    url, title, origin - 1, true), title);
        }

        pagerAdapter.refresh();

        // The adapter is reattached so the pager sees the new page; then either the new tab or the
        // previously current one is selected.
        viewPager.setAdapter(pagerAdapter);

        if (select) {
            selectedTab = origin - 1;
            viewPager.selectPage(selectedTab, false);
        } else {
            viewPager.selectPage(currentItem, false);
        }

        viewPager.setOffscreenPageLimit(browserViews.size() - 1);

        tabLayout.setViewPager(viewPager);

        // createPlaceholder only decides whether the tab list in the menu is rebuilt.
        refreshTabList(createPlaceholder);
        refreshScrollPositions();
    }

    public void loadUrl(String url) {
        currentView.loadUrl(url);
    }

    public void activateTab(int index) {
        int currentItem = viewPager.getCurrentItem();

        // The old tab is deselected and the target marked and selected right away;
        // ActivateTabRunnable finishes the switch after 1100 ms with both the target and the
        // previous page.
        currentView.deselect();
        ((BrowserView) browserViews.get(index)).selected = true;
        ((BrowserView) browserViews.get(index)).select();

        getWindow().getDecorView().postDelayed(new ActivateTabRunnable(this, index, currentItem), 1100);
    }

    public void closeTab(int origin) {
        int currentItem = viewPager.getCurrentItem();

        if (browserViews.size() > 0) {
            if (origin < browserViews.size()) {
                // Every view from the closed one onward has its index lowered by one, including
                // the closed view, which is removed next. For example, closing 1 of four turns
                // indexes 2 and 3 into 1 and 2.
                for (int i = origin; i < browserViews.size(); i++) {
                    ((BrowserView) browserViews.get(i)).index = ((BrowserView) browserViews.get(i)).index - 1;
                }
            }

            // The same position is removed from savedTabs, the pager and browserViews so the three
            // stay aligned; the pager is told about the removal before the view leaves the list.
            savedTabs.remove(origin);

            pagerAdapter.removeView(viewPager, ((BrowserView) browserViews.get(origin)).tabView);
            browserViews.remove(origin);
            pagerAdapter.refresh();
            viewPager.setOffscreenPageLimit(browserViews.size() - 1);
            tabLayout.setViewPager(viewPager);

        }

        // Rebuilds the menu tab list and saves the session with the tab already gone.
        refreshTabList(true);

        if (browserViews.size() == 0) {
            // Closing the last tab finishes the activity.
            finish();
        } else {
            // A tab before the closed one keeps its position. A tab after it shifts down by one.
            // For example, closing 1 while on 3 selects 2. Closing the current tab selects the tab
            // that moved into its slot, or the one before it when it was the last.
            if (currentItem < origin) {
                selectedTab = currentItem;
                viewPager.selectPage(selectedTab, false);
            } else if (currentItem > origin) {
                selectedTab = currentItem - 1;
                viewPager.selectPage(selectedTab, false);
            } else if (browserViews.size() > origin) {
                selectedTab = origin;
                viewPager.selectPage(selectedTab, false);
            } else if (origin >= 1) {
                selectedTab = origin - 1;
                viewPager.selectPage(selectedTab, false);
            }

            refreshScrollPositions();
        }
    }

    public void openWithExternalApp(String url) {
        // Does nothing when no other browser is available.
        if(ExternalAppUtil.hasExternalBrowser(this)) {
            ExternalAppUtil.openInExternalBrowser(this, url);
        }
    }

    public void closeAll() {
        if (browserViews.size() > 0) {
            // Both lists are emptied before saveSession, so outside incognito the stored session
            // becomes empty and the next start falls back to the homepage.
            savedTabs.clear();

            browserViews.clear();

            saveSession();
            finish();
        }
    }

    public void showLeaveIncognitoDialog() {
        ActionDialog dialog = new ActionDialog();

        dialog.setMessage(this, getString(R.string.LeaveIcognitoMode));
        dialog.setIcon(R.drawable.ic_visibility_48dp);
        dialog.setTitle(getString(R.string.IcognitoMode));
        dialog.setPositiveButton(getString(R.string.Leave));
        dialog.setNegativeButton(getString(android.R.string.cancel));
        dialog.show();

        dialog.positiveButton.setOnClickListener(new LeaveConfirmListener(this));

        dialog.negativeButton.setOnClickListener(new LeaveCancelListener(this, dialog));
    }

    /**
     * Launches a new browser screen with the "arg1" extra set, which onCreate reads to start in
     * incognito.
     */
    public static void startBrowser(Activity activity) {
        Bundle b = new Bundle();
        b.putBoolean("arg1", true);

        activity.startActivity(new Intent(activity, BrowserActivity.class).putExtras(b));
    }

    public boolean isCustomViewShowing() {
        return currentView.customView != null;

    }

    /**
     * Only valid while a custom view is showing, because the callback belongs to that view;
     * callers check isCustomViewShowing first.
     */
    public void hideCustomView() {
        currentView.customViewCallback.onHideCustomView();
    }

    public void pauseAllViews() {
        for (int i = 0; i < browserViews.size(); i++) {
            ((BrowserView) browserViews.get(i)).webView.onPause();
        }
    }

    /**
     * Per channel the result is dst minus (dst minus src) times (1 minus ratio), so ratio 0 gives
     * src and 1 gives dst. For example, with ratio 0.25, src red 200 and dst red 40, the result is
     * 40 + 160 × 0.75 = 160.
     */
    public int blendColor(float ratio, int colorSrc, int colorDst) {
        float inverseRatio = 1f - ratio;

        int a = (int) (Color.alpha(colorDst) - (Color.alpha(colorDst) - Color
                .alpha(colorSrc)) * inverseRatio);
        int r = (int) (Color.red(colorDst) - (Color.red(colorDst) - Color.red(colorSrc)) *
                inverseRatio);
        int g = (int) (Color.green(colorDst) - (Color.green(colorDst) - Color.green(colorSrc)) *
                inverseRatio);
        int b = (int) (Color.blue(colorDst) - (Color.blue(colorDst) - Color.blue(colorSrc)) *
                inverseRatio);

        return Color.argb(a, r, g, b);
    }


}
