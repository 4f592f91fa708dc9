/*
 * Holds one VIP product as plain fields (its id, app id, name, VIP type, original price and
 * current price), which are filled and read through the setters and getters.
 */
package com.lanreno.design.entitys;

/**
 * A VIP product offered on the VIP screen. The price is a float because VipPayActivity reads it
 * back with getFloatExtra.
 */
public class AppProductInfo {
    private int id;
    private int appid;
    private String product_name;
    private int vip_type;
    private float original_price;
    private float price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public float getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(float original_price) {
        this.original_price = original_price;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
