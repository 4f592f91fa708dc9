// Stand-in for the com.xiaopo.flying.sticker library (not served by any registry): a small working replacement written from its callers.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A thing drawn by StickerView: content in its own box (0,0)-(getWidth,getHeight), placed on the view by its matrix.
 */
public abstract class Sticker {
    private final Matrix matrix = new Matrix();
    boolean flipped;
    // Size when last placed or refreshed; StickerView.replace keeps the centre when the size changes.
    float shownW, shownH;

    public abstract float getWidth();

    public abstract float getHeight();

    /** Draws the content in the sticker's own box; the view applies matrix and flip. */
    public abstract void draw(Canvas canvas);

    public abstract Drawable getDrawable();

    public abstract void setAlpha(int alpha);

    public abstract int getAlpha();

    public Matrix getMatrix() {
        return matrix;
    }

    /** Corners left-top, right-top, left-bottom, right-bottom as x,y pairs in view coordinates. */
    float[] getMappedPoints() {
        float[] p = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(p);
        return p;
    }

    float[] getMappedCenter() {
        float[] p = {getWidth() / 2, getHeight() / 2};
        matrix.mapPoints(p);
        return p;
    }

    RectF getMappedBound() {
        RectF r = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(r);
        return r;
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[0] <= getWidth() && p[1] >= 0 && p[1] <= getHeight();
    }
}
