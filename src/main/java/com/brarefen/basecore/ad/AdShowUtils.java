/*
 * Wraps TTAdSdk in one shared instance that starts the SDK and then loads and shows splash,
 * banner, interstitial, full-screen video, rewarded video and feed ads. initAdConfigWithListener
 * has to run first, because it stores the context, the ad configuration, a snapshot of the server
 * configuration and the preferences file that later calls read. Each loader checks its inputs and
 * server switches, builds an AdSlot and requests the ad through createAdNative. The SDK's
 * callbacks then either render into the caller's FrameLayout or show a full-screen ad, and forward
 * events to the caller's listener interfaces declared at the bottom. The splash switch is getAd1;
 * the other formats use getAd2 together with the review flag.
 */
package com.brarefen.basecore.ad;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.brarefen.basecore.entity.VTBAppAdConfig;
import com.brarefen.basecore.entity.VTBAppBaseConfigMgr;
import com.brarefen.basecore.entity.VTBAppServerConfig;
import com.brarefen.basecore.utils.UIUtils;
import com.brarefen.basecore.view.SplashSkipButton;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Instance fields live on the one object returned by getInstance. configModel and
 * sharedPreferences are static but are only assigned inside initAdConfigWithListener, so calls
 * made before it see null and take their early-return paths.
 */
public class AdShowUtils {
    private final static String TAG = "AdShowUtils";
    /**
     * Flips to true on the first onDownloadActive from a banner or feed ad download. No code in
     * this class sets it back to false, so it is shared by every such ad for the life of the
     * instance.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Assigned on every init call, even one that then throws. showShort uses it for toasts, so
     * toasts need init to have run.
     */
    private Context context;
    /**
     * Stays null until initAdConfigWithListener succeeds. The short overloads of each loader check
     * it first and bail out or report to their listener.
     */
    private VTBAppAdConfig adConfig;
    /**
     * Default expected banner size in dp, passed by the two-argument loadBannerAd to
     * setExpressViewAcceptedSize, here 600 by 90.
     */
    private float bannerWidth = 600;
    private float bannerHeight = 90;
    /**
     * Default expected interstitial size in dp used by the one-argument loadInterstitialAD, here
     * 300 by 450.
     */
    private float interactionAdWidth = 300;
    private float interactionAdHeight = 450;
    private int interactionIntervalTime = 150;
    private int bannerIntervalTime = 180;
    //开屏广告超时时间
    private int splashAdTimeOut = 3000;
    /**
     * Opens the "AD_CONFIG_INFO" file in initSharedPreferences. The save methods check for null,
     * so timestamps are silently skipped before init.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * Key under which saveShowBannerTime stores the wall-clock time in milliseconds when a banner
     * render was started.
     */
    private final static String LOAD_BANNER = "LOAD_BANNER";
    /**
     * Key under which saveShowCpTime stores the time in milliseconds when an interstitial video
     * finished caching and was shown.
     */
    private final static String LOAD_CHAPIN = "LOAD_CHAPIN";
    /**
     * Snapshot of the server configuration taken at init. Every switch check treats null as
     * "allowed", so a missing server config never blocks ads; only an explicit 0 from getAd1 or
     * getAd2 does.
     */
    private static VTBAppServerConfig configModel;

    /**
     * volatile makes the reference written inside the synchronized block visible to threads that
     * read it on the unsynchronized fast path in getInstance.
     */
    private static volatile AdShowUtils instance;

    private AdShowUtils() {

    }

    /**
     * Double-checked locking: the outer null test avoids taking the lock once the instance exists.
     * The inner test stops two threads that both passed the outer test from creating two
     * instances.
     */
    public static AdShowUtils getInstance() {
        if (instance == null) {
            synchronized (AdShowUtils.class) {
                if (instance == null)
                    instance = new AdShowUtils();
            }
        }
        return instance;
    }

    /**
     * Reports the SDK's own init state. Before TTAdSdk.init's success callback this is false, and
     * the banner, interstitial, full-screen and reward loaders return early.
     */
    public boolean isInitSuccess() {
        return TTAdSdk.isInitSuccess();
    }

    /**
     * Requires this.context to be non-null; initAdConfigWithListener assigns it before calling
     * here.
     */
    private void initSharedPreferences() {
        sharedPreferences = context.getSharedPreferences("AD_CONFIG_INFO", Activity.MODE_PRIVATE);
    }

