/*
 * Supplies the text views a ViewSwitcher rotates between, each inflated from coverflow_title
 * without a parent and tinted with the theme's primary text color.
 */
package com.belledex.base.Main.settingsdialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.belledex.base.Main.search.ThemeColors;
import com.belledex.browser.R;

class TitleViewFactory implements ViewSwitcher.ViewFactory {
    final ActionDialog owner;
    final Activity activity;

    TitleViewFactory(ActionDialog owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public View makeView() {
        TextView title = (TextView) LayoutInflater.from(activity).inflate(R.layout.coverflow_title, null);
        // Reads ActionDialog's static preferences and resources, so those must be set before the
        // switcher asks for views.
        title.setTextColor(ThemeColors.getPrimaryTextColor(ActionDialog.preferences, ActionDialog.resources));
        return title;
    }
}
