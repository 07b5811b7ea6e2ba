package com.belledex.base.Main.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Thin page-load bar: fills the given share of its width in the progress colour. It hides itself
 * when loading reaches 100 and shows again for any lower value.
 */
public class AnimatedProgressBar extends View {
    private final Paint paint = new Paint();
    private int progress;

    public AnimatedProgressBar(Context context) {
        this(context, null);
    }

    public AnimatedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default fill colour until setProgressColor replaces it.
        paint.setColor(0xFF3F51B5);
    }

    /**
     * Sets the filled share, 0 to 100 (values outside are clamped).
     */
    public void setProgress(int progress) {
        // Clamped before the visibility test: 150 hides the bar as 100 would, and -5 shows it
        // empty.
        this.progress = Math.max(0, Math.min(100, progress));
        setVisibility(this.progress >= 100 ? View.GONE : View.VISIBLE);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgressColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Float division keeps fractions: width 300 at progress 40 fills 120 px.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
