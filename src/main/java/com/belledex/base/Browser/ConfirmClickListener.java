package com.belledex.base.Browser;

import android.view.View;

import com.belledex.base.Main.settingsdialog.ActionDialog;

/**
 * Remove button of the remove confirmation: deletes the bookmark or the history entry for url,
 * refreshes the bookmark list, the history suggestions and the overflow menu, and closes the
 * dialog.
 */
class ConfirmClickListener implements View.OnClickListener {
    final BrowserActivity activity;
    final boolean isBookmark;
    final String url;
    final ActionDialog dialog;

    ConfirmClickListener(BrowserActivity activity, boolean isBookmark, String url, ActionDialog dialog) {
        this.activity = activity;
        this.isBookmark = isBookmark;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (isBookmark) {
            activity.bookmarkStore.removeBookmark(url);

            activity.ui.refreshBookmarks(activity.bookmarkStore);
        } else {
            activity.historyDb.removeEntry(url);

            // historyAdapter is null until the suggestions have been built. The new cursor reuses
            // the URL field's text, so the list keeps its filter.
            if (activity.historyAdapter != null) {
                activity.historyCursor = activity.historyDb.getCursor(activity.ui.urlField.getText().toString());
                activity.historyAdapter.changeCursor(activity.historyCursor);
            }
        }

        activity.refreshTabList(false);

        dialog.dialog.dismiss();
    }
}
