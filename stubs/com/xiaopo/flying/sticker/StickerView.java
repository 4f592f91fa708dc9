// Stand-in for the com.xiaopo.flying.sticker library (not served by any registry): a small working replacement written from its callers.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A FrameLayout that draws stickers over its background and children. Touch: tap selects (border and icons),
 * drag moves, two fingers or the zoom icon scale and rotate, a second tap on the same sticker is a double tap.
 */
public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    private static final int NONE = 0, DRAG = 1, ZOOM = 2, ICON = 3;

    private final List<Sticker> stickers = new ArrayList<>();
    // Stickers added before the view has a size; placed in onSizeChanged (value null: centred)
    private final Map<Sticker, PositionEntity> pending = new LinkedHashMap<>();
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final float iconRadius, touchSlop;
    private Sticker handlingSticker, lastTapped;
    private BitmapStickerIcon currentIcon;
    private OnStickerOperationListener listener;
    private boolean locked, constrained, showIcons = true, moved;
    private int mode = NONE;
    private float downX, downY, pivotX, pivotY, oldDistance, oldRotation;
    private long lastTapTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs are only handed to FrameLayout here; the library's StickerView also reads its own
     * styleable attributes (such as showIcons and showBorder) from them, and this stub reads none.
     */
    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        iconRadius = 12 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1.5f * density);
        borderPaint.setColor(Color.GRAY);
        iconPaint.setColor(0xCC444444);
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        invalidate();
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    public void setHandlingSticker(Sticker sticker) {
        handlingSticker = sticker;
        invalidate();
    }

    /** Adds the sticker centred on the view, shrunk when it is larger than three quarters of the view. */
    public void addSticker(Sticker sticker) {
        add(sticker, null);
    }

    /** Adds the sticker at the position's box, given in units of a template totalWidth wide. */
    public void addStickerNewTJQ(Sticker sticker, PositionEntity position) {
        add(sticker, position);
    }

    /** Redraws after the sticker changed; if its size changed, it keeps its centre (and stays inside when constrained). */
    public void replace(Sticker sticker) {
        // Unlike the library, whose replace swaps the selected sticker for the given one and
        // carries over its matrix, this keeps the given sticker in place. It only re-centres the
        // sticker when its box size changed, and then redraws.
        if (sticker != null && !pending.containsKey(sticker)
                && (sticker.getWidth() != sticker.shownW || sticker.getHeight() != sticker.shownH)) {
            float[] c = {sticker.shownW / 2, sticker.shownH / 2, sticker.getWidth() / 2, sticker.getHeight() / 2};
            sticker.getMatrix().mapPoints(c);
            sticker.getMatrix().postTranslate(c[0] - c[2], c[1] - c[3]);
            sticker.shownW = sticker.getWidth();
            sticker.shownH = sticker.getHeight();
            constrain(sticker);
        }
        invalidate();
    }

    private void add(Sticker sticker, PositionEntity position) {
        stickers.add(sticker);
        if (getWidth() == 0) {
            pending.put(sticker, position);
        } else {
            place(sticker, position);
        }
        handlingSticker = sticker;
        invalidate();
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
    }

    private void place(Sticker sticker, PositionEntity position) {
        Matrix m = sticker.getMatrix();
        m.reset();
        float w = getWidth(), h = getHeight();
        if (position == null) {
            float scale = Math.min(1f, Math.min(w * 0.75f / sticker.getWidth(), h * 0.75f / sticker.getHeight()));
            m.postScale(scale, scale);
            m.postTranslate((w - sticker.getWidth() * scale) / 2, (h - sticker.getHeight() * scale) / 2);
        } else {
            float k = position.getTotalWidth() > 0 ? w / position.getTotalWidth() : 1f;
            if (sticker instanceof TextSticker) {
                ((TextSticker) sticker).setBox(position.getWidth(), position.getHeight());
                ((TextSticker) sticker).resizeText();
            }
            // fit inside the box keeping the aspect ratio, centred in it
            float fit = Math.min(position.getWidth() / sticker.getWidth(), position.getHeight() / sticker.getHeight());
            m.postScale(fit * k, fit * k);
            m.postTranslate((position.getLeft() + (position.getWidth() - sticker.getWidth() * fit) / 2) * k,
                    (position.getTop() + (position.getHeight() - sticker.getHeight() * fit) / 2) * k);
        }
        sticker.shownW = sticker.getWidth();
        sticker.shownH = sticker.getHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0 && !pending.isEmpty()) {
            for (Map.Entry<Sticker, PositionEntity> e : pending.entrySet()) {
                place(e.getKey(), e.getValue());
            }
            pending.clear();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker s : stickers) {
            if (pending.containsKey(s)) {
                continue;
            }
            canvas.save();
            canvas.concat(s.getMatrix());
            if (s.flipped) {
                canvas.scale(-1, 1, s.getWidth() / 2, s.getHeight() / 2);
            }
            s.draw(canvas);
            canvas.restore();
        }
        if (handlingSticker != null && showIcons && !locked && stickers.contains(handlingSticker)
                && !pending.containsKey(handlingSticker)) {
            float[] p = handlingSticker.getMappedPoints();
            canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
            canvas.drawLine(p[0], p[1], p[4], p[5], borderPaint);
            canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
            canvas.drawLine(p[4], p[5], p[6], p[7], borderPaint);
            for (BitmapStickerIcon icon : icons) {
                placeIcon(icon, p);
                icon.drawIcon(canvas, iconRadius, iconPaint);
            }
        }
    }

    // gravity 0..3 picks corner left-top, right-top, left-bottom, right-bottom
    private void placeIcon(BitmapStickerIcon icon, float[] p) {
        int i = Math.max(0, Math.min(3, icon.getGravity())) * 2;
        icon.x = p[i];
        icon.y = p[i + 1];
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When unlocked, this intercepts every touch from the child views. The library intercepts
        // only a down event that lands on an icon or a sticker.
        return !locked || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (locked) {
            return super.onTouchEvent(e);
        }
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = DRAG;
                moved = false;
                downX = x;
                downY = y;
                currentIcon = findIcon(x, y);
                if (currentIcon != null) {
                    mode = ICON;
                    float[] c = handlingSticker.getMappedCenter();
                    startTransform(c[0], c[1], c[0], c[1], x, y);
                    if (currentIcon.getIconEvent() != null) {
                        currentIcon.getIconEvent().onActionDown(this, e);
                    }
                } else {
                    handlingSticker = findSticker(x, y);
                    if (handlingSticker != null) {
                        downMatrix.set(handlingSticker.getMatrix());
                        if (listener != null) {
                            listener.onStickerTouchedDown(handlingSticker);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mode == DRAG && handlingSticker != null && e.getPointerCount() == 2) {
                    mode = ZOOM;
                    startTransform((e.getX(0) + e.getX(1)) / 2, (e.getY(0) + e.getY(1)) / 2,
                            e.getX(0), e.getY(0), e.getX(1), e.getY(1));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == ICON) {
                    if (currentIcon.getIconEvent() != null) {
                        currentIcon.getIconEvent().onActionMove(this, e);
                    }
                } else if (mode == ZOOM && e.getPointerCount() >= 2) {
                    zoomRotate(e.getX(0), e.getY(0), e.getX(1), e.getY(1));
                } else if (mode == DRAG && handlingSticker != null
                        && (moved || Math.hypot(x - downX, y - downY) >= touchSlop)) {
                    moved = true;
                    handlingSticker.getMatrix().set(downMatrix);
                    handlingSticker.getMatrix().postTranslate(x - downX, y - downY);
                    constrain(handlingSticker);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == ZOOM && listener != null) {
                    listener.onStickerZoomFinished(handlingSticker);
                }
                mode = NONE;
                break;
            case MotionEvent.ACTION_UP:
                if (mode == ICON) {
                    if (currentIcon.getIconEvent() != null) {
                        currentIcon.getIconEvent().onActionUp(this, e);
                    }
                } else if (mode == DRAG && handlingSticker != null && listener != null) {
                    if (moved) {
                        listener.onStickerDragFinished(handlingSticker);
                    } else {
                        tapped(handlingSticker, e);
                    }
                }
                mode = NONE;
                currentIcon = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                currentIcon = null;
                break;
        }
        invalidate();
        return true;
    }

    private void tapped(Sticker sticker, MotionEvent e) {
        listener.onStickerClicked(sticker);
        if (sticker == lastTapped && e.getDownTime() - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
            lastTapped = null;
            listener.onStickerDoubleTapped(sticker);
        } else {
            lastTapped = sticker;
            lastTapTime = e.getEventTime();
        }
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        if (handlingSticker == null || !showIcons || !stickers.contains(handlingSticker)) {
            return null;
        }
        float[] p = handlingSticker.getMappedPoints();
        for (BitmapStickerIcon icon : icons) {
            placeIcon(icon, p);
            if (Math.hypot(x - icon.x, y - icon.y) <= iconRadius * 1.5f) {
                return icon;
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker s = stickers.get(i);
            if (!pending.containsKey(s) && s.getAlpha() > 0 && s.contains(x, y)) {
                return s;
            }
        }
        return null;
    }

    // Remembers the pivot and the reference vector (a to b) that later scaling and rotation are measured against.
    private void startTransform(float px, float py, float ax, float ay, float bx, float by) {
        pivotX = px;
        pivotY = py;
        oldDistance = Math.max(1f, (float) Math.hypot(bx - ax, by - ay));
        oldRotation = (float) Math.toDegrees(Math.atan2(by - ay, bx - ax));
        downMatrix.set(handlingSticker.getMatrix());
    }

    private void zoomRotate(float ax, float ay, float bx, float by) {
        float scale = (float) Math.hypot(bx - ax, by - ay) / oldDistance;
        float rotation = (float) Math.toDegrees(Math.atan2(by - ay, bx - ax));
        Matrix m = handlingSticker.getMatrix();
        m.set(downMatrix);
        m.postScale(scale, scale, pivotX, pivotY);
        m.postRotate(rotation - oldRotation, pivotX, pivotY);
        constrain(handlingSticker);
    }

    // With setConstrained(true), shifts the sticker back so its bounds stay inside the view.
    private void constrain(Sticker sticker) {
        if (!constrained) {
            return;
        }
        RectF r = sticker.getMappedBound();
        float dx = r.left < 0 ? -r.left : r.right > getWidth() ? getWidth() - r.right : 0;
        float dy = r.top < 0 ? -r.top : r.bottom > getHeight() ? getHeight() - r.bottom : 0;
        sticker.getMatrix().postTranslate(dx, dy);
    }

    // --- used by the icon events ---

    void removeCurrentSticker() {
        // This is package-private and returns nothing, while the library's removeCurrentSticker is
        // public and returns a boolean telling whether a sticker was removed.
        Sticker sticker = handlingSticker;
        if (sticker != null) {
            stickers.remove(sticker);
            handlingSticker = null;
            invalidate();
            if (listener != null) {
                listener.onStickerDeleted(sticker);
            }
        }
    }

    /**
     * This takes no direction and only mirrors horizontally, by toggling flipped. The library's
     * flipCurrentSticker takes a direction flag for horizontal or vertical flipping.
     */
    void flipCurrentSticker() {
        if (handlingSticker != null) {
            handlingSticker.flipped = !handlingSticker.flipped;
            invalidate();
            if (listener != null) {
                listener.onStickerFlipped(handlingSticker);
            }
        }
    }

    void zoomAndRotateCurrentSticker(MotionEvent e) {
        if (handlingSticker != null) {
            zoomRotate(pivotX, pivotY, e.getX(), e.getY());
            invalidate();
        }
    }

    void zoomFinished() {
        if (handlingSticker != null && listener != null) {
            listener.onStickerZoomFinished(handlingSticker);
        }
    }
}
