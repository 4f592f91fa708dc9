package com.lanreno.design.entitys;

/**
 * A title tab: its name, its icon (drawable id) and the assets folder (or a keyword such as
 * "album" or "color") it stands for.
 */
public class IconTitleEntity {
    private String name;
    private int resId;
    private String assetsPath;

    public IconTitleEntity(String name, int resId, String assetsPath) {
        this.name = name;
        this.resId = resId;
        this.assetsPath = assetsPath;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public String getAssetsPath() {
        return assetsPath;
    }
}
