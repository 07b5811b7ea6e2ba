package com.belledex.base.Browser;

import android.view.MotionEvent;
import android.view.View;

/**
 * Set on every page while the tab menu is open: a tap on the page closes the menu, and the page
 * itself gets no touches.
 */
class MenuTouchListener implements View.OnTouchListener {
    final BrowserActivity activity;

    MenuTouchListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP closes the menu, so one tap closes it once.
        if (event.getAction() == MotionEvent.ACTION_UP && activity.menuShown) {
            activity.hideMenu(true);
        }

        // Always consumed, so the page gets no taps or scrolls while the menu is open.
        return true;
    }
}
