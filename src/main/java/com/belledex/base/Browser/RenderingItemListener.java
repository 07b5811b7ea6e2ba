package com.belledex.base.Browser;

import android.view.View;
import android.widget.AdapterView;

import com.belledex.base.Main.list.ListItem;
import com.belledex.base.Main.settingsdialog.ActionDialog;

import java.util.List;

/**
 * Row of the rendering dialog: switches to that rendering mode (the row's value) and closes the
 * dialog.
 */
class RenderingItemListener implements AdapterView.OnItemClickListener {
    final BrowserActivity activity;
    final List items;
    final ActionDialog dialog;

    RenderingItemListener(BrowserActivity activity, List items, ActionDialog dialog) {
        this.activity = activity;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row's value is the mode, not its position. The dialog closes only after the mode is
        // set.
        activity.setRenderingMode(((ListItem) items.get(position)).getValue());

        dialog.dialog.dismiss();
    }
}
