package com.lanreno.design.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the instance, the distribution channel and the list of live activities
 * so {@link #exit()} can close them all.
 */
public class App extends Application {
    private static final String TAG = "App";

    private static App instance;

    /**
     * Distribution channel, sent to the config server and used to hide channel-specific items
     * (for example "huawei").
     */
    public static String viterbi_app_channel = "default";

    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * Called once the user has agreed to the privacy policy. The core SDK (remote config, ads) is
     * started later by LauncherActivity through VTBCore.init, so nothing else starts here.
     */
    public void initThirdSdk() {
        Log.i(TAG, "privacy consent given, channel " + viterbi_app_channel);
    }

    /**
     * Finishes every live activity, then ends the process.
     */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        Process.killProcess(Process.myPid());
    }
}
