/*
 * Handles taps in the left drawer menu: the tapped position indexes ToolbarHelper.menuItems, and
 * only TEXT entries react. Such a tap closes the drawer, then the entry's value chooses an action:
 * starting an activity, showing a toast, opening an ActionDialog, or calling an AppLinks helper.
 */
package com.belledex.base.Main.navigation;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.belledex.base.Browser.About.AboutActivity;
import com.belledex.base.Browser.Intro.IntroActivity;
import com.belledex.base.Main.Base.BaseActivity;
import com.belledex.base.Main.Settings.SettingsActivity;
import com.belledex.base.Main.list.ListItem;
import com.belledex.base.Main.search.AppLinks;
import com.belledex.base.Main.settingsdialog.ActionDialog;
import com.belledex.browser.R;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
    final ToolbarHelper owner;

    MenuItemClickListener(ToolbarHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListItem entry;
        ActionDialog dialog = new ActionDialog();

        // The position is used as a direct index into menuItems, so that list must stay in the
        // order the adapter shows; headers, sections and dividers fall through with no effect.
        if (((ListItem) owner.menuItems.get(position)).getType() == ListItem.TEXT) {
            // The drawer closes before the action starts, for every text entry, including values
            // that match no case below.
            owner.drawerLayout.closeDrawer(Gravity.START);

            entry = (ListItem) owner.menuItems.get(position);

            // Values are the third argument given to each TextItem in
            // ToolbarHelper.buildMenuItems, not list positions; e.g. Settings sits at position 8
            // but carries value 7.
            switch (entry.getValue()) {
                case 0:
                    owner.activity.startActivity(new Intent(owner.activity, AboutActivity.class));
                    break;
                case 1:
                    owner.activity.startActivity(new Intent(owner.activity, IntroActivity.class));
                    break;
				case 2:
                    Toast.makeText(owner.activity, owner.resources.getString(R.string.ComingSoon), Toast.LENGTH_LONG).show();
					break;
                case 3:
                    // Users without pro get an offer whose positive button starts the purchase;
                    // pro users get a plain message closed by its OK button. Both dialogs reuse
                    // the entry's icon and title.
                    if (!BaseActivity.proStatus.isPro()) {
                        dialog.setMessage(owner.activity, owner.resources.getString(R.string.ProFeaturesText));
                        dialog.setIcon(entry.getId());
                        dialog.setTitle(entry.getTitle());
                        dialog.setPositiveButton(owner.resources.getString(R.string.BuyPro));
                        dialog.setNegativeButton(owner.resources.getString(android.R.string.cancel));
                        dialog.positiveButton.setOnClickListener(new ProBuyClickListener(this, dialog));
                    }
                    else {
                        dialog.setMessage(owner.activity, "\t  \t  \t  \t  \t Release by Tobrin");
                        dialog.setIcon(entry.getId());
                        dialog.setTitle(entry.getTitle());
                        dialog.setPositiveButton(owner.resources.getString(android.R.string.ok));
                        dialog.positiveButton.setOnClickListener(new DialogDismissClickListener(this, dialog));
                    }
                    dialog.show();
                    break;
                case 5:
                    // Values 5 through 14 hand the activity to AppLinks helpers for rating,
                    // sharing, the store page and external sites, except 7, which opens the
                    // settings screen.
                    AppLinks.rate(owner.activity);
                    break;
                case 6:
                    AppLinks.share(owner.activity);
                    break;
                case 7:
                    owner.activity.startActivity(new Intent(owner.activity, SettingsActivity.class));
                    break;
                case 8:
                    AppLinks.openPlayStore(owner.activity);
                    break;
                case 9:
                    AppLinks.openXda(owner.activity);
                    break;
                case 10:
                    AppLinks.openFacebook(owner.activity);
                    break;
                case 11:
                    AppLinks.openGooglePlus(owner.activity);
                    break;
                case 12:
                    AppLinks.openTwitter(owner.activity);
                    break;
                case 13:
                    AppLinks.openYouTube(owner.activity);
                    break;
                case 14:
                    AppLinks.openInstagram(owner.activity);
                    break;
            }
        }
    }
}
