package com.king.drawboard.action;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * The eraser: a free path that clears what lies under it back to transparent.
 */
public class EraserAction extends PenAction {

    public EraserAction(Paint paint) {
        super(paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }
}
