package com.belledex.base.Browser;

import android.webkit.DownloadListener;

/**
 * Files the WebView cannot show are downloaded through the activity's storage helper.
 */
class PageDownloadListener implements DownloadListener {
    final BrowserActivity activity;

    PageDownloadListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                                long contentLength) {
        // Only the url is passed. The user agent, content disposition, MIME type and length are
        // dropped.
        activity.storageHelper.download(url);
    }
}
