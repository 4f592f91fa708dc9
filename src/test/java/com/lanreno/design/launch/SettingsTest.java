/*
 * Robolectric tests of the settings screen (MyActivity) and the pages it links to. openSettings()
 * grants storage first, since the settings icon asks for it. It then builds MainActivity, clears
 * the activities started so far and taps the icon, so Host.next returns the settings screen. tap()
 * clicks a view, runs the main looper and returns the activity that was started.
 */
package com.lanreno.design.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.lanreno.design.Host;
import com.lanreno.design.R;
import com.lanreno.design.ui.mime.main.MainActivity;
import com.lanreno.design.ui.mime.main.MyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The settings screen (reached from home's iv_set) and the pages it links to. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Opens MainActivity as the launcher does, grants storage as a user would and taps the settings icon. */
    private static MyActivity openSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // Granting up front skips the permission request that otherwise stands between the tap and
        // MyActivity.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Clears what MainActivity started while loading, so Host.next returns the screen opened
        // by the tap below.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.iv_set).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return Host.next();
    }

    private static Activity tap(Activity from, int id) {
        from.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return Host.next();
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void personalisedAdsSwitchIsSavedAndReportedToTheAdSdk() {
        Application app = RuntimeEnvironment.getApplication();
        // The default of true in the first read means a false result proves the screen wrote false
        // when it loaded.
        SharedPreferences adNotice = app.getSharedPreferences("ADNotice", 0);
        MyActivity my = openSettings();
        CompoundButton gxh = my.findViewById(R.id.st_gxh);
        assertFalse(gxh.isChecked());
        assertFalse("reported on load", adNotice.getBoolean("isOpen", true));

        // One tap saves the switch under common_settings/gxhAd and passes it on as
        // ADNotice/isOpen.
        gxh.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.getSharedPreferences("common_settings", 0).getBoolean("gxhAd", false));
        assertTrue(adNotice.getBoolean("isOpen", false));

        my.finish();
        // The second opening reads the switch back from the saved value.
        assertTrue("shown again as saved", ((CompoundButton) openSettings().findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void settingsLinksOpenAboutPrivacyAgreementAndFeedback() {
        Application app = RuntimeEnvironment.getApplication();
        MyActivity my = openSettings();

        Activity about = tap(my, R.id.ll_mine_about_us);
        assertTrue(about instanceof AboutActivity);
        assertEquals("Logo智能设计", text(about, R.id.common_tv_app_name));
        // The version is formatted into common_about_version with "1.1".
        assertEquals(app.getString(R.string.common_about_version, "1.1"), text(about, R.id.common_tv_version));
        about.findViewById(R.id.iv_toolbar_left).performClick();
        assertTrue(about.isFinishing());

        Activity privacy = tap(my, R.id.ll_mine_yinsi);
        assertEquals(app.getString(R.string.common_privacy_title), text(privacy, R.id.tv_toolbar_title));
        assertTrue(text(privacy, R.id.common_tv_content).startsWith("示例软件工作室"));
        Activity agreement = tap(my, R.id.ll_mine_tiaokuan);
        assertEquals(app.getString(R.string.common_agreement_title), text(agreement, R.id.tv_toolbar_title));
        assertTrue(text(agreement, R.id.common_tv_content).contains("Logo智能设计"));

        Activity feedback = tap(my, R.id.ll_mine_message);
        assertTrue(feedback instanceof FeedbackActivity);
        // Submitting with no text shows the empty-text toast and keeps the page open.
        feedback.findViewById(R.id.common_tv_submit).performClick();
        assertEquals(app.getString(R.string.common_feedback_empty), ShadowToast.getTextOfLatestToast());
        assertFalse("empty feedback refused", feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.common_et_content)).setText("导出很好用");
        feedback.findViewById(R.id.common_tv_submit).performClick();
        // The submit starts a chooser; the ACTION_SEND intent is carried inside it as
        // EXTRA_INTENT.
        Intent send = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("导出很好用", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Logo智能设计", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(app.getString(R.string.common_feedback_thanks), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
