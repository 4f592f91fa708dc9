/*
 * Robolectric tests of the home tab in MainActivity: its four template lists, the "more" links to
 * each category and the storage permission that guards the settings icon. filled() waits until a
 * list holds the expected count and its first row is laid out. tap() clicks a row and returns the
 * intent it started. answer() replies to the permission request the app has just made. Native
 * graphics mode is set for the whole class.
 */
package com.lanreno.design.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreno.design.Host;
import com.lanreno.design.R;
import com.lanreno.design.entitys.TrademarkEntity;
import com.lanreno.design.ui.mime.automatic.LookOverActivity;
import com.lanreno.design.ui.mime.automatic.TrademarkEditActivity;
import com.lanreno.design.ui.mime.main.MainActivity;
import com.lanreno.design.ui.mime.main.MyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The home tab (OneMainFragment) in MainActivity; its banner is pressed in AutoGenerateTest. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    private static RecyclerView filled(Activity activity, int id, int count) throws Exception {
        RecyclerView recycler = activity.findViewById(id);
        // A row must be laid out before findViewHolderForAdapterPosition returns it, so the wait
        // also checks position 0, for up to 10000 ms.
        Host.loopUntil(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == count
                && recycler.findViewHolderForAdapterPosition(0) != null, 10000);
        assertEquals(count, recycler.getAdapter().getItemCount());
        return recycler;
    }

    private static Intent tap(Activity activity, RecyclerView recycler, int position) {
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsAndTemplateTaps() throws Exception {
        MainActivity main = MainScreenTest.startMain();
        // assets/home holds 4 images; the JSON has 4 体育健身, 3 其他行业 and 4 建筑家具 templates.
        RecyclerView one = filled(main, R.id.recycler_01, 4);
        RecyclerView two = filled(main, R.id.recycler_02, 4);
        filled(main, R.id.recycler_03, 3);
        filled(main, R.id.recycler_04, 4);

        // A template from the first (home) list is built from an asset under home/ and is marked
        // "assets" in "drawcble".
        Intent home = tap(main, one, 0);
        assertEquals(TrademarkEditActivity.class.getName(), home.getComponent().getClassName());
        TrademarkEntity template = (TrademarkEntity) home.getSerializableExtra("trademark");
        assertTrue(template.getImage_list().get(0).getResource_name().startsWith("home/home_0"));
        assertEquals("LOGO", home.getStringExtra("logo"));
        assertEquals("", home.getStringExtra("slogan"));
        assertEquals("assets", home.getStringExtra("drawcble"));

        // A template from the other lists uses a resource named logo_0… and carries no "drawcble"
        // extra.
        Intent sport = tap(main, two, 1);
        assertEquals(TrademarkEditActivity.class.getName(), sport.getComponent().getClassName());
        TrademarkEntity sportTemplate = (TrademarkEntity) sport.getSerializableExtra("trademark");
        assertTrue(sportTemplate.getImage_list().get(0).getResource_name().startsWith("logo_0"));
        assertEquals("LOGO", sport.getStringExtra("logo"));
        assertNull(sport.getStringExtra("drawcble"));
    }

    @Test
    public void moreOpensEachCategory() throws Exception {
        MainActivity main = MainScreenTest.startMain();
        int[] more = {R.id.tv_more_01, R.id.tv_more_02, R.id.tv_more_03, R.id.tv_more_04};
        String[] titles = {"最新", "运动", "徽标", "建筑"};
        int[] counts = {4, 4, 3, 4};
        for (int i = 0; i < more.length; i++) {
            main.findViewById(more[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            LookOverActivity look = Host.next();
            assertEquals(titles[i], ((TextView) look.findViewById(R.id.tv_toolbar_title)).getText().toString());
            RecyclerView list = filled(look, R.id.recycler, counts[i]);
            Intent edit = tap(look, list, 0);
            assertEquals(TrademarkEditActivity.class.getName(), edit.getComponent().getClassName());
            assertEquals("LOGO", edit.getStringExtra("logo"));
            // Only the first category, index 0, holds asset templates; the other three pass no
            // "drawcble".
            assertEquals(i == 0 ? "assets" : null, edit.getStringExtra("drawcble"));
        }
    }

    @Test
    public void settingsNeedStoragePermission() {
        MainActivity main = MainScreenTest.startMain();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        View set = main.findViewById(R.id.iv_set);
        // The user refuses: nothing opens.
        set.performClick();
        // The first tap is refused, so no activity is started.
        answer(main, storage, PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(main).getNextStartedActivity());
        // The user agrees: the settings open.
        set.performClick();
        // The grant is recorded in the shadow application as well as in the answered result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        answer(main, storage, PackageManager.PERMISSION_GRANTED);
        assertEquals(MyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Answers the system's permission request the app has just made. */
    private static void answer(Activity activity, String[] permissions, int grant) {
        // idle() lets the app start its permission request before that request is read back as the
        // next started activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        // Every permission gets the same answer: two entries of PERMISSION_DENIED or two of
        // PERMISSION_GRANTED for the storage pair.
        int[] results = new int[permissions.length];
        java.util.Arrays.fill(results, grant);
        Intent data = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // Delivers the answer as an activity result; the second idle() runs the app's handling of
        // it before the caller checks what was started.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
