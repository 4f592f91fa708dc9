/*
 * A plain store with no logic: setters copy values in unchanged, and besides the two nested
 * configs only review_ver, ad1, ad2, p_ad and vip_ad can be read back. VTBAppBaseConfigMgr owns
 * the one instance and compares review_ver with the running version code, so changing that field
 * or its getter changes when the build counts as under review.
 */
package com.brarefen.basecore.entity;

/**
 * The app's server config (the "data" object of the config answer), filled in place by Share.
 * Field names are the server's keys. The advanced rules and the ad config are fixed objects that
 * Share writes into, so every caller sees the same ones.
 */
public class VTBAppServerConfig {

    private int id;
    private int appid;
    private int sub_type;
    private String promo_title;
    private String promo_image;
    /**
     * Until setReview_ver runs this is 0, so isReview is then true only when the version code is
     * also 0.
     */
    private int review_ver;
    private int trial_lan;
    private int sub_op1;
    private int sub_op2;
    private String exp_text;
    /**
     * ad1 through vip_ad keep whatever int was set, with no range check, and read 0 if never set.
     */
    private int ad1;
    private int ad2;
    private int v_ad;
    private int p_ad;
    private int vip_ad;
    private int playtime_ad;
    private int ad_type;
    private int ad_script_free;
    private int splash_ad_click;
    private int download_popup;
    private int web_status;
    /**
     * The timestamps stay as the strings given; nothing here parses them.
     */
    private String created_at;
    private String updated_at;
    private int fav_time;
    private String web;
    private String web_image;
    /**
     * Created with this object and final, so getAdvanced and getAdConfig never return null, even
     * before any server values arrive; a refresh changes their contents, not their identity.
     */
    private final VTBAdvancedConfig advanced = new VTBAdvancedConfig();
    private final VTBAppAdConfig adConfig = new VTBAppAdConfig();

    public void setId(int id) {
        this.id = id;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public void setSub_type(int sub_type) {
        this.sub_type = sub_type;
    }

    public void setPromo_title(String promo_title) {
        this.promo_title = promo_title;
    }

    public void setPromo_image(String promo_image) {
        this.promo_image = promo_image;
    }

    public int getReview_ver() {
        return review_ver;
    }

    public void setReview_ver(int review_ver) {
        this.review_ver = review_ver;
    }

    public void setTrial_lan(int trial_lan) {
        this.trial_lan = trial_lan;
    }

    public void setSub_op1(int sub_op1) {
        this.sub_op1 = sub_op1;
    }

    public void setSub_op2(int sub_op2) {
        this.sub_op2 = sub_op2;
    }

    public void setExp_text(String exp_text) {
        this.exp_text = exp_text;
    }

    public int getAd1() {
        return ad1;
    }

    public void setAd1(int ad1) {
        this.ad1 = ad1;
    }

    public int getAd2() {
        return ad2;
    }

    public void setAd2(int ad2) {
        this.ad2 = ad2;
    }

    public void setV_ad(int v_ad) {
        this.v_ad = v_ad;
    }

    public int getP_ad() {
        return p_ad;
    }

    public void setP_ad(int p_ad) {
        this.p_ad = p_ad;
    }

    public int getVip_ad() {
        return vip_ad;
    }

    public void setVip_ad(int vip_ad) {
        this.vip_ad = vip_ad;
    }

    public void setPlaytime_ad(int playtime_ad) {
        this.playtime_ad = playtime_ad;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public void setAd_script_free(int ad_script_free) {
        this.ad_script_free = ad_script_free;
    }

    public void setSplash_ad_click(int splash_ad_click) {
        this.splash_ad_click = splash_ad_click;
    }

    public void setDownload_popup(int download_popup) {
        this.download_popup = download_popup;
    }

    public void setWeb_status(int web_status) {
        this.web_status = web_status;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setFav_time(int fav_time) {
        this.fav_time = fav_time;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public void setWeb_image(String web_image) {
        this.web_image = web_image;
    }

    public VTBAdvancedConfig getAdvanced() {
        return advanced;
    }

    public VTBAppAdConfig getAdConfig() {
        return adConfig;
    }
}
