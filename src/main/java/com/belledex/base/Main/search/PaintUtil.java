package com.belledex.base.Main.search;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Layer paints for the browser's rendering modes.
 */
public class PaintUtil {
    /** Contrast factor of the high contrast modes; colours are stretched around mid grey. */
    static final float CONTRAST = 2f;

    /**
     * Paint for a rendering mode, in the order of BrowserActivity.renderingModes: 0 normal,
     * 1 inverted, 2 high contrast, 3 greyscale, 4 greyscale inverted, 5 greyscale high contrast.
     * Any other mode is drawn normally.
     */
    public static Paint getLayerPaint(int mode) {
        Paint paint = new Paint();
        ColorMatrix matrix = new ColorMatrix();

        switch (mode) {
            case 1:
                matrix.set(inverted());
                break;
            case 2:
                matrix.set(highContrast());
                break;
            case 3:
                matrix.setSaturation(0);
                break;
            case 4:
                matrix.setSaturation(0);
                // Greyscale first, then inversion: postConcat applies the second matrix after the
                // first.
                matrix.postConcat(new ColorMatrix(inverted()));
                break;
            case 5:
                matrix.setSaturation(0);
                matrix.postConcat(new ColorMatrix(highContrast()));
                break;
            default:
                return paint;
        }

        // Reached only by modes 1 to 5; other modes return a paint without a filter.
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        return paint;
    }

    private static float[] inverted() {
        // Each colour channel becomes 255 minus itself, so 200 gives 55; alpha is kept.
        return new float[]{
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0};
    }

    private static float[] highContrast() {
        // With CONTRAST 2, t is -127.5, so a channel c becomes 2c - 127.5: 100 gives 72.5, and 200
        // clamps to 255.
        float t = (1f - CONTRAST) * 127.5f;

        return new float[]{
                CONTRAST, 0, 0, 0, t,
                0, CONTRAST, 0, 0, t,
                0, 0, CONTRAST, 0, t,
                0, 0, 0, 1, 0};
    }
}
