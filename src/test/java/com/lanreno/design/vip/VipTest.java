/*
 * Starts VipActivity directly and checks that its product list shows a single row with a price.
 * Clicking that row opens VipPayActivity, carrying the product id extra and the same price text.
 * Pressing pay then shows a dialog and starts no further activity.
 */
package com.lanreno.design.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreno.design.Host;
import com.lanreno.design.R;
import com.lanreno.design.ui.mime.vip.VipActivity;
import com.lanreno.design.ui.mime.vip.VipPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The VIP list and the pay screen (VipActivity is started as MyMainFragment's VIP entry does). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VipTest {

    @Test
    public void productToPayScreenWithPrice() throws Exception {
        // setup() takes the activity to resumed, so its list can load and lay out.
        VipActivity vip = Robolectric.buildActivity(VipActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VipActivity.class)).setup().get();
        RecyclerView list = vip.findViewById(R.id.rv_content);
        // The test waits until row 0 has a view holder before reading or clicking it.
        Host.loopUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 5000);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView price = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.TvPriceeValue);
        assertEquals("18.0", price.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // VipPayActivity is the screen the row click led to.
        VipPayActivity pay = Host.next();
        // The default of 0 makes a missing PRODUCT_ID extra fail instead of passing.
        assertEquals(1001, pay.getIntent().getIntExtra(VipPayActivity.PRODUCT_ID, 0));
        // The pay screen shows the same price text as the list row.
        assertEquals("18.0", ((TextView) pay.findViewById(R.id.tvPrice)).getText().toString());
        Host.screenshot(pay, "vip_pay");
        // Paying only waits: nothing is bought.
        pay.findViewById(R.id.tvPay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After tvPay is clicked, the latest dialog must be showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No activity is started from the pay screen.
        assertEquals(null, shadowOf(pay).getNextStartedActivity());
    }
}
