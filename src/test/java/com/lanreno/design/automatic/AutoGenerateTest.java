/*
 * Robolectric tests of the logo wizard and its template list. openWizard reaches the wizard from
 * the home banner, and page, click and chooseIndustry drive its three ViewPager2 pages. shown
 * waits for the template list to fill and taps each item, collecting the editor intents. keys
 * turns templates or intents into sorted "image|background" strings, so the list can be compared,
 * order aside, with the templates that jsonTemplates reads from logo_detail_info.json.
 */
package com.lanreno.design.automatic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreno.design.Host;
import com.lanreno.design.R;
import com.lanreno.design.common.VtbConstants;
import com.lanreno.design.entitys.IndustryEntity;
import com.lanreno.design.entitys.LogoEntity;
import com.lanreno.design.entitys.TrademarkEntity;
import com.lanreno.design.main.MainScreenTest;
import com.lanreno.design.ui.mime.automatic.AutomaticGenerateActivity;
import com.lanreno.design.ui.mime.automatic.AutomaticGenerateShowActivity;
import com.lanreno.design.ui.mime.automatic.TrademarkEditActivity;
import com.lanreno.design.ui.mime.main.MainActivity;
import com.lanreno.design.utils.VTBStringUtils;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The auto-generate wizard and the templates it lists. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AutoGenerateTest {

    /** Home's banner opens the wizard. */
    private static AutomaticGenerateActivity openWizard() {
        MainActivity main = MainScreenTest.startMain();
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        ((ViewGroup) banner.getViewPager2().getChildAt(0)).getChildAt(0).performClick();
        return Host.next();
    }

    /** The view with this id on the wizard's page (pages 0 and 1 share one layout). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T page(FragmentActivity wizard, int page, int id) {
        // Finds the page fragment by the tag "f" plus the page number. requireView throws
        // IllegalStateException if that fragment has no view yet.
        return (T) wizard.getSupportFragmentManager().findFragmentByTag("f" + page).requireView().findViewById(id);
    }

    private static void click(View view) {
        view.performClick();
        // Running the main looper after the click lets posted work such as page changes finish
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void chooseIndustry(FragmentActivity wizard, int position) throws Exception {
        RecyclerView grid = page(wizard, 2, R.id.recycler);
        // The grid may lay out its items only once the looper runs, so this waits up to five
        // seconds for the holder at the position before clicking it.
        Host.loopUntil(() -> grid.findViewHolderForAdapterPosition(position) != null, 5000);
        click(grid.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Each template (or the template an editor intent carries) as "image|background", sorted. */
    private static List<String> keys(List<?> templates) {
        List<String> keys = new ArrayList<>();
        for (Object o : templates) {
            // An Intent carries the template in its "trademark" extra; anything else is taken to
            // be a TrademarkEntity already. A wrong type fails the test with a ClassCastException.
            TrademarkEntity t = (TrademarkEntity) (o instanceof Intent ? ((Intent) o).getSerializableExtra("trademark") : o);
            keys.add(t.getImage_list().get(0).getResource_name() + "|" + t.getBackground_res_name());
        }
        // A null comparator sorts the strings in natural order, so two lists holding the same
        // templates in different orders compare equal.
        keys.sort(null);
        return keys;
    }

    private static List<TrademarkEntity> jsonTemplates(String industry) {
        List<LogoEntity> all = new Gson().fromJson(VTBStringUtils.getJson("logo_detail_info.json",
                RuntimeEnvironment.getApplication()), new TypeToken<List<LogoEntity>>() {}.getType());
        // Returns the templates of the first group whose industry name matches exactly. With no
        // match, the empty list means no templates, which the last case of
        // showListsOnlyTheChosenIndustry relies on.
        for (LogoEntity e : all) {
            if (e.getIndustry_name().equals(industry)) {
                return e.getLogo_item_info_list();
            }
        }
        return new ArrayList<>();
    }

    /** Waits for the list, then taps each template in turn: the templates the editor would get. */
    private static List<Intent> shown(Activity show, int count) throws Exception {
        RecyclerView list = show.findViewById(R.id.recycler);
        // The list fills asynchronously, so this polls up to ten seconds for the exact count. If
        // the wait timed out, the assertEquals reports the real count.
        Host.loopUntil(() -> list.getAdapter().getItemCount() == count, 10000);
        assertEquals(count, list.getAdapter().getItemCount());
        List<Intent> taps = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int position = i;
            // Scrolling first lets the RecyclerView bind the item, since
            // findViewHolderForAdapterPosition returns null for positions that are not laid out.
            list.scrollToPosition(i);
            Host.loopUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
            click(list.findViewHolderForAdapterPosition(i).itemView);
            // Each tap starts the editor. getNextStartedActivity takes that intent off the
            // shadow's queue, so each pass reads only the intent of its own tap.
            taps.add(shadowOf(show).getNextStartedActivity());
        }
        return taps;
    }

    @Test
    public void nameSloganIndustryToTemplatesAndEditor() throws Exception {
        AutomaticGenerateActivity wizard = openWizard();
        ViewPager2 pager = wizard.findViewById(R.id.view_pager);
        ((EditText) page(wizard, 0, R.id.et_logo)).setText("Acme");
        click(page(wizard, 0, R.id.tv_next));
        // Next on the name page moves the pager to page 1, and rb_02 shows as checked.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(((RadioButton) wizard.findViewById(R.id.rb_02)).isChecked());
        ((EditText) page(wizard, 1, R.id.et_logo)).setText("Fast and fair");
        click(page(wizard, 1, R.id.tv_next));
        assertEquals(2, pager.getCurrentItem());
        chooseIndustry(wizard, 3); // 科技互联
        TextView industry = page(wizard, 2, R.id.recycler).findViewById(R.id.tv_name); // the whole name shows
        // measureText gives the label's unclipped width, which must not exceed the view's laid-out
        // width. findViewById returns the first tv_name in the grid.
        assertTrue(industry.getPaint().measureText(industry.getText().toString()) <= industry.getWidth());
        click(page(wizard, 2, R.id.tv_next));
        // Next on the industry page shows the loading panel before the list screen is started.
        assertEquals(View.VISIBLE, wizard.findViewById(R.id.con_loading).getVisibility());

        Intent[] started = {null};
        // Polls up to 15 seconds until the wizard has started an activity. The one-element array
        // holds the intent because the lambda cannot assign a local variable.
        Host.loopUntil(() -> (started[0] = shadowOf(wizard).getNextStartedActivity()) != null, 15000);
        // By the time the list screen is started, the progress label reads 100%.
        assertEquals("100%", ((TextView) wizard.findViewById(R.id.tv_progress)).getText().toString());
        assertEquals(AutomaticGenerateShowActivity.class.getName(), started[0].getComponent().getClassName());
        AutomaticGenerateShowActivity show = Robolectric.buildActivity(AutomaticGenerateShowActivity.class, started[0]).setup().get();
        // The industry at position 3 has three templates, and the sorted keys of the tapped items
        // must equal those read from the JSON for that industry name.
        List<Intent> taps = shown(show, 3);
        assertEquals(keys(jsonTemplates("科技互联")).toString(), keys(taps).toString());
        assertEquals(TrademarkEditActivity.class.getName(), taps.get(0).getComponent().getClassName());
        // The name and slogan typed on pages 0 and 1 travel with each template to the editor.
        assertEquals("Acme", taps.get(0).getStringExtra("logo"));
        assertEquals("Fast and fair", taps.get(0).getStringExtra("slogan"));
    }

    @Test
    public void emptyNameRefused() throws Exception {
        AutomaticGenerateActivity wizard = openWizard();
        ViewPager2 pager = wizard.findViewById(R.id.view_pager);
        // The name page does not go on without a name.
        click(page(wizard, 0, R.id.tv_next));
        // With the name empty, next leaves the pager on page 0.
        assertEquals(0, pager.getCurrentItem());
        // A name typed, then cleared after moving on: the last step refuses with the hint.
        EditText name = page(wizard, 0, R.id.et_logo);
        name.setText("Acme");
        click(page(wizard, 0, R.id.tv_next));
        name.setText("");
        // Tapping rb_03 moves the pager to page 2, as the next assertion checks, even though the
        // name is now empty.
        click(wizard.findViewById(R.id.rb_03));
        assertEquals(2, pager.getCurrentItem());
        // No industry chosen: next does nothing.
        click(page(wizard, 2, R.id.tv_next));
        // No toast has been shown so far in this test, so a null latest toast shows that next gave
        // no feedback without an industry.
        assertNull(ShadowToast.getLatestToast());
        chooseIndustry(wizard, 0);
        click(page(wizard, 2, R.id.tv_next));
        assertEquals(wizard.getString(R.string.hint_input_01), ShadowToast.getTextOfLatestToast());
        // With an industry but no name, the loading panel stays hidden and no activity is started.
        assertEquals(View.GONE, wizard.findViewById(R.id.con_loading).getVisibility());
        assertNull(shadowOf(wizard).getNextStartedActivity());
    }

    @Test
    public void showListsOnlyTheChosenIndustry() throws Exception {
        // For each industry, the list screen is built directly with only the industry entity (name
        // set) in the intent, skipping the wizard. Its items must match exactly that industry's
        // templates in the JSON.
        for (IndustryEntity industry : VtbConstants.getIndustryList()) {
            industry.setLogoName("Acme");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutomaticGenerateShowActivity.class)
                    .putExtra("industry", industry);
            AutomaticGenerateShowActivity show = Robolectric.buildActivity(AutomaticGenerateShowActivity.class, intent).setup().get();
            List<TrademarkEntity> expected = jsonTemplates(industry.getName());
            List<Intent> taps = shown(show, expected.size());
            // The industry name is the failure message, so a mismatch names the industry.
            assertEquals(industry.getName(), keys(expected).toString(), keys(taps).toString());
            // No slogan given: the editor gets an empty one.
            assertEquals("", taps.get(0).getStringExtra("slogan"));
        }
        // A name that no group carries lists nothing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutomaticGenerateShowActivity.class)
                .putExtra("industry", new IndustryEntity("无此行业", 0));
        // A count of 0 makes shown wait for an empty list and tap nothing.
        shown(Robolectric.buildActivity(AutomaticGenerateShowActivity.class, intent).setup().get(), 0);
    }
}
