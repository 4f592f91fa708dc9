// Stand-in for the image-edit library's touch image view (not served by any registry): a small working replacement written from its callers.
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * The image view the crop screen shows its bitmap in. This replacement has no zoom gestures, so
 * the image always stays where the display type puts it.
 */
public class ImageViewTouch extends ImageViewTouchBase {
    public ImageViewTouch(Context context) {
        super(context);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewTouch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Zoom gestures are not part of this replacement, so there is nothing to turn on or off.
     */
    public void setScaleEnabled(boolean value) {
    }

    /**
     * The bounds of the image in view coordinates, or null when there is no image.
     */
    public RectF getBitmapRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        Matrix matrix = getImageViewMatrix();
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }
}
