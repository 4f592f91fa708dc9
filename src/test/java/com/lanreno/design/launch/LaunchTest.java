/*
 * Robolectric tests of the start-up path. The launcher counts down, then shows the consent dialog
 * on a first run or moves straight to MainActivity on later runs. Alongside that, the remote
 * config is fetched and the ad SDK is started. launch() builds the launcher and waits until either
 * outcome of the countdown appears; waitNext() then picks up the activity that was started. Most
 * tests use the shared config server from Host.startConfigServer. The failure test points
 * vtb.config.url at a closed port and restores it in a finally block.
 */
package com.lanreno.design.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.widget.TextView;

import com.brarefen.basecore.VTBCore;
import com.brarefen.basecore.entity.VTBAdvancedConfig;
import com.brarefen.basecore.entity.VTBAppAdConfig;
import com.brarefen.basecore.entity.VTBAppBaseConfigMgr;
import com.brarefen.basecore.entity.VTBAppServerConfig;
import com.brarefen.basecore.utils.PreferencesUtil;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lanreno.design.Host;
import com.lanreno.design.R;
import com.lanreno.design.ui.mime.launcher.LauncherActivity;
import com.lanreno.design.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;

/** The launch (countdown, consent, links, decline, later runs) and the remote config at start-up. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Builds the launcher as the system does and waits out the 2 s countdown. */
    private static LauncherActivity launch() throws Exception {
        // setup() runs the launcher through create, start and resume, like a normal system start.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Either a dialog or a started activity marks the end of the countdown, so the wait
        // accepts both and allows 10000 ms.
        Host.loopUntil(() -> ShadowDialog.getLatestDialog() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        return launcher;
    }

    /**
     * Polls Host.next for up to 20000 ms, since the move to MainActivity waits for the config
     * request to finish.
     */
    private static Activity waitNext() throws Exception {
        Activity[] front = {null};
        Host.loopUntil(() -> (front[0] = Host.next()) != null, 20000);
        return front[0];
    }

    private static String title(Activity page) {
        return ((TextView) page.findViewById(R.id.tv_toolbar_title)).getText().toString();
    }

    @Test
    public void firstRunAsksConsentLinksOpenPagesAgreeGoesToMainLaterRunsSkipIt() throws Exception {
        Host.startConfigServer();
        Context app = RuntimeEnvironment.getApplication();
        LauncherActivity launcher = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The privacy and agreement links each open a page while the dialog stays up, so both can
        // be opened before answering.
        dialog.findViewById(R.id.common_tv_yinsi).performClick();
        Activity privacy = Host.next();
        assertTrue(privacy instanceof UserPrivacyOrAgreementActivity);
        assertEquals(app.getString(R.string.common_privacy_title), title(privacy));
        String text = ((TextView) privacy.findViewById(R.id.common_tv_content)).getText().toString();
        assertTrue(text.startsWith("Example Co.") && text.contains("Logo智能设计"));
        dialog.findViewById(R.id.common_tv_xieyi).performClick();
        assertEquals(app.getString(R.string.common_agreement_title), title(Host.next()));
        assertTrue("links keep the dialog up", dialog.isShowing());

        // Agreeing closes the dialog, saves the consent, starts MainActivity and finishes the
        // launcher.
        dialog.findViewById(R.id.common_tv_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(PreferencesUtil.getArgeePrivacy(app));
        assertTrue(waitNext() instanceof MainActivity);
        assertTrue(launcher.isFinishing());

        // a later run: no dialog, straight on to MainActivity
        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(waitNext() instanceof MainActivity);
    }

    @Test
    public void declineEndsTheApp() throws Exception {
        LauncherActivity launcher = launch();
        // Declining saves no consent, starts nothing and finishes the launcher.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_tv_no).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isFinishing());
        assertFalse(PreferencesUtil.getArgeePrivacy(launcher));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void configFromServerFillsConfigStoresAdIdsAndStartsAdSdk() throws Exception {
        Host.startConfigServer();
        Context app = RuntimeEnvironment.getApplication();
        PreferencesUtil.setArgeePrivacy(app, true);
        launch();
        assertTrue(waitNext() instanceof MainActivity);

        VTBAppServerConfig server = VTBAppBaseConfigMgr.getInstance().getServerConfig();
        // These values come from the stub config.json served by Host.startConfigServer.
        assertEquals(2, server.getP_ad());
        assertEquals(1, server.getAd2());
        assertFalse(VTBAppBaseConfigMgr.getInstance().isReview());
        VTBAdvancedConfig advanced = server.getAdvanced();
        assertEquals(3, advanced.getOneConfig("com").adType);
        assertEquals("取消", advanced.getPopWindowConfig().cancelContent);
        // The ad IDs are stored in preferences as well as held in memory.
        VTBAppAdConfig stored = PreferencesUtil.getAppAdConfig(app);
        assertEquals("5000001", stored.getAppID());
        assertEquals("880000003", stored.getInterstitialID());
        assertEquals(3000, stored.getSplash_timeout());
        assertTrue(TTAdSdk.isInitSuccess());
    }

    /** Back pressed during the countdown: the gone splash starts nothing later. */
    @Test
    public void leavingDuringTheCountdownOpensNothing() throws Exception {
        Host.startConfigServer();
        PreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        ActivityController<LauncherActivity> splash = Robolectric.buildActivity(LauncherActivity.class).setup();
        // Backing out and destroying the launcher before the countdown ends must stop the
        // countdown from starting MainActivity.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // The condition is never true, so this only runs the loopers for 4000 ms, well past the 2
        // s countdown.
        Host.loopUntil(() -> false, 4000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Server gone, or the server refusing the key (another package): initFinish still comes, once. */
    @Test
    public void failedConfigRequestStillFinishesOnceAndAppGoesOn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        int closed;
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        // A port just released and left closed makes the start-up request fail, yet MainActivity
        // must still open.
        System.setProperty("vtb.config.url", "http://127.0.0.1:" + closed);
        try {
            PreferencesUtil.setArgeePrivacy(app, true);
            launch();
            assertTrue(waitNext() instanceof MainActivity);

            Host.startConfigServer();
            // Reports a different package name so the server refuses the key even though it is
            // reachable.
            Context other = new ContextWrapper(app) {
                @Override
                public String getPackageName() {
                    return "com.example.other";
                }
            };
            AtomicInteger finished = new AtomicInteger();
            VTBCore.init(other, "default", finished::incrementAndGet);
            Host.loopUntil(() -> finished.get() > 0, 15000);
            // Waits a further 300 ms so that a second, late finish callback would be counted.
            Host.loopUntil(() -> false, 300);
            assertEquals(1, finished.get());
        } finally {
            System.setProperty("vtb.config.url", "http://127.0.0.1:" + Host.CONFIG_PORT);
        }
    }
}
