package com.belledex.base.Browser;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.belledex.base.Browser.preferences.BrowserPreferences;
import com.belledex.base.Main.search.SearchEngines;
import com.belledex.browser.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Enter in the URL field: loads the typed address in the current tab, or searches the typed words
 * with the chosen search engine, then closes the suggestions. An empty field does nothing; without
 * a network only a message is shown.
 */
class UrlKeyListener implements View.OnKeyListener {
    final BrowserActivity activity;

    UrlKeyListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Other keys go on to the field, so typing still works.
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }

        // Only the down event of Enter acts; its up event is consumed too, so one press loads
        // once.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }

        // Surrounding spaces are dropped, so "   " counts as empty and "a.com " as an address.
        String text = activity.ui.urlField.getText().toString().trim();

        if (text.length() == 0) {
            return true;
        }

        if (!activity.isNetworkAvailable()) {
            Toast.makeText(activity, activity.getString(R.string.NoNetwork), Toast.LENGTH_SHORT).show();
            return true;
        }

        activity.setCurrentView(activity.viewPager.getCurrentItem());
        activity.currentView.loadUrl(toUrl(text, BrowserPreferences.getSearchEngine(activity.prefs)));

        activity.ui.hideSuggestions(activity.historyListView);

        if (activity.fabVisible) {
            activity.fab.show(true);
        }

        return true;
    }

    /**
     * Words (a space, or neither a dot nor a scheme) become a search URL of the engine at
     * engineIndex; an address gets "http://" when it has no scheme.
     */
    static String toUrl(String text, int engineIndex) {
        if (text.contains(" ") || (!text.contains(".") && !text.contains("://"))) {
            try {
                // Every Java platform must support UTF-8, so the catch only satisfies the checked
                // exception.
                return SearchEngines.getQueryUrls()[engineIndex] + URLEncoder.encode(text, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        if (!text.contains("://")) {
            return "http://" + text;
        }

        return text;
    }
}
