/*
 * Draws a ring in the largest square centred in the view: a full circle in the background colour,
 * then an arc in the progress colour that starts at the top and runs clockwise. Each setter stores
 * its value and calls invalidate. onDraw works out the stroke and the oval again from the current
 * size, so the values may be set in any order.
 */
package com.lanreno.design.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A ring progress bar: a full background ring with an arc over it, clockwise from the top, for
 * progress / maxProgress.
 */
public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxProgress = 100;
    private int progress;
    private int bgColor = Color.LTGRAY;
    private int progressColor = Color.YELLOW;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // The stroke is a twelfth of the square's side, and the oval is inset by half a stroke so
        // the stroke stays inside the square. For a 240x120 view: size 120, stroke 10, oval from
        // (65,5) to (175,115).
        float stroke = size / 12f;
        paint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);

        paint.setColor(bgColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        // Progress is capped at maxProgress, so the sweep never passes a full turn. Progress of
        // zero or less, or a max of zero or less (which would divide by zero), draws only the
        // background. Progress 25 of 100 sweeps 90 degrees.
        if (maxProgress > 0 && progress > 0) {
            paint.setColor(progressColor);
            canvas.drawArc(oval, -90, 360f * Math.min(progress, maxProgress) / maxProgress, false, paint);
        }
    }
}
