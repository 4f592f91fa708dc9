/*
 * Decides, for each ad placement, whether the current call shows an ad. It reads server settings
 * from VTBAppBaseConfigMgr and keeps per-key call counters in tabInterstitialCountMap. The banner,
 * tab, feed and common events each look up a config by key and show through AdShowUtils when the
 * counter is a multiple of the configured count, or when the count is zero or less. They advance
 * the counter either way. showTabAdType turns a configured type number into an interstitial, a
 * full-screen video or a reward video, and the reward video may sit behind a confirm dialog.
 * Counters live only in the singleton's memory, so they restart at zero with the process.
 */
package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.brarefen.basecore.ad.AdShowUtils;
import com.brarefen.basecore.entity.VTBAdvancedConfig;
import com.brarefen.basecore.entity.VTBAppBaseConfigMgr;
import com.brarefen.basecore.view.SplashSkipButton;
import com.brarefen.basecore.widget.ConfirmDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class VTBEventMgr {
    private static VTBEventMgr instance;
    private int interstitialCount = 0;
    /**
     * Call counters keyed by placement: "b" for statEventBanner, "t" plus the position for each
     * tab, "i" for statEventExpress, "com" for statEventCommon and "chapin" for interstitials. A
     * missing key is read as 0, and a counter counts calls rather than ads shown.
     */
    private Map<String, Integer> tabInterstitialCountMap = new HashMap<>();

    /**
     * Creates the shared instance on the first call. The lock is taken only while the instance is
     * still null, so later calls return without locking.
     */
    public static VTBEventMgr getInstance() {
        if (instance == null) {
            synchronized (AdShowUtils.class) {
                if (instance == null) {
                    instance = new VTBEventMgr();
                }
            }
        }
        return instance;
    }



    /**
     * Returns true for any vip_ad value except exactly 1, including 0 and negative values.
     */
    public boolean statEventVip() {
        return VTBAppBaseConfigMgr.getInstance().getServerConfig().getVip_ad() != 1;
    }

    /**
     *
     * @param context
     * @param isOpen 个性化广告设置
     */
    public void statEventPersonalType(Context context, boolean isOpen){
    // Forwards the personalized-ad switch straight to AdShowUtils; no counter or tab config is
    // involved.
    AdShowUtils.getInstance().updatePersionalType(context, isOpen);
    }

    //开屏广告
    public void statEventSplash(Activity activity, FrameLayout adContainer, EventCallback callback) {

        // Splash ads bypass the counters and the advanced config. The callback fires when
        // AdShowUtils reports jumpToMainScene.
        AdShowUtils.getInstance().loadSplashAd(activity, adContainer, new AdShowUtils.SplashAdListener() {
            @Override
            public void jumpToMainScene() {

                if (callback != null) {
                    callback.eventFinish();
                }
            }
        });
    }
//带倒计时按钮跳过

    /**
     *
     * @param activity
     * @param adContainer
     * @param splashBtn:设置的倒计时和跳过按钮
     * @param callback
     */
    public void statEventSplash(Activity activity, FrameLayout adContainer, SplashSkipButton splashBtn, EventCallback callback) {
        // Same flow as the three-argument version, but the caller's countdown and skip button is
        // passed through to AdShowUtils.
        AdShowUtils.getInstance().loadSplashAd(activity, adContainer, splashBtn, new AdShowUtils.SplashAdListener() {
            @Override
            public void jumpToMainScene() {

                if (callback != null) {
                    callback.eventFinish();
                }
            }
        });
    }
    //启动时
    public void statEventFirst(Activity activity) {
        // The "s" config is read without a counter, so an enabled launch ad is shown on every
        // call. No callback is passed, so nothing waits for the ad to finish.
        VTBAdvancedConfig.tabCommonConfig tabConfig = VTBAppBaseConfigMgr.getInstance().getServerConfig().getAdvanced().getOneConfig("s");
        if (tabConfig != null && tabConfig.isOpen) {
            showTabAdType(activity, tabConfig.adType, null);
        }
    }


    //banner广告
    public void statEventBanner(Activity activity, FrameLayout adContainer) {
        VTBAdvancedConfig advancedConfig = VTBAppBaseConfigMgr.getInstance().getServerConfig().getAdvanced();
        Integer mTabInterstitialCount = tabInterstitialCountMap.get("b");
        if (mTabInterstitialCount == null) {
            mTabInterstitialCount = new Integer(0);
        }
        VTBAdvancedConfig.tabCommonConfig tabConfig = advancedConfig.getOneConfig("b");
        // Show rule: with count 3, the calls that find counter 0, 3 and 6 load a banner, and those
        // that find 1, 2, 4 and 5 do not. A count of zero or less shows on every call, and the
        // short-circuit also keeps the modulo from dividing by zero.
        if (tabConfig != null && tabConfig.isOpen && (tabConfig.count <= 0 || mTabInterstitialCount % tabConfig.count == 0)) {
            mTabInterstitialCount += 1;
            tabInterstitialCountMap.put("b", mTabInterstitialCount);
            AdShowUtils.getInstance().loadBannerAd(activity, adContainer);
        }else{
            // The counter also advances when the config is missing or closed, keeping the cadence
            // tied to calls rather than to shown ads.
            mTabInterstitialCount += 1;
            tabInterstitialCountMap.put("b", mTabInterstitialCount);
        }

    }

    public void statEventTab(Activity activity, int position) {
        VTBAdvancedConfig advancedConfig = VTBAppBaseConfigMgr.getInstance().getServerConfig().getAdvanced();
        // Negative positions are ignored entirely and create no counter.
        if (position >= 0) {
            // Each tab keeps its own key and counter; for example, position 2 uses "t2" for both
            // the config lookup and the count.
            String tabKey = "t" + position;
            Integer mTabInterstitialCount = tabInterstitialCountMap.get(tabKey);
            if (mTabInterstitialCount == null) {
                mTabInterstitialCount = new Integer(0);
            }
            VTBAdvancedConfig.tabCommonConfig tabConfig = advancedConfig.getOneConfig(tabKey);
            if (tabConfig != null && tabConfig.isOpen && (tabConfig.count <= 0 || mTabInterstitialCount % tabConfig.count == 0)) {
                mTabInterstitialCount += 1;
                tabInterstitialCountMap.put(tabKey, mTabInterstitialCount);
                // Tab ads pass no callback, so the tab switch does not wait for the ad.
                showTabAdType(activity, tabConfig.adType, null);
            }else{
                mTabInterstitialCount += 1;
                tabInterstitialCountMap.put(tabKey, mTabInterstitialCount);
            }
        }

    }

    //加载信息流
        /**
         *
         * @param activity
         * @param adContainer:容器
         *
         */
    public void statEventExpress(Activity activity, FrameLayout adContainer) {
        VTBAdvancedConfig advancedConfig = VTBAppBaseConfigMgr.getInstance().getServerConfig().getAdvanced();
        Integer mTabInterstitialCount = tabInterstitialCountMap.get("i");
        if (mTabInterstitialCount == null) {
            mTabInterstitialCount = new Integer(0);
        }
        VTBAdvancedConfig.tabCommonConfig tabConfig = advancedConfig.getOneConfig("i");
        // Same cadence as the banner. With count 2, counters 0, 2 and 4 load a feed ad into the
        // container, while 1 and 3 leave it untouched.
        if (tabConfig != null && tabConfig.isOpen && (tabConfig.count <= 0 || mTabInterstitialCount % tabConfig.count == 0)) {
            mTabInterstitialCount += 1;
            tabInterstitialCountMap.put("i", mTabInterstitialCount);
            AdShowUtils.getInstance().loadExpressAd(activity, adContainer);
        }else{
            mTabInterstitialCount += 1;
            tabInterstitialCountMap.put("i", mTabInterstitialCount);
        }

    }

    //通用
    public void statEventCommon(Activity activity, VTBEventMgr.EventCallback callback) {

        Integer mTabInterstitialCount = tabInterstitialCountMap.get("com");
        if (mTabInterstitialCount == null) {
            mTabInterstitialCount = new Integer(0);
        }
        VTBAdvancedConfig advancedConfig = VTBAppBaseConfigMgr.getInstance().getServerConfig().getAdvanced();
        VTBAdvancedConfig.tabCommonConfig tabConfig = advancedConfig.getOneConfig("com");
        if (tabConfig != null && tabConfig.isOpen && (tabConfig.count <= 0 || mTabInterstitialCount % tabConfig.count == 0)) {
            // With a null callback, this branch returns before counting or showing. The counter
            // stays where it is, and the next call checks the same value again.
            if(callback == null){
                return;
            }

            mTabInterstitialCount += 1;
            tabInterstitialCountMap.put("com", mTabInterstitialCount);

            // The callback goes to showTabAdType, which calls eventFinish at the point that fits
            // the chosen ad type.
            showTabAdType(activity, tabConfig.adType, callback);
        }else{
            mTabInterstitialCount += 1;
            tabInterstitialCountMap.put("com", mTabInterstitialCount);
            if (callback != null) {
                // When no ad is due, the caller continues at once.
                callback.eventFinish();
            }
        }


    }

    //功能按钮触发插屏广告
    public void statEventActivity(Activity activity) {
        // Uses the server-wide p_ad interval instead of a keyed tab config.
        statEventInterstitialHalfAd(activity);
    }



    /**
     * Shows an interstitial on every p_ad-th call; with p_ad 3, counters 0, 3 and 6 load an ad.
     * The "chapin" counter is also advanced by type-1 ads from showTabAdType, so both paths share
     * one cadence.
     */
    private void statEventInterstitialHalfAd(Activity activity) {
        Integer mTabInterstitialCount = tabInterstitialCountMap.get("chapin");
        if (mTabInterstitialCount == null) {
            mTabInterstitialCount = new Integer(0);
            tabInterstitialCountMap.put("chapin", mTabInterstitialCount);
        }
        int pAd = VTBAppBaseConfigMgr.getInstance().getServerConfig().getP_ad();
        // A p_ad of zero or less turns interstitials off, returns before the counter advances, and
        // keeps the modulo below from dividing by zero.
        if (pAd <= 0) {
            return;
        }
        if (mTabInterstitialCount % pAd == 0) {
            AdShowUtils.getInstance().loadInterstitialAD(activity);
        }

        mTabInterstitialCount += 1;
        tabInterstitialCountMap.put("chapin", mTabInterstitialCount);
    }


    /**
     * Maps the type to an ad: 1 is an interstitial (still subject to p_ad), 2 is a full-screen
     * video, 3 is a reward video and 4 is a random choice among 1 to 3. Any other value shows
     * nothing and never calls the callback.
     */
    private void showTabAdType(Activity activity, int type, EventCallback callback) {

        int adType = type;
        if (adType == 4) {
            // nextInt(3) yields 0 to 2, so adding 1 picks type 1, 2 or 3 with equal chance.
            adType = new Random().nextInt(3) + 1;
            Log.d("basecore", "num:"+adType);
        }
        if (adType == 1) {
            statEventInterstitialHalfAd(activity);
            // The interstitial path does not wait for the ad. The callback fires right after the
            // load request, even when p_ad skips the ad.
            if (callback != null) {
                callback.eventFinish();
            }
        } else if (adType == 2) {
            AdShowUtils.getInstance().loadFullScreenVideoAd(activity, new AdShowUtils.FullScreenVideoAdInteractionListener() {
                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onAdClose() {
                    if (callback != null) {
                        callback.eventFinish();
                    }
                }

                @Override
                public void onAdLoadError() {
                    if (callback != null) {
                        callback.eventFinish();
                    }
                }

                @Override
                public void onSkippedVideo() {

                }
            });
        } else if (adType == 3) {
            VTBAdvancedConfig advancedConfig = VTBAppBaseConfigMgr.getInstance().getServerConfig().getAdvanced();
            VTBAdvancedConfig.CfmConfig cfmConfig = advancedConfig.getCfmConfig();
            // When the confirm popup is off, the reward video loads directly; otherwise a dialog
            // asks the user first.
            if (advancedConfig == null || !cfmConfig.popWindowStatus) {
                AdShowUtils.getInstance().loadRewardVideoAd(activity, new AdShowUtils.RewardAdInteractionListener() {
                    @Override
                    public void onAdLoadError() {

                        if (callback != null) {
                            callback.eventFinish();
                        }
                    }

                    // The reward result is not read; only close or load error reach the callback.
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {

                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        if (callback != null) {
                            callback.eventFinish();
                        }
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
            } else {
                VTBAdvancedConfig.PopWindowConfig popWindowConfig = advancedConfig.getPopWindowConfig();
                // Title, message and cancel label come from the server's popup config, while the
                // confirm label is fixed.
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
                builder.setTitleName(popWindowConfig.title)   //设置标题
                        .setMessage(popWindowConfig.content)   //提示消息
                        .setConfirmBtn("确定")   //确定按钮
                        .setCancelBtn(popWindowConfig.cancelContent).setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // Confirming loads the reward video with the same callback handling as the
                        // direct path above.
                        AdShowUtils.getInstance().loadRewardVideoAd(activity, new AdShowUtils.RewardAdInteractionListener() {
                            @Override
                            public void onAdLoadError() {

                                if (callback != null) {
                                    callback.eventFinish();
                                }
                            }

                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                            }

                            @Override
                            public void onAdShow() {

                            }

                            @Override
                            public void onAdVideoBarClick() {

                            }

                            @Override
                            public void onAdClose() {
                                if (callback != null) {
                                    callback.eventFinish();
                                }
                            }

                            @Override
                            public void onVideoComplete() {

                            }

                            @Override
                            public void onSkippedVideo() {

                            }
                        });
                    }

                    @Override
                    public void cancel() {
                    }
                }).create().show();

            }
        }
    }

    //统计回调
    public interface EventCallback {
        /**
         * Called when an event's ad step is over, or at once when no ad is due.
         */
        void eventFinish();
    }


}
