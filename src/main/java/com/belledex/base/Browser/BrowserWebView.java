package com.belledex.base.Browser;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * The WebView of one tab. It can ignore touches while the tab menu is open and holds the page's
 * pending file chooser until the chosen files come back.
 */
public class BrowserWebView extends WebView {
    /** Request code of the file chooser started by BrowserChromeClient.onShowFileChooser. */
    static final int FILE_CHOOSER_REQUEST = 2;

    /** The page's file input waiting for handleActivityResult, null when none. */
    ValueCallback<Uri[]> filePathCallback;

    /** True while lockWebView holds the page still; a touch listener still sees the touches. */
    boolean touchLocked;

    public BrowserWebView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When locked, returning true consumes the touch without passing it to the WebView, so the
        // page neither scrolls nor clicks.
        return touchLocked || super.onTouchEvent(event);
    }

    /**
     * Hands the file chooser's result to the page. Cancelled or empty results give the page null,
     * which closes its chooser without a file. Other request codes are left alone.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes belong to someone else, and with no pending callback there is
        // nothing to answer.
        if (requestCode != FILE_CHOOSER_REQUEST || filePathCallback == null) {
            return;
        }

        Uri[] result = null;

        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();

            // Several chosen files come back as ClipData; a single file comes back in getData.
            if (clip != null) {
                result = new Uri[clip.getItemCount()];

                for (int i = 0; i < clip.getItemCount(); i++) {
                    result[i] = clip.getItemAt(i).getUri();
                }
            } else if (data.getData() != null) {
                result = new Uri[]{data.getData()};
            }
        }

        filePathCallback.onReceiveValue(result);
        // Cleared so this callback is never answered twice and the next chooser starts fresh.
        filePathCallback = null;
    }

    public int getCurrentScrollY() {
        return getScrollY();
    }

    public void restoreScroll(int y) {
        scrollTo(getScrollX(), y);
    }
}
