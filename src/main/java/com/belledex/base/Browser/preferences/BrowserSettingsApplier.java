/*
 * Copies the stored settings onto one WebView's WebSettings, view flags and cookie policy, using
 * that tab's incognito and desktop flags for each call. Two flags override preferences: desktop
 * mode forces a wide viewport and overview layout, and incognito turns off form saving and the
 * cache. Setters guarded by SDK_INT run only on the API levels that have them.
 */
package com.belledex.base.Browser.preferences;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Puts the stored browser settings onto a tab's WebView.
 */
public class BrowserSettingsApplier {
    /** What desktop mode tells sites, so they send their desktop pages. */
    static final String DESKTOP_USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 "
            + "(KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36";

    /**
     * Applies every WebView setting of BrowserPreferences. Incognito keeps no cache and no form
     * data; desktop mode sends a desktop user agent and lays pages out at desktop width.
     */
    public static void apply(WebView webView, SharedPreferences prefs, Resources resources, boolean incognito,
                             boolean desktopMode) {
        WebSettings s = webView.getSettings();

        s.setAllowFileAccess(BrowserPreferences.getAllowFileAccess(prefs));
        s.setAllowFileAccessFromFileURLs(BrowserPreferences.getAllowFileAccessFromFileURLs(prefs));
        s.setAllowContentAccess(BrowserPreferences.getAllowContentAccess(prefs));
        s.setBlockNetworkImage(BrowserPreferences.getBlockNetworkImage(prefs));
        s.setBlockNetworkLoads(BrowserPreferences.getBlockNetworkLoad(prefs));
        s.setJavaScriptEnabled(BrowserPreferences.getJavaScriptEnabled(prefs));
        s.setJavaScriptCanOpenWindowsAutomatically(BrowserPreferences.getJavaScriptCanOpenWindowsAutomatically(prefs));
        s.setSupportMultipleWindows(BrowserPreferences.getSupportMultipleWindows(prefs));
        s.setGeolocationEnabled(BrowserPreferences.getGeolocationEnabled(prefs));
        // Desktop mode turns the wide viewport on even when the preference is off. Outside desktop
        // mode, the preference decides.
        s.setUseWideViewPort(desktopMode || BrowserPreferences.getUseWideViewport(prefs));
        s.setLoadWithOverviewMode(desktopMode);
        // null resets the WebView to its default user agent, so turning desktop mode off undoes
        // the override on the next apply.
        s.setUserAgentString(desktopMode ? DESKTOP_USER_AGENT : null);

        // Zoom controls can only be shown on top of the built-in pinch zoom.
        s.setBuiltInZoomControls(true);
        s.setDisplayZoomControls(BrowserPreferences.getDisplayZoomControls(prefs));

        // Text zoom is a percentage of normal size, with 100 meaning unchanged.
        s.setTextZoom(BrowserPreferences.getTextZoom(prefs));

        // 0 means the WebView's own default size.
        if (BrowserPreferences.getDefaultFontSize(prefs) > 0) {
            s.setDefaultFontSize(BrowserPreferences.getDefaultFontSize(prefs));
        }

        if (BrowserPreferences.getDefaultFixedFontSize(prefs) > 0) {
            s.setDefaultFixedFontSize(BrowserPreferences.getDefaultFixedFontSize(prefs));
        }

        // Incognito wins over the preference: with incognito true, form data is not saved whatever
        // is stored.
        s.setSaveFormData(!incognito && BrowserPreferences.getSaveFormData(prefs));
        s.setCacheMode(incognito ? WebSettings.LOAD_NO_CACHE : WebSettings.LOAD_DEFAULT);

        // Mixed content mode exists from API 21; on older releases the WebView keeps its own
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            s.setMixedContentMode(BrowserPreferences.getMixedContentAllowed(prefs)
                    ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // Offscreen pre-raster exists from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            s.setOffscreenPreRaster(BrowserPreferences.getOffscreenPreRaster(prefs));
        }

        webView.setDrawingCacheEnabled(BrowserPreferences.getDrawingCacheEnabled(prefs));
        webView.setKeepScreenOn(BrowserPreferences.getKeepScreenOn(prefs));
        webView.setHorizontalScrollBarEnabled(BrowserPreferences.getHorizontalScrollBarEnabledForBrowser(prefs));
        webView.setVerticalScrollBarEnabled(BrowserPreferences.getVerticalScrollBarEnabledForBrowser(prefs));

        // CookieManager is one instance for the whole process, so the accept-cookie flag set here
        // covers every tab, not only this WebView.
        CookieManager cookies = CookieManager.getInstance();
        cookies.setAcceptCookie(BrowserPreferences.getCookiesEnabled(prefs));

        // Third-party cookies are set per WebView, and only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookies.setAcceptThirdPartyCookies(webView, BrowserPreferences.getThirdPartyCookiesEnabled(prefs));
        }
    }
}
