/*
 * Splits a stroke end's motion across two paths: progress 0 to 0.5 walks the first path from start
 * to finish, and 0.5 to 1 walks the second.
 */
package com.belledex.base.Main.navigation;

import android.graphics.Path;
import android.graphics.PathMeasure;

class PathPair {
    private final PathMeasure startMeasure, endMeasure;
    private final float startLength, endLength;

    PathPair(Path startPath, Path endPath) {
        startMeasure = new PathMeasure(startPath, false);
        endMeasure = new PathMeasure(endPath, false);

        startLength = startMeasure.getLength();
        endLength = endMeasure.getLength();
    }

    final void getPointAt(float progress, float[] point) {
        // E.g. progress 0.75 asks for half of endLength, while exactly 0.5 lands on the first
        // path's end.
        if (progress <= .5f)
            startMeasure.getPosTan(progress * 2f * startLength, point, null);
        else
            endMeasure.getPosTan((progress - .5f) * 2f * endLength, point, null);
    }
}
