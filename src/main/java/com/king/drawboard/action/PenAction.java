/*
 * Free-hand stroke kept as one Path: each move appends a quadratic curve, and draw paints the
 * whole path.
 */
package com.king.drawboard.action;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * The free pen: a smoothed path through every touch point.
 */
public class PenAction extends DrawAction {
    private final Path path = new Path();

    public PenAction(Paint paint) {
        super(paint);
    }

    @Override
    public void actionDown(Canvas canvas, float x, float y) {
        path.moveTo(x, y);
        super.actionDown(canvas, x, y);
    }

    @Override
    public void actionMove(Canvas canvas, float x, float y) {
        // Runs before super updates endX/endY, which still hold the previous point. That point is
        // the control and the midpoint is the end, e.g. previous (0,0) and new (10,20) curve to
        // (5,10).
        path.quadTo(endX, endY, (endX + x) / 2, (endY + y) / 2);
        super.actionMove(canvas, x, y);
    }

    @Override
    public void actionUp(Canvas canvas, float x, float y) {
        path.lineTo(x, y);
        // super.actionUp would call this class's actionMove and add an extra curve, so the base
        // move is called directly.
        super.actionMove(canvas, x, y);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }
}
