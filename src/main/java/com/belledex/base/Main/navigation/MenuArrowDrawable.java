/*
 * Draws an animated three-stroke toolbar icon. The constructor builds, for each stroke, two-part
 * Bezier routes for its start and end points, authored in density-3 pixels and scaled to the
 * device. setProgress moves every end along its route, and draw hands the canvas to the three
 * ArrowSegments in turn. The segments share this object's paint and scratch fields, so strokes are
 * drawn one at a time and setAlpha or setColorFilter changes all three, while setFlipped mirrors
 * the whole icon vertically.
 */
package com.belledex.base.Main.navigation;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class MenuArrowDrawable extends Drawable {
    private final Rect bounds;
    final Paint paint;
    private ArrowSegment topSegment;
    private ArrowSegment middleSegment;
    private ArrowSegment bottomSegment;
    final boolean roundCap;
    /**
     * Position along every route, from 0 to 1; set only through setProgress, which rejects values
     * outside that range.
     */
    float progress;
    private boolean flipped;
    /**
     * ratioStart through length are scratch values written by ArrowSegment.updatePoints during
     * each round-cap draw; they carry nothing from one stroke to the next.
     */
    float ratioStart;
    float ratioEnd;
    float dx, dy, length;
    /**
     * Half the stroke width in pixels, plus two reusable x,y arrays that each segment refills from
     * its routes right before drawing.
     */
    final float halfStroke, startPoint[] = {0f, 0f}, endPoint[] = {0f, 0f};

    public MenuArrowDrawable(Resources resources) {
        this(resources, false);
    }

    public MenuArrowDrawable(Resources resources, boolean roundCap) {
        this.roundCap = roundCap;
        float density = resources.getDisplayMetrics().density,
                stroke = 2f * density;

        halfStroke = stroke / 2f;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        // Round caps reach past the ends by half the stroke width, which ArrowSegment offsets by
        // shortening the line when roundCap is set.
        paint.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);

        // Intrinsic size is 23.5dp square, truncated to whole pixels: 70 px at density 3 and 47 px
        // at density 2.
        int dimension = (int) (23.5f * density);
        bounds = new Rect(0, 0, dimension, dimension);

        // At progress 0 the three strokes sit at y 20, 35 and 50 in density-3 units, each from x
        // 5.042 to 64.959; each route's second half begins at or right next to where its first
        // half ends.
        Path topStartPath1 = new Path();
        topStartPath1.moveTo(5.042f, 20.000f);
        topStartPath1.rCubicTo(8.125f, -16.317f, 39.753f, -27.851f, 55.490f, -2.765f);

        Path topStartPath2 = new Path();
        topStartPath2.moveTo(60.531f, 17.235f);
        topStartPath2.rCubicTo(11.301f, 18.015f, -3.699f, 46.083f, -23.725f, 43.456f);

        scalePath(topStartPath1, density);
        scalePath(topStartPath2, density);
        PathPair topStartPath = new PathPair(topStartPath1, topStartPath2);

        Path topEndPath1 = new Path();
        topEndPath1.moveTo(64.959f, 20.000f);
        topEndPath1.rCubicTo(4.457f, 16.750f, 1.512f, 37.982f, -22.557f, 42.699f);

        Path topEndPath2 = new Path();
        topEndPath2.moveTo(42.402f, 62.699f);
        topEndPath2.cubicTo(18.333f, 67.418f, 8.807f, 45.646f, 8.807f, 32.823f);

        scalePath(topEndPath1, density);
        scalePath(topEndPath2, density);
        PathPair topEndPath = new PathPair(topEndPath1, topEndPath2);

        topSegment = new ArrowSegment(this, topStartPath, topEndPath);

        Path middleStartPath1 = new Path();
        middleStartPath1.moveTo(5.042f, 35.000f);
        middleStartPath1.cubicTo(5.042f, 20.333f, 18.625f, 6.791f, 35.000f, 6.791f);

        Path middleStartPath2 = new Path();
        middleStartPath2.moveTo(35.000f, 6.791f);
        middleStartPath2.rCubicTo(16.083f, 0.000f, 26.853f, 16.702f, 26.853f, 28.209f);

        scalePath(middleStartPath1, density);
        scalePath(middleStartPath2, density);
        PathPair middleStartPath = new PathPair(middleStartPath1, middleStartPath2);

        Path middleEndPath1 = new Path();
        middleEndPath1.moveTo(64.959f, 35.000f);
        middleEndPath1.rCubicTo(0.000f, 10.926f, -8.709f, 26.416f, -29.958f, 26.416f);

        Path middleEndPath2 = new Path();
        middleEndPath2.moveTo(35.000f, 61.416f);
        middleEndPath2.rCubicTo(-7.500f, 0.000f, -23.946f, -8.211f, -23.946f, -26.416f);

        scalePath(middleEndPath1, density);
        scalePath(middleEndPath2, density);
        PathPair middleEndPath = new PathPair(middleEndPath1, middleEndPath2);

        middleSegment = new ArrowSegment(this, middleStartPath, middleEndPath);

        Path bottomStartPath1 = new Path();
        bottomStartPath1.moveTo(5.042f, 50.000f);
        bottomStartPath1.cubicTo(2.500f, 43.312f, 0.013f, 26.546f, 9.475f, 17.346f);

        Path bottomStartPath2 = new Path();
        bottomStartPath2.moveTo(9.475f, 17.346f);
        bottomStartPath2.rCubicTo(9.462f, -9.200f, 24.188f, -10.353f, 27.326f, -8.245f);

        scalePath(bottomStartPath1, density);
        scalePath(bottomStartPath2, density);
        PathPair bottomStartPath = new PathPair(bottomStartPath1, bottomStartPath2);

        Path bottomEndPath1 = new Path();
        bottomEndPath1.moveTo(64.959f, 50.000f);
        bottomEndPath1.rCubicTo(-7.021f, 10.080f, -20.584f, 19.699f, -37.361f, 12.740f);

        Path bottomEndPath2 = new Path();
        bottomEndPath2.moveTo(27.598f, 62.699f);
        bottomEndPath2.rCubicTo(-15.723f, -6.521f, -18.800f, -23.543f, -18.800f, -25.642f);

        scalePath(bottomEndPath1, density);
        scalePath(bottomEndPath2, density);
        PathPair bottomEndPath = new PathPair(bottomEndPath1, bottomEndPath2);

        bottomSegment = new ArrowSegment(this, bottomStartPath, bottomEndPath);
    }

    /**
     * Route coordinates are in density-3 pixels, so each path is scaled by density/3 about the
     * origin; e.g. at density 2 the point 60 becomes 40. Density 3 needs no transform.
     */
    private static void scalePath(Path path, float density) {
        if (density != 3f) {
            Matrix m = new Matrix();
            m.setScale(density / 3f, density / 3f, 0f, 0f);
            path.transform(m);
        }
    }

    /**
     * Stores the position and requests a redraw; 0 and 1 are accepted, and anything outside throws
     * IllegalArgumentException before any state changes.
     */
    public void setProgress(float progress) {
        if (progress > 1f || progress < 0f)
            throw new IllegalArgumentException("Value must be between 1 and zero inclusive!");

        this.progress = progress;
        invalidateSelf();
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // Mirrors vertically about the icon's centre; the save and restore pair keeps the flip
        // from leaking into later drawing on the same canvas.
        if (flipped) {
            canvas.save();
            canvas.scale(1.f, -1.f, getIntrinsicWidth() / 2, getIntrinsicHeight() / 2);
        }

        topSegment.draw(canvas);
        middleSegment.draw(canvas);
        bottomSegment.draw(canvas);

        if (flipped)
            canvas.restore();
    }

    @Override
    public int getIntrinsicHeight() {
        return bounds.height();
    }

    @Override
    public int getIntrinsicWidth() {
        return bounds.width();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and color filter go to the single shared paint, so they apply to all three strokes
        // at once.
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
        invalidateSelf();
    }
}
