/*
 * Keeps the app's browser settings in an Android SharedPreferences store that each caller passes
 * in, with one static key name and one static default per setting. Getters ask the store for the
 * key and fall back to the matching default while nothing is stored. Toggles read the current
 * value through the same getter and write back its negation, and setters write the value they are
 * given. Every write goes through edit() and commit(), so it reaches storage before the call
 * returns. The class itself holds only the key and default fields.
 */
package com.belledex.base.Browser.preferences;

import android.content.SharedPreferences;

/**
 * Every member is static and each method takes the store as an argument, so the class carries no
 * per-store state and writes to one store are never seen through another.
 */
public class BrowserPreferences {

    /**
     * Each key names one entry in the store and is shared by that setting's getter and its toggle
     * or setter. Changing a key's text makes earlier saved values unreachable, and the getter
     * falls back to the default. The fields are static and not final, so assigning a new string at
     * runtime redirects every later read and write for that setting.
     */
    public static String allowFileAccessKey = "AllowFileAccess";
    public static String allowFileAccessFromFileURLsKey = "AllowFileAccessFromFileURLs";
    public static String allowContentAccessKey = "AllowContentAccess";
    public static String blockNetworkImageKey = "BlockNetworkImage";
    public static String blockNetworkLoadKey = "BlockNetworkLoad";
    public static String javaScriptEnabledKey = "JavaScriptEnabled";
    public static String useWideViewportKey = "UseWideViewport";
    public static String appCacheEnabledKey = "AppCacheEnabled";
    public static String drawingCacheEnabledKey = "DrawingCacheEnabled";
    public static String offscreenPreRasterKey = "OffscreenPreRaster";
    public static String keepScreenOnKey = "KeepScreenOn";
    public static String supportMultipleWindowsKey = "SupportMultipleWindows";
    public static String horizontalScrollBarEnabledForBrowserKey = "HorizontalScrollBarEnabledForBrowser";
    public static String verticalScrollBarEnabledForBrowserKey = "VerticalScrollBarEnabledForBrowser";
    public static String geolocationEnabledKey = "GeolocationEnabled";
    public static String cookiesEnabledKey = "CookiesEnabled";
    public static String thirdPartyCookiesEnabledKey = "ThirdPartyCookiesEnabled";
    public static String displayZoomControlsKey = "DisplayZoomControls";
    public static String homepageEnabledKey = "HomepageEnabled";
    /**
     * The homepage URL and title keys hold strings, not booleans; reading them with getBoolean
     * would throw ClassCastException.
     */
    public static String homepageURLKey = "HomepageURL";
    public static String homepageTitleKey = "HomepageTitle";
    public static String mixedContentAllowedKey = "MixedContentAllowed";
    public static String saveFormDataKey = "SaveFormData";
    public static String javaScriptCanOpenWindowsAutomaticallyKey = "JavaScriptCanOpenWindowsAutomatically";
    public static String verticalScrollBarEnabledForHistoryAndBookmarksKey = "VerticalScrollBarEnabledForHistoryAndBookmarks";
    public static String disableRemoveFromHistoryKey = "DisableRemoveFromHistory";
    public static String disableRemoveFromBookmarksKey = "DisableRemoveFromBookmarks";
    public static String swipeBetweenTabsKey = "SwipeBetweenTabs";
    public static String desktopModeKey = "DesktopMode";
    public static String clearCacheKey = "ClearCache";
    /**
     * Unlike most keys here, this entry holds an int index, written by setSearchEngine and read by
     * getSearchEngine.
     */
    public static String searchEngineKey = "SearchEngine";
    public static String showTabsKey = "ShowTabs";
    public static String disableProgressBarKey = "DisableProgressBar";
    public static String hideTabsWhenToolbarIsHiddenKey = "HideTabsWhenToolbarIsHidden";
    public static String hideHistoryBelowToolbarKey = "HideHistoryBelowToolbar";
    public static String browserAgentKey = "BrowserAgent";
    public static String adBlockerKey = "AdBlocker";
    public static String restorePreviousSessionKey = "RestorePreviousSession";
    public static String swipeToRefreshKey = "SwipeToRefresh";
    public static String animateToolbarKey = "AnimateToolbar";
    public static String animateTabsKey = "AnimateTabs";
    public static String saveHistoryKey = "SaveHistory";
    public static String saveStatsKey = "SaveStats";
    public static String whiteListKey = "WhiteList";
    public static String swipeToRefreshIndicatorKey = "SwipeToRefreshIndicator";
    public static String useWebsitesThemeColorsKey = "UseWebsitesThemeColors";
    public static String colorFadingKey = "ColorFading";
    /**
     * These three keys hold ints read with getInt; a boolean or string stored under one of them
     * makes its getter throw ClassCastException.
     */
    public static String textZoomKey = "TextZoom";
    public static String defaultFontSizeKey = "DefaultFontSize";
    public static String defaultFixedFontSizeKey = "DefaultFixedFontSize";
    public static String applyRenderModeOnAllViewsKey = "ApplyRenderModeOnAllViews";
    public static String hostsURLKey = "HostsURL";

