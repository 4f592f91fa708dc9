// Stand-in for the image-edit library's crop model (not served by any registry): a small working replacement written from its callers.
package com.xinlan.imageeditlibrary.editimage.model;

/**
 * One choice of the crop ratio list: a label and a width-over-height ratio (-1 for free cropping).
 */
public class RatioItem {
    private String text;
    private float ratio;
    private int index;

    public RatioItem(String text, float ratio) {
        this.text = text;
        this.ratio = ratio;
    }

    public String getText() {
        return text;
    }

    public float getRatio() {
        return ratio;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