    /**
     * 读取个性化广告开关状态
     */
    private boolean getPersonalState(Context context) {
        // Without a context the personalization state cannot be read, so it is treated as off.
        if (context == null) {
            return false;
        }
        // Reads the "ADNotice" file, key "isOpen". The default of true means personalized ads are
        // on until updatePersionalType stores false.
        SharedPreferences preferences = context.getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
        return preferences.getBoolean("isOpen", true);
    }

    /**
     * 获取动态配置信息(“0”:为关闭  “1”为开启)
     */
    private String getPersionalData(boolean isOpen) {
        // Builds the SDK's dynamic data string. isOpen true yields
        // [{"name":"personal_ads_type","value":"1"}] and false yields the same with "0". If
        // building throws, "" is returned instead.
        try {
            JSONArray array = new JSONArray();
            JSONObject ob = new JSONObject();
            ob.put("name", "personal_ads_type");
            ob.put("value", isOpen ? "1" : "0");
            array.put(ob);
            return array.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Saves the choice so the next init reads it through getPersonalState, then pushes it to the
     * running SDK. The SDK update happens even when context is null; only the saving is skipped
     * then.
     */
    public void updatePersionalType(Context context, boolean isOpen) {
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
            preferences.edit().putBoolean("isOpen", isOpen).apply();
        }
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(getPersionalData(isOpen)).build());
    }


