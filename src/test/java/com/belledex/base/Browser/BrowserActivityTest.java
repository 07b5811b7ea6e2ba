/*
 * Each test stores its settings first, starts the activity through start, then drives views with
 * helpers that end by idling the main looper, so posted work has run before the asserts. The
 * controller and activity fields hold the latest start, which lets a test tear one activity down
 * and start another. Dialogs are reached through the latest one Robolectric saw. Page loads are
 * read from each tab's shadow WebView as the last URL it loaded.
 */
package com.belledex.base.Browser;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.belledex.base.Browser.About.AboutActivity;
import com.belledex.base.Browser.Intro.IntroActivity;
import com.belledex.base.Browser.preferences.BrowserPreferences;
import com.belledex.base.Main.Settings.SettingsActivity;
import com.belledex.base.Main.list.ListItem;
import com.belledex.base.Main.search.AppPreferences;
import com.belledex.browser.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The browser as a user reaches it: the launched activity, its toolbar, tab menu, overflow menu,
 * link menu and drawers driven through their real views, and page events through the WebView
 * clients the tabs installed.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    /**
     * What a freshly opened tab loads; several tests assert it as a tab's last loaded URL.
     */
    private static final String HOME = BrowserPreferences.defaultHomepageURL;

    private SharedPreferences prefs;
    private ActivityController<BrowserActivity> controller;
    private BrowserActivity activity;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE);
        // With firstStart false, start opens no intro; firstStartOpensTheIntro removes the key to
        // get the intro.
        prefs.edit().putBoolean(AppPreferences.firstStart, false).commit();
        // The ad blocker's list is fetched at start: from this machine, where nothing serves it.
        BrowserPreferences.setHostsURL(prefs, "http://127.0.0.1:1/hosts.txt");
    }

    /**
     * Keeps the controller so a test can later pause, stop and destroy this activity, then idles
     * so work posted during setup has run.
     */
    private BrowserActivity start(Intent intent) {
        controller = Robolectric.buildActivity(BrowserActivity.class, intent).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    private BrowserActivity start() {
        // An explicit intent with no action or data, unlike the VIEW link that
        // linkFromAnotherAppOpensInItsTab passes.
        return start(new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class));
    }

    private void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private void idleFor(int ms) {
        // Moves the looper's clock forward, so tasks posted with a delay inside that span run too.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private BrowserView tab(int index) {
        return (BrowserView) activity.browserViews.get(index);
    }

    private BrowserView shownTab() {
        // The shown tab is the one at the pager's current position in browserViews.
        return tab(activity.viewPager.getCurrentItem());
    }

    private ShadowWebView web(BrowserView tab) {
        return shadowOf((WebView) tab.webView);
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    /** A finger tap on the toolbar's title area. */
    private void tapToolbar() {
        // Down and up at the same point, 50 ms apart and sharing one down time, so together they
        // make a single tap inside touchArea.
        long now = SystemClock.uptimeMillis();
        activity.ui.touchArea.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        activity.ui.touchArea.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    /** Opens the URL field, types text and presses Enter. */
    private void type(String text) {
        tapToolbar();
        activity.ui.urlField.setText(text);
        // Both the down and the up of Enter are sent, as a hardware key press would send them.
        activity.ui.urlField.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        activity.ui.urlField.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    private void tapRow(ListView list, int position) {
        // The row view comes from the adapter, and the position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** Taps the row of a ListItem list (menus, dialogs, drawer) that has this title. */
    private void tapRow(ListView list, String title) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            ListItem item = (ListItem) adapter.getItem(i);
            // Section headers are skipped, so a header with the same title is never tapped; the
            // first matching row wins.
            if (item.getType() != ListItem.SECTION && title.equals(item.getTitle())) {
                tapRow(list, i);
                return;
            }
        }
        // Fails the test with the missing title when no row matches.
        throw new AssertionError("no row " + title);
    }

    /** Opens the overflow menu with the toolbar button and taps a row. */
    private void tapMenu(int title) {
        click(activity.ui.menuButton);
        // The menu must be open before its list is searched.
        assertTrue(activity.ui.isOverflowMenuShown());
        tapRow(activity.ui.menuList, activity.getString(title));
    }

    private Dialog dialog() {
        // The dialog most recently created in this test, whose views are then found by id.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void startShowsOneHomeTabAndTheDrawerMenu() {
        start();

        assertEquals(1, activity.browserViews.size());
        assertEquals(1, activity.pagerAdapter.getCount());
        assertEquals(HOME, web(shownTab()).getLastLoadedUrl());
        // A loose lower bound on the drawer rows; no exact count is asserted.
        assertTrue(activity.ui.drawerList.getAdapter().getCount() > 10);
        // Nothing else starts, since setUp marked the first start as done.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void linkFromAnotherAppOpensInItsTab() {
        start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://example.org/page?q=1")));

        // The link is loaded unchanged, query string included.
        assertEquals("https://example.org/page?q=1", web(shownTab()).getLastLoadedUrl());
    }

    @Test
    public void firstStartOpensTheIntro() {
        // Removing the key makes this start count as the first.
        prefs.edit().remove(AppPreferences.firstStart).commit();
        start();

        assertEquals(IntroActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void typedAddressLoadsInTheCurrentTab() {
        start();
        type("example.com/page");

        assertEquals("http://example.com/page", web(shownTab()).getLastLoadedUrl());
        assertEquals(View.GONE, activity.ui.urlField.getVisibility());
        assertEquals(View.GONE, activity.historyListView.getVisibility());

        // The activity's own loadUrl, which a picked history entry goes through, loads in the tab too.
        activity.loadUrl("https://example.org/picked");
        assertEquals("https://example.org/picked", web(shownTab()).getLastLoadedUrl());
    }

    @Test
    public void typedWordsAreSearchedWithTheChosenEngine() {
        // Engine 2 searches with DuckDuckGo; the space between the words becomes '+'.
        BrowserPreferences.setSearchEngine(prefs, 2);
        start();
        type("red apples");

        assertEquals("https://duckduckgo.com/?q=red+apples", web(shownTab()).getLastLoadedUrl());
    }

    @Test
    public void urlOrSearchRule() {
        assertEquals("http://example.com", UrlKeyListener.toUrl("example.com", 0));
        assertEquals("https://example.com/a", UrlKeyListener.toUrl("https://example.com/a", 0));
        assertEquals("http://localhost:8080", UrlKeyListener.toUrl("http://localhost:8080", 0));
        // Engine 0 is Google and engine 1 is Bing. A single word without a dot is searched rather
        // than loaded.
        assertEquals("https://www.google.com/search?q=weather", UrlKeyListener.toUrl("weather", 0));
        // Text with a space is searched even when it contains a domain.
        assertEquals("https://www.bing.com/search?q=news+example.com", UrlKeyListener.toUrl("news example.com", 1));
        // + and & are percent-encoded as %2B and %26, so they survive in the query.
        assertEquals("https://www.google.com/search?q=c%2B%2B+%26+java", UrlKeyListener.toUrl("c++ & java", 0));
    }

    @Test
    public void withoutNetworkNothingLoads() {
        start();
        // No active network, so the typed address is refused with a toast and the tab stays on
        // HOME.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        type("example.com");

        assertEquals(activity.getString(R.string.NoNetwork), ShadowToast.getTextOfLatestToast());
        assertEquals(HOME, web(shownTab()).getLastLoadedUrl());
    }

    @Test
    public void historySuggestionLoadsItsPageAndLongPressRemovesIt() {
        start();
        WebView web = shownTab().webView;
        // The tab's own client is told that a page finished, which records it in history as a real
        // load would.
        web(shownTab()).getWebViewClient().onPageFinished(web, "https://example.org/seen");
        tapToolbar();

        ListView history = activity.historyListView;
        assertEquals(View.VISIBLE, history.getVisibility());
        // The one history entry from above is the only suggestion.
        assertEquals(1, history.getAdapter().getCount());
        tapRow(history, 0);
        assertEquals("https://example.org/seen", web(shownTab()).getLastLoadedUrl());

        tapToolbar();
        // The long press opens a dialog, and its positive button confirms the removal.
        history.getOnItemLongClickListener().onItemLongClick(history, history.getAdapter().getView(0, null, history), 0, 0);
        idle();
        click(dialog().findViewById(R.id.PositiveButton));
        assertFalse(activity.historyDb.isInHistory("https://example.org/seen"));
    }

    @Test
    public void toolbarButtonsActOnTheCurrentPage() {
        start();
        ShadowWebView web = web(shownTab());
        // Gives the page history to go back in.
        web.setCanGoBack(true);

        click(activity.ui.backButton);
        click(activity.ui.refreshButton);

        assertEquals(1, web.getGoBackInvocations());
        assertEquals(1, web.getReloadInvocations());
    }

    @Test
    public void newTabFromTheTabMenuIsShown() {
        start();
        // The floating button opens the tab menu; the new-tab button then closes it.
        click(activity.fab);
        assertTrue(activity.menuShown);

        click(activity.newTabButton);

        assertEquals(2, activity.browserViews.size());
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(HOME, web(tab(1)).getLastLoadedUrl());
        assertFalse(activity.menuShown);
        // After 800 ms of posted work, the floating button is showing again.
        idleFor(800);
        assertFalse(activity.fab.isHidden());
    }

    @Test
    public void tabRowInTheTabMenuSwitchesToThatTab() {
        start();
        // A long press on the floating button opens a new tab and moves the pager to it.
        activity.fab.performLongClick();
        idle();
        assertEquals(1, activity.viewPager.getCurrentItem());

        click(activity.fab);
        // Row 0 of the tab menu is the first tab; 1200 ms lets the switch finish.
        tapRow(activity.menuListView, 0);
        idleFor(1200);

        assertEquals(0, activity.viewPager.getCurrentItem());
        assertSame(tab(0), activity.currentView);
    }

    @Test
    public void closingTheCurrentTabShowsTheNextAndClosingTheLastEndsTheBrowser() {
        start();
        // Two long presses give three tabs; the pager is then set to the middle one without smooth
        // scrolling.
        activity.fab.performLongClick();
        activity.fab.performLongClick();
        BrowserView first = tab(0);
        BrowserView third = tab(2);
        activity.viewPager.selectPage(1, false);
        idle();

        click(activity.fab);
        // Closing the middle tab moves the third tab into position 1 and renumbers its index to 1.
        click(activity.closeTabButton);
        assertEquals(2, activity.browserViews.size());
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertSame(third, shownTab());
        assertEquals(1, third.index);

        // With two tabs left and the second shown, closing it leaves the first, now selectedTab 0;
        // closing that one too finishes the activity.
        click(activity.closeTabButton);
        assertEquals(1, activity.browserViews.size());
        assertSame(first, shownTab());
        assertEquals(0, activity.selectedTab);
        click(activity.closeTabButton);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clearClosesEveryTabAndEmptiesTheSession() {
        start();
        // Two tabs exist before the clear, and afterwards the stored session holds none of them.
        activity.fab.performLongClick();
        click(activity.fab);
        click(activity.clearButton);

        assertTrue(activity.isFinishing());
        assertTrue(activity.sessionStore.loadSession().isEmpty());
    }

    @Test
    public void sessionIsRestoredOnTheNextStart() {
        start();
        activity.fab.performLongClick();
        idle();
        type("example.org/second");
        // The first activity is taken through destroy. The second start builds a new one, which
        // must get both tabs and their URLs from the stored session.
        controller.pause().stop().destroy();

        start();

        assertEquals(2, activity.browserViews.size());
        assertEquals(HOME, web(tab(0)).getLastLoadedUrl());
        assertEquals("http://example.org/second", web(tab(1)).getLastLoadedUrl());
    }

    @Test
    public void overflowMenuBookmarksThePageAndRemovesItAgain() {
        start();
        // Bookmarks the shown tab's URL, closes the menu and adds one row to the bookmark list;
        // the same menu then offers removal.
        tapMenu(R.string.AddToBookmarks);

        assertTrue(activity.bookmarkStore.isBookmarked(HOME));
        assertFalse(activity.ui.isOverflowMenuShown());
        assertEquals(1, activity.ui.bookmarkList.getAdapter().getCount());

        tapMenu(R.string.RemoveFromBookmarks);
        assertFalse(activity.bookmarkStore.isBookmarked(HOME));
    }

    @Test
    public void overflowMenuSharesThePage() {
        start();
        tapMenu(R.string.Share);

        // The chooser wraps the ACTION_SEND intent as EXTRA_INTENT, and its text is the page URL.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(HOME, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void overflowMenuHidesTheToolbar() {
        start();
        tapMenu(R.string.HideToolbar);

        assertTrue(activity.hideToolbar);
        assertEquals(View.GONE, activity.ui.toolbarFrame.getVisibility());
    }

    @Test
    public void incognitoIsEnteredFromTheMenuAndLeftWithTheDialog() {
        start();
        tapMenu(R.string.IcognitoMode);

        Intent incognito = shadowOf(activity).getNextStartedActivity();
        // The new start carries arg1 true, and this activity finishes.
        assertTrue(incognito.getBooleanExtra("arg1", false));
        assertTrue(activity.isFinishing());

        // Starting that intent builds an incognito activity where new tabs are not allowed. There
        // the same menu row asks through a dialog, and confirming starts a normal activity with
        // arg1 false.
        start(incognito);
        assertTrue(activity.incognito);
        assertFalse(activity.newTabAllowed);
        tapMenu(R.string.IcognitoMode);
        click(dialog().findViewById(R.id.PositiveButton));

        Intent normal = shadowOf(activity).getNextStartedActivity();
        assertFalse(normal.getBooleanExtra("arg1", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void renderingModeIsChosenInItsDialog() {
        start();
        click(activity.ui.menuButton);
        tapRow(activity.ui.menuList, activity.getString(R.string.Rendering));
        // Picks the fourth mode by its title; the choice is stored as index 3 and the dialog
        // closes.
        tapRow((ListView) dialog().findViewById(R.id.DialogList), activity.renderingModes[3]);

        assertEquals(3, activity.renderingIndex);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void linkMenuOpensTheLinkInANewTab() {
        start();
        BrowserWebView web = shownTab().webView;
        // The press is reported as landing on a link to this URL.
        web(shownTab()).setHitTestResult(ShadowWebView.createHitTestResult(
                WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://example.org/link"));
        // Robolectric's WebView has no engine to hand performLongClick to, so the press goes to the
        // long-click listener the tab set.
        shadowOf(web).getOnLongClickListener().onLongClick(web);
        idle();

        tapRow((ListView) dialog().findViewById(R.id.DialogList), activity.getString(R.string.OpenInNewTab));

        assertFalse(dialog().isShowing());
        assertEquals(2, activity.browserViews.size());
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("https://example.org/link", web(tab(1)).getLastLoadedUrl());
    }

    @Test
    public void linkMenuBookmarksAndDownloadsTheLink() {
        start();
        // Called directly with a link and an empty image string.
        activity.showLinkMenu("https://example.org/link", "");
        idle();

        tapRow((ListView) dialog().findViewById(R.id.DialogList), activity.getString(R.string.AddToBookmarks));

        assertTrue(activity.bookmarkStore.isBookmarked("https://example.org/link"));
        // Bookmarking a link opens no tab.
        assertEquals(1, activity.browserViews.size());

        activity.showLinkMenu("https://example.org/file.zip", "");
        tapRow((ListView) dialog().findViewById(R.id.DialogList), activity.getString(R.string.Download));
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The Download row hands the link to DownloadManager as its first request.
        assertEquals("https://example.org/file.zip", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());

        // A pressed image without a link: its own download row.
        activity.showLinkMenu(null, "https://example.org/pic.png");
        tapRow((ListView) dialog().findViewById(R.id.DialogList),
                activity.getString(R.string.Download) + " (" + activity.getString(R.string.Image) + ")");
        // The second request is the image's own download.
        assertEquals("https://example.org/pic.png", shadowOf(shadowOf(downloads).getRequest(1)).getUri().toString());
    }

    @Test
    public void bookmarkSearchFiltersTheListAndARowLoadsItsPage() throws InterruptedException {
        start();
        // Only one of the two titles and URLs contains "sav".
        activity.bookmarkStore.addBookmark("https://example.org/saved", "Saved");
        activity.bookmarkStore.addBookmark("https://other.net/", "Other");
        click(activity.ui.settingsButton);
        assertTrue(activity.ui.drawerLayout.isDrawerOpen(Gravity.END));

        // The list filters on a background thread and hands the result to the main thread.
        ListView list = activity.ui.bookmarkList;
        activity.ui.bookmarkField.setText("sav");
        // Waits up to 200 rounds of 10 ms, about two seconds, sleeping so the filter thread can
        // run and idling so its result reaches the list.
        for (int i = 0; i < 200 && list.getAdapter().getCount() != 1; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(1, list.getAdapter().getCount());

        tapRow(list, 0);

        assertEquals("https://example.org/saved", web(shownTab()).getLastLoadedUrl());
        // Tapping a bookmark loads it in the shown tab and closes the end drawer.
        assertFalse(activity.ui.drawerLayout.isDrawerOpen(Gravity.END));
    }

    @Test
    public void fullScreenVideoShowsOverThePageAndBackHidesIt() {
        start();
        View video = new View(activity);
        // The tab's chrome client is given a video view and a no-op callback, as a page entering
        // full screen would give.
        shadowOf((WebView) shownTab().webView).getWebChromeClient().onShowCustomView(video, () -> { });

        assertTrue(activity.isCustomViewShowing());
        assertSame(video, activity.customViewContainer.getChildAt(0));

        // Back hides the video and empties the container.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isCustomViewShowing());
        assertEquals(0, activity.customViewContainer.getChildCount());
    }

    @Test
    public void leftDrawerRowsOpenTheirScreens() {
        start();
        String[] titles = {activity.getString(R.string.About), activity.getString(R.string.Instructions),
                activity.getString(R.string.Settings)};
        // Paired with titles by index: each row starts the screen at the same position.
        Class[] screens = {AboutActivity.class, IntroActivity.class, SettingsActivity.class};

        for (int i = 0; i < titles.length; i++) {
            tapRow(activity.ui.drawerList, titles[i]);
            // getNextStartedActivity takes the started intent off the queue, so each round sees
            // only its own start.
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // Unpaid here: the pro row offers to buy.
        tapRow(activity.ui.drawerList, activity.getString(R.string.ProFeatures));
        // The pro row opens the pro dialog, whose positive button offers to buy.
        assertEquals(activity.getString(R.string.BuyPro),
                ((android.widget.Button) dialog().findViewById(R.id.PositiveButton)).getText().toString());
    }
}
