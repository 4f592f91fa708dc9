/*
 * Drives MainActivity under Robolectric to check two things. The bottom radio buttons and the
 * ViewPager2 follow each other in both directions. The add button opens the editor with no intent
 * extras and an empty sticker canvas. startMain is reused by RecordsTest, which needs the same
 * screen already started.
 */
package com.lanreno.design.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager2.widget.ViewPager2;

import com.lanreno.design.Host;
import com.lanreno.design.R;
import com.lanreno.design.ui.mime.automatic.TrademarkEditActivity;
import com.lanreno.design.ui.mime.main.MainActivity;

import com.xiaopo.flying.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** MainActivity's pager and radio buttons, and the add button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {

    /** As LauncherActivity starts it. */
    public static MainActivity startMain() {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // on return.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // Draining the main looper runs work posted during startup before any caller looks up
        // views or reads state.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void tabsAndPagerKeepInStep() {
        MainActivity main = startMain();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        RadioButton one = main.findViewById(R.id.rb_one);
        RadioButton two = main.findViewById(R.id.rb_two);
        // The screen opens on page 0 with rb_one checked.
        assertEquals(0, pager.getCurrentItem());
        assertTrue(one.isChecked());

        // Clicking a radio button must move the pager. The looper is idled first, so a page change
        // posted rather than run at once is still seen.
        two.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertFalse(one.isChecked());

        // This is the reverse direction, pager to radio button. Passing false skips the scroll
        // animation, so the page changes at once.
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(one.isChecked());
        assertFalse(two.isChecked());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void addOpensBlankEditor() {
        MainActivity main = startMain();
        main.findViewById(R.id.iv_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // TrademarkEditActivity is the screen the add click led to.
        TrademarkEditActivity editor = Host.next();
        // The editor gets no extras at all, and its canvas starts with zero stickers.
        assertNull(editor.getIntent().getExtras());
        StickerView canvas = editor.findViewById(R.id.sticker);
        assertEquals(0, canvas.getStickers().size());
    }
}
