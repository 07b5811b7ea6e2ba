package com.belledex.base.Browser;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;

/**
 * A long press on a link or an image of the page opens the activity's link menu. Other long
 * presses are left to the WebView (text selection).
 */
class LinkLongClickListener implements View.OnLongClickListener, Handler.Callback {
    final BrowserView tab;

    /** Image address of a pressed linked image, waiting for the link address. */
    String imageUrl = "";

    LinkLongClickListener(BrowserView tab) {
        this.tab = tab;
    }

    @Override
    public boolean onLongClick(View view) {
        WebView.HitTestResult result = tab.webView.getHitTestResult();

        // Returning false lets the WebView handle the press, such as selecting text.
        if (result == null || result.getExtra() == null) {
            return false;
        }

        switch (result.getType()) {
            case WebView.HitTestResult.SRC_ANCHOR_TYPE:
                // An empty image url marks a plain link.
                tab.activity.showLinkMenu(result.getExtra(), "");
                return true;
            case WebView.HitTestResult.IMAGE_TYPE:
                tab.activity.showLinkMenu(result.getExtra(), result.getExtra());
                return true;
            case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                // The extra is the image; the link's own address comes back in a message.
                imageUrl = result.getExtra();
                // The Handler is bound to the main looper, so handleMessage runs on the UI thread.
                tab.webView.requestFocusNodeHref(new Handler(Looper.getMainLooper(), this).obtainMessage());
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        String link = msg.getData().getString("url");

        // If the page gives no link address, the image url is used for both.
        tab.activity.showLinkMenu(link == null || link.length() == 0 ? imageUrl : link, imageUrl);
        return true;
    }
}
