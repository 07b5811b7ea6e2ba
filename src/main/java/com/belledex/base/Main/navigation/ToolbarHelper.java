/*
 * Holds the views and settings behind an activity's toolbar and its two side drawers, wiring them
 * up in one setupToolbar call. That call reads theme colors from the "Settings" preferences,
 * inflates the given toolbar layout, sizes the status-bar spacer, finds the drawers and the
 * right-side tab pager, and installs a MenuArrowDrawable as the toolbar icon. With navigation it
 * fills the left drawer menu and links drawer sliding and icon taps to the drawable; without it
 * the drawers stay locked and the icon finishes the activity. The view and color fields it sets
 * stay null or zero until setupToolbar runs.
 */
package com.belledex.base.Main.navigation;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.belledex.base.Libs.SmartTabLayout.SmartTabLayout;
import com.belledex.base.Libs.ViewPager.CustomViewPager;
import com.belledex.base.Libs.ViewPager.TabPagerAdapter;
import com.belledex.base.Application;
import com.belledex.base.Main.Base.BaseActivity;
import com.belledex.base.Main.list.DividerItem;
import com.belledex.base.Main.list.HeaderItem;
import com.belledex.base.Main.list.MenuAdapter;
import com.belledex.base.Main.list.SectionItem;
import com.belledex.base.Main.list.TextItem;
import com.belledex.base.Main.search.AppPreferences;
import com.belledex.base.Main.search.ThemeColors;
import com.belledex.browser.R;

import java.util.ArrayList;
import java.util.List;

public class ToolbarHelper {
    public BaseActivity activity;
    public SharedPreferences preferences;
    public Resources resources;
    public View contentView;
    public EditText searchField;
    public TextView titleView, statusBarView;
    public ListView drawerList;
    public InputMethodManager inputMethodManager;
    public ImageView navIcon, topIcon, backIcon, searchIcon, drawerArrowView;
    public MenuArrowDrawable arrowDrawable;
    public int iconColor, secondaryTextColor;
    public DrawerLayout drawerLayout;
    public LinearLayout leftDrawerLayout, rightDrawerLayout, rightSearchToolbar;
    public RelativeLayout toolbarFrame;
    public TextSwitcher titleSwitcher, subtitleSwitcher;
    public SmartTabLayout rightTabLayout;
    public CustomViewPager rightViewPager;
    public TabPagerAdapter rightPagerAdapter = new TabPagerAdapter();
    public Cursor cursor;
    /**
     * hideToolbarEnabled is read inside setupToolbar, so a caller must set it false before that
     * call to keep the toolbar visible despite the hide setting. arrowFlipped tracks the
     * drawable's flip state for DrawerSlideListener.
     */
    public Boolean arrowFlipped = false,
            hideToolbarEnabled = true;
    /**
     * Raw list of drawer entries; MenuAdapter receives it cast to ArrayList, and
     * MenuItemClickListener indexes it by tapped position.
     */
    public List menuItems = new ArrayList();
    public MenuAdapter menuAdapter;

    public ToolbarHelper() {}

    /*
     * Setup Toolbar for "Action Toolbar" mode
     */
    public void setupToolbar(BaseActivity base, int toolbarLayout, boolean hasNavigation) {
        // Preferences and resources are set first because every theme color lookup below needs
        // both.
        preferences = base.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        resources = base.getResources();
        activity = base;
        iconColor = ThemeColors.getDrawerTextPrimaryColor(preferences, resources);
        secondaryTextColor = ThemeColors.getDrawerTextSecondaryColor(preferences, resources);

        /*
         * Inflate the toolbar layout
         */
        contentView = base.findViewById(android.R.id.content);
        // The toolbar layout is added into ToolbarContainer under the content view, so the lookups
        // that follow also search the inflated toolbar.
        FrameLayout toolbarContainer = (FrameLayout) contentView.findViewById(R.id.ToolbarContainer);
        LayoutInflater.from(base).inflate(toolbarLayout, toolbarContainer, true);

        /*
         * Setup StatusBar
         */
        statusBarView = (TextView) contentView.findViewById(R.id.FitsSystemWindows);
        // The spacer is shown only when fullscreen is off and the platform is Lollipop or newer;
        // it takes the status bar height stored on the Application and is transparent when the
        // translucent toolbar setting is on, otherwise the primary color.
        if (!AppPreferences.getFullscreen(preferences)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                statusBarView.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams statusBarParams = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
                Application application = (Application) base.getApplication();
                statusBarParams.height = application.statusBarHeight;
                statusBarView.setLayoutParams(statusBarParams);
                if (AppPreferences.getTranslucentToolbar(preferences))
                    statusBarView.setBackgroundColor(Color.TRANSPARENT);
                else
                    statusBarView.setBackgroundColor(ThemeColors.getPrimaryColor(resources, preferences));
            }
        }

