package com.king.drawboard.action;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A straight line from where the finger went down to where it is.
 */
public class LineAction extends DrawAction {

    public LineAction(Paint paint) {
        super(paint);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawLine(startX, startY, endX, endY, paint);
    }
}
