/*
 * Holds the app id, six slot ids, an ad type and a splash timeout, each behind a plain getter and
 * setter with no checks. VTBAppServerConfig creates one instance and never replaces it, so a
 * setter call here changes what every later reader of getAdConfig sees.
 */
package com.brarefen.basecore.entity;

/**
 * Ad slot ids of the app, from the server's "adConfig" section. The constants are the preference
 * keys PreferencesUtil stores them under.
 */
public class VTBAppAdConfig {

    /**
     * A value saved under one of these strings is found only by the same string, so renaming a key
     * leaves values stored under the old key unread.
     */
    public static final String AD_ID = "ad_id";
    public static final String SPLASH_ID = "splash_id";
    public static final String BANNER_ID = "banner_id";
    public static final String INTERSTITIAL_ID = "interstitial_id";
    public static final String EXPRESS_ID = "express_id";
    public static final String FULLVIDEO_ID = "fullvideo_id";
    public static final String REWARD_ID = "reward_id";
    public static final String ADTYPE = "ad_type";
    public static final String SPLASH_TIMEOUT = "splash_timeout";

    private String AppID;
    private String SplashID;
    private String BannerID;
    private String InterstitialID;
    private String ExpressId;
    private String FullVideoID;
    private String RewardID;
    /**
     * The int fields start at 0, so Ad_type and Splash_timeout read 0 until their setter runs,
     * while the String ids start as null.
     */
    private int Ad_type;
    private int Splash_timeout;
    private int status;

    public String getAppID() {
        return AppID;
    }

    public void setAppID(String appID) {
        AppID = appID;
    }

    public String getSplashID() {
        return SplashID;
    }

    public void setSplashID(String splashID) {
        SplashID = splashID;
    }

    public String getBannerID() {
        return BannerID;
    }

    public void setBannerID(String bannerID) {
        BannerID = bannerID;
    }

    public String getInterstitialID() {
        return InterstitialID;
    }

    public void setInterstitialID(String interstitialID) {
        InterstitialID = interstitialID;
    }

    public String getExpressId() {
        return ExpressId;
    }

    public void setExpressId(String expressId) {
        ExpressId = expressId;
    }

    public String getFullVideoID() {
        return FullVideoID;
    }

    public void setFullVideoID(String fullVideoID) {
        FullVideoID = fullVideoID;
    }

    public String getRewardID() {
        return RewardID;
    }

    public void setRewardID(String rewardID) {
        RewardID = rewardID;
    }

    public int getAd_type() {
        return Ad_type;
    }

    public void setAd_type(int ad_type) {
        Ad_type = ad_type;
    }

    public int getSplash_timeout() {
        return Splash_timeout;
    }

    public void setSplash_timeout(int splash_timeout) {
        Splash_timeout = splash_timeout;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