    /**
     * A default is returned only while its key has no stored value; once a toggle has written, the
     * stored value wins even when it equals the default. These are boxed Boolean values unboxed
     * when passed to getBoolean, so setting one to null makes its getter throw
     * NullPointerException.
     */
    public static Boolean defaultAllowFileAccess = true;
    public static Boolean defaultAllowFileAccessFromFileURLs = true;
    public static Boolean defaultAllowContentAccess = true;
    public static Boolean defaultBlockNetworkImage = false;
    public static Boolean defaultBlockNetworkLoad = false;
    public static Boolean defaultJavaScriptEnabled = true;
    public static Boolean defaultUseWideViewport = true;
    public static Boolean defaultAppCacheEnabled = false;
    public static Boolean defaultDrawingCacheEnabled = false;
    public static Boolean defaultOffscreenPreRaster = true;
    public static Boolean defaultKeepScreenOn = false;
    public static Boolean defaultSupportMultipleWindows = false;
    public static Boolean defaultHorizontalScrollBarEnabledForBrowser = true;
    public static Boolean defaultVerticalScrollBarEnabledForBrowser = true;
    public static Boolean defaultGeolocationEnabled = true;
    public static Boolean defaultCookiesEnabled = true;
    public static Boolean defaultThirdPartyCookiesEnabled = true;
    public static Boolean defaultDisplayZoomControls = false;
    public static Boolean defaultHomepageEnabled = true;
    public static Boolean defaultMixedContentAllowed = true;
    public static Boolean defaultSaveFormData = true;
    public static Boolean defaultJavaScriptCanOpenWindowsAutomatically = true;
    public static Boolean defaultVerticalScrollBarEnabledForHistoryAndBookmarks = true;
    public static Boolean defaultDisableRemoveFromHistory = false;
    public static Boolean defaultDisableRemoveFromBookmarks = false;
    public static Boolean defaultSwipeBetweenTabs = false;
    public static Boolean defaultDesktopMode = false;
    public static Boolean defaultClearCache = true;
    public static Boolean defaultShowTabs = false;
    public static Boolean defaultDisableProgressBar = false;
    public static Boolean defaultHideTabsWhenToolbarIsHidden = true;
    public static Boolean defaultHideHistoryBelowToolbar = false;
    public static Boolean defaultAdBlocker = true;
    public static Boolean defaultRestorePreviousSession = true;
    public static Boolean defaultSwipeToRefresh = true;
    public static Boolean defaultAnimateToolbar = false;
    public static Boolean defaultAnimateTabs = false;
    public static Boolean defaultSaveHistory = true;
    public static Boolean defaultSaveStats = true;
    public static Boolean defaultWhiteList = true;
    public static Boolean defaultSwipeToRefreshIndicator = false;
    public static Boolean defaultUseWebsitesThemeColors = true;
    public static Boolean defaultColorFading = true;
    public static Boolean defaultApplyRenderModeOnAllViews = false;
    /**
     * Returned by getHomepageURL and getHomepageTitle until a setter stores a string; the two use
     * separate keys, so setting one leaves the other at its default.
     */
    public static String defaultHomepageURL = "http://www.google.com";
    public static String defaultHomepageTitle = "Google";
    public static String defaultHostsURL = "https://adaway.org/hosts.txt";
    /**
     * getSearchEngine returns index 0 before setSearchEngine has ever run; no index is checked
     * against any list here.
     */
    public static int defaultSearchEngineIndex = 0;
    public static int defaultSpareInt = 0;
    /**
     * getTextZoom returns 100 while textZoomKey is unset; the two font-size getters return 0 the
     * same way for their own keys.
     */
    public static int defaultTextZoomValue = 100;
    public static int defaultFontSizeValue = 0;
    public static int defaultFixedFontSizeValue = 0;

