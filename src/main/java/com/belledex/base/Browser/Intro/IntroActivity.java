/*
 * Builds the welcome slider from localized title and text strings inside the shared intro base
 * activity, with all slides using one drawable. Window setup follows the fullscreen preference and
 * the status-bar height that Application computed at startup. The preferences field is assigned in
 * onCreate and must be set before either exit path runs, because finishing writes to it.
 */
package com.belledex.base.Browser.Intro;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belledex.base.Application;
import com.belledex.base.Libs.AppIntro.IntroBaseActivity;
import com.belledex.base.Main.search.AppPreferences;
import com.belledex.browser.R;

/**
 * First-run intro of eight slides; finishing it by either path clears the first-start flag.
 */
public class IntroActivity extends IntroBaseActivity {

    /**
     * Null until onCreate assigns it; finishIntro writes through it.
     */
    SharedPreferences preferences;

    private void finishIntro() {
        // finish only schedules the close, so the commit below still runs. commit writes
        // synchronously, so the flag is stored before this method returns.
        finish();
        this.preferences.edit().putBoolean(AppPreferences.firstStart, false).commit();
    }

    @Override
    public void onDonePressed(Fragment fragment) {
        super.onDonePressed(fragment);
        finishIntro();
    }

    /**
     * Exits without waiting for done and clears the same flag; the View argument is not read.
     */
    public void getStarted(View v) {
        finishIntro();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be the same "Settings" file that BrowserActivity reads the first-start flag from, or the
        // intro would appear again.
        this.preferences = getSharedPreferences("Settings", MODE_PRIVATE);

        // In fullscreen the status bar is hidden, so the spacer views below are left as the layout
        // defines them.
        if (AppPreferences.getFullscreen(preferences)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            // Set StatusbarBackground on API21+, and add StatusbarHeight to the top
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Draws under a transparent status bar on API 21+, so StatusbarBackground is
                // resized to the cached statusBarHeight to fill that strip.
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                // Depends on the layout installed by super.onCreate, since none is set here.
                TextView statusbar = (TextView) findViewById(R.id.StatusbarBackground);
                statusbar.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) statusbar.getLayoutParams();
                params.height = Application.statusBarHeight;
                statusbar.setLayoutParams(params);
            }
            // Applies at every API level when not fullscreen; a statusBarHeight of 0 leaves this
            // spacer with no height.
            TextView textview = (TextView) findViewById(R.id.FitsSystemWindows);
            textview.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textview.getLayoutParams();
            params.height = Application.statusBarHeight;
            textview.setLayoutParams(params);
        }

        // Slides appear in the order they are added, and all eight share the themes_shape
        // drawable.
        IntroSlide welcome = IntroSlide.newInstance(getString(R.string.Welcome), getString(R.string.WelcomeText), R.drawable.themes_shape);
        addSlide(welcome);

        IntroSlide customizations = IntroSlide.newInstance(getString(R.string.Customizations), getString(R.string.CustomizationsText), R.drawable.themes_shape);
        addSlide(customizations);

        IntroSlide history = IntroSlide.newInstance(getString(R.string.History), getString(R.string.HistoryText), R.drawable.themes_shape);
        addSlide(history);

        IntroSlide bookmarks = IntroSlide.newInstance(getString(R.string.Bookmarks), getString(R.string.BookmarksText), R.drawable.themes_shape);
        addSlide(bookmarks);

        IntroSlide incognito = IntroSlide.newInstance(getString(R.string.IcognitoMode), getString(R.string.IcognitoModeText), R.drawable.themes_shape);
        addSlide(incognito);

        IntroSlide tabs = IntroSlide.newInstance(getString(R.string.Tabs), getString(R.string.TabsText), R.drawable.themes_shape);
        addSlide(tabs);

        IntroSlide fairness = IntroSlide.newInstance(getString(R.string.Fairness), getString(R.string.FairnessText), R.drawable.themes_shape);
        addSlide(fairness);

        // The last slide has a title only, with empty body text.
        IntroSlide haveFun = IntroSlide.newInstance(getString(R.string.HaveFun), "", R.drawable.themes_shape);
        addSlide(haveFun);

    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back and every other key reach the superclass handler, so key handling is the inherited
        // one.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return super.onKeyDown(keyCode, event);
            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }
}
