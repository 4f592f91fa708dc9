package com.king.drawboard.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.king.drawboard.action.DrawAction;
import com.king.drawboard.action.EraserAction;
import com.king.drawboard.action.LineAction;
import com.king.drawboard.action.OvalAction;
import com.king.drawboard.action.PenAction;
import com.king.drawboard.action.RectAction;

import java.util.ArrayList;
import java.util.List;

/**
 * A drawing board on a transparent background. Each touch gesture becomes one action of the
 * current draw mode; finished actions are kept in a list, which undo, redo and clear work on and
 * from which the picture is redrawn.
 * <p>
 * Two bitmaps of the view size are kept: one with the finished actions and one shown on screen,
 * which is reset to the first before every touch event and then gets the running action drawn
 * on top, so shapes follow the finger and the eraser clears only what lies below it.
 */
public class DrawBoardView extends View {
    /** The free pen; the mode the board starts in. */
    public static final int MODE_PEN = 1;
    /** A straight line. */
    public static final int MODE_LINE = 3;
    /** A rectangle outline. */
    public static final int MODE_RECT = 4;
    /** An oval outline. */
    public static final int MODE_OVAL = 5;
    /** The eraser. */
    public static final int MODE_ERASER = 9;

    private final List<DrawAction> actions = new ArrayList<DrawAction>();
    private final List<DrawAction> undone = new ArrayList<DrawAction>();
    private DrawAction current;

    private int drawMode = MODE_PEN;
    private int color = 0xFF333333;
    private float lineStrokeWidth = 5;
    private float eraserStrokeWidth = 10;

    private Bitmap doneBitmap;
    private Canvas doneCanvas;
    private Bitmap shownBitmap;
    private Canvas shownCanvas;

    public DrawBoardView(Context context) {
        this(context, null);
    }

    public DrawBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 1 free pen, 3 line, 4 rectangle, 5 oval, 9 eraser; any other value draws with the free pen.
     */
    public void setDrawMode(int mode) {
        drawMode = mode;
    }

    /**
     * The colour of the actions drawn from now on.
     */
    public void setDrawTextColor(int color) {
        this.color = color;
    }

    /**
     * The thickness, in px, of the pens drawn from now on.
     */
    public void setLineStrokeWidth(float width) {
        lineStrokeWidth = width;
    }

    /**
     * The thickness, in px, of the eraser from now on.
     */
    public void setEraserStrokeWidth(float width) {
        eraserStrokeWidth = width;
    }

    /**
     * Takes back the last finished action.
     */
    public void undo() {
        if (actions.isEmpty()) {
            return;
        }
        undone.add(actions.remove(actions.size() - 1));
        redrawAll();
    }

    /**
     * Puts back the last action taken back; a new action ends the chance to redo.
     */
    public void redo() {
        if (undone.isEmpty()) {
            return;
        }
        DrawAction action = undone.remove(undone.size() - 1);
        actions.add(action);
        if (doneCanvas != null) {
            action.draw(doneCanvas);
            showDone();
        }
    }

    /**
     * Empties the board and forgets every action.
     */
    public void clear() {
        actions.clear();
        undone.clear();
        current = null;
        redrawAll();
    }

    /**
     * What is drawn: a new bitmap of the view size with the finished actions on a transparent
     * background, or null before the view has a size.
     */
    public Bitmap getImageBitmap() {
        if (doneBitmap == null) {
            return null;
        }
        return doneBitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        doneBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        doneCanvas = new Canvas(doneBitmap);
        shownBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        shownCanvas = new Canvas(shownBitmap);
        redrawAll();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shownBitmap != null) {
            canvas.drawBitmap(shownBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (shownCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = newAction();
                showDone();
                current.actionDown(shownCanvas, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    return false;
                }
                showDone();
                current.actionMove(shownCanvas, x, y);
                break;
            case MotionEvent.ACTION_UP:
                if (current == null) {
                    return false;
                }
                showDone();
                current.actionUp(shownCanvas, x, y);
                actions.add(current);
                undone.clear();
                current.draw(doneCanvas);
                current = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                current = null;
                showDone();
                break;
            default:
                return current != null;
        }
        invalidate();
        return true;
    }

    private DrawAction newAction() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        paint.setStrokeWidth(lineStrokeWidth);
        switch (drawMode) {
            case MODE_LINE:
                return new LineAction(paint);
            case MODE_RECT:
                return new RectAction(paint);
            case MODE_OVAL:
                return new OvalAction(paint);
            case MODE_ERASER:
                paint.setStrokeWidth(eraserStrokeWidth);
                return new EraserAction(paint);
            default:
                return new PenAction(paint);
        }
    }

    /** Draws every finished action again on a cleared board. */
    private void redrawAll() {
        if (doneCanvas != null) {
            doneCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            for (DrawAction action : actions) {
                action.draw(doneCanvas);
            }
            showDone();
        }
    }

    /** Resets the shown bitmap to the finished actions. */
    private void showDone() {
        shownCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        shownCanvas.drawBitmap(doneBitmap, 0, 0, null);
        invalidate();
    }
}
