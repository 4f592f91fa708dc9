/*
 * Persists a few app-level settings in private SharedPreferences files, with one file per concern.
 * The two boolean flags each live under the key "type" in their own file, and the ad identifiers
 * of a VTBAppAdConfig live in "app_ad_config". Every setter writes with commit(), which blocks
 * until the write reaches storage. Every getter falls back to fixed defaults when nothing has been
 * saved, so a getter called before its setter returns false, empty strings, ad type 1 or splash
 * timeout 5.
 */
package com.brarefen.basecore.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brarefen.basecore.entity.VTBAppAdConfig;

public class PreferencesUtil {

    /**
     * Shares the key "type" with the permission flag, but the two sit in different preference
     * files, so they never overwrite each other.
     */
    public static void setArgeePrivacy(Context context, boolean argee) {
        SharedPreferences preferences = context.getSharedPreferences("argee_privacy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("type", argee);
        editor.commit();
    }

    /**
     * Returns false until setArgeePrivacy has stored a value.
     */
    public static boolean getArgeePrivacy(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("argee_privacy", Context.MODE_PRIVATE);
        return preferences.getBoolean("type", false);
    }


    public static void setAppPermissionStatus(Context context, boolean status) {
        SharedPreferences preferences = context.getSharedPreferences("PermissionStatus", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("type", status);
        editor.commit();
    }

    /**
     * Returns false until setAppPermissionStatus has stored a value.
     */
    public static boolean getAppPermissionStatus(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("PermissionStatus", Context.MODE_PRIVATE);
        return preferences.getBoolean("type", false);
    }

    /**
     * Writes nine fields under the VTBAppAdConfig key constants, seven ID strings plus ad type and
     * splash timeout. The status field that Share.parseAdConfig sets is not among them, so it is
     * not persisted here.
     */
    public static void setAppAdConfig(Context context, VTBAppAdConfig config) {
        SharedPreferences preferences = context.getSharedPreferences("app_ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(VTBAppAdConfig.AD_ID, config.getAppID());
        editor.putString(VTBAppAdConfig.SPLASH_ID, config.getSplashID());
        editor.putString(VTBAppAdConfig.BANNER_ID, config.getBannerID());
        editor.putString(VTBAppAdConfig.INTERSTITIAL_ID, config.getInterstitialID());
        editor.putString(VTBAppAdConfig.EXPRESS_ID, config.getExpressId());
        editor.putString(VTBAppAdConfig.FULLVIDEO_ID, config.getFullVideoID());
        editor.putString(VTBAppAdConfig.REWARD_ID, config.getRewardID());
        editor.putInt(VTBAppAdConfig.ADTYPE, config.getAd_type());
        editor.putInt(VTBAppAdConfig.SPLASH_TIMEOUT, config.getSplash_timeout());
        editor.commit();
    }

    /**
     * Builds a new VTBAppAdConfig on each call instead of returning a shared one, so changing the
     * result does not touch storage until setAppAdConfig is called again.
     */
    public static VTBAppAdConfig getAppAdConfig(Context context) {
        VTBAppAdConfig config = new VTBAppAdConfig();
        SharedPreferences preferences = context.getSharedPreferences("app_ad_config", Context.MODE_PRIVATE);
        config.setAppID(preferences.getString(VTBAppAdConfig.AD_ID, ""));
        config.setSplashID(preferences.getString(VTBAppAdConfig.SPLASH_ID, ""));
        config.setBannerID(preferences.getString(VTBAppAdConfig.BANNER_ID, ""));
        config.setFullVideoID(preferences.getString(VTBAppAdConfig.FULLVIDEO_ID, ""));
        config.setInterstitialID(preferences.getString(VTBAppAdConfig.INTERSTITIAL_ID, ""));
        config.setRewardID(preferences.getString(VTBAppAdConfig.REWARD_ID, ""));
        config.setExpressId(preferences.getString(VTBAppAdConfig.EXPRESS_ID, ""));
        config.setAd_type(preferences.getInt(VTBAppAdConfig.ADTYPE, 1));
        config.setSplash_timeout(preferences.getInt(VTBAppAdConfig.SPLASH_TIMEOUT, 5));
        return config;
    }

}