    /**
     * Returns the stored flag or, with nothing stored, the default; if the key holds a non-boolean
     * value, getBoolean throws ClassCastException.
     */
    public static Boolean getVerticalScrollBarEnabledForBrowser(SharedPreferences pref) {
        return pref.getBoolean(verticalScrollBarEnabledForBrowserKey, defaultVerticalScrollBarEnabledForBrowser);
    }

    /**
     * Reads through the getter so an unset key flips from its default: with nothing stored, true
     * is read and false is written, and the next call writes true. commit() writes synchronously,
     * so a getter called right after returns the new value.
     */
    public static void toggleVerticalScrollBarEnabledForBrowser(SharedPreferences pref) {
        pref.edit().putBoolean(verticalScrollBarEnabledForBrowserKey, !getVerticalScrollBarEnabledForBrowser(pref)).commit();
    }

    public static Boolean getGeolocationEnabled(SharedPreferences pref) {
        return pref.getBoolean(geolocationEnabledKey, defaultGeolocationEnabled);
    }

    /**
     * With the default true and nothing stored, the first call stores false.
     */
    public static void toggleGeolocationEnabled(SharedPreferences pref) {
        pref.edit().putBoolean(geolocationEnabledKey, !getGeolocationEnabled(pref)).commit();
    }

    public static Boolean getCookiesEnabled(SharedPreferences pref) {
        return pref.getBoolean(cookiesEnabledKey, defaultCookiesEnabled);
    }

    /**
     * Flips only cookiesEnabledKey; the third-party cookie flag is stored separately and keeps its
     * own value.
     */
    public static void toggleCookiesEnabled(SharedPreferences pref) {
        pref.edit().putBoolean(cookiesEnabledKey, !getCookiesEnabled(pref)).commit();
    }

    public static Boolean getThirdPartyCookiesEnabled(SharedPreferences pref) {
        return pref.getBoolean(thirdPartyCookiesEnabledKey, defaultThirdPartyCookiesEnabled);
    }

    public static void toggleThirdPartyCookiesEnabled(SharedPreferences pref) {
        pref.edit().putBoolean(thirdPartyCookiesEnabledKey, !getThirdPartyCookiesEnabled(pref)).commit();
    }

    public static Boolean getDisplayZoomControls(SharedPreferences pref) {
        return pref.getBoolean(displayZoomControlsKey, defaultDisplayZoomControls);
    }

    /**
     * The getter yields false while the key is unset, so the first call stores true.
     */
    public static void toggleDisplayZoomControls(SharedPreferences pref) {
        pref.edit().putBoolean(displayZoomControlsKey, !getDisplayZoomControls(pref)).commit();
    }

    public static Boolean getHomepageEnabled(SharedPreferences pref) {
        return pref.getBoolean(homepageEnabledKey, defaultHomepageEnabled);
    }

    /**
     * Flips only the flag; the stored homepage URL and title stay as they are either way.
     */
    public static void toggleHomepageEnabled(SharedPreferences pref) {
        pref.edit().putBoolean(homepageEnabledKey, !getHomepageEnabled(pref)).commit();
    }

    /**
     * Returns the string exactly as stored, with no check that it forms a URL; once the entry is
     * removed, this returns defaultHomepageURL again.
     */
    public static String getHomepageURL(SharedPreferences pref) {
        return pref.getString(homepageURLKey, defaultHomepageURL);
    }

