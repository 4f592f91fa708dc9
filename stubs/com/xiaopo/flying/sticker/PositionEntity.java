// Stand-in for the com.xiaopo.flying.sticker library (not served by any registry): a small working replacement written from its callers.
package com.xiaopo.flying.sticker;

/**
 * Where StickerView.addStickerNewTJQ puts a sticker: a box in template units (the template is totalWidth wide),
 * scaled by the view's width over totalWidth. textTag is the editor's template kind (1: template whose first image
 * is 100 wide, 2: other); it is kept as data.
 */
public class PositionEntity {
    private float width;
    private float height;
    private float left;
    private float top;
    private int totalWidth;
    private int textTag;

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public int getTotalWidth() {
        return totalWidth;
    }

    public void setTotalWidth(int totalWidth) {
        this.totalWidth = totalWidth;
    }

    public void setTextTag(int textTag) {
        this.textTag = textTag;
    }
}
