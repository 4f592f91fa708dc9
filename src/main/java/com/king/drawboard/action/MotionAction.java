/*
 * Declares down, move and up callbacks, each receiving a canvas and x, y coordinates.
 */
package com.king.drawboard.action;

import android.graphics.Canvas;

public interface MotionAction {
    void actionDown(Canvas canvas, float x, float y);

    void actionMove(Canvas canvas, float x, float y);

    void actionUp(Canvas canvas, float x, float y);
}
