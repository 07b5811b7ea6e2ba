/*
 * Click handler for the toolbar icon that closes the start-side drawer of the owner's DrawerLayout
 * when it is open and opens it otherwise.
 */
package com.belledex.base.Main.navigation;

import android.view.Gravity;
import android.view.View;

class DrawerToggleClickListener implements View.OnClickListener {
    final ToolbarHelper owner;

    DrawerToggleClickListener(ToolbarHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.drawerLayout.isDrawerOpen(Gravity.START))
            owner.drawerLayout.closeDrawer(Gravity.START);
        else
            owner.drawerLayout.openDrawer(Gravity.START);
    }
}
