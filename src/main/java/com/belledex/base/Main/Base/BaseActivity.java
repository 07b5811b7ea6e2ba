package com.belledex.base.Main.Base;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.belledex.base.Application;
import com.belledex.base.Browser.BrowserLayout;
import com.belledex.base.Libs.FloatingActionButton.FloatingActionButton;
import com.belledex.base.Main.navigation.ToolbarHelper;
import com.belledex.base.Main.search.AppPreferences;
import com.belledex.base.Main.search.ThemeColors;
import com.belledex.browser.R;

/**
 * Screen with the app's theme and the shared frame: status bar spacer, toolbar container, content
 * container and the two drawers.
 */
public class BaseActivity extends Activity {
    /** Shared by every screen; created by the first one from the application's billing helper. */
    public static ProStatus proStatus;

    public SharedPreferences prefs;
    public Resources resources;
    public ToolbarHelper toolbarHelper;
    public BrowserLayout ui;
    public FloatingActionButton fab;
    public boolean newTabAllowed = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // applyTheme reads prefs and resources, so both are set before it runs.
        prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        resources = getResources();
        // The theme must be set before the first view is inflated.
        applyTheme();
        super.onCreate(savedInstanceState);

        AppGlobals.app = (Application) getApplication();
        AppGlobals.activity = this;
        AppGlobals.preferences = prefs;
        // Made once and shared by every later screen.
        if (proStatus == null) proStatus = new ProStatus(AppGlobals.app.helper);

        // The shared frame is set before subclasses look up Container in setupContentView.
        setContentView(R.layout.activity_base);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After going back to a screen, listeners again reach the one in front.
        AppGlobals.activity = this;
    }

    /**
     * Theme, window background and fullscreen flag from the stored settings.
     */
    public void applyTheme() {
        setTheme(ThemeColors.getThemeStyle(prefs));
        getWindow().setBackgroundDrawable(new ColorDrawable(ThemeColors.getTranslucentBackgroundColor(prefs, resources)));
        if (AppPreferences.getFullscreen(prefs)) {
            // Only ever adds the flag; turning the setting off is not undone on a window that
            // already has it.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Puts the screen's own layout into the Container below the toolbar. Every screen passes mode
     * 0, the plain content mode.
     */
    public void setupContentView(int layout, int mode) {
        ViewGroup container = (ViewGroup) findViewById(R.id.Container);
        // Attaches the inflated layout under Container, so the toolbar and drawers stay in place.
        LayoutInflater.from(this).inflate(layout, container, true);
    }
}