    /**
     * Entry point that must precede every loader. It stores state, then starts TTAdSdk
     * asynchronously, so isInitSuccess may still be false right after it returns.
     */
    public void initAdConfigWithListener(Context context, Boolean isDebug, boolean isAppList, VTBAppAdConfig adConfig, AdInitListener listener) {
        this.context = context;
        // Precondition: a config with a non-empty app ID. Otherwise a NullPointerException is
        // thrown before adConfig, configModel or the preferences are set, although context has
        // already been replaced.
        if (adConfig == null || adConfig.getAppID() == null || adConfig.getAppID().isEmpty()) {
            throw new NullPointerException("adConfig Cannot be empty，please init adConfig");
        }

        this.adConfig = adConfig;
        // Copied once here, so server config changes after init are not seen by the loaders until
        // init runs again.
        configModel = VTBAppBaseConfigMgr.getInstance().getServerConfig();
        // Must come after this.context is set, since initSharedPreferences reads it.
        initSharedPreferences();
        // The personalization value comes from the stored "ADNotice" flag, so a choice saved by
        // updatePersionalType in an earlier session applies from startup.
        TTAdConfig config =new TTAdConfig.Builder()
                .appId(adConfig.getAppID())
                .allowShowNotify(true)
                //个性化推荐配置
                .data(getPersionalData(getPersonalState(context)))
                .useTextureView(false)
                .debug(isDebug).directDownloadNetworkType()
                .supportMultiProcess(false)
                .customController(new TTCustomController() {
                    @Override
                    public boolean isCanUsePhoneState() {
                        // The SDK may use phone state only below Android 10 (API 29). On Q and
                        // later this returns false.
                        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
                    }

                    @Override
                    public boolean alist() {
                        // Passes through the isAppList argument captured from the enclosing call.
                        return isAppList;
                    }
                })
                .build();
        // Exactly one of success or fail is expected per init. The caller's listener may be null,
        // and each callback guards for that.
        TTAdSdk.init(context, config, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                Log.i("basecore", "------------------------广告sdk初始化成功-------------------------");
                if (listener != null)
                    listener.onSuccess();
            }

            @Override
            public void fail(int code, String message) {
                if (listener != null)
                    listener.fail(message);
                Log.e("basecore", "广告sdk初始化失败：code：" + code + "message：" + message);
            }
        });
        //获取SDK版本号
        Log.e("basecore", "广告版本：" + TTAdSdk.getAdManager().getSDKVersion());
    }

    /**
     * Splash load that keeps the SDK's own skip button: it forwards null as countdownView, so
     * useCustomCountdownButton is not used.
     */
    public void loadSplashAd(Activity activity, FrameLayout mSplashContainer, final SplashAdListener splashAdListener) {
        // splashAdListener is called here without a null check, so callers of this overload must
        // pass one. Without a splash ID the app goes straight to its main scene.
        if (adConfig == null || adConfig.getSplashID() == null || adConfig.getSplashID().isEmpty()) {
            splashAdListener.jumpToMainScene();
            return;
        }
        // A server value of 0 for getAd1 turns off the splash only; other formats use getAd2.
        if (configModel != null && configModel.getAd1() == 0) {
            splashAdListener.jumpToMainScene();
            return;
        }
        Log.i("basecore", "loadSplashAd ID：" + adConfig.getSplashID());
        loadSplashAd(activity, mSplashContainer,
                adConfig.getSplashID(), splashAdListener, null);

    }

    /**
     * Same guards as the other overload, but passes a SplashSkipButton that replaces the SDK's
     * skip button once the ad renders.
     */
    public void loadSplashAd(Activity activity, FrameLayout mSplashContainer, SplashSkipButton countdownView, final SplashAdListener splashAdListener) {
        if (adConfig == null || adConfig.getSplashID() == null || adConfig.getSplashID().isEmpty()) {
            splashAdListener.jumpToMainScene();
            return;
        }
        if (configModel != null && configModel.getAd1() == 0) {
            splashAdListener.jumpToMainScene();
            return;
        }
        Log.i("basecore", "loadSplashAd ID：" + adConfig.getSplashID());
        loadSplashAd(activity, mSplashContainer,
                adConfig.getSplashID(), splashAdListener, countdownView);

    }

    /**
     * 开屏广告加载
     *
     * @param mSplashContainer
     * @param splashAdListener
     */
    protected void loadSplashAd(Activity activity, FrameLayout mSplashContainer, String splashAdId, final SplashAdListener splashAdListener, SplashSkipButton countdownView) {
        // Every exit from this method that does not show an ad ends in jumpToMainScene, so the
        // splash screen is never left waiting. This covers SDK not ready, load failure, render
        // failure, and a container or activity that is unusable.
        if (!TTAdSdk.isInitSuccess() || activity == null) {
            Log.e("basecore", "广告sdk未初始化成功");
            if (splashAdListener != null)
                splashAdListener.jumpToMainScene();
            return;
        }
        //个性化模板广告需要传入期望广告view的宽、高，单位dp，请传入实际需要的大小，
        //比如：广告下方拼接logo、适配刘海屏等，需要考虑实际广告大小
        float expressViewWidth = UIUtils.getScreenWidthDp(activity);
        // Two size forms are passed: the express size in dp (screen width and screen height
        // converted by UIUtils.px2dip) and the image size in raw pixels.
        int width = UIUtils.getScreenWidthInPx(activity);
        int height = UIUtils.getScreenHeight(activity);
        float expressViewHeight = UIUtils.px2dip(activity, height);
        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(splashAdId)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(width, height)
                .build();

        //请求广告
        CSJSplashAdListener csjSplashAdListener = new CSJSplashAdListener(activity, splashAdListener);
        // The final argument is the load timeout from adConfig.getSplash_timeout(). The
        // splashAdTimeOut field is not what the SDK receives.
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {
            }

            // A failed load skips the ad and moves on.
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.e("basecore", "开屏广告失败 error： " + csjAdError.getMsg());
                if (splashAdListener != null)
                    splashAdListener.jumpToMainScene();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Log.i("basecore", "开屏广告请求成功");
                // Either missing input means there is nothing to show, so the flow moves on
                // instead of waiting.
                if (activity == null || csjSplashAd == null) {
                    if (splashAdListener != null) {
                        splashAdListener.jumpToMainScene();
                    }
                    return;
                }
                // A finishing activity or missing container cannot host the splash view, so it is
                // skipped instead of shown into a closing screen.
                if (mSplashContainer == null || activity.isFinishing()) {
                    if (splashAdListener != null) {
                        splashAdListener.jumpToMainScene();
                    }
                    return;
                }

                // Runs before showSplashView so the SDK skip button is hidden and the custom
                // countdown starts as the ad appears.
                if (countdownView != null) {
                    useCustomCountdownButton(activity, countdownView, csjSplashAd, splashAdListener);
                }
                csjSplashAd.showSplashView(mSplashContainer);
                // The close listener is what moves on after a normal close:
                // CSJSplashAdListener.onSplashAdClose calls jumpToMainScene. With a custom
                // countdown, its click and end handlers can also each call jumpToMainScene.
                csjSplashAd.setSplashAdListener(csjSplashAdListener);
                // Only download-type ads get SplashDownloadListener, which logs download progress.
                if (csjSplashAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {//开启下载提示
                    csjSplashAd.setDownloadListener(new SplashDownloadListener());
                }
            }

            // A render failure skips the ad like a load failure.
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.e("basecore", "开屏广告失败 onSplashRenderFail error： " + csjAdError.getMsg());
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }
        }, adConfig.getSplash_timeout());

    }

    /**
     * 使用自定义倒计时按钮
     * 通常用于超时设置、按钮个性化处理等
     */
    private void useCustomCountdownButton(Activity activity, SplashSkipButton countdownView, CSJSplashAd csjSplashAd, SplashAdListener splashAdListener) {
        //添加自定义倒计时按钮
        csjSplashAd.hideSkipButton();
        // The SDK skip button has just been hidden, so this view becomes the only way to skip. Its
        // click handler and countdown end both lead to the main scene independently of the SDK's
        // close callback.
        countdownView.setVisibility(View.VISIBLE);
        //添加倒计时
        countdownView.startCountDown();
        // Skipping by tap goes straight to jumpToMainScene; the splash ad itself is not closed
        // here.
        countdownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }
        });


        // onStart and onPause do nothing; only onEnd acts, moving on when the countdown reaches
        // its end.
        countdownView.setCountdownListener(new SplashSkipButton.SplashSkipButtonListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onEnd() {
                //倒计时结束时调用
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }
        });
    }

    /**
     * Uses the configured banner ID and the 600 by 90 dp defaults. Before init (adConfig null)
     * nothing happens.
     */
    public void loadBannerAd(Activity activity, FrameLayout mExpressContainer) {
        if (adConfig == null) return;
        loadBannerAd(activity, adConfig.getBannerID(), bannerWidth, bannerHeight, mExpressContainer);
    }

    /**
     * 加载Banner广告
     *
     * @param mExpressContainer
     */
    public void loadBannerAd(Activity activity, String bannerAdId, float width, float height, FrameLayout mExpressContainer) {
        // Returns silently on any missing input or while the SDK is not ready. The caller gets no
        // callback, and the container keeps whatever it held.
        if (activity == null || mExpressContainer == null || !isInitSuccess() || TextUtils.isEmpty(bannerAdId)) {
            return;
        }
        // getAd2 of 0 or the review flag disables banners, and the same check also guards
        // interstitial, full-screen, reward and feed loads.
        if ((configModel != null && configModel.getAd2() == 0) || VTBAppBaseConfigMgr.getInstance().isReview()) {
            Log.i("basecore", "广告后台禁止开启或者处于审核状态");
            return;

        }
        Log.i("basecore", "loadBannerAd ID：" + bannerAdId);
        // Cleared before the request, so an old banner is gone even if the new load fails.
        mExpressContainer.removeAllViews();
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(bannerAdId)//广告位id
                .setAdCount(1) //请求广告数量为1条
                .setExpressViewAcceptedSize(width, height)//期望模板广告view的size,单位dp
                .build();

        //请求广告，对请求回调的广告作渲染处理
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            // On load error the container is cleared again in case a render from an earlier
            // request filled it meanwhile.
            @Override
            public void onError(int code, String message) {
                Log.e("basecore", "Banner视频广告加载失败：" + code + "  message:" + message);
                mExpressContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result leaves the container as cleared before the request.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                try {
                    // Only the first ad is used, and only if the activity is still alive. The
                    // carousel interval is 30 * 1000 = 30000 ms.
                    if (!activity.isFinishing()) {
                        TTNativeExpressAd mTTAd = ads.get(0);
                        mTTAd.setSlideIntervalTime(30 * 1000);
                        // Listeners are bound before render() because onRenderSuccess is what adds
                        // the ad view to the container.
                        bindBannerAdListener(activity, mExpressContainer, mTTAd);
                        mTTAd.render();
                        // The timestamp records that a render was started, not that the banner
                        // actually appeared; rendering completes later in onRenderSuccess.
                        saveShowBannerTime();
                        Log.d("basecore", "banner show success");
                    }
                } catch (Exception e) {
                    // Any exception from binding or rendering is logged and swallowed, so a banner
                    // fault does not crash the caller.
                    Log.e("basecore", "banner展示异常：" + e.toString());
                }
            }
        });
    }

    /**
     * Connects one banner ad to its container. A successful render replaces the container's
     * contents with the ad view, and a dislike choice shows a thank-you toast and empties the
     * container. Download tracking is attached only for download-type ads.
     */
    private void bindBannerAdListener(Activity activity, FrameLayout mExpressContainer, TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            // Removing first keeps exactly one ad view in the container when the ad re-renders,
            // for example on carousel slides.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //返回view的宽高 单位 dp
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }

            @Override
            public void onAdDismiss() {
            }
        });
        //dislike设置
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            // The toast uses the context stored at init, not the activity passed here.
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //用户选择不喜欢原因后，移除广告展示
                showShort("\t\t\t\t\t\t\t感谢您的反馈!\t\t\t\t\t\t\n我们将为您带来更优质的广告体验");
                mExpressContainer.removeAllViews();
            }

            @Override
            public void onCancel() {
            }
        });
        // Non-download ads need no download listener, so binding stops here.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Only the shared flag is set; this listener does nothing else on download events.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }
        });
    }

    /**
     * Uses the configured interstitial ID with the 300 by 450 dp defaults. Before init nothing
     * happens.
     */
    public void loadInterstitialAD(Activity activity) {
        if (adConfig == null) return;
        loadInterstitialAD(activity, adConfig.getInterstitialID(), interactionAdWidth, interactionAdHeight);
    }

    /**
     * 加载插屏广告
     *
     * @param interactionAdId
     */
    public void loadInterstitialAD(Activity activity, String interactionAdId, float width, float height) {
        // All guard failures return without any callback, since this loader takes no listener.
        if (activity == null || !isInitSuccess() || TextUtils.isEmpty(interactionAdId)) {
            Log.d("AdShowUtils", "loadInterstitial ID可能为空");
            return;
        }
        // Same server and review switch as the banner.
        if ((configModel != null && configModel.getAd2() == 0) || VTBAppBaseConfigMgr.getInstance().isReview()) {
            return;
        }
        Log.d("AdShowUtils", "loadInterstitial ID:" + interactionAdId);
        // The interstitial is requested as a full-screen video ad, so it is shown through
        // showFullScreenVideoAd rather than as an express interaction ad.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // 加载插屏全屏广告
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(interactionAdId)// 广告id
                .setSupportDeepLink(true)
                .setAdCount(1) // 请求广告数量为1条
                .setExpressViewAcceptedSize(width, height)
                .build();
        // Load errors are only logged; nothing is shown and no timestamp is saved.
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("basecore", "插屏广告加载失败：" + code + "  message:" + message);
            }

            @Override
            public void onFullScreenVideoCached() {
            }


            // On load, only listeners are attached: interaction events are ignored and download
            // events are logged. Showing waits for the cached callback.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                ttFullScreenVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);

                    }
                });
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // The timestamp is saved at the moment the cached video is shown, with the
                // GAME_GIFT_BONUS scene on the activity given to the load.
                saveShowCpTime();
                //展示广告
                ad.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            }
        });
    }


    /**
     * Binds an express interaction ad so that it shows itself on the activity as soon as rendering
     * succeeds. Dislike only shows the toast, and a download listener is attached for
     * download-type ads with no-op handlers.
     */
    private void bindInteractionAdListener(Activity activity, String interactionAdId, TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            // Showing is tied to render success, so render() must be called after this binding for
            // the ad to appear.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //返回view的宽高 单位 dp
                ad.showInteractionExpressAd(activity);
            }

            @Override
            public void onAdDismiss() {
            }
        });
        //dislike设置
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                showShort("\t\t\t\t\t\t\t感谢您的反馈!\t\t\t\t\t\t\n我们将为您带来更优质的广告体验");
            }

            @Override
            public void onCancel() {
            }
        });
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }
        });
    }

    /**
     * 全屏视频加载
     *
     * @param fullScreenVideoAdInteractionListener
     */
    public void loadFullScreenVideoAd(Activity activity, final FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener) {
        // Without config, onAdClose is reported so the caller proceeds as if the ad had been
        // watched and closed.
        if (adConfig == null) {
            if (fullScreenVideoAdInteractionListener != null)
                fullScreenVideoAdInteractionListener.onAdClose();
            return;
        }
        // Defaults to vertical playback with the configured full-video ID.
        loadFullScreenVideoAd(activity, adConfig.getFullVideoID(), TTAdConstant.VERTICAL, fullScreenVideoAdInteractionListener);
    }

    /**
     * 全屏视频加载
     *
     * @param fullScreenVideoAdInteractionListener
     */
    public void loadFullScreenVideoAd(Activity activity, String fullAdId, int orientation, final FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener) {
        // These guard failures also report onAdClose, not onAdLoadError. Only SDK load errors and
        // a finishing activity report onAdLoadError.
        if (activity == null || !isInitSuccess() || TextUtils.isEmpty(fullAdId)) {
            if (fullScreenVideoAdInteractionListener != null)
                fullScreenVideoAdInteractionListener.onAdClose();
            return;
        }
        // When ads are disabled by server config or review mode, onAdClose is also reported.
        if ((configModel != null && configModel.getAd2() == 0) || VTBAppBaseConfigMgr.getInstance().isReview()) {
            if (fullScreenVideoAdInteractionListener != null)
                fullScreenVideoAdInteractionListener.onAdClose();
            return;
        }
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Expected express size is fixed at 500 by 500 regardless of screen.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(fullAdId)//广告位id
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500, 500)
                .setOrientation(orientation)//期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // SDK load failures go to onAdLoadError, unlike the guard paths above, which
                // report onAdClose.
                Log.e("basecore", "全屏视频广告加载失败：" + code + "  message:" + message);
                if (fullScreenVideoAdInteractionListener != null)
                    fullScreenVideoAdInteractionListener.onAdLoadError();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd mttFullVideoAd) {
                // A null ad returns without calling the caller's listener.
                if (mttFullVideoAd == null) {
                    return;
                }
                // If the activity finished while loading, the caller is told of a load error
                // instead of the ad being used.
                if (activity == null || activity.isFinishing()) {
                    if (fullScreenVideoAdInteractionListener != null)
                        fullScreenVideoAdInteractionListener.onAdLoadError();
                    return;
                }
                // Each SDK event is forwarded one-to-one to the caller's listener, each guarded
                // against a null listener.
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        if (fullScreenVideoAdInteractionListener != null)
                            fullScreenVideoAdInteractionListener.onAdShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (fullScreenVideoAdInteractionListener != null)
                            fullScreenVideoAdInteractionListener.onAdVideoBarClick();
                    }

                    @Override
                    public void onAdClose() {
                        if (fullScreenVideoAdInteractionListener != null)
                            fullScreenVideoAdInteractionListener.onAdClose();
                    }

                    @Override
                    public void onVideoComplete() {
                        if (fullScreenVideoAdInteractionListener != null)
                            fullScreenVideoAdInteractionListener.onVideoComplete();
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (fullScreenVideoAdInteractionListener != null)
                            fullScreenVideoAdInteractionListener.onSkippedVideo();
                    }
                });
            }

            // The no-argument cached callback does nothing; showing happens in the overload that
            // receives the ad.
            @Override
            public void onFullScreenVideoCached() {

            }

            //视频广告缓存成功，可调用showFullScreenVideoAd展示广告。
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // 展示广告，并传入广告展示的场景
                ttFullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            }
        });
    }

    /**
     * 激励视频广告
     */
    public void loadRewardVideoAd(Activity activity, final RewardAdInteractionListener rewardAdInteractionListener) {
        // Without config, onAdLoadError is reported, unlike the full-screen loader, which reports
        // onAdClose.
        if (adConfig == null) {
            if (rewardAdInteractionListener != null)
                rewardAdInteractionListener.onAdLoadError();
            return;
        }
        // Vertical orientation with empty user ID and media extra; the empty user ID becomes
        // "default" in the full method.
        loadRewardVideoAd(activity, adConfig.getRewardID(), TTAdConstant.VERTICAL, "", "", "", 0, rewardAdInteractionListener);
    }

    /**
     * 激励视频广告
     */
    public void loadRewardVideoAd(Activity activity, String rewardAdId, int orientation, String userId, String media_extra, String rewardName, int count, final RewardAdInteractionListener rewardAdInteractionListener) {
        // Every early exit in this method reports onAdLoadError, so the caller always learns a
        // reward will not come from these paths.
        if (activity == null || !isInitSuccess() || TextUtils.isEmpty(rewardAdId)) {
            Log.d("basecore", "未初始化或者广告id为空");
            if (rewardAdInteractionListener != null)
                rewardAdInteractionListener.onAdLoadError();
            return;
        }
        if ((configModel != null && configModel.getAd2() == 0) || VTBAppBaseConfigMgr.getInstance().isReview()) {
            if (rewardAdInteractionListener != null)
                rewardAdInteractionListener.onAdLoadError();
            Log.d("basecore", "广告后台禁止开启或者处于审核状态");
            return;
        }
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // The request is marked PRELOAD, yet the ad is shown as soon as it is cached below. An
        // empty userId is sent as "default", and the expected size is fixed at 500 by 500.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(rewardAdId)
                .setUserID(TextUtils.isEmpty(userId) ? "default" : userId)
                .setMediaExtra(media_extra)
                .setExpressViewAcceptedSize(500, 500)
                .setAdLoadType(TTAdLoadType.PRELOAD)//标注此次的广告请求用途为预加载
                .setOrientation(orientation)
                .build();

        // SDK load errors report onAdLoadError, the same as the guard paths.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("basecore", "激励视频广告加载失败：" + code + "  message:" + message);
                if (rewardAdInteractionListener != null)
                    rewardAdInteractionListener.onAdLoadError();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd mttRewardVideoAd) {
                // A null ad counts as a load error.
                if (mttRewardVideoAd == null) {
                    if (rewardAdInteractionListener != null)
                        rewardAdInteractionListener.onAdLoadError();
                    return;
                }
                // Events are forwarded one-to-one with null checks. A playback error is reported
                // as onAdLoadError, onRewardArrived is not forwarded, and onRewardVerify passes
                // the SDK's values through unchanged.
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        if (rewardAdInteractionListener != null)
                            rewardAdInteractionListener.onAdShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (rewardAdInteractionListener != null)
                            rewardAdInteractionListener.onAdVideoBarClick();
                    }

                    @Override
                    public void onAdClose() {
                        if (rewardAdInteractionListener != null)
                            rewardAdInteractionListener.onAdClose();
                    }

                    @Override
                    public void onVideoComplete() {
                        if (rewardAdInteractionListener != null)
                            rewardAdInteractionListener.onVideoComplete();
                    }

                    @Override
                    public void onVideoError() {
                        if (rewardAdInteractionListener != null)
                            rewardAdInteractionListener.onAdLoadError();
                    }

                    @Override
                    public void onRewardArrived(boolean b, int i, Bundle bundle) {
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                        if (rewardAdInteractionListener != null)
                            rewardAdInteractionListener.onRewardVerify(rewardVerify, rewardAmount, rewardName, code, msg);
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (rewardAdInteractionListener != null)
                            rewardAdInteractionListener.onSkippedVideo();
                    }
                });
                if (activity == null || activity.isFinishing()) {
                    return;
                }
            }

            @Override
            public void onRewardVideoCached() {

            }

            //视频广告缓存成功，可调用showRewardVideoAd展示广告。
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // Logs the thread the cached callback runs on, then shows the ad at once with the
                // CUSTOMIZE_SCENES scene and scene name "scenes_test".
                Log.d("basecore", "onRewardVideoCached currentThread:" + Thread.currentThread());
                ad.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            }
        });
    }

    /**
     * 信息流广告
     */
    public void loadExpressAd(Activity activity, FrameLayout container) {
        // Without a container or config nothing happens and the container keeps its contents.
        // Unlike the banner, this method does not check isInitSuccess.
        if (container == null || adConfig == null) {
            return;
        }
        container.removeAllViews();
        // The container is cleared before this check, so a disabled or review state leaves it
        // empty.
        if ((configModel != null && configModel.getAd2() == 0) || VTBAppBaseConfigMgr.getInstance().isReview()) {
            Log.d("basecore", "广告后台禁止开启或者处于审核状态");
            return;
        }
        // A missing feed ID returns after clearing, leaving the container empty.
        if (adConfig.getExpressId() == null || adConfig.getExpressId().isEmpty()) {
            return;
        }
        // Only one ad is requested, with an expected width of 350 dp and a height of 0.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adConfig.getExpressId())
                .setAdCount(1)
                .setExpressViewAcceptedSize(350, 0)//期望模板广告view的size,单位dp
                .build();

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // A load error clears the container again.
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Listeners are bound before render() so that the render result can add the view
                // to the container.
                if (list == null || list.size() == 0) {
                    return;
                }
                TTNativeExpressAd ad = list.get(0);
                bindExpressAdListener(activity, ad, container);
                ad.render();
            }

        });
    }

    /**
     * Ties one feed ad to its container. Render success replaces the container's contents, dislike
     * empties it through expressBindDislike, and download-type ads also set the shared download
     * flag.
     */
    private void bindExpressAdListener(Activity activity, TTNativeExpressAd ad, FrameLayout container) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                                             @Override
                                             public void onAdClicked(View view, int i) {

                                             }

                                             @Override
                                             public void onAdShow(View view, int i) {

                                             }

                                             @Override
                                             public void onRenderFail(View view, String s, int i) {

                                             }

                                             @Override
                                             public void onRenderSuccess(View view, float v, float v1) {
                                                 container.removeAllViews();
                                                 container.addView(view);
                                             }
                                         }
        );
        // Dislike is bound for every feed ad, before the download-type check that may return
        // early.
        expressBindDislike(activity, ad, container);
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Sets the same shared flag as the banner's download listener.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }
        });
    }

    /**
     * Unlike the banner and interaction dislike handlers, choosing a reason here empties the
     * container without showing a toast.
     */
    private void expressBindDislike(Activity activity, TTNativeExpressAd ad, FrameLayout container) {
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //用户选择不喜欢原因后，移除广告展示
                container.removeAllViews();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Close listener attached to a shown splash ad. It holds the activity only weakly, so the ad's
     * listener does not keep a finished activity reachable. Any close leads to jumpToMainScene if
     * the activity still exists.
     */
    public static class CSJSplashAdListener implements CSJSplashAd.SplashAdListener {
        /**
         * Checked in goToMainActivity; once the activity has been collected, the jump is skipped.
         */
        public WeakReference<Activity> mContextRef;
        private SplashAdListener mSplashAdListener = null;

        public CSJSplashAdListener(Activity activity, SplashAdListener splashAdListener) {
            mContextRef = new WeakReference<Activity>(activity);
            mSplashAdListener = splashAdListener;
        }

        @Override
        public void onSplashAdShow(CSJSplashAd ad) {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onSplashAdClick(CSJSplashAd ad) {
            Log.d(TAG, "onAdClicked");
        }

        /**
         * closeType 1, 2 and 3 differ only in their log message. Every close type, including
         * others, ends in goToMainActivity.
         */
        @Override
        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
            if (closeType == 1) {
                Log.d("basecore", "开屏广告点击跳过 ");
            } else if (closeType == 2) {
                Log.d("basecore", "开屏广告点击倒计时结束");
            } else if (closeType == 3) {
                Log.d("basecore", "点击跳转");
            }
            goToMainActivity();
        }

        private void goToMainActivity() {
            // A collected activity means there is no splash screen left to leave, so the callback
            // is not made.
            if (mContextRef.get() == null) {
                return;
            }
            mSplashAdListener.jumpToMainScene();
        }

    }

    /**
     * commit() writes synchronously, so the timestamp is on disk when this returns. Without the
     * preferences from init nothing is saved.
     */
    private void saveShowBannerTime() {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong(LOAD_BANNER, System.currentTimeMillis());
            editor.commit();
        }
    }

    /**
     * Same as saveShowBannerTime, but under the interstitial key.
     */
    private void saveShowCpTime() {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong(LOAD_CHAPIN, System.currentTimeMillis());
            editor.commit();
        }
    }

    /**
     * Logs a splash ad's download events. hasShow limits the "downloading" log to the first
     * progress event, and each splash ad gets a new instance, so the limit is per ad.
     */
    public static class SplashDownloadListener implements TTAppDownloadListener {
        private boolean hasShow = false;

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (!hasShow) {
                Log.d(TAG, "下载中...");
                hasShow = true;
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(TAG, "下载暂停...");
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(TAG, "下载失败...");
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d(TAG, "下载完成...");
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d(TAG, "安装完成...");
        }

        @Override
        public void onIdle() {

        }
    }

    /**
     * 展示自定义的Toast
     *
     * @param content
     */
    private void showShort(String content) {
        // Uses the context stored at init, so it needs initAdConfigWithListener to have run.
        Toast.makeText(this.context, content, Toast.LENGTH_SHORT).show();
    }


    /**
     * The only splash callback. It is reached from every route out of the splash: missing config,
     * disabled splash, SDK not ready, load or render failure, custom skip tap or countdown end,
     * and ad close.
     */
    public interface SplashAdListener {
        void jumpToMainScene();
    }

    /**
     * Besides forwarded SDK events, onAdClose is also sent when no ad could be requested because
     * of missing config, inputs, SDK state or server switches.
     */
    public interface FullScreenVideoAdInteractionListener {
        /**
         * 加载失败
         */
        void onAdLoadError();

        /**
         * 广告展示回调
         */
        void onAdShow();

        /**
         * 广告点击视频bar回调
         */
        void onAdVideoBarClick();

        /**
         * 广告视频完成回调
         */
        void onVideoComplete();

        /**
         * 广告跳过视频回调
         */
        void onSkippedVideo();

        /**
         * 广告关闭回调
         */
        void onAdClose();

    }


    /**
     * onAdLoadError covers missing config, guard failures, SDK load errors, a null ad and video
     * playback errors alike.
     */
    public interface RewardAdInteractionListener {
        /**
         * 加载失败
         */
        void onAdLoadError();

        /**
         * 广告展示回调
         */
        void onAdShow();

        /**
         * 广告点击视频bar回调
         */
        void onAdVideoBarClick();

        /**
         * 广告视频完成回调
         */
        void onVideoComplete();

        /**
         * 广告跳过视频回调
         */
        void onSkippedVideo();

        /**
         * 广告关闭回调
         */
        void onAdClose();

        /**
         * Receives the SDK's verification values unchanged.
         */
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);
    }


    /**
     * Called from TTAdSdk's init callback, so it may arrive after initAdConfigWithListener has
     * returned.
     */
    public interface AdInitListener {
        /**
         * 初始化成功回调
         */
        void onSuccess();

        /**
         * 初始化失败回调
         */
        void fail(String message);

    }
}
