package com.belledex.base.Browser;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.belledex.base.Browser.preferences.BrowserPreferences;

/**
 * Browser-side events of one tab: progress, title, full-screen video, location requests and file
 * choosers.
 */
class BrowserChromeClient extends WebChromeClient {
    final BrowserView tab;

    BrowserChromeClient(BrowserView tab) {
        this.tab = tab;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        BrowserActivity activity = tab.activity;

        // Only the tab on screen drives the shared progress bar, so a background tab can't
        // overwrite it.
        if (tab == activity.currentView && !BrowserPreferences.getDisableProgressBar(activity.prefs)) {
            activity.progressBar.setProgress(progress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        BrowserActivity activity = tab.activity;

        // A null title is stored as "" because BrowserWebViewClient calls pageTitle.length().
        tab.pageTitle = title == null ? "" : title;

        if (tab == activity.currentView) {
            activity.ui.setPageInfo(tab.pageTitle, tab.pageUrl);
            activity.updateNavColors();
        }
    }

    /**
     * Shows the page's full-screen view above everything. A second request while one is shown is
     * refused, as the WebView expects.
     */
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (tab.customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        tab.customView = view;
        tab.customViewCallback = new FullscreenCallback(tab, callback);

        tab.activity.customViewContainer.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tab.activity.customViewContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideCustomView() {
        // Null when no full-screen view is shown. FullscreenCallback clears it, so a repeated hide
        // does nothing.
        if (tab.customViewCallback != null) {
            tab.customViewCallback.onHideCustomView();
        }
    }

    /**
     * Keeps the request in the activity and asks for the location permission; the activity
     * answers the page in onRequestPermissionsResult (request code 1).
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        BrowserActivity activity = tab.activity;

        // The callback and origin are kept before asking, because the answer comes back later
        // through onRequestPermissionsResult.
        activity.geoCallback = callback;
        activity.geoOrigin = origin;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            // Before Android 6 the permission is granted at install time.
            activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    new int[]{PackageManager.PERMISSION_GRANTED});
        }
    }

    /**
     * Opens the system file picker for a file input; BrowserWebView.handleActivityResult returns
     * the choice to the page.
     */
    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        BrowserWebView webView = tab.webView;

        if (webView.filePathCallback != null) {
            // A chooser still pending is answered with null before the new callback replaces it,
            // so no callback is left unanswered.
            webView.filePathCallback.onReceiveValue(null);
        }

        webView.filePathCallback = callback;

        try {
            tab.activity.startActivityForResult(params.createIntent(), BrowserWebView.FILE_CHOOSER_REQUEST);
        } catch (ActivityNotFoundException e) {
            // Returning false tells the WebView no chooser opened. Clearing the field keeps
            // handleActivityResult from later answering a callback the page was told had failed.
            webView.filePathCallback = null;
            return false;
        }

        return true;
    }
}
