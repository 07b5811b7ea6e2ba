package com.belledex.base.Libs.external;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

/**
 * Finds and opens web browsers installed besides this app.
 */
public class ExternalAppUtil {

    public static boolean hasExternalBrowser(Context context) {
        return findExternalBrowser(context) != null;
    }

    /**
     * Opens url in the first other app that views http links; does nothing when there is none.
     */
    public static void openInExternalBrowser(Activity activity, String url) {
        ActivityInfo browser = findExternalBrowser(activity);
        if (browser == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Targets exactly the activity that was found, so no chooser appears and this app is never
        // picked.
        intent.setClassName(browser.packageName, browser.name);
        activity.startActivity(intent);
    }

    /**
     * The first activity outside this package that handles ACTION_VIEW of an http URL, or null.
     */
    private static ActivityInfo findExternalBrowser(Context context) {
        // The host only serves to find apps that handle http links; it is never opened.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo app : apps) {
            // The first match in the package manager's order that is not this app wins.
            if (!app.activityInfo.packageName.equals(context.getPackageName())) {
                return app.activityInfo;
            }
        }
        return null;
    }
}
