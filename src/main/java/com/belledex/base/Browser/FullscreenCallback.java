package com.belledex.base.Browser;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * The tab's hold on a full-screen view (a video) shown in the activity's CustomViewContainer.
 * Hiding it takes the view out of the container and tells the WebView it is gone.
 */
public class FullscreenCallback implements WebChromeClient.CustomViewCallback {
    final BrowserView tab;
    final WebChromeClient.CustomViewCallback webViewCallback;

    FullscreenCallback(BrowserView tab, WebChromeClient.CustomViewCallback webViewCallback) {
        this.tab = tab;
        this.webViewCallback = webViewCallback;
    }

    /**
     * Removes the full-screen view. The tab lets go of it first, so the WebView's own
     * onHideCustomView that may follow finds nothing left to do.
     */
    public void onHideCustomView() {
        if (tab.customView != null) {
            tab.activity.customViewContainer.removeView(tab.customView);
        }

        // The container is hidden even when no view was held, so it can never stay visible and
        // empty.
        tab.activity.customViewContainer.setVisibility(View.GONE);
        tab.customView = null;
        tab.customViewCallback = null;

        // The WebView is told last. Any onHideCustomView it triggers then finds customViewCallback
        // already null.
        webViewCallback.onCustomViewHidden();
    }

    @Override
    public void onCustomViewHidden() {
        // Both callback names do the same thing.
        onHideCustomView();
    }
}
