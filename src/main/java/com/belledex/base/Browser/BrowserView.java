package com.belledex.base.Browser;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belledex.base.Browser.preferences.BrowserSettingsApplier;

/**
 * One tab: its page in the pager, the WebView inside it and what is known about the loaded page.
 */
public class BrowserView {
    /** Length of the tab's in and out animations, shorter than the activity's 1100 ms switch. */
    static final int ANIMATION_MS = 1000;

    public BrowserActivity activity;
    public BrowserWebView webView;
    public View tabView;
    public View customView;
    public FullscreenCallback customViewCallback;
    public String pageUrl = "", pageTitle = "", pageLanguage = "";
    public boolean whiteListed, whiteListedExact, selected;
    public int index;

    /**
     * Builds the tab's page around a new WebView with the current settings and clients, and
     * starts loading url unless it is empty.
     */
    public View createView(BrowserActivity activity, String url, String title, int index, boolean selected) {
        this.activity = activity;
        this.index = index;
        this.selected = selected;
        pageTitle = title == null ? "" : title;

        // Settings and clients are in place before the first loadUrl, so the first page already
        // uses them.
        webView = new BrowserWebView(activity);
        BrowserSettingsApplier.apply(webView, activity.prefs, activity.resources, activity.incognito,
                activity.desktopMode);
        webView.setWebViewClient(new BrowserWebViewClient(this));
        webView.setWebChromeClient(new BrowserChromeClient(this));
        webView.setOnLongClickListener(new LinkLongClickListener(this));
        webView.setDownloadListener(new PageDownloadListener(activity));

        FrameLayout page = new FrameLayout(activity);
        page.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        tabView = page;

        // A null or empty url leaves a blank page and loads nothing.
        if (url != null && url.length() > 0) {
            loadUrl(url);
        }

        return tabView;
    }

    public void loadUrl(String url) {
        // pageUrl is set before loading, so it already holds the url before onPageStarted reports
        // it.
        pageUrl = url;
        webView.loadUrl(url);
    }

    public void lockWebView() {
        webView.touchLocked = true;
    }

    public void unlockWebView() {
        webView.touchLocked = false;
    }

    /**
     * Grows and fades the page in.
     */
    public void select() {
        selected = true;

        // Fades in from transparent and grows from 80% to full size.
        ObjectAnimator a = ObjectAnimator.ofPropertyValuesHolder(tabView,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.8f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.8f, 1f));
        a.setDuration(ANIMATION_MS);
        a.start();
    }

    /**
     * Shrinks and fades the page out. Once the activity has switched away (after 1100 or 1200 ms)
     * the page snaps back to full size, so it is whole when it is shown again.
     */
    public void deselect() {
        selected = false;

        ObjectAnimator a = ObjectAnimator.ofPropertyValuesHolder(tabView,
                outAndBack(View.ALPHA, 0f),
                outAndBack(View.SCALE_X, 0.8f),
                outAndBack(View.SCALE_Y, 0.8f));
        // 1350 ms, which outlasts the activity's 1100 or 1200 ms switch.
        a.setDuration(ANIMATION_MS + 350);
        a.start();
    }

    /** Goes from 1 to end in the first ANIMATION_MS, holds, and returns to 1 at the very end. */
    private static PropertyValuesHolder outAndBack(Property<View, Float> property, float end) {
        // 1000 / 1350 ≈ 0.741. The value reaches end at 1000 ms, holds until 0.99 (about 1336 ms)
        // and returns to 1 in the last 14 ms or so.
        float out = ANIMATION_MS / (ANIMATION_MS + 350f);

        return PropertyValuesHolder.ofKeyframe(property, Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(out, end), Keyframe.ofFloat(0.99f, end), Keyframe.ofFloat(1f, 1f));
    }
}
