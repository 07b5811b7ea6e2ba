package com.belledex.base.Browser.About;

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

public class AboutActivity extends IntroBaseActivity {

    /**
     * Opened in onCreate from the same "Settings" file that Application uses; here it is only
     * read, for the fullscreen flag.
     */
    SharedPreferences preferences;

    /**
     * Both exit paths end here; unlike the intro screen, nothing is stored on exit.
     */
    private void closeScreen() {
        finish();
    }

    @Override
    public void onDonePressed(Fragment fragment) {
        super.onDonePressed(fragment);
        closeScreen();
    }

    /**
     * Closes the screen without reading the View passed in.
     */
    public void getStarted(View v) {
        closeScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.preferences = getSharedPreferences("Settings", MODE_PRIVATE);

        // In fullscreen the status bar is hidden, so both spacer views are left as the layout
        // defines them.
        if (AppPreferences.getFullscreen(preferences)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            // Set StatusbarBackground on API21+, and add StatusbarHeight to the top
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On API 21+ the window draws behind a transparent status bar, so
                // StatusbarBackground is sized to statusBarHeight to fill that strip. A cached
                // height of 0 collapses it.
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                // No layout is set in this method, so the lookup relies on the layout
                // super.onCreate installed; a missing view would throw a NullPointerException on
                // the next line.
                TextView statusbar = (TextView) findViewById(R.id.StatusbarBackground);
                statusbar.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) statusbar.getLayoutParams();
                params.height = Application.statusBarHeight;
                statusbar.setLayoutParams(params);
            }
            // Runs on every API level when not fullscreen, adding a spacer as tall as the status
            // bar at the top of the content.
            TextView textview = (TextView) findViewById(R.id.FitsSystemWindows);
            textview.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textview.getLayoutParams();
            params.height = Application.statusBarHeight;
            textview.setLayoutParams(params);
        }

        // Both link lines start with the localized License label, followed by an HTML anchor, so
        // the slide text must be rendered as markup.
        String apacheLicense = getString(R.string.License) + ": <a href=\"http://www.apache.org/licenses/LICENSE-2.0\">Apache 2.0</a>";
        String mitLicense = getString(R.string.License) + ": <a href=\"https://opensource.org/licenses/MIT\">MIT</a>";
        // The slide text is HTML; apacheLicense goes under each Apache 2.0 entry and mitLicense
        // under the final MIT entry.
        AboutSlide appslide = AboutSlide.newInstance(getString(R.string.AppName), Character.toString('\u00a9') + " Alex Weber<br />" + apacheLicense + "<br /><br />" + getString(R.string.Libs) + "<br />" + "<br /><a href=\"https://developer.android.com/tools/support-library/features.html#v4\">Android Support Library v4</a><br />Copyright Google<br />" + apacheLicense + "<br /><br /><a href=\"https://github.com/anjlab/android-inapp-billing-v3\">Android In-App Billing v3 Library</a><br />Copyright 2014 AnjLab<br />" + apacheLicense + "<br /><br /><a href=\"https://repo.example/DrawerArrowDrawable\">DrawerArrowDrawable</a><br />Copyright 2014 Sam Porter<br />" + apacheLicense + "<br /><br /><a href=\"https://github.com/delight-im/Android-AdvancedWebView\">AdvancedWebView</a><br />Copyright delight.im <info@delight.im><br />" + apacheLicense + "<br /><br /><a href=\"https://repo.example/Android-ObservableScrollView\">ObservableScrollView</a><br />Copyright 2014 Kenji Mori<br />" + apacheLicense + "<br /><br /><a href=\"https://repo.example/FloatingActionButton\">FloatingActionButton</a><br />Copyright 2015 Ivan Petrov<br />" + apacheLicense + "<br /><br /><a href=\"https://repo.example/AppIntro\">AppIntro</a><br />Copyright 2015 Luca Bianchi<br />Copyright 2016 Jonas Klein<br />" + apacheLicense + "<br /><br /><a href=\"https://repo.example/SmartTabLayout\">SmartTabLayout</a><br />Copyright 2015 tabdev<br />Copyright 2013 The Android Open Source Project<br />" + apacheLicense + "<br /><br /><a href=\"https://repo.example/CoverFlow\">CoverFlow</a><br />Copyright 2014 Dario Conti<br />" + mitLicense);
        // The about screen holds only this one slide.
        addSlide(appslide);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back and every other key reach the superclass handler, so key handling is the same as
        // the inherited onKeyDown.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return super.onKeyDown(keyCode, event);
            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }
}
