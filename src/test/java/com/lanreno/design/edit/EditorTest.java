/*
 * Robolectric tests that drive TrademarkEditActivity and the screens it starts (IconSeActivity,
 * ImageListActivity, DrawingBoardActivity, SaveActivity) through their views. Picker answers are
 * fed back with receiveResult on the exact request intent the editor started. The tests then check
 * stickers, pixels, written files, database records and the PDF, reading private state through the
 * field helper. editor builds the editor and waits until it is ready, saveFrom presses save and
 * confirms, chooseColor drives the colour dialog, and idle and loop run the main looper so each
 * step settles before the next.
 */
package com.lanreno.design.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreno.design.Host;
import com.lanreno.design.R;
import com.lanreno.design.dao.DatabaseManager;
import com.lanreno.design.entitys.LogoEntity;
import com.lanreno.design.entitys.RecordEntity;
import com.lanreno.design.entitys.TrademarkEntity;
import com.lanreno.design.ui.mime.automatic.TrademarkEditActivity;
import com.lanreno.design.ui.mime.edit.DrawingBoardActivity;
import com.lanreno.design.ui.mime.edit.IconSeActivity;
import com.lanreno.design.ui.mime.image.ImageListActivity;
import com.lanreno.design.ui.mime.save.SaveActivity;
import com.lanreno.design.utils.VTBStringUtils;
import com.skydoves.colorpickerview.ColorPickerView;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** The editor, the icon picker and the export, driven through the screens as the app joins them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    /**
     * Set in the before-method and used by the tests for assets, paths, permissions and the
     * database.
     */
    private Application app;

    @Before
    public void grant() throws Exception {
        // Must run before anything in the test asks FileProvider for a URI, because roots cached
        // by an earlier test would not match this test's folders.
        Host.forgetFileProviderRoots();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** A template shows as stickers; icon, gallery image, drawing and text are added and styled; save -> SaveActivity. */
    @Test
    public void editorBuildsAndSavesALogo() throws Exception {
        // template(200) picks a template whose first image is 200 wide. The editor shows it as
        // three stickers: the icon at index 0, the name at 1 and the slogan at 2.
        TrademarkEditActivity editor = editor(template(200), "Acme", "Best");
        StickerView sv = editor.findViewById(R.id.sticker);
        assertEquals(3, sv.getStickers().size());
        assertEquals("Acme", ((TextSticker) sv.getStickers().get(1)).getText());
        assertEquals("Best", ((TextSticker) sv.getStickers().get(2)).getText());

        // gallery image (ImageListActivity answers a list of paths) and drawing (DrawingBoardActivity answers one path)
        click(editor, R.id.tv_bitmap_02);
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(ImageListActivity.class.getName(), pick.getComponent().getClassName());
        // A max of 1 asks the picker for a single image.
        assertEquals(1, pick.getIntExtra("max", 0));
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(png("photo.png", Color.BLUE).getPath());
        // The picker answers with an ArrayList of paths under "image"; the board answers with one
        // path string under the same key.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("image", chosen));
        click(editor, R.id.tv_bitmap_03);
        Intent draw = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(DrawingBoardActivity.class.getName(), draw.getComponent().getClassName());
        shadowOf(editor).receiveResult(draw, Activity.RESULT_OK, new Intent().putExtra("image", png("drawing.png", Color.GREEN).getPath()));
        idle();
        // The gallery image and the drawing become stickers 3 and 4, both DrawableStickers.
        assertEquals(5, sv.getStickers().size());
        assertTrue(sv.getStickers().get(3) instanceof DrawableSticker && sv.getStickers().get(4) instanceof DrawableSticker);
        click(editor, R.id.tv_bitmap_04); // fill colour tints the picture just added
        // tv_bitmap_04 opens the colour dialog, and the colour acts on sticker 4. Drawing that
        // sticker into a 120x80 bitmap and sampling (60,40) must give the chosen colour within
        // assertClose's tolerance.
        int fill = chooseColor(0xFF1E88E5);
        Bitmap drawn = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        sv.getStickers().get(4).draw(new android.graphics.Canvas(drawn));
        assertClose(fill, drawn.getPixel(60, 40));
        // Checks that the tint differs from the drawing's green, so an unchanged picture cannot
        // pass.
        assertNotEquals(Color.GREEN, fill);

        // text: the input popup adds a text sticker, which the style popups then act on
        click(editor, R.id.iv_menu_02);
        click(editor, R.id.tv_text_01);
        View input = popup();
        ((EditText) input.findViewById(R.id.et_text)).setText("Hello");
        input.findViewById(R.id.iv_ok).performClick();
        idle();
        // iv_ok in the input popup adds "Hello" as sticker 5, which the style buttons below act
        // on.
        TextSticker text = (TextSticker) sv.getStickers().get(5);
        assertEquals("Hello", text.getText());

        click(editor, R.id.tv_text_02); // each bundled typeface draws the text its own way
        // Three different measured widths of the same word for typeface items 1 to 3 show that
        // each item sets a different typeface on the sticker's private paint.
        java.util.Set<Float> widths = new java.util.HashSet<>();
        for (int i = 1; i <= 3; i++) {
            clickItem(popup().findViewById(R.id.recycler_typeface), i);
            widths.add(((Paint) field(text, "paint")).measureText("Hello"));
        }
        assertEquals(3, widths.size());

        click(editor, R.id.tv_text_03);
        int color = chooseColor(0xFFE53935);
        // The text colour must equal the colour the picker reports, and it must not be black, so a
        // colour that never changed cannot pass.
        assertEquals(color, text.getTextColor());
        assertNotEquals(Color.BLACK, color);

        click(editor, R.id.tv_text_04);
        drag(popup().findViewById(R.id.seekBar), 100);
        // Moving the opacity bar to 100 as a user would sets the sticker's alpha to exactly 100.
        assertEquals(100, text.getAlpha());

        click(editor, R.id.tv_text_05);
        float w = text.getWidth();
        float h = text.getHeight();
        popup().findViewById(R.id.iv_02).performClick(); // vertical
        assertEquals(2, field(text, "arrangement"));
        // The vertical arrangement swaps the sticker's width and height, compared within 0.01;
        // arched then sets arrangement 1.
        assertEquals(h, text.getWidth(), 0.01f);
        assertEquals(w, text.getHeight(), 0.01f);
        popup().findViewById(R.id.iv_03).performClick(); // arched
        assertEquals(1, field(text, "arrangement"));

        click(editor, R.id.tv_text_06);
        drag(popup().findViewById(R.id.seekBar), 5);
        // A spacing bar value of 5 becomes a letter spacing of 0.5 on the paint.
        assertEquals(0.5f, ((Paint) field(text, "paint")).getLetterSpacing(), 0.001f);

        click(editor, R.id.tv_text_07);
        popup().findViewById(R.id.iv_03).performClick();
        // iv_03 in the alignment popup gives ALIGN_OPPOSITE.
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, field(text, "alignment"));

        click(editor, R.id.tv_text_08);
        ((CheckBox) popup().findViewById(R.id.checkBox)).setChecked(true);
        // Checking the box is enough: the shadow and stroke flags follow the checkbox change, with
        // no further button.
        assertTrue(text.getIsShadowLayer());
        click(editor, R.id.tv_text_09);
        ((CheckBox) popup().findViewById(R.id.checkBox)).setChecked(true);
        assertTrue(text.getIsStroke());

        // background: album (picker in crop mode answers the cropped file), colour picker, then a preset from the assets
        click(editor, R.id.iv_menu_03);
        android.widget.ImageView ivBg = editor.findViewById(R.id.iv_bg);
        RecyclerView bgMenu = editor.findViewById(R.id.recycler_bg); // image and label fit the menu row
        View label = bgMenu.getChildAt(0).findViewById(R.id.tv_name);
        // The label's bottom and right edges must lie within its menu row, so it is not cut off.
        assertTrue(label.getBottom() <= bgMenu.getChildAt(0).getHeight() && label.getRight() <= bgMenu.getChildAt(0).getWidth());
        clickItem(editor.findViewById(R.id.recycler_bg), 0);
        Intent album = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(ImageListActivity.class.getName(), album.getComponent().getClassName());
        // The album item opens the picker with key "cropping". Its answer is a list holding the
        // cropped file, which iv_bg loads asynchronously, so loop waits for a drawable.
        assertEquals("cropping", album.getStringExtra("key"));
        ArrayList<String> cropped = new ArrayList<>();
        cropped.add(png("cropped.png", Color.YELLOW).getPath());
        shadowOf(editor).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("image", cropped));
        loop(() -> ivBg.getDrawable() != null);
        clickItem(editor.findViewById(R.id.recycler_bg), 1);
        int bg = chooseColor(0xFF1E88E5);
        // After a colour is chosen, iv_bg's drawable is a BitmapDrawable holding no bitmap, and
        // its background is a ColorDrawable of that colour.
        assertEquals(null, ((android.graphics.drawable.BitmapDrawable) ivBg.getDrawable()).getBitmap());
        assertEquals(bg, ((android.graphics.drawable.ColorDrawable) ivBg.getBackground()).getColor());
        clickItem(editor.findViewById(R.id.recycler_bg), 2);
        // Preset item 2 opens a popup whose list reuses recycler_typeface. Choosing item 0 sets a
        // bitmap on iv_bg.
        clickItem(popup().findViewById(R.id.recycler_typeface), 0);
        assertNotNull(((android.graphics.drawable.BitmapDrawable) ivBg.getDrawable()).getBitmap());

        Intent save = saveFrom(editor);
        assertEquals(SaveActivity.class.getName(), save.getComponent().getClassName());
        // The name joins the texts of the text stickers in order: "Acme" + "Best" + "Hello".
        assertEquals("AcmeBestHello", save.getStringExtra("name"));
        // path1 and path2 name the two non-empty files of the save, which the next-but-one test
        // decodes as the JPG and the PNG.
        assertTrue(new File(save.getStringExtra("path1")).length() > 0);
        assertTrue(new File(save.getStringExtra("path2")).length() > 0);
    }

    /** A title tab shows its asset folder; a tapped icon comes back as its asset path and lands on the canvas. */
    @Test
    public void iconPickerReturnsTheAssetPath() throws Exception {
        // Passing nulls starts the editor with no extras, so the canvas is empty.
        TrademarkEditActivity editor = editor(null, null, null);
        click(editor, R.id.tv_bitmap_01);
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        IconSeActivity picker = Robolectric.buildActivity(IconSeActivity.class, request).setup().get();
        RecyclerView icons = picker.findViewById(R.id.recycler);
        // The picker is built from the editor's request and fills its first tab first, four icons.
        // Tab 1 changes the title and lists the files of the icon_symbol asset folder.
        loop(() -> icons.getAdapter().getItemCount() == 4);
        clickItem(picker.findViewById(R.id.recycler_title), 1);
        assertEquals("符号", ((android.widget.TextView) picker.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(app.getAssets().list("icon_symbol").length, icons.getAdapter().getItemCount());
        clickItem(icons, 2);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // The result's "icon" is the folder plus the name of item 2 in the order AssetManager
        // lists the files.
        assertEquals("icon_symbol/" + app.getAssets().list("icon_symbol")[2], result.getStringExtra("icon"));

        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, result);
        idle();
        StickerView sv = editor.findViewById(R.id.sticker);
        assertEquals(1, sv.getStickers().size());
        assertTrue(sv.getStickers().get(0) instanceof DrawableSticker);
    }

    /** Saving an empty canvas is refused with a hint and writes nothing; the JPG holds background + stickers, the PNG only stickers. */
    @Test
    public void saveRefusesEmptyCanvasAndSplitsBackgroundFromStickers() throws Exception {
        TrademarkEditActivity empty = editor(null, null, null);
        saveFrom(empty);
        assertEquals("请先添加图标或文字", ShadowToast.getTextOfLatestToast());
        // No SaveActivity is requested, and the app's output folder holds no files. list()
        // returning null when the folder does not exist also counts as zero.
        assertEquals(null, shadowOf(empty).peekNextStartedActivityForResult());
        String[] written = new File(com.brarefen.common.utils.VtbFileUtil.getBaseFilePath(app, app.getString(R.string.file_name))).list();
        assertEquals(0, written == null ? 0 : written.length);

        TrademarkEditActivity editor = editor(null, null, null);
        StickerView sv = editor.findViewById(R.id.sticker);
        click(editor, R.id.tv_bitmap_03);
        Intent draw = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(draw, Activity.RESULT_OK, new Intent().putExtra("image", png("red.png", Color.RED).getPath()));
        click(editor, R.id.iv_menu_03);
        clickItem(editor.findViewById(R.id.recycler_bg), 2);
        clickItem(popup().findViewById(R.id.recycler_typeface), 0);
        idle();
        // Sticker 0's own rectangle mapped through its matrix gives its place on the canvas; the
        // centre of that box is sampled in both files.
        RectF box = new RectF(0, 0, sv.getStickers().get(0).getWidth(), sv.getStickers().get(0).getHeight());
        sv.getStickers().get(0).getMatrix().mapRect(box);

        Intent save = saveFrom(editor);
        Bitmap jpg = BitmapFactory.decodeFile(save.getStringExtra("path1"));
        Bitmap png = BitmapFactory.decodeFile(save.getStringExtra("path2"));
        // The JPG has the sticker view's width, and its corner (2,2) shows the first bg_simple
        // asset within tolerance, since JPEG is lossy. The PNG corner is fully transparent and its
        // centre is exactly red, since PNG is lossless.
        assertEquals(sv.getWidth(), jpg.getWidth());
        Bitmap asset = BitmapFactory.decodeStream(app.getAssets().open("bg_simple/" + app.getAssets().list("bg_simple")[0]));
        assertClose(asset.getPixel(2, 2), jpg.getPixel(2, 2));
        assertClose(Color.RED, jpg.getPixel((int) box.centerX(), (int) box.centerY()));
        assertEquals(0, Color.alpha(png.getPixel(2, 2)));
        assertEquals(Color.RED, png.getPixel((int) box.centerX(), (int) box.centerY()));

        // back from the save screen without finishing: background, white canvas and sticker handles are there again
        shadowOf(editor).receiveResult(save, Activity.RESULT_CANCELED, null);
        idle();
        assertNotNull(((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) editor.findViewById(R.id.iv_bg)).getDrawable()).getBitmap());
        assertEquals(Color.WHITE, ((android.graphics.drawable.ColorDrawable) sv.getBackground()).getColor());
        // showIcons is private, so it is read through the field helper, which searches
        // StickerView's class and its superclasses.
        assertEquals(true, field(sv, "showIcons"));
    }

    /** A template whose first image is 100 wide puts the name beside the icon; the other kind puts it below. */
    @Test
    public void templateKindsPlaceTheTextBesideOrBelowTheIcon() throws Exception {
        // Widths 100 and 200 give the two template kinds. In both, the name sits above the slogan,
        // and the minus-one margins allow a pixel of rounding at the icon's edge.
        for (int width : new int[]{100, 200}) {
            TrademarkEditActivity editor = editor(template(width), "Name", "Slogan");
            List<Sticker> stickers = ((StickerView) editor.findViewById(R.id.sticker)).getStickers();
            RectF icon = bounds(stickers.get(0));
            RectF name = bounds(stickers.get(1));
            RectF slogan = bounds(stickers.get(2));
            assertTrue(name.top < slogan.top);
            if (width == 100) {
                assertTrue("beside", name.left >= icon.right - 1 && name.top < icon.bottom);
            } else {
                assertTrue("below", name.top >= icon.bottom - 1);
            }
        }
    }

    /** The layer list hides a sticker (alpha 0) and shows it again with its saved alpha. */
    @Test
    public void layerListHidesAndShowsStickers() throws Exception {
        TrademarkEditActivity editor = editor(template(200), "Acme", "Best");
        TextSticker name = (TextSticker) ((StickerView) editor.findViewById(R.id.sticker)).getStickers().get(1);
        // Setting alpha 120 first lets the test tell the restored alpha apart from a default.
        name.setAlpha(120);
        click(editor, R.id.iv_view);
        RecyclerView layers = editor.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, layers.getVisibility());
        assertEquals(3, layers.getAdapter().getItemCount());
        // Layer row 1 is sticker 1, the name. Its eye button toggles the alpha to 0 and back to
        // 120.
        View eye = layers.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_show);
        eye.performClick();
        assertEquals(0, name.getAlpha());
        eye.performClick();
        assertEquals(120, name.getAlpha());
        click(editor, R.id.iv_view);
        assertEquals(View.GONE, layers.getVisibility());
    }

    /** Images only (gallery + record, PNG dropped) and images + two-page PDF (+ record); close hands "finish" back. */
    @Test
    public void exportWritesImagesOrImagesAndPdf() throws Exception {
        // The slogan is empty, so the record's name is just "Acme".
        TrademarkEditActivity editor = editor(template(200), "Acme", "");
        Intent request = saveFrom(editor);
        SaveActivity save = Robolectric.buildActivity(SaveActivity.class, request).setup().get();
        // tv_save_02 writes the images and the PDF. Its one record keeps the PNG path, and the PDF
        // it names has two pages.
        click(save, R.id.tv_save_02);
        ShadowDialog.getLatestDialog().findViewById(R.id.common_tv_confirm).performClick();
        loop(() -> DatabaseManager.getInstance(app).getRecordDao().queryAll().size() == 1);
        RecordEntity withPdf = DatabaseManager.getInstance(app).getRecordDao().queryAll().get(0);
        assertEquals("Acme", withPdf.getName());
        assertEquals(request.getStringExtra("path2"), withPdf.getPngPath());
        try (PDDocument pdf = PDDocument.load(new File(withPdf.getPdfPath()))) {
            assertEquals(2, pdf.getNumberOfPages());
        }
        // Share starts a chooser whose inner intent carries a stream URI, which goes through
        // FileProvider.
        popup().findViewById(R.id.tv_share).performClick();
        Intent share = shadowOf(save).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertNotNull(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));

        click(save, R.id.tv_save_01);
        ShadowDialog.getLatestDialog().findViewById(R.id.common_tv_confirm).performClick();
        idle();
        // tv_save_01 adds a second record, deletes the PNG and keeps the JPG.
        assertEquals(2, DatabaseManager.getInstance(app).getRecordDao().queryAll().size());
        assertFalse(new File(request.getStringExtra("path2")).exists());
        assertTrue(new File(request.getStringExtra("path1")).exists());
        // iv_cancle finishes the save screen with key "finish". Passing that result on to the
        // editor makes the editor finish too.
        popup().findViewById(R.id.iv_cancle).performClick();
        assertTrue(save.isFinishing());
        assertEquals("finish", shadowOf(save).getResultIntent().getStringExtra("key"));
        shadowOf(editor).receiveResult(request, shadowOf(save).getResultCode(), shadowOf(save).getResultIntent());
        assertTrue(editor.isFinishing());

        // a second image the PDF library cannot take (WebP): the spinner goes and the user is told; no record
        File webp = new File(app.getCacheDir(), "second.webp");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(webp)) {
            BitmapFactory.decodeFile(request.getStringExtra("path1")).compress(Bitmap.CompressFormat.WEBP_LOSSLESS, 100, out);
        }
        // A copy of the request with path2 swapped for a WebP file made from the JPG.
        Intent broken = new Intent(request).putExtra("path2", webp.getPath());
        SaveActivity failing = Robolectric.buildActivity(SaveActivity.class, broken).setup().get();
        click(failing, R.id.tv_save_02);
        ShadowDialog.getLatestDialog().findViewById(R.id.common_tv_confirm).performClick();
        // The error toast's text sits in a custom view, so find digs out its TextView. After the
        // failure no dialog is showing and the record count stays at 2.
        loop(() -> "保存失败,请重试".equals(find(ShadowToast.getLatestToast().getView(), android.widget.TextView.class).getText().toString()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, DatabaseManager.getInstance(app).getRecordDao().queryAll().size());
    }

    // --- helpers ---

    private static TrademarkEntity template(int imageWidth) {
        // Scans the industries in JSON order and returns the first template whose first image has
        // the given width, or fails the test with AssertionError.
        List<LogoEntity> industries = new Gson().fromJson(VTBStringUtils.getJson("logo_detail_info.json", RuntimeEnvironment.getApplication()),
                new TypeToken<List<LogoEntity>>() {
                }.getType());
        for (LogoEntity industry : industries) {
            for (Object o : industry.getLogo_item_info_list()) {
                TrademarkEntity t = (TrademarkEntity) o;
                if (t.getImage_list().get(0).getWidth() == imageWidth) {
                    return t;
                }
            }
        }
        throw new AssertionError("no template " + imageWidth);
    }

    /** Starts the editor with the extras AutomaticGenerateShowActivity puts (none: the blank editor of iv_add). */
    private static TrademarkEditActivity editor(TrademarkEntity t, String logo, String slogan) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrademarkEditActivity.class);
        if (t != null) {
            intent.putExtra("trademark", t).putExtra("logo", logo).putExtra("slogan", slogan);
        }
        TrademarkEditActivity editor = Robolectric.buildActivity(TrademarkEditActivity.class, intent).setup().get();
        // Waits until the editor's private mapPath field is set, which the tests use as the sign
        // that the editor is ready. loop fails the test after ten seconds.
        loop(() -> field(editor, "mapPath") != null);
        return editor;
    }

    /** Presses save, confirms, and returns the SaveActivity request (null when none was made). */
    private static Intent saveFrom(TrademarkEditActivity editor) throws Exception {
        // On an empty canvas, save shows a hint and requests nothing, so this returns null.
        // getNextStartedActivityForResult takes the request off the queue.
        click(editor, R.id.iv_save);
        ShadowDialog.getLatestDialog().findViewById(R.id.common_tv_confirm).performClick();
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(editor).getNextStartedActivityForResult();
        return next == null ? null : next.intent;
    }

    /** Moves the colour picker of the dialog on screen to the colour and presses its positive button; returns the colour. */
    private static int chooseColor(int color) throws Exception {
        // setInitialColor moves the picker's selector. The colour read back after the looper runs
        // is returned, and callers compare against that value rather than the one they asked for.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        idle();
        ColorPickerView picker = find(dialog.getWindow().getDecorView(), ColorPickerView.class);
        picker.setInitialColor(color);
        idle();
        int chosen = picker.getColor();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return chosen;
    }

    /**
     * Searches depth first, checking the root before its children, and returns the first view of
     * the class, or null.
     */
    private static <T> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void clickItem(View recycler, int position) {
        ((RecyclerView) recycler).scrollToPosition(position); // as a user scrolls to it
        idle();
        ((RecyclerView) recycler).getLayoutManager().findViewByPosition(position).performClick();
        idle();
    }

    private static View popup() {
        // Unlike the drawing tests, this does not run the looper first; callers run it in click
        // beforehand.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Moves the seek bar as a user's drag does (listeners hear fromUser = true). */
    private static void drag(SeekBar bar, int progress) throws Exception {
        // Reflection reaches the private ProgressBar method; the call fails with
        // NoSuchMethodException if the framework has no method with this signature.
        Method m = ProgressBar.class.getDeclaredMethod("setProgressInternal", int.class, boolean.class, boolean.class);
        m.setAccessible(true);
        m.invoke(bar, progress, true, false);
        idle();
    }

    private static File png(String name, int color) throws Exception {
        // A solid 120x80 PNG in the app's files folder, handed to the editor as if a picker had
        // returned it.
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static RectF bounds(Sticker s) {
        // The sticker's own rectangle mapped through its matrix gives its bounds on the sticker
        // view.
        RectF r = new RectF(0, 0, s.getWidth(), s.getHeight());
        s.getMatrix().mapRect(r);
        return r;
    }

    private static void assertClose(int expected, int actual) {
        // Sums the absolute red, green and blue differences, ignoring alpha, and needs less than
        // 30. For example, 0xFF1E88E5 against 0xFF2088E0 differs by 2 + 0 + 5 = 7 and passes.
        int d = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(Integer.toHexString(expected) + " vs " + Integer.toHexString(actual), d < 30);
    }

    private static Object field(Object o, String name) throws Exception {
        // Walks from the runtime class up to Object and returns the first declared field with the
        // name, private fields included. NoSuchFieldException is thrown only if no class declares
        // it.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void loop(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // Fails the test when the condition is still false after ten seconds.
        assertTrue(Host.loopUntil(done, 10000));
    }
}
