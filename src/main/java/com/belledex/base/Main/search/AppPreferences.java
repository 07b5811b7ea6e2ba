/*
 * Holds the SharedPreferences key names and default values for the app's appearance and behaviour
 * settings, and wraps every read and write in a static helper. Each getter passes its key together
 * with the matching default, so a setting reads as its default until a value has been stored under
 * that key. Every boolean setting except firstStart has a toggle method that reads the current
 * value through its getter, inverts it and commits it. The integer theme and colour settings are
 * written by set methods. Callers pass the SharedPreferences instance on each call, and the class
 * keeps no state beyond these static fields.
 */
package com.belledex.base.Main.search;

import android.content.SharedPreferences;

public class AppPreferences {
    /**
     * These strings are the actual SharedPreferences keys, and every helper reads the field when
     * it is called, so changing a name leaves values saved under the old name unreachable.
     */
    public static String language  = "Language";
    public static String theme = "Theme";
    public static String alphaBackground = "AlphaBackground";
    public static String alphaDrawer = "AlphaDrawer";
    public static String primaryColor = "PrimaryColor";
    public static String accentColor = "AccentColor";
    public static String fullscreen = "Fullscreen";
    public static String translucentToolbar = "TranslucentToolbar";
    public static String hideToolbar = "HideToolbar";
    public static String tintDrawerIcons = "TintDrawerIcons";
    public static String tintCurrentTabTitle = "TintCurrentTabTitle";
    public static String tintTabIndicator = "TintTabIndicator";
    public static String hideShadowForTranslucentToolbar = "HideShadowForTranslucentToolbar";
    public static String dpi = "DPI";
    public static String translucentBackground = "TranslucentBackground";
    public static String translucentDrawer = "TranslucentDrawer";
    public static String scrollUpAnimation = "ScrollUpAnimation";
    public static String scrollDownAnimation = "ScrollDownAnimation";
    public static String animateSettingsItems = "AnimateSettingsItems";
    public static String primaryColorMode = "PrimaryColorMode";
    public static String accentColorMode = "AccentColorMode";
    public static String verticalScrollBarEnabledForDrawer = "VerticalScrollBarEnabledForDrawer";
    public static String verticalScrollBarEnabledForDialogs = "VerticalScrollBarEnabledForDialogs";
    public static String verticalScrollBarEnabledForSettings = "VerticalScrollBarEnabledForSettings";
    public static String firstStart = "FirstStart";

    // default values
    public static boolean defaultFullscreen = false;
    public static boolean defaultTranslucentToolbar = false;
    public static boolean defaultHideToolbar = false;
    /**
     * Unlike most booleans here, this one and defaultTintTabIndicator default to true, so the
     * first toggle on a fresh install stores false.
     */
    public static boolean defaultTintDrawerIcons = true;
    public static boolean defaultTintTabIndicator = true;
    public static boolean defaultTintCurrentTabTitle = false;
    public static boolean defaultHideShadowForTranslucentToolbar = false;
    public static boolean defaultTranslucentBackground = false;
    public static boolean defaultTranslucentDrawer = false;
    public static boolean defaultAnimateSettingsItems = true;
    public static boolean defaultVerticalScrollBarEnabledForDrawer = false;
    public static boolean defaultVerticalScrollBarEnabledForDialogs = false;
    public static boolean defaultVerticalScrollBarEnabledForSettings = false;
    /**
     * getFirstStart returns true until false is stored under this key, and no method in this class
     * writes it.
     */
    public static boolean defaultFirstStart = true;
    /**
     * Language is stored as an int index rather than a locale string, so getLanguage returns 0
     * until an int is stored under "Language".
     */
    public static  int defaultLanguage = 0;
    /**
     * Theme index 0 selects the first row of every ten-entry table in ThemeColors, which is the
     * light variant.
     */
    public static int defaultTheme = 0;
    /**
     * This class only reads the two alpha values and has no setter for them.
     */
    public static int defaultAlphaBackground = 191;
    public static int defaultAlphaDrawer = 223;
    /**
     * Colour indices select a column in ThemeColors's colour tables and the matching entry in
     * getColorNames, where 4 is "Indigo" and 14 is "Orange".
     */
    public static int defaultPrimaryColor = 4;
    public static int defaultAccentColor = 14;
    /**
     * Zero means no stored override; ThemeColors.getDpiOrDefault then derives the value from the
     * display density.
     */
    public static int defaultDpi = 0;
    /**
     * The scroll animations and the two colour modes are plain int codes that this class never
     * checks or interprets.
     */
    public static int defaultScrollUpAnimation = 3;
    public static int defaultScrollDownAnimation = 3;
    public static int defaultPrimaryColorMode = 4;
    public static int defaultAccentColorMode = 1;

    /**
     * An unset key reads as the default false, so the first toggle stores true and the second
     * stores false. The read and the write are separate steps, so two toggles running at the same
     * moment can both read the same value and leave the setting unchanged.
     */
    public static void toggleTranslucentDrawer (final SharedPreferences preferences) {
        preferences.edit().putBoolean(AppPreferences.translucentDrawer, !AppPreferences.getTranslucentDrawer(preferences)).commit();
    }

