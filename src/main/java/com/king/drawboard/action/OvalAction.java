package com.king.drawboard.action;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * An oval outline inside the rectangle spanned by the down point and the current point.
 */
public class OvalAction extends DrawAction {

    public OvalAction(Paint paint) {
        super(paint);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawOval(new RectF(Math.min(startX, endX), Math.min(startY, endY),
                Math.max(startX, endX), Math.max(startY, endY)), paint);
    }
}
