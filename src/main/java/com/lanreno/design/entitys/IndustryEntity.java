package com.lanreno.design.entitys;

import java.io.Serializable;

/**
 * An industry to generate logos for: its name (as in logo_detail_info.json) and icon, plus the
 * logo name (str1) and slogan (str2) the user typed. Passed on in a Bundle.
 */
public class IndustryEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private int icId;
    private String str1;
    private String str2;

    public IndustryEntity() {
    }

    public IndustryEntity(String name, int icId) {
        this.name = name;
        this.icId = icId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcId() {
        return icId;
    }

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public String getStr2() {
        return str2;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }
}