    /**
     * Independent of the URL: a title can be stored while the URL is still the default, and the
     * reverse.
     */
    public static String getHomepageTitle(SharedPreferences pref) {
        return pref.getString(homepageTitleKey, defaultHomepageTitle);
    }

    public static Boolean getMixedContentAllowed(SharedPreferences pref) {
        return pref.getBoolean(mixedContentAllowedKey, defaultMixedContentAllowed);
    }

    public static void toggleMixedContentAllowed(SharedPreferences pref) {
        pref.edit().putBoolean(mixedContentAllowedKey, !getMixedContentAllowed(pref)).commit();
    }

    public static Boolean getSaveFormData(SharedPreferences pref) {
        return pref.getBoolean(saveFormDataKey, defaultSaveFormData);
    }

    public static void toggleSaveFormData(SharedPreferences pref) {
        pref.edit().putBoolean(saveFormDataKey, !getSaveFormData(pref)).commit();
    }

    public static Boolean getJavaScriptCanOpenWindowsAutomatically(SharedPreferences pref) {
        return pref.getBoolean(javaScriptCanOpenWindowsAutomaticallyKey, defaultJavaScriptCanOpenWindowsAutomatically);
    }

    /**
     * Default true, so with nothing stored the first toggle writes false.
     */
    public static void toggleJavaScriptCanOpenWindowsAutomatically(SharedPreferences pref) {
        pref.edit().putBoolean(javaScriptCanOpenWindowsAutomaticallyKey, !getJavaScriptCanOpenWindowsAutomatically(pref)).commit();
    }

    public static Boolean getVerticalScrollBarEnabledForHistoryAndBookmarks(SharedPreferences pref) {
        return pref.getBoolean(verticalScrollBarEnabledForHistoryAndBookmarksKey, defaultVerticalScrollBarEnabledForHistoryAndBookmarks);
    }

    public static void toggleVerticalScrollBarEnabledForHistoryAndBookmarks(SharedPreferences pref) {
        pref.edit().putBoolean(verticalScrollBarEnabledForHistoryAndBookmarksKey, !getVerticalScrollBarEnabledForHistoryAndBookmarks(pref)).commit();
    }

    public static Boolean getDisableRemoveFromHistory(SharedPreferences pref) {
        return pref.getBoolean(disableRemoveFromHistoryKey, defaultDisableRemoveFromHistory);
    }

    /**
     * Default false, so the first toggle writes true; a second toggle writes false, which is then
     * read from storage rather than from the default.
     */
    public static void toggleDisableRemoveFromHistory(SharedPreferences pref) {
        pref.edit().putBoolean(disableRemoveFromHistoryKey, !getDisableRemoveFromHistory(pref)).commit();
    }

    public static Boolean getDisableRemoveFromBookmarks(SharedPreferences pref) {
        return pref.getBoolean(disableRemoveFromBookmarksKey, defaultDisableRemoveFromBookmarks);
    }

    public static void toggleDisableRemoveFromBookmarks(SharedPreferences pref) {
        pref.edit().putBoolean(disableRemoveFromBookmarksKey, !getDisableRemoveFromBookmarks(pref)).commit();
    }

    /**
     * Its toggle, toggleAllowFileAccess, is declared further down; declaration order does not
     * matter in Java, and both use allowFileAccessKey.
     */
    public static Boolean getAllowFileAccess(SharedPreferences pref) {
        return pref.getBoolean(allowFileAccessKey, defaultAllowFileAccess);
    }


    /**
     * Stores the index as given, including negative values or indexes past any list;
     * getSearchEngine returns it unchanged. Because an int is stored here, reading searchEngineKey
     * with getBoolean would throw ClassCastException.
     */
    public static void setSearchEngine(SharedPreferences pref, int index) {
        pref.edit().putInt(searchEngineKey, index).commit();
    }

