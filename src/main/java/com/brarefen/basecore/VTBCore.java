/*
 * Runs a startup sequence that records the app version code, encrypts the package name and
 * channel, and asks Share for the remote ad configuration. When the configuration arrives, it is
 * saved to preferences and AdShowUtils is initialized from it on the main thread. The caller's
 * VTBCoreInitCallback is called whether the request fails, the ad SDK setup succeeds or fails, or
 * the configuration has no app ID. initFinish therefore marks the end of startup, not its success.
 */
package com.brarefen.basecore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.brarefen.basecore.ad.AdShowUtils;
import com.brarefen.basecore.entity.VTBAppAdConfig;
import com.brarefen.basecore.entity.VTBAppBaseConfigMgr;
import com.brarefen.basecore.utils.AppPackageInfo;
import com.brarefen.basecore.utils.PreferencesUtil;
import com.brarefen.basecore.utils.Share;
import com.brarefen.basecore.utils.aes.AESDecrypt;

/**
 * 全局配置管理
 */

public class VTBCore {

    private static boolean isStartInit = false;

    /**
     * 初始化 并通知结果
     * @param context
     * @param channel
     * @param finishBack
     */
    public static void init(final Context context, String channel, final VTBCoreInitCallback finishBack) {
        // Delegates to the four-argument version with isApplist set to true.
        VTBCore.init(context, channel, true, finishBack);
    }

    public static void init(final Context context, String channel, boolean isApplist, final VTBCoreInitCallback finishBack) {
        int currentCode = AppPackageInfo.getAppVersionCode(context);
        VTBAppBaseConfigMgr.getInstance().setCurrentVercode(currentCode);
        // The request key is the package name and the channel joined by a comma, for example
        // "com.example.app,store1", which is then encrypted.
        String params = (AppPackageInfo.getPackageName(context) + "," + channel);
        String encryResult = AESDecrypt.encrypt(params);
        Share.getInstance().getAppConfigData(encryResult, new Share.ShareDataRequestCallBack() {
            @Override
            public void onRequestFailed() {
                if (finishBack != null) {
                    Log.e("basecore", "onRequestFailed");
                    // A failed request still reports completion so startup can continue, but no
                    // configuration is saved on this path.
                    finishBack.initFinish();
                }
            }

            @Override
            public void onAppVariableDataRespone(VTBAppAdConfig config) {
                // The configuration is saved before ad setup starts, so it is stored even if SDK
                // initialization fails later.
                PreferencesUtil.setAppAdConfig(context, config);
                // Posting to the main looper makes initADConfig run on the UI thread, whichever
                // thread delivered the response.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        initADConfig(context, isApplist, config, finishBack);
                    }
                });

                Log.d("basecore", "preInit onAppVariableDataRespone");
            }


        });
    }

    /**
     * Initializes the ad SDK only when the configuration carries a non-empty app ID, and otherwise
     * finishes at once. The success and failure listener paths both end in initFinish, so ad setup
     * errors are only logged.
     */
    private static void initADConfig(Context context, boolean isApplist, VTBAppAdConfig appAdConfig, VTBCoreInitCallback finishBack) {
        if (appAdConfig.getAppID() != null && !appAdConfig.getAppID().isEmpty()) {
            Log.d("basecore", "currentThread：" + Thread.currentThread());
            AdShowUtils.getInstance().initAdConfigWithListener(context, false, isApplist, appAdConfig, new AdShowUtils.AdInitListener() {
                @Override
                public void onSuccess() {
                    Log.d("basecore", "Ad Config success");
                    if (finishBack != null) {
                        finishBack.initFinish();
                    }
                }

                @Override
                public void fail(String errorMsg) {
                    Log.e("VTBCore", "Ad Config failed error:" + errorMsg);
                    if (finishBack != null) {
                        finishBack.initFinish();
                    }
                }
            });
        } else {
            if (finishBack != null) {
                finishBack.initFinish();
            }
            Log.e("basecore", "initADConfig appid is null");
        }
    }

    /**
     * Receives the end-of-startup notification. It carries no success flag, so a caller cannot
     * tell a failed request from a completed ad setup.
     */
    public interface VTBCoreInitCallback {
        void initFinish();
    }

}
