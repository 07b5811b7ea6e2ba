/*
 * Draws one stroke of the menu drawable: both ends are placed on their own PathPair at the shared
 * progress, shortened for round caps, then drawn with the shared paint.
 */
package com.belledex.base.Main.navigation;

import android.graphics.Canvas;

class ArrowSegment {
    final MenuArrowDrawable arrow;
    private final PathPair startPath;
    private final PathPair endPath;

    ArrowSegment(MenuArrowDrawable arrow, PathPair startPath, PathPair endPath) {
        this.arrow = arrow;
        this.startPath = startPath;
        this.endPath = endPath;
    }

    /**
     * Moves both ends inward by halfStroke; e.g. start (0,0), end (10,0), halfStroke 1 gives
     * ratios 0.9 and 0.1, so the line runs from 1 to 9. The start is updated first because it
     * reads the unmoved end.
     */
    private void updatePoints() {
        arrow.dx = arrow.endPoint[0] - arrow.startPoint[0];
        arrow.dy = arrow.endPoint[1] - arrow.startPoint[1];
        arrow.length = (float) Math.sqrt(arrow.dx * arrow.dx + arrow.dy * arrow.dy);
        arrow.ratioStart = (arrow.length - arrow.halfStroke) / arrow.length;
        arrow.ratioEnd = arrow.halfStroke / arrow.length;
        arrow.startPoint[0] = arrow.endPoint[0] - arrow.dx * arrow.ratioStart;
        arrow.startPoint[1] = arrow.endPoint[1] - arrow.dy * arrow.ratioStart;
        arrow.endPoint[0] = arrow.endPoint[0] - arrow.dx * arrow.ratioEnd;
        arrow.endPoint[1] = arrow.endPoint[1] - arrow.dy * arrow.ratioEnd;
    }

    final void draw(Canvas canvas) {
        startPath.getPointAt(arrow.progress, arrow.startPoint);
        endPath.getPointAt(arrow.progress, arrow.endPoint);

        if (arrow.roundCap)
            updatePoints();

        canvas.drawLine(arrow.startPoint[0], arrow.startPoint[1], arrow.endPoint[0], arrow.endPoint[1], arrow.paint);
    }
}