    /**
     * getBoolean returns a primitive that is boxed here, so the result is never null and unboxing
     * it at the call site is safe from a NullPointerException.
     */
    public static Boolean getTranslucentDrawer(final SharedPreferences preferences) {
       return preferences.getBoolean(translucentDrawer, defaultTranslucentDrawer);
    }

    public static int getScrollUpAnimation(final SharedPreferences preferences) {
        return preferences.getInt(scrollUpAnimation, defaultScrollUpAnimation);
    }

    public static int getScrollDownAnimation(final SharedPreferences preferences) {
        return preferences.getInt(scrollDownAnimation, defaultScrollDownAnimation);
    }

    public static Boolean getAnimateSettingsItems(final SharedPreferences preferences) {
        return preferences.getBoolean(animateSettingsItems, defaultAnimateSettingsItems);
    }

    /**
     * The default is true, so the first toggle on an unset key stores false.
     */
    public static void toggleAnimateSettingsItems(final SharedPreferences preferences) {
        preferences.edit().putBoolean(animateSettingsItems, !AppPreferences.getAnimateSettingsItems(preferences)).commit();
    }

    public static Boolean getVerticalScrollBarEnabledForDrawer(final SharedPreferences preferences) {
        return preferences.getBoolean(verticalScrollBarEnabledForDrawer, defaultVerticalScrollBarEnabledForDrawer);
    }

    /**
     * The drawer, dialog and settings scroll-bar flags are independent keys, so toggling one
     * leaves the other two as they were.
     */
    public static void toggleVerticalScrollBarEnabledForDrawer(final SharedPreferences preferences) {
        preferences.edit().putBoolean(verticalScrollBarEnabledForDrawer, !AppPreferences.getVerticalScrollBarEnabledForDrawer(preferences)).commit();
    }

    public static Boolean getVerticalScrollBarEnabledForDialogs(final SharedPreferences preferences) {
        return preferences.getBoolean(verticalScrollBarEnabledForDialogs, defaultVerticalScrollBarEnabledForDialogs);
    }

    public static void toggleVerticalScrollBarEnabledForDialogs(final SharedPreferences preferences) {
        preferences.edit().putBoolean(verticalScrollBarEnabledForDialogs, !AppPreferences.getVerticalScrollBarEnabledForDialogs(preferences)).commit();
    }

    public static Boolean getVerticalScrollBarEnabledForSettings(final SharedPreferences preferences) {
        return preferences.getBoolean(verticalScrollBarEnabledForSettings, defaultVerticalScrollBarEnabledForSettings);
    }

    public static void toggleVerticalScrollBarEnabledForSettings(final SharedPreferences preferences) {
        preferences.edit().putBoolean(verticalScrollBarEnabledForSettings, !AppPreferences.getVerticalScrollBarEnabledForSettings(preferences)).commit();
    }

    /**
     * No toggle or setter exists for this flag in this class.
     */
    public static Boolean getFirstStart(final SharedPreferences preferences) {
        return preferences.getBoolean(firstStart, defaultFirstStart);
    }

    public static Boolean getFullscreen(final SharedPreferences preferences) {
        return  preferences.getBoolean(fullscreen, defaultFullscreen);
    }

    /**
     * Stores the index unchecked; ThemeColors uses it to index ten-entry arrays, so a value
     * outside 0 to 9 makes those lookups throw ArrayIndexOutOfBoundsException.
     */
    public static void setTheme(final SharedPreferences preferences, final int themeIndex) {
        preferences.edit().putInt(theme, themeIndex).commit();
    }

    /**
     * Read by toggleTranslucentToolbar to compute the inverted value it stores.
     */
    public static Boolean getTranslucentToolbar(final SharedPreferences preferences) {
        return preferences.getBoolean(translucentToolbar, defaultTranslucentToolbar);
    }

    /**
     * Like setTheme, this stores the position without a range check. commit writes synchronously,
     * so getPrimaryColor called right afterwards already returns the new index.
     */
    public static void setPrimaryColor(final SharedPreferences preferences, final int primaryPosition) {
        preferences.edit().putInt(primaryColor, primaryPosition).commit();
    }

    /**
     * getInt throws ClassCastException if the key holds a non-int value, so the "Theme" key must
     * only ever be written with putInt, as setTheme does.
     */
    public static int getTheme(final SharedPreferences preferences) {
        return preferences.getInt(theme, defaultTheme);
    }

    /**
     * Stored unchecked, in the same way as setPrimaryColor; getAccentColor falls back to 14 when
     * nothing is stored.
     */
    public static void setAccentColor(final SharedPreferences preferences, final int accentPosition) {
        preferences.edit().putInt(accentColor, accentPosition).commit();
    }

    public static int getPrimaryColor(final SharedPreferences preferences) {
        return preferences.getInt(primaryColor, defaultPrimaryColor);
    }

    /**
     * Primary and accent modes use separate keys with different defaults (4 and 1), so setting one
     * does not affect the other.
     */
    public static void setPrimaryColorMode(final SharedPreferences preferences, final int primaryColorMode) {
        preferences.edit().putInt(AppPreferences.primaryColorMode, primaryColorMode).commit();
    }

