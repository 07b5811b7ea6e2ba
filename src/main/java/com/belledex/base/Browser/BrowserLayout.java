package com.belledex.base.Browser;

import android.database.Cursor;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belledex.base.Browser.database.bookmarks.BookmarkClearer;
import com.belledex.base.Browser.database.history.HistoryAdapter;
import com.belledex.base.Browser.preferences.BrowserPreferences;
import com.belledex.base.Main.View.AnimatedProgressBar;
import com.belledex.base.Main.navigation.ToolbarHelper;
import com.belledex.base.Main.search.ThemeColors;
import com.belledex.browser.R;

/**
 * The browser's toolbar (page title and host, URL field, navigation buttons), its overflow menu
 * and the bookmarks page of the right drawer.
 */
public class BrowserLayout extends ToolbarHelper {
    public EditText urlField;
    public ImageView backButton, forwardButton, refreshButton, menuButton, settingsButton, toolbarIcon;
    public View touchArea, toolbar, toolbarBackground;
    public LinearLayout primaryTextLayout, secondaryTextLayout;
    public Cursor bookmarkCursor;
    public HistoryAdapter bookmarkAdapter;
    public ListView bookmarkList;
    public EditText bookmarkField;
    public ListView menuList;

    /** Holds menuList; GONE while the overflow menu is closed. */
    View menuContainer;

    /**
     * Builds the toolbar with the left drawer menu, finds the toolbar's and overflow menu's views
     * (the activity's content must already be set) and puts the bookmarks page into the right
     * drawer.
     */
    public void init(BrowserActivity activity) {
        // This has to run first: everything below reads toolbarFrame, contentView and other fields
        // of ToolbarHelper.
        setupToolbar(activity, R.layout.browser_toolbar, true);

        toolbar = toolbarFrame;
        toolbarBackground = contentView.findViewById(R.id.ToolbarContainer);
        touchArea = contentView.findViewById(R.id.TouchArea);
        urlField = (EditText) contentView.findViewById(R.id.UrlField);
        backButton = (ImageView) contentView.findViewById(R.id.BackButton);
        forwardButton = (ImageView) contentView.findViewById(R.id.ForwardButton);
        refreshButton = (ImageView) contentView.findViewById(R.id.RefreshButton);
        menuButton = (ImageView) contentView.findViewById(R.id.MenuButton);
        settingsButton = (ImageView) contentView.findViewById(R.id.SettingsButton);
        toolbarIcon = (ImageView) contentView.findViewById(R.id.ToolbarIcon);
        primaryTextLayout = (LinearLayout) contentView.findViewById(R.id.PrimaryTextLayout);
        secondaryTextLayout = (LinearLayout) contentView.findViewById(R.id.SecondaryTextLayout);
        menuContainer = contentView.findViewById(R.id.OverflowMenu);
        // The casts below and setPageInfo expect TextViews at children 0 and 1 of both title
        // layouts.
        menuList = (ListView) contentView.findViewById(R.id.OverflowMenuList);

        ((TextView) primaryTextLayout.getChildAt(0)).setTextColor(iconColor);
        ((TextView) primaryTextLayout.getChildAt(1)).setTextColor(iconColor);
        ((TextView) secondaryTextLayout.getChildAt(0)).setTextColor(secondaryTextColor);
        ((TextView) secondaryTextLayout.getChildAt(1)).setTextColor(secondaryTextColor);
        urlField.setTextColor(iconColor);
        urlField.setHintTextColor(secondaryTextColor);
        // MULTIPLY scales each pixel by iconColor, so white icons take that color and transparent
        // parts stay transparent.
        toolbarIcon.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        refreshButton.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        menuButton.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        settingsButton.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);

        menuContainer.setBackgroundColor(ThemeColors.getDrawerColor(preferences, resources));
        ((AnimatedProgressBar) contentView.findViewById(R.id.Progress)).setProgressColor(
                ThemeColors.getAccentColor(resources, preferences));

