package com.king.drawboard.action;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One finished or running drawing gesture. It keeps what it needs to draw itself again, so the
 * board can redraw from its list of actions. Each touch event updates the geometry and then
 * draws the whole action on the canvas given (the board hands in a canvas holding only the
 * actions before this one).
 * <p>
 * The base records the first and the last touch point, which is all a shape needs; shapes only
 * say how to draw between them.
 */
public abstract class DrawAction implements MotionAction {
    protected final Paint paint;
    protected float startX, startY, endX, endY;

    protected DrawAction(Paint paint) {
        this.paint = paint;
    }

    /**
     * Draws the action as it stands now.
     */
    public abstract void draw(Canvas canvas);

    @Override
    public void actionDown(Canvas canvas, float x, float y) {
        startX = endX = x;
        startY = endY = y;
        draw(canvas);
    }

    @Override
    public void actionMove(Canvas canvas, float x, float y) {
        endX = x;
        endY = y;
        draw(canvas);
    }

    @Override
    public void actionUp(Canvas canvas, float x, float y) {
        actionMove(canvas, x, y);
    }
}
