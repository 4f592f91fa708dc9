/*
 * Tests the records tab over the records table. Each row is written straight through RecordDao,
 * with a real JPG and, when asked for, an empty PDF in the app's external folder. daoKeepsRows
 * checks ordering, update and delete at the DAO level. listCopyRenameShareDelete then drives each
 * row's popup menu through copy path, rename dialog, share intent and delete. The menu helper
 * needs the row's view holder to be laid out, so the test waits for rows after the list changes.
 */
package com.lanreno.design.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreno.design.Host;
import com.lanreno.design.R;
import com.lanreno.design.dao.DatabaseManager;
import com.lanreno.design.dao.RecordDao;
import com.lanreno.design.entitys.RecordEntity;
import com.lanreno.design.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** The records tab (TwoMainFragment) over the records table. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordsTest {

    /** A saved logo as SaveActivity records it: a real JPG in the app's folder, a row in the table. */
    private static RecordEntity save(String name, String pdf) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The folder is named by the file_name string resource under getExternalFilesDir(null).
        // mkdirs covers the first save in a run.
        File dir = new File(app.getExternalFilesDir(null), app.getString(R.string.file_name));
        dir.mkdirs();
        File jpg = new File(dir, name + ".jpg");
        // A 40×40 bitmap is compressed to JPEG at quality 90, so the path points to a decodable
        // image.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        RecordEntity entity = new RecordEntity();
        entity.setName(name);
        entity.setCreateTime(System.currentTimeMillis());
        entity.setPath(jpg.getPath());
        // A PNG path is never made here; it stays an empty string.
        entity.setPngPath("");
        // A null pdf leaves pdfPath as "". Otherwise the path is a file in the same folder,
        // created empty below so a file exists at that path.
        entity.setPdfPath(pdf == null ? "" : new File(dir, pdf).getPath());
        if (pdf != null) {
            new FileOutputStream(entity.getPdfPath()).close();
        }
        DatabaseManager.getInstance(app).getRecordDao().insert(entity);
        return entity;
    }

    private static RecordDao dao() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao();
    }

    /** Opens row i's menu and presses one of its entries. */
    private static void menu(RecyclerView list, int i, int entry) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // must wait for row i before calling this.
        list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The entry id is looked up in the content view of the latest popup window the application
        // recorded, which is the one just opened by iv_more.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void daoKeepsRows() throws Exception {
        RecordEntity a = save("a", null);
        RecordEntity b = save("b", "b.pdf");
        RecordEntity c = save("c", null);
        // After three saves, queryAll returns three rows. Newest first means c at index 0, b at 1
        // and a at 2.
        List<RecordEntity> all = dao().queryAll();
        assertEquals(3, all.size());
        // Newest first, every column read back.
        assertEquals(c.getId(), all.get(0).getId());
        assertEquals(b.getPdfPath(), all.get(1).getPdfPath());
        assertEquals(a.getPath(), all.get(2).getPath());
        assertEquals(a.getCreateTime(), all.get(2).getCreateTime());
        // update and delete touch only their own row.
        b.setName("b2");
        dao().update(b);
        // Deleting a leaves c then b2, so index 0 is "c" and index 1 is the renamed b.
        dao().delete(a);
        all = dao().queryAll();
        assertEquals(2, all.size());
        assertEquals("c", all.get(0).getName());
        assertEquals("b2", all.get(1).getName());
    }

    @Test
    public void listCopyRenameShareDelete() throws Exception {
        Host.forgetFileProviderRoots();
        RecordEntity first = save("first", "first.pdf");
        RecordEntity second = save("second", null);
        MainActivity main = MainScreenTest.startMain();
        // rb_two switches the pager to the records tab.
        main.findViewById(R.id.rb_two).performClick();
        RecyclerView list = main.findViewById(R.id.recycler);
        TextView warn = main.findViewById(R.id.tv_warn);
        // The condition passed to loopUntil is that row 1 has a view holder, meaning both saved
        // rows are laid out.
        Host.loopUntil(() -> list.findViewHolderForAdapterPosition(1) != null, 5000);
        assertEquals(2, list.getAdapter().getItemCount());
        // tv_warn is hidden while the list has rows. It shows again once the last row is deleted
        // at the end.
        assertEquals(View.GONE, warn.getVisibility());
        // Row 0 is "second", the later save, which matches newest first.
        assertEquals("second", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());

        // tv_01 copies the record's JPG path to the clipboard.
        menu(list, 0, R.id.tv_01);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(second.getPath(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // tv_02 opens the rename dialog, prefilled with the current name.
        menu(list, 0, R.id.tv_02);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.et_filename);
        assertEquals("second", input.getText().toString());
        float dp = main.getResources().getDisplayMetrics().density; // the dialog is as wide as its layout
        // The allowed error of 1 absorbs rounding. At density 2, for example, the expected width
        // is 600 px.
        assertEquals(300 * dp, ((View) input.getParent()).getWidth(), 1);
        // A single space counts as empty, so the name must be trimmed before it is checked.
        input.setText(" ");
        dialog.findViewById(R.id.tv_yes).performClick();
        assertTrue(dialog.isShowing()); // an empty name is refused
        input.setText("renamed");
        dialog.findViewById(R.id.tv_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The new name reaches both the table row and the bound list row.
        assertEquals("renamed", dao().queryAll().get(0).getName());
        assertEquals("renamed", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());

        // Share: the JPG, or the PDF when the record has one, through the app's FileProvider.
        menu(list, 0, R.id.tv_03);
        // The started intent wraps the ACTION_SEND intent under EXTRA_INTENT, so the send intent
        // is read out of it.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.wylogo.shejinb.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/second.jpg"));
        // Row 1 is "first", which was saved with a PDF, so the PDF is shared instead of the JPG.
        menu(list, 1, R.id.tv_03);
        send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("/first.pdf"));

        // Deleting row 0 ("second") leaves only "first", in both the table and the adapter.
        menu(list, 0, R.id.tv_04);
        assertEquals(1, dao().queryAll().size());
        assertEquals(first.getId(), dao().queryAll().get(0).getId());
        assertEquals(1, list.getAdapter().getItemCount());
        // After the removal the list rebinds. The wait lets the menu helper find row 0's view
        // holder again.
        Host.loopUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 5000);
        menu(list, 0, R.id.tv_04);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, warn.getVisibility());
    }
}