        // rightViewPager is given only for layout params and the page is not attached;
        // rightPagerAdapter adds it.
        View bookmarksPage = LayoutInflater.from(activity).inflate(R.layout.bookmarks_page, rightViewPager, false);
        bookmarkField = (EditText) bookmarksPage.findViewById(R.id.BookmarkField);
        bookmarkList = (ListView) bookmarksPage.findViewById(R.id.BookmarkList);
        bookmarkField.setTextColor(ThemeColors.getPrimaryTextColor(preferences, resources));
        bookmarkField.setHintTextColor(ThemeColors.getSecondaryTextColor(preferences, resources));
        bookmarkList.setVerticalScrollBarEnabled(
                BrowserPreferences.getVerticalScrollBarEnabledForHistoryAndBookmarks(preferences));

        // Order matters: the page goes into the adapter, then the adapter goes into the pager, and
        // only then is the tab strip bound to the pager.
        rightPagerAdapter.addView(bookmarksPage, resources.getString(R.string.Bookmarks));
        rightViewPager.setAdapter(rightPagerAdapter);
        rightTabLayout.setViewPager(rightViewPager);
    }

    /**
     * Closes the URL field: the page title and host come back and the history list and keyboard
     * go away.
     */
    public void hideSuggestions(ListView historyList) {
        urlField.setVisibility(View.GONE);
        setTitlesVisibility(View.VISIBLE);
        historyList.setVisibility(View.GONE);
        // The keyboard is closed through the field's window token.
        inputMethodManager.hideSoftInputFromWindow(urlField.getWindowToken(), 0);
    }

    /**
     * Opens the URL field in place of the titles (and of the back, forward and reload buttons, so
     * the field reaches the menu button), with the history list below unless the settings hide it.
     */
    public void showSuggestions(ListView historyList) {
        setTitlesVisibility(View.GONE);
        urlField.setVisibility(View.VISIBLE);
        // The field takes focus before showSoftInput, which opens the keyboard only for a focused
        // view.
        urlField.requestFocus();
        inputMethodManager.showSoftInput(urlField, 0);

        // The list is only ever shown here; hideSuggestions is what hides it.
        if (!BrowserPreferences.getHideHistoryBelowToolbar(preferences)) {
            historyList.setVisibility(View.VISIBLE);
        }
    }

    private void setTitlesVisibility(int visibility) {
        primaryTextLayout.setVisibility(visibility);
        secondaryTextLayout.setVisibility(visibility);
        toolbarIcon.setVisibility(visibility);
        backButton.setVisibility(visibility);
        forwardButton.setVisibility(visibility);
        refreshButton.setVisibility(visibility);
    }

    /**
     * Shows title (the url when there is none) on the first line and the url's host and scheme
     * on the second.
     */
    public void setPageInfo(String title, String url) {
        if (url == null) {
            // A null url becomes "", so Uri.parse has a string to work on.
            url = "";
        }

        Uri uri = Uri.parse(url);
        String host = uri.getHost() != null ? uri.getHost() : url;
        String scheme = uri.getScheme() != null && uri.getHost() != null ? uri.getScheme() : "";

        ((TextView) primaryTextLayout.getChildAt(0)).setText(title != null && title.length() > 0 ? title : url);
        ((TextView) secondaryTextLayout.getChildAt(0)).setText(host);
        ((TextView) secondaryTextLayout.getChildAt(1)).setText(scheme);
    }

    /**
     * Lists the stored bookmarks again, filtered by the bookmark field's text.
     */
    public void refreshBookmarks(BookmarkClearer bookmarkStore) {
        // The cursor is rebuilt with the field's current text, so the filter the user typed
        // survives. changeCursor closes the previous cursor.
        bookmarkCursor = bookmarkStore.getCursor(bookmarkField.getText().toString());
        bookmarkAdapter.changeCursor(bookmarkCursor);
    }

    public void showOverflowMenu() {
        menuContainer.setVisibility(View.VISIBLE);
    }

    public void hideOverflowMenu() {
        menuContainer.setVisibility(View.GONE);
    }

    public boolean isOverflowMenuShown() {
        // Whether the menu is open is read from the container's visibility, so there is no
        // separate flag to keep in step.
        return menuContainer.getVisibility() == View.VISIBLE;
    }
}
