package com.belledex.base.Main.search;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.webkit.URLUtil;

import com.belledex.base.Browser.BrowserActivity;

/**
 * Downloads files into the public Download folder, asking for the storage permission first where
 * Android needs it.
 */
public class StoragePermissionHelper {
    final BrowserActivity activity;

    /** The download waiting for the permission, null when none. */
    String pendingUrl;

    public StoragePermissionHelper(BrowserActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts the download, or, without the storage permission, keeps url and asks for the
     * permission (request code 0); BrowserActivity then calls grantStorage.
     */
    public void download(String url) {
        // From Android 10 on, the Download folder is writable without the permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || activity.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
            enqueue(url);
        } else {
            // Only one download waits: a second call before the answer replaces the first url.
            pendingUrl = url;
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }

    /**
     * Runs the download that waited for the permission.
     */
    public void grantStorage() {
        if (pendingUrl != null) {
            // Enqueued before clearing; with no pending url grantStorage does nothing, so a second
            // call does not download twice.
            enqueue(pendingUrl);
            pendingUrl = null;
        }
    }

    private void enqueue(String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Without a disposition or MIME type, the file name is guessed from the url alone.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                URLUtil.guessFileName(url, null, null));
        // The notification stays after the download completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
