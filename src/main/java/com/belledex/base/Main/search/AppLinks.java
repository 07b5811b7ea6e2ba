/*
 * Opens outside pages from the drawer through implicit intents. Each link method hands either a
 * fixed web address or this package's store page to open, so the user's installed apps decide what
 * shows it. share instead builds a plain-text send intent behind a chooser.
 */
package com.belledex.base.Main.search;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.belledex.browser.R;

/**
 * The outside pages the drawer links to, each opened in whatever app handles it.
 */
public class AppLinks {

    /**
     * Fires ACTION_VIEW for the parsed URI. When no installed app can handle it, startActivity
     * throws ActivityNotFoundException to the caller.
     */
    private static void open(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static String storePage(Activity activity) {
        // Built from the running package's name, so every build of the app points at its own store
        // page.
        return "market://details?id=" + activity.getPackageName();
    }

    public static void rate(Activity activity) {
        open(activity, storePage(activity));
    }

    public static void buyPro(Activity activity) {
        open(activity, storePage(activity));
    }

    public static void share(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The shared text is the app name, a colon and the web form of the same store page, sent
        // as plain text.
        share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.AppName) + ": https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.Recommend)));
    }

    public static void openPlayStore(Activity activity) {
        open(activity, "https://play.google.com/store/apps");
    }

    public static void openXda(Activity activity) {
        open(activity, "https://forum.xda-developers.com");
    }

    public static void openFacebook(Activity activity) {
        open(activity, "https://www.facebook.com");
    }

    public static void openGooglePlus(Activity activity) {
        open(activity, "https://plus.google.com");
    }

    public static void openTwitter(Activity activity) {
        open(activity, "https://twitter.com");
    }

    public static void openYouTube(Activity activity) {
        open(activity, "https://www.youtube.com");
    }

    public static void openInstagram(Activity activity) {
        open(activity, "https://www.instagram.com");
    }
}
