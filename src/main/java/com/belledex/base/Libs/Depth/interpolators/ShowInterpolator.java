package com.belledex.base.Libs.Depth.interpolators;

import android.view.animation.Interpolator;

/**
 * Accelerating curve: starts slowly and speeds up towards the end.
 */
public class ShowInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        // t², e.g. t = 0.5 gives 0.25; 0 maps to 0 and 1 to 1.
        return input * input;
    }
}
