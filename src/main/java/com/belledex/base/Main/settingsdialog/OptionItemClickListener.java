/*
 * Stores one choice from a settings dialog list under the setting chosen by mode, then closes the
 * dialog and restarts the activity.
 */
package com.belledex.base.Main.settingsdialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belledex.base.Main.Base.BaseActivity;
import com.belledex.base.Main.Settings.SettingsActivity;
import com.belledex.base.Main.search.AppPreferences;

class OptionItemClickListener implements AdapterView.OnItemClickListener {
    final ActionDialog owner;
    final int divisor, mode, itemIndex;
    final Activity activity;

    OptionItemClickListener(ActionDialog owner, int divisor, int mode, Activity activity, int itemIndex) {
        this.owner = owner;
        this.divisor = divisor;
        this.mode = mode;
        this.activity = activity;
        this.itemIndex = itemIndex;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast binds before %, so for non-negative ids the row id is folded into 0..divisor-1;
        // e.g. id 13 with divisor 10 gives 3.
        final int index = (int) id % divisor;

        switch (mode) {
            case 0:
                // Without pro, themes 0 to 3 are free and higher indices open the pro dialog;
                // modes 3 and 4 allow only index 0 or below for free. A blocked choice returns
                // early, leaving the dialog open and nothing saved.
                if (BaseActivity.proStatus.isPro() || index < 4)
                    AppPreferences.setTheme(ActionDialog.preferences, index);
                else {
                    ActionDialog.showProDialog(activity);
                    return;
                }
                break;
            case 1:
                AppPreferences.setPrimaryColor(ActionDialog.preferences, index);
                break;
            case 2:
                AppPreferences.setAccentColor(ActionDialog.preferences, index);
                break;
            case 3:
                if (BaseActivity.proStatus.isPro() || index <= 0)
                    AppPreferences.setPrimaryColorMode(ActionDialog.preferences, index);
                else {
                    ActionDialog.showProDialog(activity);
                    return;
                }
                break;
            case 4:
                if (BaseActivity.proStatus.isPro() || index <= 0)
                    AppPreferences.setAccentColorMode(ActionDialog.preferences, index);
                else {
                    ActionDialog.showProDialog(activity);
                    return;
                }
                break;
        }

        // After saving, pro status is refreshed and the activity restarts: SettingsActivity
        // restarts itself at itemIndex, while any other activity relaunches its own class and
        // finishes. A mode outside 0 to 4 saves nothing but still reaches this point.
        owner.dialog.dismiss();
        ((BaseActivity) activity).proStatus.refresh();

        if (activity instanceof SettingsActivity)
            ((SettingsActivity) activity).restart(itemIndex);
        else {
            activity.startActivity(new Intent(activity, activity.getClass()));
            activity.finish();
        }
    }
}
