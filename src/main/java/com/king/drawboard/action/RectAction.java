package com.king.drawboard.action;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A rectangle outline with the down point and the current point as opposite corners.
 */
public class RectAction extends DrawAction {

    public RectAction(Paint paint) {
        super(paint);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(Math.min(startX, endX), Math.min(startY, endY),
                Math.max(startX, endX), Math.max(startY, endY), paint);
    }
}
