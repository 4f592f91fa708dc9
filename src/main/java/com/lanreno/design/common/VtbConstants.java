package com.lanreno.design.common;

import com.lanreno.design.R;
import com.lanreno.design.entitys.IconTitleEntity;
import com.lanreno.design.entitys.IndustryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed lists the screens build from: the industries of the auto-generate wizard (each name is an
 * industry_name in assets/logo_detail_info.json), the icon library tabs and the editor's
 * background choices (asset folders, plus "album" and "color").
 */
public class VtbConstants {

    public static List<IndustryEntity> getIndustryList() {
        List<IndustryEntity> list = new ArrayList<>();
        list.add(new IndustryEntity("体育健身", R.drawable.ic_ind_sport));
        list.add(new IndustryEntity("餐饮美食", R.drawable.ic_ind_food));
        list.add(new IndustryEntity("教育培训", R.drawable.ic_ind_edu));
        list.add(new IndustryEntity("科技互联", R.drawable.ic_ind_tech));
        list.add(new IndustryEntity("建筑家具", R.drawable.ic_ind_build));
        list.add(new IndustryEntity("其他行业", R.drawable.ic_ind_other));
        return list;
    }

    /**
     * Icon library tabs; assetsPath is an assets folder of icon images.
     */
    public static List<IconTitleEntity> getIconTitleList() {
        List<IconTitleEntity> list = new ArrayList<>();
        list.add(new IconTitleEntity("图形", R.drawable.ic_title_shape, "icon_shape"));
        list.add(new IconTitleEntity("符号", R.drawable.ic_title_symbol, "icon_symbol"));
        list.add(new IconTitleEntity("自然", R.drawable.ic_title_nature, "icon_nature"));
        return list;
    }

    /**
     * Background choices of the editor: "album" opens the gallery, "color" the colour picker, any
     * other assetsPath is an assets folder of background images.
     */
    public static List<IconTitleEntity> getBgTitleList() {
        List<IconTitleEntity> list = new ArrayList<>();
        list.add(new IconTitleEntity("相册", R.drawable.ic_bg_album, "album"));
        list.add(new IconTitleEntity("颜色", R.drawable.ic_palette, "color"));
        list.add(new IconTitleEntity("简约", R.drawable.ic_bg_simple, "bg_simple"));
        list.add(new IconTitleEntity("图案", R.drawable.ic_bg_pattern, "bg_pattern"));
        return list;
    }
}