    /**
     * Writes the URL without validation. Per the SharedPreferences.Editor contract, a null url
     * removes the entry, after which getHomepageURL falls back to defaultHomepageURL.
     */
    public static void setHomepageURL(SharedPreferences pref, String url) {
        pref.edit().putString(homepageURLKey, url).commit();
    }

    /**
     * The address the ad blocker's hosts file is downloaded from; defaultHostsURL while unset.
     */
    public static String getHostsURL(SharedPreferences pref) {
        return pref.getString(hostsURLKey, defaultHostsURL);
    }

    /**
     * As with setHomepageURL, a null url removes the entry, so getHostsURL returns defaultHostsURL
     * again.
     */
    public static void setHostsURL(SharedPreferences pref, String url) {
        pref.edit().putString(hostsURLKey, url).commit();
    }

    /**
     * Its getter, getSaveHistory, is declared later; both use saveHistoryKey and
     * defaultSaveHistory, so with nothing stored the first call writes false.
     */
    public static void toggleSaveHistory(SharedPreferences pref) {
        pref.edit().putBoolean(saveHistoryKey, !getSaveHistory(pref)).commit();
    }

    /**
     * Returns a primitive boolean, unlike the Boolean getters above; callers get the same value
     * without boxing.
     */
    public static boolean getSaveStats(SharedPreferences pref) {
        return pref.getBoolean(saveStatsKey, defaultSaveStats);
    }

    public static void toggleSaveStats(SharedPreferences pref) {
        pref.edit().putBoolean(saveStatsKey, !getSaveStats(pref)).commit();
    }

    public static boolean getWhiteList(SharedPreferences pref) {
        return pref.getBoolean(whiteListKey, defaultWhiteList);
    }

    /**
     * Default true; a call on an unset key stores false, and a second call stores true.
     */
    public static void toggleWhiteList(SharedPreferences pref) {
        pref.edit().putBoolean(whiteListKey, !getWhiteList(pref)).commit();
    }

    /**
     * Default false, so while the key is unset this returns false and the first toggle stores
     * true.
     */
    public static boolean getSwipeToRefreshIndicator(SharedPreferences pref) {
        return pref.getBoolean(swipeToRefreshIndicatorKey, defaultSwipeToRefreshIndicator);
    }

    public static void toggleSwipeToRefreshIndicator(SharedPreferences pref) {
        pref.edit().putBoolean(swipeToRefreshIndicatorKey, !getSwipeToRefreshIndicator(pref)).commit();
    }

    public static boolean getUseWebsitesThemeColors(SharedPreferences pref) {
        return pref.getBoolean(useWebsitesThemeColorsKey, defaultUseWebsitesThemeColors);
    }

    public static void toggleUseWebsitesThemeColors(SharedPreferences pref) {
        pref.edit().putBoolean(useWebsitesThemeColorsKey, !getUseWebsitesThemeColors(pref)).commit();
    }

    public static boolean getColorFading(SharedPreferences pref) {
        return pref.getBoolean(colorFadingKey, defaultColorFading);
    }

    public static void toggleColorFading(SharedPreferences pref) {
        pref.edit().putBoolean(colorFadingKey, !getColorFading(pref)).commit();
    }

    /**
     * Returns the stored int, or 100 while unset; no range is applied, so any int stored under
     * textZoomKey comes back as is.
     */
    public static int getTextZoom(SharedPreferences pref) {
        return pref.getInt(textZoomKey, defaultTextZoomValue);
    }

    /**
     * A result of 0 means either that nothing was stored or that 0 was stored; the return value
     * cannot tell these apart.
     */
    public static int getDefaultFontSize(SharedPreferences pref) {
        return pref.getInt(defaultFontSizeKey, defaultFontSizeValue);
    }

    /**
     * Same as getDefaultFontSize but for defaultFixedFontSizeKey; both default to 0 and are read
     * independently.
     */
    public static int getDefaultFixedFontSize(SharedPreferences pref) {
        return pref.getInt(defaultFixedFontSizeKey, defaultFixedFontSizeValue);
    }

    public static boolean getApplyRenderModeOnAllViews(SharedPreferences pref) {
        return pref.getBoolean(applyRenderModeOnAllViewsKey, defaultApplyRenderModeOnAllViews);
    }

