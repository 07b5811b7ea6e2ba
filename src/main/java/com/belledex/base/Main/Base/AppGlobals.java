package com.belledex.base.Main.Base;

import android.app.Activity;
import android.content.SharedPreferences;

import com.belledex.base.Application;

/**
 * Handles that listeners reach without a reference to their screen. BaseActivity fills them when a
 * screen is created or comes back to the front.
 */
public class AppGlobals {
    public static Application app;
    /**
     * Each screen overwrites this on create and resume, so it holds the latest one.
     */
    public static Activity activity;
    public static SharedPreferences preferences;
}
