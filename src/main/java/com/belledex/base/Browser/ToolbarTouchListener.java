package com.belledex.base.Browser;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch area over the toolbar titles: a tap opens the URL field with its suggestions, or closes
 * it again. Drags and long presses are not taps.
 */
class ToolbarTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    final BrowserActivity activity;
    final GestureDetector detector;

    ToolbarTouchListener(BrowserActivity activity, Context context) {
        this.activity = activity;
        this.detector = new GestureDetector(context, this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true even for ACTION_DOWN keeps the rest of the gesture coming to this
        // listener, so the detector also sees the up event that makes a tap.
        detector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // The page in view becomes current first, so the toggle acts on that tab.
        activity.setCurrentView(activity.viewPager.getCurrentItem());
        activity.toggleToolbar();
        return true;
    }
}