    /**
     * Default false, so the first call on an unset key stores true.
     */
    public static void toggleApplyRenderModeOnAllViews(SharedPreferences pref) {
        pref.edit().putBoolean(applyRenderModeOnAllViewsKey, !getApplyRenderModeOnAllViews(pref)).commit();
    }


    public static Boolean getSwipeBetweenTabs(SharedPreferences pref) {
        return pref.getBoolean(swipeBetweenTabsKey, defaultSwipeBetweenTabs);
    }

    /**
     * Default false; the first call stores true, and later calls alternate from the stored value.
     */
    public static void toggleSwipeBetweenTabs(SharedPreferences pref) {
        pref.edit().putBoolean(swipeBetweenTabsKey, !getSwipeBetweenTabs(pref)).commit();
    }

    public static Boolean getDesktopMode(SharedPreferences pref) {
        return pref.getBoolean(desktopModeKey, defaultDesktopMode);
    }

    /**
     * Flips desktopModeKey alone; no other stored setting is changed by this call.
     */
    public static void toggleDesktopMode(SharedPreferences pref) {
        pref.edit().putBoolean(desktopModeKey, !getDesktopMode(pref)).commit();
    }

    public static Boolean getClearCache(SharedPreferences pref) {
        return pref.getBoolean(clearCacheKey, defaultClearCache);
    }

    /**
     * Default true, so the first call stores false.
     */
    public static void toggleClearCache(SharedPreferences pref) {
        pref.edit().putBoolean(clearCacheKey, !getClearCache(pref)).commit();
    }

    /**
     * Pairs with setSearchEngine; it returns 0 both when the key is unset and when 0 was stored.
     */
    public static int getSearchEngine(SharedPreferences pref) {
        return pref.getInt(searchEngineKey, defaultSearchEngineIndex);
    }

    public static Boolean getShowTabs(SharedPreferences pref) {
        return pref.getBoolean(showTabsKey, defaultShowTabs);
    }

    /**
     * Default false; the first call on an unset key stores true.
     */
    public static void toggleShowTabs(SharedPreferences pref) {
        pref.edit().putBoolean(showTabsKey, !getShowTabs(pref)).commit();
    }

    public static Boolean getDisableProgressBar(SharedPreferences pref) {
        return pref.getBoolean(disableProgressBarKey, defaultDisableProgressBar);
    }

    public static void toggleDisableProgressBar(SharedPreferences pref) {
        pref.edit().putBoolean(disableProgressBarKey, !getDisableProgressBar(pref)).commit();
    }

    public static Boolean getHideTabsWhenToolbarIsHidden(SharedPreferences pref) {
        return pref.getBoolean(hideTabsWhenToolbarIsHiddenKey, defaultHideTabsWhenToolbarIsHidden);
    }

    /**
     * Default true; the first call stores false.
     */
    public static void toggleHideTabsWhenToolbarIsHidden(SharedPreferences pref) {
        pref.edit().putBoolean(hideTabsWhenToolbarIsHiddenKey, !getHideTabsWhenToolbarIsHidden(pref)).commit();
    }

    public static boolean getHideHistoryBelowToolbar(SharedPreferences pref) {
        return pref.getBoolean(hideHistoryBelowToolbarKey, defaultHideHistoryBelowToolbar);
    }

    /**
     * Getter and toggle return and negate a primitive boolean; with the default false, the first
     * call stores true.
     */
    public static void toggleHideHistoryBelowToolbar(SharedPreferences pref) {
        pref.edit().putBoolean(hideHistoryBelowToolbarKey, !getHideHistoryBelowToolbar(pref)).commit();
    }

    public static boolean getAdBlocker(SharedPreferences pref) {
        return pref.getBoolean(adBlockerKey, defaultAdBlocker);
    }

    /**
     * Default true; the first call stores false. The hosts URL is stored under its own key and is
     * not changed here.
     */
    public static void toggleAdBlocker(SharedPreferences pref) {
        pref.edit().putBoolean(adBlockerKey, !getAdBlocker(pref)).commit();
    }

