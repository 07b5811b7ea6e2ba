package com.belledex.base.Libs.Depth.interpolators;

import android.view.animation.Interpolator;

/**
 * Decelerating curve: starts fast and eases into the end.
 */
public class HideInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        float rest = 1f - input;
        // 1 - (1 - t)², e.g. t = 0.5 gives 0.75; 0 maps to 0 and 1 to 1.
        return 1f - rest * rest;
    }
}
