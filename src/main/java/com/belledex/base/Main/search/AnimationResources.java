package com.belledex.base.Main.search;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.belledex.browser.R;

/**
 * The list animations: a title and an animation resource for each index, in the same order.
 */
public class AnimationResources {

    /**
     * Same order as getAnimationIds; a stored index picks from both.
     */
    public static String[] getTitles() {
        return new String[] {"None", "Fade in", "Slide in from the left", "Slide in from below", "Grow"};
    }

    public static int[] getAnimationIds() {
        return new int[] {R.anim.none, R.anim.fade_in, R.anim.slide_in_left, R.anim.slide_in_bottom, R.anim.grow};
    }

    /**
     * Plays the scroll-down animation on a row that comes in below the last one shown and the
     * scroll-up animation on a row that comes in above it.
     */
    public static void animateItem(Context context, View row, int scrollUpAnimation, int scrollDownAnimation, int position, int lastPosition) {
        // Both animation arguments are indexes into getAnimationIds, not resource ids, and one
        // outside 0 to 4 throws; a position equal to lastPosition takes the scroll-up one.
        int animation = position > lastPosition ? scrollDownAnimation : scrollUpAnimation;
        row.startAnimation(AnimationUtils.loadAnimation(context, getAnimationIds()[animation]));
    }
}
