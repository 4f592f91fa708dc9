/*
 * Fetches the app's remote configuration over HTTP, decrypts it and merges it into the shared
 * server config held by the VTBAppBaseConfigMgr singleton. getAppConfigData sends an asynchronous
 * GET, and OkHttp's callback decrypts the body with AESDecrypt and parses it with Gson. On success
 * parserAppInfo fills VTBAppServerConfig, passing the "advanced" block to parseAdvanceConfig and
 * the "adConfig" block to parseAdConfig. Every parser changes objects obtained from the manager in
 * place rather than building new ones, so the ad config handed to the caller's callback is the
 * manager's own merged object. Callbacks run on OkHttp's dispatcher thread, not on the calling
 * thread.
 */
package com.brarefen.basecore.utils;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.brarefen.basecore.entity.VTBAdvancedConfig;
import com.brarefen.basecore.entity.VTBAppAdConfig;
import com.brarefen.basecore.entity.VTBAppBaseConfigMgr;
import com.brarefen.basecore.entity.VTBAppServerConfig;
import com.brarefen.basecore.utils.aes.AESDecrypt;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Share {


    private static Share instance;
    public String TAG = Share.class.getSimpleName();
    private ShareDataRequestCallBack finishCallback;

    private Share() {
    }

    /**
     * Creates the instance on the first call and hands back that same instance on later calls.
     */
    public static Share getInstance() {
        if (instance == null) {
            instance = new Share();
        }
        return instance;
    }


    /**
     * Joins two random UUIDs, which give 32 hex digits each once their four dashes are removed, 64
     * in total, and cuts the result to byteLen characters. For example, byteLen 16 yields the
     * first 16 hex digits of the first UUID. A byteLen of 65 or more returns an empty string, and
     * byteLen must not be negative because substring throws for a negative end index.
     */
    public String GernerateIDStr(int byteLen) {
        String result = "";
        if (byteLen < 65) {
            UUID uuid = UUID.randomUUID();
            UUID uuid1 = UUID.randomUUID();
            result = uuid.toString() + uuid1.toString();
            result = result.replaceAll("-", "").substring(0, byteLen);
        }
        return result;
    }


    /**
     * getAppConfigData reports each request's outcome through one of these two methods, called
     * from OkHttp's background thread.
     */
    public interface ShareDataRequestCallBack {

        void onRequestFailed();

        /**
         * Receives the manager's ad config object after the server data has been merged into it,
         * not a copy.
         */
        void onAppVariableDataRespone(VTBAppAdConfig config);

    }


    /**
     * Returns at once, and the result arrives later through callBack. Each call builds a new
     * OkHttpClient with a 10 second connect timeout. The base URL can be overridden with the
     * system property "vtb.config.url", and the app id is appended after "/a/conf/", so appId "42"
     * requests <base>/a/conf/42.
     */
    public void getAppConfigData(String appId, ShareDataRequestCallBack callBack) {
        finishCallback = callBack;
        String httpUrl = System.getProperty("vtb.config.url", "https://app.config-host.example") + "/a/conf/" + appId;
        Log.d("basecore", "getAppConfigData " + httpUrl);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10, TimeUnit.SECONDS);
        OkHttpClient httpClient = builder.build();
        Request request = new Request.Builder().url(httpUrl).get().build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors and timeouts land here. With a null callBack the outcome is
                // only logged.
                Log.e("basecore", "onFailure: " + e.getMessage());
                if (callBack != null) {
                    callBack.onRequestFailed();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // the response body is AES encrypted
                String json = response.body().string();
                // The text has to be decrypted before parsing, and the decrypted form is what gets
                // logged.
                json = AESDecrypt.decrypt(json);
                Log.d("basecore", "getAppConfigData onResponse: " + json);
                JsonElement jsonElement;
                try {
                    // Text that is not valid JSON is replaced by JsonNull, which routes it into
                    // the failure branch below instead of throwing out of the callback.
                    jsonElement = new JsonParser().parse(json);
                } catch (JsonParseException e) {
                    jsonElement = JsonNull.INSTANCE;
                }
                // Only a JSON object whose "code" is 0 counts as success; any other shape or code,
                // or text that is not JSON, reports onRequestFailed.
                if (jsonElement.isJsonObject()) {
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    if (jsonObject.get("code").getAsInt() == 0) {
                        JsonElement dataElement = jsonObject.get("data");
                        // A "data" value that is absent or not an object counts as failure, even
                        // when "code" is 0.
                        JsonObject data = dataElement != null && dataElement.isJsonObject() ? dataElement.getAsJsonObject() : null;
                        if (data != null) {
                            // The merge has to finish before the callback, because the callback
                            // reads getAdConfig() from the manager and must see the new values.
                            parserAppInfo(data);
                            if (callBack != null) {
                                callBack.onAppVariableDataRespone(VTBAppBaseConfigMgr.getInstance().getServerConfig().getAdConfig());
                            }
                        } else {
                            if (callBack != null) {
                                callBack.onRequestFailed();
                            }
                        }
                    } else {
                        if (callBack != null) {
                            callBack.onRequestFailed();
                        }
                    }
                } else {
                    if (callBack != null) {
                        callBack.onRequestFailed();
                    }
                }
            }
        });

    }

    /**
     * Copies each listed key of data into the manager's VTBAppServerConfig. A key sent as JSON
     * null leaves the current value in place, so defaults or values from an earlier fetch survive.
     * The server must send every listed key, using null for "no value", because each check calls
     * isJsonNull on the result of get. The return value is the manager's own config object.
     */
    private VTBAppServerConfig parserAppInfo(JsonObject data) {

        VTBAppServerConfig config = VTBAppBaseConfigMgr.getInstance().getServerConfig();
        if (!data.get("id").isJsonNull())
            config.setId(data.get("id").getAsInt());
        if (!data.get("appid").isJsonNull())
            config.setAppid(data.get("appid").getAsInt());
        if (!data.get("sub_type").isJsonNull())
            config.setSub_type(data.get("sub_type").getAsInt());
        if (!data.get("promo_title").isJsonNull())
            config.setPromo_title(data.get("promo_title").getAsString());
        if (!data.get("promo_image").isJsonNull())
            config.setPromo_image(data.get("promo_image").getAsString());
        if (!data.get("review_ver").isJsonNull())
            config.setReview_ver(data.get("review_ver").getAsInt());
        if (!data.get("trial_lan").isJsonNull())
            config.setTrial_lan(data.get("trial_lan").getAsInt());
        if (!data.get("sub_op1").isJsonNull())
            config.setSub_op1(data.get("sub_op1").getAsInt());
        if (!data.get("sub_op2").isJsonNull())
            config.setSub_op2(data.get("sub_op2").getAsInt());
        if (!data.get("exp_text").isJsonNull())
            config.setExp_text(data.get("exp_text").getAsString());
        if (!data.get("ad1").isJsonNull())
            config.setAd1(data.get("ad1").getAsInt());
        if (!data.get("ad2").isJsonNull())
            config.setAd2(data.get("ad2").getAsInt());
        if (!data.get("v_ad").isJsonNull())
            config.setV_ad(data.get("v_ad").getAsInt());
        if (!data.get("p_ad").isJsonNull())
            config.setP_ad(data.get("p_ad").getAsInt());
        if (!data.get("vip_ad").isJsonNull())
            config.setVip_ad(data.get("vip_ad").getAsInt());
        if (!data.get("playtime_ad").isJsonNull())
            config.setPlaytime_ad(data.get("playtime_ad").getAsInt());
        // This ad_type goes to the server config itself. The one inside "adConfig" is stored
        // separately on the ad config by parseAdConfig.
        if (!data.get("ad_type").isJsonNull())
            config.setAd_type(data.get("ad_type").getAsInt());
        if (!data.get("ad_script_free").isJsonNull())
            config.setAd_script_free(data.get("ad_script_free").getAsInt());
        if (!data.get("splash_ad_click").isJsonNull())
            config.setSplash_ad_click(data.get("splash_ad_click").getAsInt());
        if (!data.get("download_popup").isJsonNull())
            config.setDownload_popup(data.get("download_popup").getAsInt());
        if (!data.get("web_status").isJsonNull())
            config.setWeb_status(data.get("web_status").getAsInt());
        // The parsed values land directly in the manager's VTBAdvancedConfig, so the return value
        // is not needed here.
        if (!data.get("advanced").isJsonNull())
            parseAdvanceConfig(data.get("advanced"));

        if (!data.get("created_at").isJsonNull())
            config.setCreated_at(data.get("created_at").getAsString());
        if (!data.get("updated_at").isJsonNull())
            config.setUpdated_at(data.get("updated_at").getAsString());
        if (!data.get("fav_time").isJsonNull())
            config.setFav_time(data.get("fav_time").getAsInt());

        if (!data.get("web").isJsonNull()) {
            config.setWeb(data.get("web").getAsString());
        }

        if (!data.get("web_image").isJsonNull()) {
            config.setWeb_image(data.get("web_image").getAsString());
        }

        // The result is written into getServerConfig().getAdConfig(), the same object later passed
        // to onAppVariableDataRespone.
        if (!data.get("adConfig").isJsonNull()) {
            parseAdConfig(data.get("adConfig"));
        }

        return config;
    }


    /**
     * Maps the server's "aid_*" keys onto the manager's ad config. For example, "aid_rewardvideo"
     * goes to setRewardID and "aid_splash_timeout" is read as an int for setSplash_timeout. As in
     * parserAppInfo, a JSON null keeps the old value, and every key must be present.
     */
    private VTBAppAdConfig parseAdConfig(JsonElement adConfig) {

        VTBAppAdConfig configBean = VTBAppBaseConfigMgr.getInstance().getServerConfig().getAdConfig();
        JsonObject jsonObject = adConfig.getAsJsonObject();
        if (jsonObject == null) {
            return configBean;
        }
        if (!jsonObject.get("aid_app").isJsonNull())
            configBean.setAppID(jsonObject.get("aid_app").getAsString());
        if (!jsonObject.get("aid_splash").isJsonNull())
            configBean.setSplashID(jsonObject.get("aid_splash").getAsString());
        if (!jsonObject.get("aid_banner").isJsonNull())
            configBean.setBannerID(jsonObject.get("aid_banner").getAsString());
        if (!jsonObject.get("aid_interstitial").isJsonNull())
            configBean.setInterstitialID(jsonObject.get("aid_interstitial").getAsString());
        if (!jsonObject.get("aid_fullvideo").isJsonNull())
            configBean.setFullVideoID(jsonObject.get("aid_fullvideo").getAsString());
        if (!jsonObject.get("aid_rewardvideo").isJsonNull())
            configBean.setRewardID(jsonObject.get("aid_rewardvideo").getAsString());
        if (!jsonObject.get("aid_express").isJsonNull())
            configBean.setExpressId(jsonObject.get("aid_express").getAsString());
        if (!jsonObject.get("aid_splash_timeout").isJsonNull())
            configBean.setSplash_timeout(jsonObject.get("aid_splash_timeout").getAsInt());
        // status is set here but is not among the fields PreferencesUtil.setAppAdConfig saves.
        if (!jsonObject.get("status").isJsonNull())
            configBean.setStatus(jsonObject.get("status").getAsInt());
        if (!jsonObject.get("ad_type").isJsonNull())
            configBean.setAd_type(jsonObject.get("ad_type").getAsInt());

        return configBean;
    }

    /**
     * Unlike parserAppInfo, this treats an absent key and a JSON null the same way, so the server
     * may send any subset of blocks. Keys t through t5 go through parseSubItemAdvanceConfig, and
     * "com", "s", "i" and "b" go through parseSubItemAdvanceConfigEx. Each result is registered
     * with addOneConfig under a name string, and "cfm" and "cfmt" update the config's existing
     * sub-objects field by field.
     */
    private VTBAdvancedConfig parseAdvanceConfig(JsonElement advanced) {

        VTBAdvancedConfig config = VTBAppBaseConfigMgr.getInstance().getServerConfig().getAdvanced();
        JsonObject jsonObject = advanced.getAsJsonObject();
        // the server key "t" is stored as "t0"
        if (!(jsonObject.get("t") == null || jsonObject.get("t").isJsonNull())) {
            VTBAdvancedConfig.tabCommonConfig tabCommonConfig = parseSubItemAdvanceConfig(jsonObject.get("t").getAsJsonObject());
            config.addOneConfig("t0", tabCommonConfig);
        }
        if (!(jsonObject.get("t1") == null || jsonObject.get("t1").isJsonNull())) {
            VTBAdvancedConfig.tabCommonConfig tabCommonConfig = parseSubItemAdvanceConfig(jsonObject.get("t1").getAsJsonObject());
            config.addOneConfig("t1", tabCommonConfig);
        }
        if (!(jsonObject.get("t2") == null || jsonObject.get("t2").isJsonNull())) {
            VTBAdvancedConfig.tabCommonConfig tabCommonConfig = parseSubItemAdvanceConfig(jsonObject.get("t2").getAsJsonObject());
            config.addOneConfig("t2", tabCommonConfig);
        }
        if (!(jsonObject.get("t3") == null || jsonObject.get("t3").isJsonNull())) {
            VTBAdvancedConfig.tabCommonConfig tabCommonConfig = parseSubItemAdvanceConfig(jsonObject.get("t3").getAsJsonObject());
            config.addOneConfig("t3", tabCommonConfig);
        }
        if (!(jsonObject.get("t4") == null || jsonObject.get("t4").isJsonNull())) {
            VTBAdvancedConfig.tabCommonConfig tabCommonConfig = parseSubItemAdvanceConfig(jsonObject.get("t4").getAsJsonObject());
            config.addOneConfig("t4", tabCommonConfig);
        }
        if (!(jsonObject.get("t5") == null || jsonObject.get("t5").isJsonNull())) {
            VTBAdvancedConfig.tabCommonConfig tabCommonConfig = parseSubItemAdvanceConfig(jsonObject.get("t5").getAsJsonObject());
            config.addOneConfig("t5", tabCommonConfig);
        }

        if (!(jsonObject.get("com") == null || jsonObject.get("com").isJsonNull())) {
            VTBAdvancedConfig.tabCommonConfig tabCommonConfig = parseSubItemAdvanceConfigEx(jsonObject.get("com").getAsJsonObject());
            config.addOneConfig("com", tabCommonConfig);
        }
        if (!(jsonObject.get("s") == null || jsonObject.get("s").isJsonNull())) {
            VTBAdvancedConfig.tabCommonConfig tabCommonConfig = parseSubItemAdvanceConfigEx(jsonObject.get("s").getAsJsonObject());
            config.addOneConfig("s", tabCommonConfig);
        }
        if (!(jsonObject.get("i") == null || jsonObject.get("i").isJsonNull())) {
            VTBAdvancedConfig.tabCommonConfig tabCommonConfig = parseSubItemAdvanceConfigEx(jsonObject.get("i").getAsJsonObject());
            config.addOneConfig("i", tabCommonConfig);
        }
        if (!(jsonObject.get("b") == null || jsonObject.get("b").isJsonNull())) {
            VTBAdvancedConfig.tabCommonConfig tabCommonConfig = parseSubItemAdvanceConfigEx(jsonObject.get("b").getAsJsonObject());
            config.addOneConfig("b", tabCommonConfig);
        }
        // Each present field becomes a boolean that is true only for the value 1, so "a":2 sets
        // adStatus to false. Fields that are absent keep their current flags.
        if (!(jsonObject.get("cfm") == null || jsonObject.get("cfm").isJsonNull())) {
            VTBAdvancedConfig.CfmConfig cfmConfig = config.getCfmConfig();
            JsonObject jsonObjectcfm = jsonObject.get("cfm").getAsJsonObject();
            if (!(jsonObjectcfm.get("s") == null || jsonObjectcfm.get("s").isJsonNull())) {
                cfmConfig.popWindowStatus = (jsonObjectcfm.get("s").getAsInt()) == 1;
            }
            if (!(jsonObjectcfm.get("a") == null || jsonObjectcfm.get("a").isJsonNull())) {
                cfmConfig.adStatus = (jsonObjectcfm.get("a").getAsInt()) == 1;
            }
            if (!(jsonObjectcfm.get("v") == null || jsonObjectcfm.get("v").isJsonNull())) {
                cfmConfig.vipStatus = (jsonObjectcfm.get("v").getAsInt()) == 1;
            }
        }
        // Copies the text fields: "t" to title, "a" to content, "v" to vipContenet and "n" to
        // cancelContent. Keys that are absent or null keep the existing text.
        if (!(jsonObject.get("cfmt") == null || jsonObject.get("cfmt").isJsonNull())) {
            VTBAdvancedConfig.PopWindowConfig windowConfig = config.getPopWindowConfig();
            JsonObject jsonObjectcfmt = jsonObject.get("cfmt").getAsJsonObject();
            if (!(jsonObjectcfmt.get("t") == null || jsonObjectcfmt.get("t").isJsonNull())) {
                windowConfig.title = jsonObjectcfmt.get("t").getAsString();
            }
            if (!(jsonObjectcfmt.get("a") == null || jsonObjectcfmt.get("a").isJsonNull())) {
                windowConfig.content = jsonObjectcfmt.get("a").getAsString();
            }
            if (!(jsonObjectcfmt.get("v") == null || jsonObjectcfmt.get("v").isJsonNull())) {
                windowConfig.vipContenet = jsonObjectcfmt.get("v").getAsString();
            }
            if (!(jsonObjectcfmt.get("n") == null || jsonObjectcfmt.get("n").isJsonNull())) {
                windowConfig.cancelContent = jsonObjectcfmt.get("n").getAsString();
            }
        }


        return config;
    }

    /**
     * The fields "f", "r" and "t" must all be present as numbers. For example, {"f":1,"r":3,"t":2}
     * gives isOpen true, count 3 and adType 2, while any f other than 1 gives isOpen false.
     */
    private VTBAdvancedConfig.tabCommonConfig parseSubItemAdvanceConfig(JsonObject subJson) {
        VTBAdvancedConfig.tabCommonConfig tabCommonConfig = new VTBAdvancedConfig.tabCommonConfig();
        int f = subJson.get("f").getAsInt();
        int r = subJson.get("r").getAsInt();
        int t = subJson.get("t").getAsInt();
        tabCommonConfig.isOpen = f == 1;
        tabCommonConfig.count = r;
        tabCommonConfig.adType = t;
        return tabCommonConfig;
    }

    /**
     * Every field is optional here, and the open flag comes from "a" instead of "f". Missing
     * fields keep the new object's defaults, so {"a":0,"r":5} gives isOpen false and count 5 and
     * leaves adType at its default.
     */
    private VTBAdvancedConfig.tabCommonConfig parseSubItemAdvanceConfigEx(JsonObject subJson) {
        VTBAdvancedConfig.tabCommonConfig tabCommonConfig = new VTBAdvancedConfig.tabCommonConfig();
        if (!(subJson.get("a") == null || subJson.get("a").isJsonNull())) {
            int f = subJson.get("a").getAsInt();
            tabCommonConfig.isOpen = (f == 1);
        }
        if (!(subJson.get("r") == null || subJson.get("r").isJsonNull())) {
            int r = subJson.get("r").getAsInt();
            tabCommonConfig.count = r;
        }
        if (!(subJson.get("t") == null || subJson.get("t").isJsonNull())) {
            int t = subJson.get("t").getAsInt();
            tabCommonConfig.adType = t;
        }
        return tabCommonConfig;
    }


}