    public static boolean getRestorePreviousSession(SharedPreferences pref) {
        return pref.getBoolean(restorePreviousSessionKey, defaultRestorePreviousSession);
    }

    /**
     * Default true, so the first call on an unset key stores false.
     */
    public static void toggleRestorePreviousSession(SharedPreferences pref) {
        pref.edit().putBoolean(restorePreviousSessionKey, !getRestorePreviousSession(pref)).commit();
    }

    public static boolean getSwipeToRefresh(SharedPreferences pref) {
        return pref.getBoolean(swipeToRefreshKey, defaultSwipeToRefresh);
    }

    /**
     * Flips swipeToRefreshKey only; swipeToRefreshIndicatorKey is a separate entry with its own
     * default.
     */
    public static void toggleSwipeToRefresh(SharedPreferences pref) {
        pref.edit().putBoolean(swipeToRefreshKey, !getSwipeToRefresh(pref)).commit();
    }

    public static boolean getAnimateToolbar(SharedPreferences pref) {
        return pref.getBoolean(animateToolbarKey, defaultAnimateToolbar);
    }

    /**
     * Animation flags for the toolbar and for tabs are stored separately; both default to false.
     */
    public static void toggleAnimateToolbar(SharedPreferences pref) {
        pref.edit().putBoolean(animateToolbarKey, !getAnimateToolbar(pref)).commit();
    }

    public static boolean getAnimateTabs(SharedPreferences pref) {
        return pref.getBoolean(animateTabsKey, defaultAnimateTabs);
    }

    public static void toggleAnimateTabs(SharedPreferences pref) {
        pref.edit().putBoolean(animateTabsKey, !getAnimateTabs(pref)).commit();
    }

    /**
     * Getter for saveHistoryKey, called by toggleSaveHistory above; returns true while the key is
     * unset.
     */
    public static boolean getSaveHistory(SharedPreferences pref) {
        return pref.getBoolean(saveHistoryKey, defaultSaveHistory);
    }

    /**
     * Pairs with getAllowFileAccess above; default true, so the first call stores false.
     */
    public static void toggleAllowFileAccess(SharedPreferences pref) {
        pref.edit().putBoolean(allowFileAccessKey, !getAllowFileAccess(pref)).commit();
    }

    /**
     * Writes the title without checks; a null title removes the entry, and getHomepageTitle then
     * returns defaultHomepageTitle.
     */
    public static void setHomepageTitle(SharedPreferences pref, String title) {
        pref.edit().putString(homepageTitleKey, title).commit();
    }

    public static Boolean getAllowFileAccessFromFileURLs(SharedPreferences pref) {
        return pref.getBoolean(allowFileAccessFromFileURLsKey, defaultAllowFileAccessFromFileURLs);
    }

    /**
     * Flips allowFileAccessFromFileURLsKey only; allowFileAccessKey keeps its own stored value.
     */
    public static void toggleAllowFileAccessFromFileURLs(SharedPreferences pref) {
        pref.edit().putBoolean(allowFileAccessFromFileURLsKey, !getAllowFileAccessFromFileURLs(pref)).commit();
    }

    public static Boolean getAllowContentAccess(SharedPreferences pref) {
        return pref.getBoolean(allowContentAccessKey, defaultAllowContentAccess);
    }

    /**
     * Default true, so the first call stores false.
     */
    public static void toggleAllowContentAccess(SharedPreferences pref) {
        pref.edit().putBoolean(allowContentAccessKey, !getAllowContentAccess(pref)).commit();
    }

    public static Boolean getBlockNetworkImage(SharedPreferences pref) {
        return pref.getBoolean(blockNetworkImageKey, defaultBlockNetworkImage);
    }

    /**
     * Default false; the first call stores true. blockNetworkLoadKey is stored separately and is
     * not affected.
     */
    public static void toggleBlockNetworkImage(SharedPreferences pref) {
        pref.edit().putBoolean(blockNetworkImageKey, !getBlockNetworkImage(pref)).commit();
    }

