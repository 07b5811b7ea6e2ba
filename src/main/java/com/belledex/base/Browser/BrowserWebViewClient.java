package com.belledex.base.Browser;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belledex.base.Browser.preferences.BrowserPreferences;

import java.io.ByteArrayInputStream;

/**
 * Page events of one tab: keeps the tab's url, title and whitelist state, the toolbar of the
 * current tab and the history up to date, and blocks listed hosts while ad blocking is on.
 */
class BrowserWebViewClient extends WebViewClient {
    final BrowserView tab;

    BrowserWebViewClient(BrowserView tab) {
        this.tab = tab;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        BrowserActivity activity = tab.activity;

        // The new page's title arrives in onReceivedTitle.
        tab.pageUrl = url;
        tab.pageTitle = "";
        // The whitelist state is worked out when the page starts, before its subrequests reach
        // shouldInterceptRequest.
        tab.whiteListed = activity.matchesWhiteList(url);
        tab.whiteListedExact = activity.whiteList.contains(url);

        if (tab == activity.currentView && !BrowserPreferences.getDisableProgressBar(activity.prefs)) {
            activity.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        BrowserActivity activity = tab.activity;

        tab.pageUrl = url;

        // If onReceivedTitle has not supplied a title, the WebView's own title is used.
        if (tab.pageTitle.length() == 0 && view.getTitle() != null) {
            tab.pageTitle = view.getTitle();
        }

        if (tab == activity.currentView) {
            activity.ui.setPageInfo(tab.pageTitle, url);
            activity.updateNavColors();
        }

        if (!activity.incognito && BrowserPreferences.getSaveHistory(activity.prefs)) {
            // Nothing is recorded in incognito. A page without a title is stored under its url.
            activity.historyDb.addEntry(url, tab.pageTitle.length() > 0 ? tab.pageTitle : url);
        }

        // The page's declared language decides whether the menu offers a translation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // evaluateJavascript exists only from API 19, so older devices get no page language.
            view.evaluateJavascript("document.documentElement.lang", new PageLanguageCallback(tab));
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        BrowserActivity activity = tab.activity;

        // A blocked request gets an empty body instead of the network response; returning null
        // lets the WebView load it normally.
        if (activity.adBlockEnabled && !tab.whiteListed && activity.hostsUpdater.isBlocked(url)) {
            return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
        }

        return null;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The newer overload delegates, so both API paths share the same blocking rule.
        return shouldInterceptRequest(view, request.getUrl().toString());
    }
}
