package com.lanreno.design.entitys;

import java.io.Serializable;

/**
 * An industry to generate logos for: its name (as in logo_detail_info.json) and icon, plus the
 * logo name and slogan the user typed. Passed on in a Bundle.
 */
public class IndustryEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private int icId;
    private String logoName;
    private String slogan;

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

    public String getLogoName() {
        return logoName;
    }

    public void setLogoName(String logoName) {
        this.logoName = logoName;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }
}
