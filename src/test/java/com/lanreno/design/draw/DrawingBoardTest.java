/*
 * Robolectric tests that draw on DrawBoardView with synthetic touch drags and check single pixels
 * of its bitmap and of the saved PNG. The first test opens the board with the request the editor
 * made, sets the pen width and shapes through popups, undoes, redoes, erases and saves, then
 * passes the result back to the editor. The second covers undo and redo on an empty board, the
 * clear confirmation, and how a new stroke after undo drops the redo step. popup and drag run the
 * main looper, so popups and touch handling finish before each check.
 */
package com.lanreno.design.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.king.drawboard.view.DrawBoardView;
import com.lanreno.design.R;
import com.lanreno.design.ui.mime.automatic.TrademarkEditActivity;
import com.lanreno.design.ui.mime.edit.DrawingBoardActivity;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The drawing board (DrawingBoardActivity) started from the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingBoardTest {
    /**
     * The opaque dark grey expected wherever the board has drawn. Pixels nothing touched read 0,
     * fully transparent.
     */
    private static final int INK = 0xFF333333;

    @Before
    public void grant() {
        // Grants both storage permissions before each test, so permission checks in the board and
        // editor return granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A thick pen line and a rectangle (undone, redone), part of the line erased, saved as PNG into the editor. */
    @Test
    @Config(qualifiers = "xxhdpi") // widths are pixels, as the thickness preview shows them, at any density
    public void drawSaveIntoEditor() throws Exception {
        TrademarkEditActivity editor = Robolectric.buildActivity(TrademarkEditActivity.class).setup().get();
        editor.findViewById(R.id.tv_bitmap_03).performClick();
        idle();
        // The editor's tv_bitmap_03 starts the board for a result. Building the board from that
        // exact intent matches what the editor asked for, and lets receiveResult match the request
        // later.
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        DrawingBoardActivity board = Robolectric.buildActivity(DrawingBoardActivity.class, request).setup().get();
        idle();
        DrawBoardView view = board.findViewById(R.id.draw_board_view);

        board.findViewById(R.id.iv_02).performClick();
        // Sets the width seek bar to 12. onStopTrackingTouch is called by hand because setProgress
        // does not call it, and the saved line is later checked for a width of about 12 pixels.
        SeekBar bar = popup().getContentView().findViewById(R.id.seekBar);
        bar.setProgress(12);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // A horizontal line at y=40 from x=20 to x=200.
        drag(view, 20, 40, 200, 40);

        board.findViewById(R.id.iv_03).performClick();
        // iv_pen_05 picks the rectangle shape. The drag from (40,100) to (160,180) puts its left
        // side through (40,140).
        popup().getContentView().findViewById(R.id.iv_pen_05).performClick();
        drag(view, 40, 100, 160, 180);
        assertEquals(INK, view.getImageBitmap().getPixel(40, 140));
        // iv_left undoes only the rectangle: its side pixel clears while the line at (60,40)
        // stays. iv_right then brings the rectangle back.
        board.findViewById(R.id.iv_left).performClick();
        assertEquals(0, view.getImageBitmap().getPixel(40, 140));
        assertEquals(INK, view.getImageBitmap().getPixel(60, 40));
        board.findViewById(R.id.iv_right).performClick();
        assertEquals(INK, view.getImageBitmap().getPixel(40, 140));

        board.findViewById(R.id.iv_eraser).performClick();
        // Eraser mode shows iv_04. The vertical drag at x=100 from y=20 to y=60 crosses the line
        // at y=40.
        assertEquals(View.VISIBLE, board.findViewById(R.id.iv_04).getVisibility());
        drag(view, 100, 20, 100, 60);

        board.findViewById(R.id.iv_save).performClick();
        idle();
        // Save finishes the board and puts the file path in the "image" extra of the result.
        assertTrue(board.isFinishing());
        Intent result = shadowOf(board).getResultIntent();
        String path = result.getStringExtra("image");
        assertTrue(path, path.endsWith(".png"));
        BitmapFactory.Options o = new BitmapFactory.Options();
        // decodeFile fills outMimeType in the options, which shows the file really is PNG and not
        // only named .png.
        Bitmap saved = BitmapFactory.decodeFile(path, o);
        assertEquals("image/png", o.outMimeType);
        assertEquals(view.getWidth(), saved.getWidth());
        assertEquals(INK, saved.getPixel(60, 40));
        // A width-12 line centred on y=40 covers about y=34 to y=46, so y=45 is inked and y=48 is
        // not.
        assertEquals(INK, saved.getPixel(60, 45)); // 12 wide
        assertEquals(0, saved.getPixel(60, 48));
        assertEquals(INK, saved.getPixel(150, 40));
        assertEquals(0, saved.getPixel(100, 40)); // erased
        assertEquals(INK, saved.getPixel(40, 140)); // rectangle side
        assertEquals(INK, saved.getPixel(100, 180));
        // The rectangle is an outline: (100,140) is its centre and stays empty, while (100,180)
        // lies on its bottom edge and (10,190) lies outside every stroke.
        assertEquals(0, saved.getPixel(100, 140)); // inside the outline
        assertEquals(0, saved.getPixel(10, 190));

        StickerView sticker = editor.findViewById(R.id.sticker);
        // Handing the board's result to the editor adds one sticker made from the saved image.
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, result);
        idle();
        assertEquals(1, sticker.getStickers().size());
    }

    /** Undo on an empty board, clear asked first (cancel keeps, confirm empties for good), a new stroke ends redo. */
    @Test
    public void undoRedoClearEdges() throws Exception {
        DrawingBoardActivity board = Robolectric.buildActivity(DrawingBoardActivity.class).setup().get();
        idle();
        DrawBoardView view = board.findViewById(R.id.draw_board_view);
        // Undo and redo on an empty board must draw nothing and must not fail.
        board.findViewById(R.id.iv_left).performClick();
        board.findViewById(R.id.iv_right).performClick();
        assertEquals(0, view.getImageBitmap().getPixel(60, 40));

        board.findViewById(R.id.iv_03).performClick();
        popup().getContentView().findViewById(R.id.iv_pen_02).performClick(); // line
        drag(view, 20, 40, 200, 40);
        board.findViewById(R.id.iv_clear).performClick();
        idle();
        // Cancel in the clear dialog keeps the line. Confirm clears it, and the undo and redo that
        // follow cannot bring it back.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_tv_cancel).performClick();
        assertEquals(INK, view.getImageBitmap().getPixel(60, 40));
        board.findViewById(R.id.iv_clear).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_tv_confirm).performClick();
        assertEquals(0, view.getImageBitmap().getPixel(60, 40));
        board.findViewById(R.id.iv_left).performClick();
        board.findViewById(R.id.iv_right).performClick();
        assertEquals(0, view.getImageBitmap().getPixel(60, 40));

        // Oval mode; undo it, draw a line, and redo has nothing to bring back.
        board.findViewById(R.id.iv_03).performClick();
        popup().getContentView().findViewById(R.id.iv_pen_04).performClick();
        drag(view, 40, 100, 160, 180);
        // The oval fills the same box as before: (100,100) is its top point and is inked, while
        // (41,101), near the box corner, lies outside the curve.
        assertEquals(INK, view.getImageBitmap().getPixel(100, 100));
        assertEquals(0, view.getImageBitmap().getPixel(41, 101)); // an oval misses the corner
        board.findViewById(R.id.iv_left).performClick();
        board.findViewById(R.id.iv_03).performClick();
        popup().getContentView().findViewById(R.id.iv_pen_02).performClick();
        // After the oval is undone, a new line at y=70 is drawn, so redo must leave the oval gone
        // and the line in place.
        drag(view, 20, 70, 200, 70);
        board.findViewById(R.id.iv_right).performClick();
        assertEquals(0, view.getImageBitmap().getPixel(100, 100));
        assertEquals(INK, view.getImageBitmap().getPixel(60, 70));
        // Nothing in this test finishes the board.
        assertFalse(board.isFinishing());
    }

    private static PopupWindow popup() {
        // Runs the looper first, so a popup whose show was posted is already the latest one.
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** A finger drag in ten steps. */
    private static void drag(View view, float x0, float y0, float x1, float y1) {
        // Ten evenly spaced moves: step i sits at x0 + (x1 - x0) * i / 10, so a drag from x=20 to
        // x=200 advances 18 pixels a step. Events are 10 ms apart, ACTION_UP comes at 120 ms, and
        // the looper then runs.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