    public static Boolean getBlockNetworkLoad(SharedPreferences pref) {
        return pref.getBoolean(blockNetworkLoadKey, defaultBlockNetworkLoad);
    }

    /**
     * Default false, so the first call on an unset key stores true.
     */
    public static void toggleBlockNetworkLoad(SharedPreferences pref) {
        pref.edit().putBoolean(blockNetworkLoadKey, !getBlockNetworkLoad(pref)).commit();
    }

    public static Boolean getJavaScriptEnabled(SharedPreferences pref) {
        return pref.getBoolean(javaScriptEnabledKey, defaultJavaScriptEnabled);
    }

    /**
     * Default true; the first call stores false, and each later call reads the stored value and
     * writes its negation.
     */
    public static void toggleJavaScriptEnabled(SharedPreferences pref) {
        pref.edit().putBoolean(javaScriptEnabledKey, !getJavaScriptEnabled(pref)).commit();
    }

    public static Boolean getUseWideViewport(SharedPreferences pref) {
        return pref.getBoolean(useWideViewportKey, defaultUseWideViewport);
    }

    public static void toggleUseWideViewport(SharedPreferences pref) {
        pref.edit().putBoolean(useWideViewportKey, !getUseWideViewport(pref)).commit();
    }


    public static Boolean getAppCacheEnabled(SharedPreferences pref) {
        return pref.getBoolean(appCacheEnabledKey, defaultAppCacheEnabled);
    }

    /**
     * Default false, so the first call stores true.
     */
    public static void toggleAppCacheEnabled(SharedPreferences pref) {
        pref.edit().putBoolean(appCacheEnabledKey, !getAppCacheEnabled(pref)).commit();
    }

    public static Boolean getDrawingCacheEnabled(SharedPreferences pref) {
        return pref.getBoolean(drawingCacheEnabledKey, defaultDrawingCacheEnabled);
    }

    /**
     * Default false; the first call stores true.
     */
    public static void toggleDrawingCacheEnabled(SharedPreferences pref) {
        pref.edit().putBoolean(drawingCacheEnabledKey, !getDrawingCacheEnabled(pref)).commit();
    }

    public static Boolean getOffscreenPreRaster(SharedPreferences pref) {
        return pref.getBoolean(offscreenPreRasterKey, defaultOffscreenPreRaster);
    }

    /**
     * Default true, so the first call on an unset key stores false.
     */
    public static void toggleOffscreenPreRaster(SharedPreferences pref) {
        pref.edit().putBoolean(offscreenPreRasterKey, !getOffscreenPreRaster(pref)).commit();
    }

    public static Boolean getKeepScreenOn(SharedPreferences pref) {
        return pref.getBoolean(keepScreenOnKey, defaultKeepScreenOn);
    }

    /**
     * Default false; the first call stores true.
     */
    public static void toggleKeepScreenOn(SharedPreferences pref) {
        pref.edit().putBoolean(keepScreenOnKey, !getKeepScreenOn(pref)).commit();
    }

    public static Boolean getSupportMultipleWindows(SharedPreferences pref) {
        return pref.getBoolean(supportMultipleWindowsKey, defaultSupportMultipleWindows);
    }

    /**
     * Default false, so the first call stores true.
     */
    public static void toggleSupportMultipleWindows(SharedPreferences pref) {
        pref.edit().putBoolean(supportMultipleWindowsKey, !getSupportMultipleWindows(pref)).commit();
    }

    public static Boolean getHorizontalScrollBarEnabledForBrowser(SharedPreferences pref) {
        return pref.getBoolean(horizontalScrollBarEnabledForBrowserKey, defaultHorizontalScrollBarEnabledForBrowser);
    }

    /**
     * Horizontal and vertical scroll-bar flags use separate keys; both default to true, so the
     * first toggle of either writes false for that key only.
     */
    public static void toggleHorizontalScrollBarEnabledForBrowser(SharedPreferences pref) {
        pref.edit().putBoolean(horizontalScrollBarEnabledForBrowserKey, !getHorizontalScrollBarEnabledForBrowser(pref)).commit();
    }


}
