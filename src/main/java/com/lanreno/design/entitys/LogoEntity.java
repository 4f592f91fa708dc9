/*
 * Groups a list of TrademarkEntity templates under one industry name. It only holds the two values
 * through getters and setters, and the setter stores the list it is given without checking or
 * copying it.
 */
package com.lanreno.design.entitys;

import java.util.List;

public class LogoEntity {
    private String industry_name;
    private List<TrademarkEntity> logo_item_info_list;

    public String getIndustry_name() {
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public List<TrademarkEntity> getLogo_item_info_list() {
        return logo_item_info_list;
    }

    public void setLogo_item_info_list(List<TrademarkEntity> logo_item_info_list) {
        this.logo_item_info_list = logo_item_info_list;
    }
}