        toolbarFrame = (RelativeLayout) contentView.findViewById(R.id.ToolbarFrame);
        drawerArrowView = (ImageView) contentView.findViewById(R.id.DrawerArrow);
        drawerLayout = (DrawerLayout) contentView.findViewById(R.id.DrawerLayout);
        drawerList = (ListView) contentView.findViewById(R.id.LeftDrawer);
        leftDrawerLayout = (LinearLayout) contentView.findViewById(R.id.LeftDrawerLayout);
        rightDrawerLayout = (LinearLayout) contentView.findViewById(R.id.RightDrawerLayout);
        // The pager is searched inside the right drawer, so rightDrawerLayout must be found first.
        rightViewPager = (CustomViewPager) rightDrawerLayout.findViewById(R.id.ViewPagerRight);
        rightTabLayout = (SmartTabLayout) contentView.findViewById(R.id.SmartTabLayoutRight);
        rightTabLayout.setBackgroundColor(ThemeColors.getToolbarColor(resources, preferences));
        rightTabLayout.setSelectedIndicatorColors(ThemeColors.getTabIndicatorColor(preferences, resources));
        rightTabLayout.setDefaultTabTextColor(ThemeColors.getTabColorStateList(preferences, resources));
        arrowDrawable = new MenuArrowDrawable(resources);
        // The adapter is created while the list is still empty; buildMenuItems fills that same
        // list later.
        menuAdapter = new MenuAdapter(base, (ArrayList) menuItems, 1);
        drawerList.setAdapter(menuAdapter);
        drawerList.setVerticalScrollBarEnabled(AppPreferences.getVerticalScrollBarEnabledForDrawer(preferences));
        drawerLayout.setScrimColor(resources.getColor(R.color.drawerscrimcolor));
        leftDrawerLayout.setBackgroundColor(ThemeColors.getDrawerColor(preferences, resources));
        rightDrawerLayout.setBackgroundColor(ThemeColors.getDrawerColor(preferences, resources));
        toolbarFrame.setBackgroundColor(ThemeColors.getToolbarColor(resources, preferences));
        // ADD on the black paint yields the icon color: black adds nothing, so each channel
        // becomes iconColor's channel.
        arrowDrawable.setColorFilter(iconColor, PorterDuff.Mode.ADD);
        drawerArrowView.setImageDrawable(arrowDrawable);

        /*
         * Hide Toolbar if enabled in the settings
         */
        if (AppPreferences.getHideToolbar(preferences) && hideToolbarEnabled)
            toolbarFrame.setVisibility(View.GONE);

        /*
         * Setup Drawers if hasNavigation=true
         * If hasNavigation=false, lock the drawers closed, show the back arrow and finish the activity on click
         */
        if (hasNavigation) {
            // With navigation, the icon follows the drawer slide and toggles the start drawer on
            // tap; the menu is built before its click listener is set.
            drawerLayout.setDrawerListener(new DrawerSlideListener(this));
            drawerArrowView.setOnClickListener(new DrawerToggleClickListener(this));
            buildMenuItems();
            setupMenuClickListener();
        }
        else {
            // Without navigation, both drawers are locked closed and the icon is fixed at its
            // flipped end state (progress 1), and tapping it finishes the activity.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            arrowDrawable.setFlipped(true);
            arrowDrawable.setProgress(1.0F);
            drawerArrowView.setOnClickListener(new FinishClickListener(this, base));
        }

        inputMethodManager = (InputMethodManager) base.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /*
     * Setup toolbar for "Simple Toolbar with Title" mode
     */
    public void setupToolbar(final BaseActivity base, String title, boolean hasNavigation) {
        // Runs the full setup with R.layout.toolbar first, since titleView is looked up under the
        // content view after that layout is inflated.
        setupToolbar(base, R.layout.toolbar, hasNavigation);
        titleView = (TextView) contentView.findViewById(R.id.Title);
        titleView.setTextColor(iconColor);
        titleView.setText(title);
        // Only the right drawer is locked here; the left drawer keeps the mode chosen by
        // hasNavigation.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, rightDrawerLayout);
    }

    public void buildMenuItems() {
        // Each call appends to menuItems, so calling it twice lists every entry twice. ProFeatures
        // is inserted at index 5, which equals the list size at that moment, so it lands in order.
        menuItems.add(0, new HeaderItem(0));

        menuItems.add(new SectionItem(resources.getString(R.string.General), 0));
        // The third TextItem argument is the action value MenuItemClickListener switches on;
        // values run 0 to 3, then 5 to 14, independent of list positions.
        menuItems.add(new TextItem(R.drawable.ic_info_48dp, resources.getString(R.string.About), 0));
        menuItems.add(new TextItem(R.drawable.ic_help_48dp, resources.getString(R.string.Instructions), 1));
        menuItems.add(new TextItem(R.drawable.ic_assessment_48dp, resources.getString(R.string.Stats), 2));
        menuItems.add(5,new TextItem(R.drawable.ic_favorite_48dp, resources.getString(R.string.ProFeatures), 3));
        menuItems.add(new TextItem(R.drawable.ic_thumb_up_48dp, resources.getString(R.string.Rate), 5));
        menuItems.add(new TextItem(R.drawable.ic_share_48dp, resources.getString(R.string.Recommend), 6));
        menuItems.add(new TextItem(R.drawable.ic_settings_48dp, resources.getString(R.string.Settings), 7));
        // Each section gets its own SectionItem and closing DividerItem numbered 0 to 3; the
        // social section ends without a divider.
        menuItems.add(new DividerItem(0));

        menuItems.add(new SectionItem(resources.getString(R.string.OtherApps), 1));
        menuItems.add(new TextItem(R.drawable.ic_play_download_48dp, "PlayStore", 8));
        menuItems.add(new DividerItem(1));

        menuItems.add(new SectionItem(resources.getString(R.string.Support), 2));
        menuItems.add(new TextItem(R.drawable.ic_forum_48dp, "xda-developers", 9));
        menuItems.add(new DividerItem(2));

        menuItems.add(new SectionItem(resources.getString(R.string.SocialNetworks), 3));
        menuItems.add(new TextItem(R.drawable.facebook, "Facebook", 10));
        menuItems.add(new TextItem(R.drawable.googleplus, "Google+", 11));
        menuItems.add(new TextItem(R.drawable.twitter, "Twitter", 12));
        menuItems.add(new TextItem(R.drawable.youtube, "YouTube", 13));
        menuItems.add(new TextItem(R.drawable.instagram, "Instagram", 14));
    }

    public void setupMenuClickListener() {
        drawerList.setOnItemClickListener(new MenuItemClickListener(this));
    }
}
