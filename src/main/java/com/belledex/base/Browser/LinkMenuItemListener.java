package com.belledex.base.Browser;

import android.view.View;
import android.widget.AdapterView;

import com.belledex.base.Browser.preferences.BrowserPreferences;
import com.belledex.base.Main.list.ListItem;
import com.belledex.base.Main.settingsdialog.ActionDialog;

import java.util.List;

/**
 * Row of the link menu of a long-pressed link (see BrowserActivity.showLinkMenu): runs the action
 * of the row's value on the link url (absUrl is the image of an image link), then closes the
 * dialog.
 */
class LinkMenuItemListener implements AdapterView.OnItemClickListener {
    final BrowserActivity activity;
    final List items;
    final String url;
    final String desc;
    final String absUrl;
    final boolean isBookmark;
    final ActionDialog dialog;

    LinkMenuItemListener(BrowserActivity activity, List items, String url, String desc, String absUrl,
                         boolean isBookmark, ActionDialog dialog) {
        this.activity = activity;
        this.items = items;
        this.url = url;
        this.desc = desc;
        this.absUrl = absUrl;
        this.isBookmark = isBookmark;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row's value chooses the action, not its position. The menu may omit rows.
        switch (((ListItem) items.get(position)).getValue()) {
            // Values 0 and 5 differ only in the first argument to openNewTab. Both do nothing when
            // new tabs are not allowed.
            case 0:
                if (activity.newTabAllowed) {
                    activity.openNewTab(true, url, desc, false);
                }
                break;
            case 5:
                if (activity.newTabAllowed) {
                    activity.openNewTab(false, url, desc, false);
                }
                break;
            case 1:
                MenuItemSelectListener.share(activity, url);
                break;
            case 6:
                activity.storageHelper.download(url);
                break;
            case 7:
                // absUrl is the image of a linked image, so this downloads the image rather than
                // the link target.
                activity.storageHelper.download(absUrl);
                break;
            case 2:
                BrowserPreferences.setHomepageURL(activity.prefs, url);
                BrowserPreferences.setHomepageTitle(activity.prefs, desc);
                break;
            case 3:
                // showLinkMenu looks bookmarks and history up by the url without "http://", so the
                // entry it found is removed by that form.
                if (isBookmark) {
                    activity.bookmarkStore.removeBookmark(url.replace("http://", ""));
                } else {
                    activity.bookmarkStore.addBookmark(url, desc);
                }

                activity.ui.refreshBookmarks(activity.bookmarkStore);
                break;
            case 4:
                activity.historyDb.removeEntry(url.replace("http://", ""));
                break;
        }

        // Closes on every value, including ones with no action.
        dialog.dialog.dismiss();
    }
}
