/*
 * Robolectric tests that check which ad slots ask for an ad under a given server config, and how
 * that config is parsed, kept on failed requests and decrypted. freshProcess clears the basecore
 * singletons before and after each test. config() builds a JSON answer from the stub config.json.
 * initWith serves that answer from a child Java process, runs VTBCore.init against it and requires
 * exactly one finish callback. requests() then counts the ad-load failures logged under "basecore"
 * to see which slots made a request. initWith must run before the VTBEventMgr calls, because the
 * slot decisions read the config it loads.
 */
package com.lanreno.design.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.brarefen.basecore.VTBCore;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basecore.ad.AdShowUtils;
import com.brarefen.basecore.entity.VTBAdvancedConfig;
import com.brarefen.basecore.entity.VTBAppBaseConfigMgr;
import com.brarefen.basecore.entity.VTBAppAdConfig;
import com.brarefen.basecore.utils.PreferencesUtil;
import com.brarefen.basecore.utils.Share;
import com.brarefen.basecore.utils.aes.AESDecrypt;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanreno.design.Host;
import com.lanreno.design.R;
import com.lanreno.design.ui.mime.launcher.LauncherActivity;
import com.lanreno.design.ui.mime.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Ad slots gated by the server config, and the config rules they rest on: parsing, counters, failures, cipher. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotTest {
    /**
     * Log-message prefixes, one per ad kind; requests() matches on startsWith, so each prefix must
     * stay distinct from the other two.
     */
    private static final String BANNER = "Banner视频广告加载失败";
    private static final String INTERSTITIAL = "插屏广告加载失败";
    private static final String FULL_VIDEO = "全屏视频广告加载失败";

    /** The config and the ad state live in process-wide singletons: each test starts and ends as a fresh process. */
    @Before
    @After
    public void freshProcess() throws Exception {
        // Each class must declare a static field named exactly "instance": getDeclaredField throws
        // NoSuchFieldException otherwise, and set(null, ...) works only on a static field.
        for (Class<?> c : new Class<?>[]{VTBEventMgr.class, VTBAppBaseConfigMgr.class, AdShowUtils.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /** Ad SDK requests the stand-in answered (each logs its failure under "basecore"). */
    private static int requests(String what) {
        // The log keeps every line written so far in the test, so counts add up across the test: a
        // later assert of 0 also covers the earlier calls.
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("basecore")) {
            n += item.msg.startsWith(what) ? 1 : 0;
        }
        return n;
    }

    /** config.json with the given top-level values and "advanced" section. */
    private static String config(String top, String advanced) throws Exception {
        // The path is relative to the working directory, so the tests must run from the module
        // root where stubs/ lives.
        JsonObject cfg = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/configserver/config.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject changes = JsonParser.parseString(top).getAsJsonObject();
        // Top-level keys are replaced whole, not merged: "{\"p_ad\":2}" changes only p_ad and
        // keeps every other key from the file.
        changes.keySet().forEach(k -> cfg.add(k, changes.get(k)));
        // A null section keeps the file's own "advanced" object; a string replaces it entirely, so
        // any slot left out of it is absent from that answer.
        if (advanced != null) {
            cfg.add("advanced", JsonParser.parseString(advanced));
        }
        return cfg.toString();
    }

    /** Serves data (the config) by the config server stand-in on a free port and runs the start-up init against it. */
    private static void initWith(String data) throws Exception {
        // The child server takes a file path rather than the text, so the answer is written to a
        // temporary file first.
        File file = File.createTempFile("config", ".json");
        Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
        int port;
        // Binding port 0 lets the system pick a free port; the socket is closed again so the child
        // process can bind that same port.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        // Runs the single source file through the JDK launcher of the running JVM; its output goes
        // to target/configserver-A.log so a failed start can be inspected.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/configserver/ConfigServer.java",
                String.valueOf(port), file.getPath()).redirectErrorStream(true).redirectOutput(new File("target/configserver-A.log")).start();
        try {
            // Waits until a TCP connect succeeds, since compiling and starting the child takes
            // time; the limit is 15000 ms.
            Host.loopUntil(() -> {
                try (Socket ignored = new Socket("127.0.0.1", port)) {
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }, 15000);
            // The config request reads its base URL from this property; it is pointed at the child
            // only while init runs.
            System.setProperty("vtb.config.url", "http://127.0.0.1:" + port);
            AtomicInteger done = new AtomicInteger();
            VTBCore.init(RuntimeEnvironment.getApplication(), "default", done::incrementAndGet);
            Host.loopUntil(() -> done.get() > 0, 15000);
            // Exactly 1, not just more than 0: a second finish callback for one request would fail
            // here, including for the broken answers in
            // failedRequestsLeaveTheConfigAndCipherRoundTrips.
            assertEquals(1, done.get());
        } finally {
            // The finally block always stops the child, restores the URL to the shared server on
            // Host.CONFIG_PORT for later code and removes the file.
            server.destroy();
            System.setProperty("vtb.config.url", "http://127.0.0.1:" + Host.CONFIG_PORT);
            file.delete();
        }
    }

    /**
     * Full start-up path: agreed privacy, then the launcher, then MainActivity, all with the stub
     * config from Host.startConfigServer.
     */
    @Test
    public void serverConfigDrivesTheAdSlotsOfTheMainScreens() throws Exception {
        Host.startConfigServer();
        PreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Activity[] main = {null};
        Host.loopUntil(() -> (main[0] = Host.next()) != null, 20000);
        assertTrue(main[0] instanceof MainActivity);
        // start-up slot "s" (interstitial, p_ad 2: the first one shows) and the records tab's banner "b"
        assertEquals(1, requests(INTERSTITIAL));
        assertEquals(1, requests(BANNER));
        // the records tab's slot "t2" (full-screen video) is due on its first showing
        main[0].findViewById(R.id.rb_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, requests(FULL_VIDEO));
    }

    /**
     * ad1 and ad2 at 0 must block every kind; the splash still calls back, or a launch waiting on
     * it would hang.
     */
    @Test
    public void adSwitchesAndReviewTurnTheSlotsOff() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        initWith(config("{\"ad1\":0,\"ad2\":0}", null));
        AtomicInteger splash = new AtomicInteger();
        VTBEventMgr.getInstance().statEventSplash(a, new FrameLayout(a), splash::incrementAndGet);
        VTBEventMgr.getInstance().statEventBanner(a, new FrameLayout(a));
        VTBEventMgr.getInstance().statEventActivity(a);
        AdShowUtils.getInstance().loadFullScreenVideoAd(a, null);
        assertEquals("the splash is skipped but the launch goes on", 1, splash.get());
        // No "loadSplashAd" log at all means the splash was never requested, not just that it
        // failed.
        assertEquals(0, ShadowLog.getLogsForTag("basecore").stream().filter(l -> l.msg.startsWith("loadSplashAd")).count());
        assertEquals(0, requests(BANNER) + requests(INTERSTITIAL) + requests(FULL_VIDEO));

        // review_ver equal to the running version code (1): ads stay off although ad2 is 1
        initWith(config("{\"ad2\":1,\"review_ver\":1}", null));
        // The second init replaces the first; the version key equal to the running version code
        // turns ads off even with ad2 at 1.
        assertTrue(VTBAppBaseConfigMgr.getInstance().isReview());
        VTBEventMgr.getInstance().statEventBanner(a, new FrameLayout(a));
        VTBEventMgr.getInstance().statEventActivity(a);
        assertEquals(0, requests(BANNER) + requests(INTERSTITIAL));
    }

    /**
     * The first init loads the full file; the second carries only part of "advanced", which shows
     * which earlier values survive.
     */
    @Test
    public void shareParsesTheAdvancedSectionAndKeepsEarlierValues() throws Exception {
        initWith(config("{}", null));
        initWith(config("{\"p_ad\":5}", "{\"t\":{\"f\":1,\"r\":2,\"t\":2},\"t1\":{\"a\":1,\"f\":0,\"r\":0,\"t\":1},"
                + "\"b\":{\"f\":1,\"r\":1},\"s\":{\"a\":1},\"cfm\":{\"s\":2,\"a\":1},\"cfmt\":{\"t\":\"提示\"}}"));
        VTBAdvancedConfig adv = VTBAppBaseConfigMgr.getInstance().getServerConfig().getAdvanced();
        assertEquals(5, VTBAppBaseConfigMgr.getInstance().getServerConfig().getP_ad());
        // The key "t" is stored under "t0" and nothing is stored under "t".
        assertNull("server key t is kept as t0", adv.getOneConfig("t"));
        assertTrue(adv.getOneConfig("t0").isOpen);
        assertEquals(2, adv.getOneConfig("t0").count);
        // t1 has a:1 but f:0 and is closed, while b has f:1 without a and is closed too: tab slots
        // open by f, the others by a.
        assertFalse("tabs open by f, not a", adv.getOneConfig("t1").isOpen);
        assertFalse("other slots open by a, not f", adv.getOneConfig("b").isOpen);
        assertTrue(adv.getOneConfig("s").isOpen);
        assertEquals("absent keys of a slot start from zero", 0, adv.getOneConfig("s").adType);
        // cfm s:2 gives false because only 1 means on; a:1 sets adStatus.
        assertFalse("a cfm value other than 1 is off", adv.getCfmConfig().popWindowStatus);
        assertTrue(adv.getCfmConfig().adStatus);
        assertEquals("提示", adv.getPopWindowConfig().title);
        // cfmt this time holds only "t", so cancelContent keeps "取消" from the first load, and
        // "com", absent this time, keeps adType 3.
        assertEquals("absent cfmt keys keep the earlier text", "取消", adv.getPopWindowConfig().cancelContent);
        assertEquals("slots absent this time keep the earlier rule", 3, adv.getOneConfig("com").adType);
        assertEquals("880000002", PreferencesUtil.getAppAdConfig(RuntimeEnvironment.getApplication()).getBannerID());
    }

    @Test
    public void eachSlotCountsItsOwnCalls() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // Worked case: b r:3 over 7 calls is due on calls 1, 4 and 7, giving 3 banner requests;
        // p_ad 2 over 5 calls gives calls 1, 3 and 5.
        initWith(config("{\"p_ad\":2}", "{\"t\":{\"f\":1,\"r\":2,\"t\":2},\"t1\":{\"f\":0,\"r\":0,\"t\":2},"
                + "\"b\":{\"a\":1,\"r\":3},\"i\":{\"a\":1,\"r\":2},\"com\":{\"a\":1,\"r\":2,\"t\":3},\"cfm\":{\"s\":1},"
                + "\"cfmt\":{\"t\":\"看视频\",\"a\":\"内容\",\"n\":\"取消\"}}"));
        VTBEventMgr mgr = VTBEventMgr.getInstance();

        for (int i = 0; i < 7; i++) {
            mgr.statEventBanner(a, new FrameLayout(a));
        }
        assertEquals("b every 3rd call: 1, 4, 7", 3, requests(BANNER));

        StringBuilder express = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            // Each box starts with one child; a due express call clears it, so the child counts
            // read 0, 1, 0, 1 for r:2.
            FrameLayout box = new FrameLayout(a);
            box.addView(new FrameLayout(a));
            mgr.statEventExpress(a, box);
            express.append(box.getChildCount());
        }
        assertEquals("i every 2nd call loads (and clears the box)", "0101", express.toString());

        for (int i = 0; i < 4; i++) {
            mgr.statEventTab(a, 0);
            mgr.statEventTab(a, 1);
        }
        // Index -1 matches no tab and must request nothing; the 2 requests come from t0 (r:2, four
        // calls), and t1 with f:0 adds none.
        mgr.statEventTab(a, -1);
        assertEquals("t0 (server t) every 2nd call, t1 closed", 2, requests(FULL_VIDEO));

        for (int i = 0; i < 5; i++) {
            mgr.statEventActivity(a);
        }
        assertEquals("p_ad 2: calls 1, 3, 5", 3, requests(INTERSTITIAL));

        AtomicInteger finished = new AtomicInteger();
        // The call without a callback shows no dialog and leaves the slot due, so the next call
        // still opens the confirm dialog (cfm s:1) and holds its callback back; the call after
        // that is not due and calls back at once.
        mgr.statEventCommon(a, null);
        assertNull("a due call without callback shows nothing", ShadowDialog.getLatestDialog());
        mgr.statEventCommon(a, finished::incrementAndGet);
        assertTrue("still due: reward video asked for by the confirm dialog", ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, finished.get());
        mgr.statEventCommon(a, finished::incrementAndGet);
        assertEquals("not due: goes on at once", 1, finished.get());
    }

    @Test
    public void failedRequestsLeaveTheConfigAndCipherRoundTrips() throws Exception {
        // p_ad 7 is the value that must survive the failed requests below.
        initWith(config("{\"p_ad\":7}", null));
        // answers that are not JSON, or hold no data object, fail the request once (initWith counts)
        initWith("{");
        initWith("null");
        Host.startConfigServer();
        int closed;
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        // Three failing cases: a key for another package, text that is not a key, and a port
        // nobody listens on.
        String[][] cases = {{"http://127.0.0.1:" + Host.CONFIG_PORT, AESDecrypt.encrypt("com.example.other,default")},
                {"http://127.0.0.1:" + Host.CONFIG_PORT, "not-a-key"}, {"http://127.0.0.1:" + closed, AESDecrypt.encrypt("com.wylogo.shejinb,default")}};
        for (String[] c : cases) {
            System.setProperty("vtb.config.url", c[0]);
            AtomicInteger failed = new AtomicInteger();
            Share.getInstance().getAppConfigData(c[1], new Share.ShareDataRequestCallBack() {
                @Override
                public void onRequestFailed() {
                    failed.incrementAndGet();
                }

                @Override
                public void onAppVariableDataRespone(VTBAppAdConfig config) {
                    // A success adds 100, so any success makes the total differ from 1 and fails
                    // the assert.
                    failed.addAndGet(100);
                }
            });
            Host.loopUntil(() -> failed.get() > 0, 15000);
            assertEquals(c[1], 1, failed.get());
        }
        System.setProperty("vtb.config.url", "http://127.0.0.1:" + Host.CONFIG_PORT);
        // The failures above left the config from the first init in place.
        assertEquals(7, VTBAppBaseConfigMgr.getInstance().getServerConfig().getP_ad());

        String plain = "com.wylogo.shejinb,华为";
        assertEquals(plain, AESDecrypt.decrypt(AESDecrypt.encrypt(plain)));
        // Encrypts with a different 16-byte key but the same IV and the same unpadded URL-safe
        // Base64 text form, so decryption gets well-formed input and fails only on the key.
        Cipher other = Cipher.getInstance("AES/CBC/PKCS5Padding");
        other.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("anotherKey123456".getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec("basecoreCfgIv016".getBytes(StandardCharsets.UTF_8)));
        String foreign = Base64.getUrlEncoder().withoutPadding().encodeToString(other.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        // Both a wrong key and text that is not cipher text decrypt to an empty string, not an
        // exception.
        assertEquals("wrong key", "", AESDecrypt.decrypt(foreign));
        assertEquals("not cipher text", "", AESDecrypt.decrypt("{\"code\":0}"));
    }
}
