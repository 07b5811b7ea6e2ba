/*
 * Drives SettingsActivity under Robolectric and asserts on both the UI and the stored values. Each
 * test calls start, directly or through open, before any other helper, because the helpers read
 * the shared controller and activity fields that start fills. Later steps look the rows up again
 * in whatever fragment R.id.Container holds at that moment. Any step that posts work (a tap, a
 * back press, a button in a dialog) is followed by idling the main looper, so the fragment change,
 * dialog or restart has happened before the asserts. Saved values are read back through the
 * AppPreferences and BrowserPreferences getters on the same SharedPreferences file.
 */
package com.belledex.base.Main.Settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belledex.base.AppContent;
import com.belledex.base.Browser.database.history.HistoryClearer;
import com.belledex.base.Browser.preferences.BrowserPreferences;
import com.belledex.base.Browser.settings.AppearanceSettingsList;
import com.belledex.base.Browser.settings.BrowserSettingsList;
import com.belledex.base.Browser.settings.ClearDataList;
import com.belledex.base.Browser.settings.WebsitesFragment;
import com.belledex.base.Libs.CoverFlow.UI.Containers.FeatureCoverFlow;
import com.belledex.base.Main.Settings.fragments.AnimationSettingsFragment;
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

import java.time.Duration;
import java.util.ArrayList;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each settings page as a user reaches it: rows tapped in the real list, dialogs answered, then the
 * row, the stored setting and the restarted screen checked.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Opened under the name the assertions read back, so each value a tap saves is visible here
     * through the preference getters.
     */
    private SharedPreferences prefs;
    private ActivityController<SettingsActivity> controller;
    private SettingsActivity activity;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE);
    }

    /**
     * setup() takes the activity through create, start and resume. The idle that follows runs
     * anything posted during startup, such as the fragment transaction that shows the menu.
     */
    private void start(Intent intent) {
        controller = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        activity = controller.get();
        shadowOf(getMainLooper()).idle();
    }

    private ListView list() {
        // The fragment in R.id.Container must have a ListView as its root view; any other root
        // fails this cast with ClassCastException.
        return (ListView) activity.getFragmentManager().findFragmentById(R.id.Container).getView();
    }

    /**
     * Scans the adapter afresh on each call, because a tap may have swapped the fragment. Section
     * headers are skipped, so a header that shares a title with a row cannot match. A title that
     * matches nothing throws AssertionError, which names the missing row in the failure.
     */
    private ListItem row(String title) {
        ListView list = list();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ListItem item = (ListItem) list.getAdapter().getItem(i);
            if (item.getType() != ListItem.SECTION && item.getTitle().equals(title)) return item;
        }
        throw new AssertionError("no row " + title);
    }

    private void tap(String title) {
        ListView list = list();
        // getPosition needs the adapter to be an ArrayAdapter holding the same ListItem objects
        // that row returns. The position found is also passed as the id to performItemClick, which
        // invokes the list's click listener.
        int position = ((android.widget.ArrayAdapter) list.getAdapter()).getPosition(row(title));
        // The row view is built through the adapter's getView, so the click does not depend on the
        // list having been laid out.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(getMainLooper()).idle();
    }

    private String title() {
        return activity.toolbarHelper.titleView.getText().toString();
    }

    private Dialog dialog() {
        // Returns whichever dialog was shown last, so each read must come after the tap or button
        // that shows the dialog it means.
        return ShadowDialog.getLatestDialog();
    }

    private void open(String page) {
        start(new Intent());
        tap(page);
    }

    /**
     * Advances the main looper by 300 ms so that a restart posted with up to that delay has run.
     * It then takes the next started intent from the shadow, which is null if nothing started. Its
     * arg1 extra is the menu row of the page to reopen: UI 1, Animations 2, Browser 4.
     */
    private Intent restarted() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuOpensEachPageAndBackReturns() {
        start(new Intent());
        // A rotation recreates the screen, which comes back with its menu.
        activity = controller.recreate().get();
        shadowOf(getMainLooper()).idle();
        assertEquals("Settings", title());
        // The base rows come first and the browser's own rows after them.
        String[] pages = {"UI", "Animations", "Advanced", "Browser", "Databases"};
        Class[] fragments = {AppearanceSettingsList.class, AnimationSettingsFragment.class, WebsitesFragment.class,
                BrowserSettingsList.class, ClearDataList.class};
        for (int i = 0; i < pages.length; i++) {
            // Page rows begin at adapter position 1, one below the first item. This is the same
            // numbering as the arg1 values the restart tests expect.
            assertEquals(pages[i], ((ListItem) list().getAdapter().getItem(i + 1)).getTitle());
            tap(pages[i]);
            assertEquals(fragments[i], activity.getFragmentManager().findFragmentById(R.id.Container).getClass());
            assertEquals(pages[i], title());
            // Even-numbered pages leave with the back key and odd-numbered ones with the toolbar's
            // drawer arrow, so across the five pages both ways back to the menu are exercised.
            if (i % 2 == 0) activity.onBackPressed();
            else activity.toolbarHelper.drawerArrowView.performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals("Settings", title());
        }
        // On the menu itself, back finishes the activity instead of switching fragments.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void uiCheckRowTogglesAndRestartsOnThePage() {
        open("UI");
        tap(activity.getString(R.string.Fullscreen));
        // One tap stores true, so fullscreen starts off.
        assertTrue(AppPreferences.getFullscreen(prefs));
        assertTrue(row(activity.getString(R.string.Fullscreen)).isChecked());
        Intent restart = restarted();
        assertEquals(1, restart.getIntExtra("arg1", -1));

        // The restarted screen reopens the UI page once.
        start(restart);
        assertEquals(AppearanceSettingsList.class, activity.getFragmentManager().findFragmentById(R.id.Container).getClass());
        assertEquals("UI", title());
        // The argRestarted flag reads false once the restarted screen is up.
        assertFalse(activity.takeArguments().getBoolean("argRestarted"));
    }

    @Test
    public void appearanceRowsFollowTheUiRows() {
        open("UI");
        tap("Color fading");
        // One tap leaves Color fading off, so it starts on, the opposite of Fullscreen.
        assertFalse(BrowserPreferences.getColorFading(prefs));
        assertFalse(row("Color fading").isChecked());
    }

    @Test
    public void seekBarRangesAndButtons() {
        open("UI");
        float density = activity.getResources().getDisplayMetrics().density;
        tap(activity.getString(R.string.DPI) + " (" + activity.getString(R.string.Experimental) + ")");
        SeekBar seekBar = dialog().findViewById(R.id.DialogSeekBar);
        // Half to one and a half times the device dpi, starting at the device dpi.
        assertEquals((int) (160 * density * 1.5) - (int) (160 * density / 2), seekBar.getMax());
        assertEquals((int) (160 * density) - (int) (160 * density / 2), seekBar.getProgress());
        // Progress is an offset from the lower bound. At density 1 the range is 80 to 240 dpi, so
        // max is 160 and the start is 80; progress 10 then saves 80 + 10 = 90 dpi.
        seekBar.setProgress(10);
        // The positive button both saves the dpi and schedules the restart that reopens the UI
        // page.
        dialog().findViewById(R.id.PositiveButton).performClick();
        assertEquals((int) (160 * density / 2) + 10, AppPreferences.getDpi(prefs));
        assertEquals(1, restarted().getIntExtra("arg1", -1));

        tap(activity.getString(R.string.DrawerAlpha));
        seekBar = dialog().findViewById(R.id.DialogSeekBar);
        // Drawer alpha runs from 191 to 255, so the bar holds an offset of 0 to 64 from 191.
        assertEquals(255 - 191, seekBar.getMax());
        assertEquals(AppPreferences.defaultAlphaDrawer - 191, seekBar.getProgress());
        seekBar.setProgress(0);
        // The negative button saves nothing, so the bar moved to 0 leaves the stored alpha at its
        // default.
        dialog().findViewById(R.id.NegativeButton).performClick();
        assertEquals(AppPreferences.defaultAlphaDrawer, AppPreferences.getAlphaDrawer(prefs));

        // A value other than the default is written first, so the neutral button's reset back to
        // the default shows up. commit writes at once.
        prefs.edit().putInt(AppPreferences.alphaDrawer, 200).commit();
        tap(activity.getString(R.string.DrawerAlpha));
        dialog().findViewById(R.id.NeutralButton).performClick();
        assertEquals(AppPreferences.defaultAlphaDrawer, AppPreferences.getAlphaDrawer(prefs));
    }

    private void pick(int index) {
        FeatureCoverFlow coverFlow = dialog().findViewById(R.id.CoverFlow);
        // Positions run on past the entry count; the listener takes them modulo it.
        int position = coverFlow.getAdapter().getCount() / 2 + index;
        // A null view is passed, so this works only while the click listener ignores its view
        // argument.
        coverFlow.performItemClick(null, position, coverFlow.getAdapter().getItemId(position));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void optionPickerSavesFreeChoicesAndGatesProOnes() {
        open("UI");
        tap(activity.getString(R.string.Theme));
        pick(2);
        assertEquals(2, AppPreferences.getTheme(prefs));
        assertEquals(1, restarted().getIntExtra("arg1", -1));

        // Themes from index 4 and colour modes above 0 are pro: an unpaid user gets the pro dialog.
        tap(activity.getString(R.string.Theme));
        pick(4);
        // Picking theme 4 leaves the stored theme at 2, and the latest dialog is the pro prompt.
        assertEquals(2, AppPreferences.getTheme(prefs));
        assertEquals(activity.getString(R.string.ProFeaturesText),
                ((TextView) dialog().findViewById(R.id.DialogMessage)).getText().toString());

        tap(activity.getString(R.string.PrimaryColorMode));
        pick(1);
        // Colour mode 1 is refused the same way and the default stays.
        assertEquals(AppPreferences.defaultPrimaryColorMode, AppPreferences.getPrimaryColorMode(prefs));
        tap(activity.getString(R.string.PrimaryColor));
        pick(9);
        // Primary colours have no pro gate: index 9 is stored as picked.
        assertEquals(9, AppPreferences.getPrimaryColor(prefs));
    }

    @Test
    public void animationChosenFromTheListAndToggle() {
        open("Animations");
        tap(activity.getString(R.string.ScrollUpAnimation));
        ListView choices = dialog().findViewById(R.id.DialogList);
        choices.performItemClick(null, 1, 1);
        dialog().findViewById(R.id.PositiveButton).performClick();
        assertEquals(1, AppPreferences.getScrollUpAnimation(prefs));
        // An arg1 of 2 reopens Animations, its row in the menu.
        assertEquals(2, restarted().getIntExtra("arg1", -1));

        tap(activity.getString(R.string.AnimateSettingsItems));
        // One tap turns the item animation off, so it starts on.
        assertFalse(AppPreferences.getAnimateSettingsItems(prefs));
    }

    @Test
    public void advancedPageTogglesWebViewSettings() {
        open("Advanced");
        // The five categories head the page's sections.
        ArrayList titles = new ArrayList();
        for (int i = 0; i < list().getAdapter().getCount(); i++) {
            ListItem item = (ListItem) list().getAdapter().getItem(i);
            if (item.getType() == ListItem.SECTION) titles.add(item.getTitle());
        }
        // Compares the section titles in page order with the categories, so both their order and
        // their count must match.
        assertEquals(AppContent.getCategories(activity.getResources()), titles);
        tap("JavaScript");
        // JavaScript starts enabled; one tap turns it off and unchecks the row.
        assertFalse(BrowserPreferences.getJavaScriptEnabled(prefs));
        assertFalse(row("JavaScript").isChecked());
    }

    @Test
    public void browserPageSearchEngineAndToggles() {
        open("Browser");
        tap("AdBlocker");
        // AdBlocker starts on, so the tap turns it off.
        assertFalse(BrowserPreferences.getAdBlocker(prefs));

        tap(activity.getString(R.string.SearchEngine));
        ListView engines = dialog().findViewById(R.id.DialogList);
        // The dialog lists five engines.
        assertEquals(5, engines.getAdapter().getCount());
        engines.performItemClick(null, 2, 2);
        // No looper idle follows the engine click, so the saved value and the restart intent both
        // come straight from the click handler. Other restarts, by contrast, are read through
        // restarted() after a delay.
        assertEquals(2, BrowserPreferences.getSearchEngine(prefs));
        // The restart reopens the Browser page, row 4 of the menu.
        assertEquals(4, shadowOf(activity).getNextStartedActivity().getIntExtra("arg1", -1));
    }

    @Test
    public void databasesPageClearsBehindAreYouSure() {
        // The entry goes in before the page opens, through a separate HistoryClearer on the same
        // application, so the page's clear acts on this data.
        HistoryClearer history = new HistoryClearer(RuntimeEnvironment.getApplication());
        history.addEntry("https://example.org/", "Example");
        open("Databases");

        tap(activity.getString(R.string.ClearHistory));
        assertEquals(activity.getString(R.string.AreYouSure),
                ((TextView) dialog().findViewById(R.id.DialogMessage)).getText().toString());
        dialog().findViewById(R.id.NegativeButton).performClick();
        // The negative answer to the confirmation keeps the history.
        assertTrue(history.isInHistory("https://example.org/"));

        tap(activity.getString(R.string.ClearHistory));
        dialog().findViewById(R.id.PositiveButton).performClick();
        assertFalse(history.isInHistory("https://example.org/"));

        tap(activity.getString(R.string.History));
        // The History row toggles saving, which starts on.
        assertFalse(BrowserPreferences.getSaveHistory(prefs));
    }
}
