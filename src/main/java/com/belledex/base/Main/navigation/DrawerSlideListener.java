/*
 * Drives the drawer toggle icon from the drawer's slide offset, passing the offset straight in as
 * the drawable's progress.
 */
package com.belledex.base.Main.navigation;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

class DrawerSlideListener extends DrawerLayout.SimpleDrawerListener {
    final ToolbarHelper owner;

    DrawerSlideListener(ToolbarHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // The mirror state changes only near the ends, above 0.995 or below 0.005, so mid-slide
        // the icon keeps its last flip.
        if (slideOffset >= .995) {
            owner.arrowFlipped = true;
            owner.arrowDrawable.setFlipped(owner.arrowFlipped);
        }
        else if (slideOffset <= .005) {
            owner.arrowFlipped = false;
            owner.arrowDrawable.setFlipped(owner.arrowFlipped);
        }

        owner.arrowDrawable.setProgress(slideOffset);
    }
}
