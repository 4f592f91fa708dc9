/*
 * Robolectric tests that drive the gallery picker and the crop screen against a fake media store
 * served under the "media" authority. setUp grants storage permissions, registers the provider and
 * resets its static rows and refusal flag. It then writes three real image files whose rows carry
 * taken times of 1000, 3000 and 2000, so newest-first order is camera2, shot, camera1. Each test
 * builds activities, waits on Host.loopUntil for the grid to fill, clicks rows reached through
 * row(), and checks the "image" list in result intents. idle() advances the main looper by 100 ms
 * between steps so that posted work runs.
 */
package com.lanreno.design.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreno.design.Host;
import com.lanreno.design.R;
import com.lanreno.design.ui.mime.automatic.TrademarkEditActivity;
import com.lanreno.design.ui.mime.image.CroppingActivity;
import com.lanreno.design.ui.mime.image.ImageListActivity;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The gallery picker (ImageListActivity) and the crop screen (CroppingActivity). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryPickerTest {

    /** The device's media store: rows of _data, mime_type, datetaken for the images on disk. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Shared by image(), insert() and query(); each row is path, mime type and taken millis as
         * a Long, since query() casts the third element to Long. Static, so it outlives a test and
         * setUp clears it.
         */
        static final List<Object[]> ROWS = new ArrayList<>();
        /**
         * The cursor most recently handed out, kept so a test can check that the picker closed it.
         */
        static Cursor last;
        /**
         * When true, query() throws SecurityException; setUp resets it to false.
         */
        static boolean refused;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The picker asks for "mime_type=? or ..." over args, newest datetaken first.
            assertEquals(MediaStore.Images.Media.DATE_TAKEN + " DESC", sortOrder);
            // The sort-order assert runs first, so it is checked even when the query is refused.
            if (refused) {
                throw new SecurityException("no storage permission");
            }
            String[] cols = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_TAKEN};
            // Rows are always added as path, mime, taken, so a caller's projection must list those
            // three columns in that order and no others; addRow needs one value per column.
            MatrixCursor cursor = new MatrixCursor(projection == null ? cols : projection);
            // Sorting a copy leaves the shared ROWS in insertion order.
            List<Object[]> rows = new ArrayList<>(ROWS);
            // Descending by taken time: 3000, 2000, 1000 gives camera2, shot, camera1, which is
            // the grid order the tests click by position.
            rows.sort((a, b) -> Long.compare((Long) b[2], (Long) a[2]));
            for (Object[] row : rows) {
                // The selection text is not parsed; a row passes only if its mime type equals one
                // of the selection args.
                if (Arrays.asList(args).contains(row[1])) {
                    cursor.addRow(row);
                }
            }
            return last = cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The current time is later than the set-up times, so an inserted image sorts first.
            // The returned URI ends in the new row count, for example 4 after the three set-up
            // rows.
            ROWS.add(new Object[]{values.getAsString(MediaStore.Images.Media.DATA), values.getAsString(MediaStore.Images.Media.MIME_TYPE), System.currentTimeMillis()});
            return Uri.withAppendedPath(uri, String.valueOf(ROWS.size()));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Absolute paths of the set-up images, compared against the paths in result intents.
     */
    private String camera1, camera2, shot;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        // Cleared after the provider is registered but before image() adds this test's three rows.
        MediaProvider.ROWS.clear();
        MediaProvider.refused = false;
        File root = Environment.getExternalStorageDirectory();
        // camera1 is 400x300 at 1000, camera2 is 300x300 at 3000, shot is 200x400 at 2000.
        camera1 = image(new File(root, "DCIM/Camera/IMG_1.jpg"), 400, 300, Bitmap.CompressFormat.JPEG, 1000L);
        camera2 = image(new File(root, "DCIM/Camera/IMG_2.jpg"), 300, 300, Bitmap.CompressFormat.JPEG, 3000L);
        shot = image(new File(root, "Pictures/Screenshots/shot.png"), 200, 400, Bitmap.CompressFormat.PNG, 2000L);
    }

    /** Picked from the editor's "image" button: one image comes back and becomes a sticker. */
    @Test
    public void pickImageIntoEditor() throws Exception {
        TrademarkEditActivity editor = Robolectric.buildActivity(TrademarkEditActivity.class).setup().get();
        editor.findViewById(R.id.tv_bitmap_02).performClick();
        idle();
        // The editor's own request intent builds the picker, so the picker sees the editor's
        // extras. The same intent is later passed to receiveResult so the result matches the
        // request.
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        ImageListActivity list = Robolectric.buildActivity(ImageListActivity.class, request).setup().get();
        RecyclerView grid = list.findViewById(R.id.recycler_image);
        assertTrue(Host.loopUntil(() -> grid.getAdapter().getItemCount() == 3, 5000));
        assertTrue("the media cursor is closed once read", MediaProvider.last.isClosed());
        // Position 0 is camera2, the newest image, so it is the one expected back.
        row(grid, 0).findViewById(R.id.iv_image).performClick();
        idle();
        // tv_size reads "(chosen/max)", so the editor's request allows one image.
        assertEquals("(1/1)", text(list, R.id.tv_size));
        list.findViewById(R.id.tv_next).performClick();
        idle();
        assertTrue(list.isFinishing());
        Intent result = shadowOf(list).getResultIntent();
        assertEquals(Arrays.asList(camera2), result.getStringArrayListExtra("image"));

        StickerView sticker = editor.findViewById(R.id.sticker);
        // The editor turns the returned path into exactly one sticker.
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, result);
        idle();
        assertEquals(1, sticker.getStickers().size());
    }

    /** At most max images; the folder popup narrows the grid; clear and delete empty the choice. */
    @Test
    public void selectionRulesAndFolders() throws Exception {
        // With max 2, a third pick must be refused.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageListActivity.class).putExtra("max", 2);
        ImageListActivity list = Robolectric.buildActivity(ImageListActivity.class, intent).setup().get();
        RecyclerView grid = list.findViewById(R.id.recycler_image);
        RecyclerView strip = list.findViewById(R.id.recycler);
        assertTrue(Host.loopUntil(() -> grid.getAdapter().getItemCount() == 3, 5000));
        assertEquals("最多选择2张图片", text(list, R.id.textView4));
        // Next with nothing chosen does not finish the picker.
        list.findViewById(R.id.tv_next).performClick();
        assertFalse(list.isFinishing());

        // Clicks camera2, shot, then camera1; the third click arrives with the limit already
        // reached.
        for (int i = 0; i < 3; i++) {
            row(grid, i).findViewById(R.id.iv_image).performClick();
            idle();
        }
        assertEquals("(2/2)", text(list, R.id.tv_size));
        // camera1 stays unticked because the third pick was refused.
        assertEquals(View.GONE, row(grid, 2).findViewById(R.id.iv_se).getVisibility());
        assertEquals(2, strip.getAdapter().getItemCount());

        // Deleting the first chosen image leaves the second, which the grid still ticks.
        row(strip, 0).findViewById(R.id.iv_delete).performClick();
        idle();
        assertEquals("(1/2)", text(list, R.id.tv_size));
        // Row 0 is camera2, the deleted choice; row 1 is shot, still chosen.
        assertEquals(View.GONE, row(grid, 0).findViewById(R.id.iv_se).getVisibility());
        assertEquals(View.VISIBLE, row(grid, 1).findViewById(R.id.iv_se).getVisibility());
        list.findViewById(R.id.tv_clear).performClick();
        idle();
        assertEquals("(0/2)", text(list, R.id.tv_size));
        assertEquals(0, strip.getAdapter().getItemCount());
        assertEquals(View.GONE, row(grid, 1).findViewById(R.id.iv_se).getVisibility());

        // Folders: all images first, then one entry per folder.
        list.findViewById(R.id.tv_name).performClick();
        idle();
        // The folder list opens in a PopupWindow, fetched through the application's shadow.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView folders = pop.getContentView().findViewById(R.id.recycler);
        // One "all images" entry plus the Camera and Screenshots folders.
        assertEquals(3, folders.getAdapter().getItemCount());
        assertEquals("全部图片", ((TextView) row(folders, 0).findViewById(R.id.tv_name)).getText().toString());
        View screenshots = null;
        // The order of the folder entries after the first is not fixed, so rows 1 and 2 are
        // searched by name. If neither matches, screenshots stays null and the click below fails
        // the test.
        for (int i = 1; i < 3; i++) {
            View r = row(folders, i);
            if ("Screenshots".equals(((TextView) r.findViewById(R.id.tv_name)).getText().toString())) {
                screenshots = r;
                assertEquals("1", ((TextView) r.findViewById(R.id.tv_size)).getText().toString());
            }
        }
        screenshots.performClick();
        idle();
        assertFalse(pop.isShowing());
        assertEquals("Screenshots", text(list, R.id.tv_name));
        assertEquals(1, grid.getAdapter().getItemCount());
        // The choice was cleared earlier, so shot, the only image in this folder, can be picked
        // and returned alone.
        row(grid, 0).findViewById(R.id.iv_image).performClick();
        list.findViewById(R.id.tv_next).performClick();
        idle();
        assertEquals(Arrays.asList(shot), shadowOf(list).getResultIntent().getStringArrayListExtra("image"));
    }

    /** A media store that refuses the query leaves an empty grid and takes the spinner down. */
    @Test
    public void refusedMediaQueryHidesTheSpinner() throws Exception {
        // Set before the activity is built, so its first media query throws.
        MediaProvider.refused = true;
        ImageListActivity list = Robolectric.buildActivity(ImageListActivity.class).setup().get();
        // The latest dialog is taken to be the loading spinner; the test passes once it is no
        // longer showing.
        assertTrue(Host.loopUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000));
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler_image)).getAdapter().getItemCount());
    }

    /** The editor's background picker ("key" cropping) sends the pick through a 2:1 crop and returns the JPG. */
    @Test
    public void cropWithFixedRatio() throws Exception {
        // "key" set to "cropping" makes Next start the crop screen instead of returning at once.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageListActivity.class)
                .putExtra("max", 1).putExtra("key", "cropping");
        ImageListActivity list = Robolectric.buildActivity(ImageListActivity.class, intent).setup().get();
        RecyclerView grid = list.findViewById(R.id.recycler_image);
        assertTrue(Host.loopUntil(() -> grid.getAdapter().getItemCount() == 3, 5000));
        // Position 2 is camera1, the oldest and the 400x300 one.
        row(grid, 2).findViewById(R.id.iv_image).performClick();
        list.findViewById(R.id.tv_next).performClick();
        idle();
        // The picker stays open, waiting for the crop result.
        assertFalse(list.isFinishing());
        Intent request = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(camera1, request.getStringExtra("path"));

        CroppingActivity crop = Robolectric.buildActivity(CroppingActivity.class, request).setup().get();
        idle();
        LinearLayout ratios = crop.findViewById(R.id.ratio_list_group);
        // Child 6 is checked by its label before it is clicked, so a change in the ratio button
        // order fails here and not in the size checks.
        assertEquals("2:1", ((TextView) ratios.getChildAt(6)).getText().toString());
        ratios.getChildAt(6).performClick();
        crop.findViewById(R.id.tv_save).performClick();
        idle();
        // Saving first shows a confirm dialog; the crop runs only after confirm.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_tv_confirm).performClick();
        // The longer limit allows for encoding and writing the JPG.
        assertTrue(Host.loopUntil(crop::isFinishing, 10000));
        Intent result = shadowOf(crop).getResultIntent();
        String path = result.getStringExtra("image");
        assertTrue(path.endsWith(".jpg"));
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        assertEquals("image/jpeg", o.outMimeType);
        // A 400x300 image cropped at 2:1 keeps its full width.
        assertEquals(400, o.outWidth, 2);
        assertEquals(2.0, o.outWidth / (double) o.outHeight, 0.03);

        // The crop result passes through the picker as a one-element "image" list.
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, result);
        idle();
        assertTrue(list.isFinishing());
        assertEquals(Arrays.asList(path), shadowOf(list).getResultIntent().getStringArrayListExtra("image"));

        // a path that names no image: save and confirm end the spinner without a crash, and the screen stays
        Throwable[] crash = {null};
        // The default handler is swapped for one that records any uncaught exception and is
        // restored in finally, so later tests keep normal handling.
        Thread.UncaughtExceptionHandler host = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            // A copy of the crop request whose path points at a file that does not exist.
            CroppingActivity missing = Robolectric.buildActivity(CroppingActivity.class, new Intent(request).putExtra("path", path + ".gone")).setup().get();
            missing.findViewById(R.id.tv_save).performClick();
            idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.common_tv_confirm).performClick();
            assertTrue(Host.loopUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000));
            // Its result is ignored; the wait only gives a background crash time to reach the
            // handler before the assertNull.
            Host.loopUntil(() -> crash[0] != null, 1000);
            assertNull(crash[0]);
            assertFalse(missing.isFinishing());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(host);
        }
    }

    /**
     * Writes a bitmap of one solid color at quality 90, then registers its row, so files on disk
     * and media rows match. mkdirs' result is ignored, so folders that already exist are fine.
     */
    private static String image(File file, int w, int h, Bitmap.CompressFormat format, long taken) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
        }
        // Any format other than PNG is recorded as image/jpeg.
        String mime = format == Bitmap.CompressFormat.PNG ? "image/png" : "image/jpeg";
        MediaProvider.ROWS.add(new Object[]{file.getAbsolutePath(), mime, taken});
        return file.getAbsolutePath();
    }

    private static void idle() {
        // Advances the paused main looper by 100 ms of virtual time, running posted tasks and
        // delayed work that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The row at position, laid out. */
    private static View row(RecyclerView recycler, int position) {
        // Idles first so the RecyclerView lays out. Only laid-out positions have a holder, so a
        // position that has not been bound fails the assertNotNull.
        idle();
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static String text(Activity activity, int id) {
        // The view with this id must be a TextView, or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
