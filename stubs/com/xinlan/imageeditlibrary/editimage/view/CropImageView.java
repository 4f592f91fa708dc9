// Stand-in for the image-edit library's crop frame view (not served by any registry): a small working replacement written from its callers.
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a crop frame over the image below it and dims what lies outside the frame. Dragging
 * inside the frame moves it; dragging near a corner resizes it (keeping the ratio when one is
 * set). The frame always stays inside the image rect. All rects are in view coordinates.
 */
public class CropImageView extends View {
    private static final int DRAG_NONE = 0;
    private static final int DRAG_MOVE = 1;
    private static final int DRAG_CORNER = 2;

    private final RectF mCropRect = new RectF();
    private final RectF mImageRect = new RectF();
    /** Width over height of the frame, or -1 for free cropping. */
    private float mRatio = -1;

    private final Paint mDimPaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTouchRadius;
    private final float mMinSize;

    private int mDragMode = DRAG_NONE;
    private float mLastX, mLastY;
    /** The corner opposite the one being dragged. */
    private float mAnchorX, mAnchorY;
    /** Direction from the anchor to the dragged corner: 1 or -1 on each axis. */
    private int mDirX, mDirY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mTouchRadius = 24 * density;
        mMinSize = 40 * density;
        mDimPaint.setColor(0x99000000);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * density);
        mCornerPaint.setColor(Color.WHITE);
        mCornerPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Sets the image rect and makes the frame cover all of it, with free cropping.
     */
    public void setCropRect(RectF rect) {
        setRatioCropRect(rect, -1);
    }

    /**
     * Sets the image rect and the ratio (-1 for free). The frame becomes the whole image rect when
     * free, else the largest rect of that ratio centred in it. A null rect (no image) is ignored.
     */
    public void setRatioCropRect(RectF imageRect, float ratio) {
        if (imageRect == null) {
            return;
        }
        mImageRect.set(imageRect);
        mRatio = ratio;
        float w = imageRect.width();
        float h = imageRect.height();
        if (ratio > 0) {
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float left = imageRect.centerX() - w / 2;
        float top = imageRect.centerY() - h / 2;
        mCropRect.set(left, top, left + w, top + h);
        invalidate();
    }

    /**
     * A copy of the frame in view coordinates.
     */
    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCropRect.isEmpty()) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        RectF r = mCropRect;
        canvas.drawRect(0, 0, w, r.top, mDimPaint);
        canvas.drawRect(0, r.bottom, w, h, mDimPaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, mDimPaint);
        canvas.drawRect(r.right, r.top, w, r.bottom, mDimPaint);
        canvas.drawRect(r, mFramePaint);
        float c = mFramePaint.getStrokeWidth() * 3;
        canvas.drawCircle(r.left, r.top, c, mCornerPaint);
        canvas.drawCircle(r.right, r.top, c, mCornerPaint);
        canvas.drawCircle(r.left, r.bottom, c, mCornerPaint);
        canvas.drawCircle(r.right, r.bottom, c, mCornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragMode = DRAG_NONE;
                if (mCropRect.isEmpty()) {
                    return false;
                }
                if (startCornerDrag(x, y)) {
                    mDragMode = DRAG_CORNER;
                } else if (mCropRect.contains(x, y)) {
                    mDragMode = DRAG_MOVE;
                } else {
                    return false;
                }
                mLastX = x;
                mLastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == DRAG_MOVE) {
                    moveBy(x - mLastX, y - mLastY);
                } else if (mDragMode == DRAG_CORNER) {
                    resizeTo(x, y);
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragMode = DRAG_NONE;
                return true;
            default:
                return mDragMode != DRAG_NONE;
        }
    }

    /**
     * Picks the corner within reach of the touch, if any, and anchors the opposite corner.
     */
    private boolean startCornerDrag(float x, float y) {
        RectF r = mCropRect;
        float[][] corners = {{r.left, r.top}, {r.right, r.top}, {r.left, r.bottom}, {r.right, r.bottom}};
        for (float[] corner : corners) {
            if (Math.abs(x - corner[0]) <= mTouchRadius && Math.abs(y - corner[1]) <= mTouchRadius) {
                mDirX = corner[0] == r.right ? 1 : -1;
                mDirY = corner[1] == r.bottom ? 1 : -1;
                mAnchorX = mDirX > 0 ? r.left : r.right;
                mAnchorY = mDirY > 0 ? r.top : r.bottom;
                return true;
            }
        }
        return false;
    }

    private void moveBy(float dx, float dy) {
        dx = Math.max(mImageRect.left - mCropRect.left, Math.min(dx, mImageRect.right - mCropRect.right));
        dy = Math.max(mImageRect.top - mCropRect.top, Math.min(dy, mImageRect.bottom - mCropRect.bottom));
        mCropRect.offset(dx, dy);
    }

    private void resizeTo(float x, float y) {
        float maxW = mDirX > 0 ? mImageRect.right - mAnchorX : mAnchorX - mImageRect.left;
        float maxH = mDirY > 0 ? mImageRect.bottom - mAnchorY : mAnchorY - mImageRect.top;
        float w = Math.min(Math.max((x - mAnchorX) * mDirX, mMinSize), maxW);
        float h = Math.min(Math.max((y - mAnchorY) * mDirY, mMinSize), maxH);
        if (mRatio > 0) {
            // Shrinking one side to the ratio keeps the frame inside the image.
            if (w / h > mRatio) {
                w = h * mRatio;
            } else {
                h = w / mRatio;
            }
        }
        float ex = mAnchorX + w * mDirX;
        float ey = mAnchorY + h * mDirY;
        mCropRect.set(Math.min(mAnchorX, ex), Math.min(mAnchorY, ey), Math.max(mAnchorX, ex), Math.max(mAnchorY, ey));
    }
}
