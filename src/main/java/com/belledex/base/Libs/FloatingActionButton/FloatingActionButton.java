package com.belledex.base.Libs.FloatingActionButton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;

/**
 * Round image button on an oval of the normal colour, drawn in the pressed colour while pressed.
 * hide slides it down out of its parent and leaves it invisible; show brings it back.
 */
public class FloatingActionButton extends ImageButton {
    private static final int ANIMATION_DURATION = 200;

    /**
     * These defaults must be set before updateBackground runs in the constructor. Field
     * initialisers run after super(), so they are.
     */
    private int colorNormal = 0xFFDA4336;
    private int colorPressed = 0xFFE75043;
    private int colorRipple = 0x99FFFFFF;
    private boolean hidden;

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateBackground();
    }

    public void setColorNormal(int color) {
        colorNormal = color;
        updateBackground();
    }

    public void setColorPressed(int color) {
        colorPressed = color;
        updateBackground();
    }

    /**
     * Colour of the ripple over the button on touch (API 21 and up).
     */
    public void setColorRipple(int color) {
        colorRipple = color;
        updateBackground();
    }

    public boolean isHidden() {
        // A view made invisible or gone from outside also counts as hidden.
        return hidden || getVisibility() != View.VISIBLE;
    }

    public void show(boolean animate) {
        // The hidden flag changes at once, before any animation ends.
        hidden = false;
        setVisibility(View.VISIBLE);
        // Cancelling drops the end action of a running hide, so the button does not turn invisible
        // after being shown.
        animate().cancel();
        if (animate) {
            animate().translationY(0f).setInterpolator(new DecelerateInterpolator())
                    .setDuration(ANIMATION_DURATION).start();
        } else {
            setTranslationY(0f);
        }
    }

    /**
     * Slides the button down out of its parent and then makes it invisible; before the first
     * layout, or without animation, it becomes invisible at once.
     */
    public void hide(boolean animate) {
        hidden = true;
        animate().cancel();
        // A height of 0 means the button has no layout yet, so there is nothing to slide.
        if (animate && getHeight() > 0) {
            animate().translationY(getHideDistance()).setInterpolator(new AccelerateInterpolator())
                    .setDuration(ANIMATION_DURATION).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            setVisibility(View.INVISIBLE);
                        }
                    }).start();
        } else {
            setVisibility(View.INVISIBLE);
        }
    }

    /**
     * How far down the button must move to leave its parent, margins included.
     */
    private float getHideDistance() {
        int distance = getHeight();
        if (getParent() instanceof View) {
            // The distance from the button's top to the parent's bottom. Example: parent 800 px,
            // top 700 px gives 100.
            distance = ((View) getParent()).getHeight() - getTop();
        }
        if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            distance += ((ViewGroup.MarginLayoutParams) getLayoutParams()).bottomMargin;
        }
        // Never less than the button's own height, e.g. 100 + 16 margin = 116, unless the height
        // is larger.
        return Math.max(distance, getHeight());
    }

    private void updateBackground() {
        StateListDrawable background = new StateListDrawable();
        // The pressed state goes first; a StateListDrawable uses the first matching entry, and the
        // empty set matches every state.
        background.addState(new int[]{android.R.attr.state_pressed}, oval(colorPressed));
        background.addState(new int[]{}, oval(colorNormal));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The oval mask keeps the ripple inside the round shape instead of the view's square
            // bounds.
            setBackground(new RippleDrawable(ColorStateList.valueOf(colorRipple), background,
                    oval(colorRipple)));
        } else {
            setBackground(background);
        }
    }

    private static ShapeDrawable oval(int color) {
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(color);
        return drawable;
    }
}
