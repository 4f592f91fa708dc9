package com.lanreno.design;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lanreno.design.ui.mime.launcher.LauncherActivity;
import com.lanreno.design.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start under its host (run with `mvn -q test -Dtest=AppLauncher`): a first-time user meets
 * the countdown and the consent dialog, agrees, and the app goes on to MainActivity. Screens go to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Host.startConfigServer();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Host.loopUntil(() -> ShadowDialog.getLatestDialog() != null, 10000);
        System.out.println("screen: " + Host.screenshot(launcher, "launcher"));
        ShadowDialog.getLatestDialog().findViewById(R.id.common_tv_yes).performClick();
        Activity[] front = {launcher};
        Host.loopUntil(() -> (front[0] = Host.next()) != null, 20000);
        System.out.println("in front: " + front[0].getClass().getName());
        System.out.println("screen: " + Host.screenshot(front[0], "main"));
        assertTrue(front[0] instanceof MainActivity);
    }
}
