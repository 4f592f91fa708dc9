// Stand-in for the image-edit library's zoomable image view (not served by any registry): a small working replacement written from its callers.
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that places its image with its own matrix: centred, and scaled as the display type
 * says.
 */
public class ImageViewTouchBase extends ImageView {

    public enum DisplayType {
        /** The image keeps its own size. */
        NONE,
        /** The image is scaled up or down to fit the view. */
        FIT_TO_SCREEN,
        /** The image is scaled down to fit the view when bigger, never up. */
        FIT_IF_BIGGER
    }

    private DisplayType mDisplayType = DisplayType.FIT_IF_BIGGER;
    private final Matrix mDisplayMatrix = new Matrix();

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        mDisplayType = type;
        updateDisplayMatrix();
    }

    /**
     * Shows the bitmap at its pixel size, whatever its density, so that the image matrix maps
     * bitmap pixels to the view.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        drawable.setTargetDensity(bitmap.getDensity());
        setImageDrawable(drawable);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateDisplayMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateDisplayMatrix();
    }

    /**
     * The matrix from image pixels to view coordinates (padding included).
     */
    public Matrix getImageViewMatrix() {
        Matrix matrix = new Matrix(mDisplayMatrix);
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        return matrix;
    }

    private void updateDisplayMatrix() {
        // Called from the super constructor (through setScaleType) before the fields exist.
        if (mDisplayMatrix == null) {
            return;
        }
        mDisplayMatrix.reset();
        Drawable drawable = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable != null && vw > 0 && vh > 0) {
            float dw = drawable.getIntrinsicWidth();
            float dh = drawable.getIntrinsicHeight();
            float scale = 1f;
            if (mDisplayType != DisplayType.NONE) {
                scale = Math.min(vw / dw, vh / dh);
                if (mDisplayType == DisplayType.FIT_IF_BIGGER) {
                    scale = Math.min(scale, 1f);
                }
            }
            mDisplayMatrix.postScale(scale, scale);
            mDisplayMatrix.postTranslate((vw - dw * scale) / 2f, (vh - dh * scale) / 2f);
        }
        setImageMatrix(mDisplayMatrix);
    }
}