    public static int getAccentColor(final SharedPreferences preferences) {
        return preferences.getInt(accentColor, defaultAccentColor);
    }

    public static void setAccentColorMode(final SharedPreferences preferences, final int accentColorMode) {
        preferences.edit().putInt(AppPreferences.accentColorMode, accentColorMode).commit();
    }

    public static int getPrimaryColorMode(final SharedPreferences preferences) {
        return preferences.getInt(primaryColorMode, defaultPrimaryColorMode);
    }

    public static int getAccentColorMode(final SharedPreferences preferences) {
        return preferences.getInt(accentColorMode, defaultAccentColorMode);
    }

    public static int getAlphaBackground(final SharedPreferences preferences) {
        return preferences.getInt(alphaBackground, defaultAlphaBackground);
    }

    public static int getAlphaDrawer(final SharedPreferences preferences) {
        return preferences.getInt(alphaDrawer, defaultAlphaDrawer);
    }

    /**
     * Only a reader exists here; the value stays 0 until an int is stored under "Language".
     */
    public static int getLanguage(final SharedPreferences preferences) {
        return preferences.getInt(language, defaultLanguage);
    }

    /**
     * With no stored value, getFullscreen returns false, so this first call stores true.
     */
    public static void toggleFullscreen(final SharedPreferences preferences) {
        preferences.edit().putBoolean(fullscreen, !AppPreferences.getFullscreen(preferences)).commit();
    }

    public static Boolean getHideToolbar(final SharedPreferences preferences) {
        return preferences.getBoolean(hideToolbar, defaultHideToolbar);
    }

    public static void toggleTranslucentToolbar(final SharedPreferences preferences) {
        preferences.edit().putBoolean(translucentToolbar, !AppPreferences.getTranslucentToolbar(preferences)).commit();
    }

    /**
     * The toggled hide-toolbar value is independent of the translucent-toolbar flag; neither
     * toggle reads or changes the other.
     */
    public static void toggleHideToolbar(final SharedPreferences preferences) {
        preferences.edit().putBoolean(hideToolbar, !AppPreferences.getHideToolbar(preferences)).commit();
    }

    public static Boolean getTintDrawerIcons(final SharedPreferences preferences) {
        return preferences.getBoolean(tintDrawerIcons, defaultTintDrawerIcons);
    }

    /**
     * Default true means a fresh install's first toggle turns tinting off by storing false.
     */
    public static void toggleTintDrawerIcons(final SharedPreferences preferences) {
        preferences.edit().putBoolean(tintDrawerIcons, !AppPreferences.getTintDrawerIcons(preferences)).commit();
    }

    public static Boolean getTintTabIndicator(final SharedPreferences preferences) {
        return preferences.getBoolean(tintTabIndicator, defaultTintTabIndicator);
    }

    public static void toggleTintTabIndicator(final SharedPreferences preferences) {
        preferences.edit().putBoolean(tintTabIndicator, !AppPreferences.getTintTabIndicator(preferences)).commit();
    }

    /**
     * Same pattern as the other getters; only the parameter name differs.
     */
    public static Boolean getTintCurrentTabTitle(final SharedPreferences sharedPreferences) {
        return sharedPreferences.getBoolean(tintCurrentTabTitle, defaultTintCurrentTabTitle);
    }

    public static void toggleTintCurrentTabTitle(final SharedPreferences sharedPreferences) {
        sharedPreferences.edit().putBoolean(tintCurrentTabTitle, !AppPreferences.getTintCurrentTabTitle(sharedPreferences)).commit();
    }

    public static Boolean getHideShadowForTranslucentToolbar(final SharedPreferences sharedPreferences) {
        return sharedPreferences.getBoolean(hideShadowForTranslucentToolbar, defaultHideShadowForTranslucentToolbar);
    }

    /**
     * Changes only its own key and does not read the translucent-toolbar flag, so it can be
     * flipped while the toolbar is opaque.
     */
    public static void toggleHideShadowForTranslucentToolbar(final SharedPreferences sharedPreferences) {
        sharedPreferences.edit().putBoolean(hideShadowForTranslucentToolbar, !AppPreferences.getHideShadowForTranslucentToolbar(sharedPreferences)).commit();
    }

    /**
     * Returns 0 when nothing is stored, which callers treat as no override, as noted on
     * defaultDpi.
     */
    public static int getDpi(final SharedPreferences preferences) {
        return preferences.getInt(dpi, defaultDpi);
    }

    public static Boolean getTranslucentBackground(final SharedPreferences preferences) {
        return preferences.getBoolean(translucentBackground, defaultTranslucentBackground);
    }

    /**
     * Inverts the value read through getTranslucentBackground, so an unset key (default false)
     * becomes true after the first call.
     */
    public static void toggleTranslucentBackground(final SharedPreferences preferences) {
        preferences.edit().putBoolean(translucentBackground, !AppPreferences.getTranslucentBackground(preferences)).commit();
    }
}
