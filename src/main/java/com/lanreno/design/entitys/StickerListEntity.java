/*
 * Holds the state of one sticker in a list: the Sticker object, a saved alpha value, a visibility
 * flag, and either a bitmap or text with a color as its content.
 */
package com.lanreno.design.entitys;

import android.graphics.Bitmap;

import com.xiaopo.flying.sticker.Sticker;

public class StickerListEntity {
    private Sticker sticker;

    public Sticker getSticker() {
        return sticker;
    }

    public void setSticker(Sticker sticker) {
        this.sticker = sticker;
    }

    /**
     * A saved alpha value kept apart from the sticker itself; this class sets no range on it.
     */
    private int alphaSave;

    /**
     * Defaults to false until setShowSticker is called.
     */
    private boolean showSticker;

    public int getAlphaSave() {
        return alphaSave;
    }

    public void setAlphaSave(int alphaSave) {
        this.alphaSave = alphaSave;
    }

    public boolean isShowSticker() {
        return showSticker;
    }

    public void setShowSticker(boolean showSticker) {
        this.showSticker = showSticker;
    }

    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Text and textColor apply to text stickers; bitmap stickers use bitmap instead.
     */
    private String text;
    private int textColor;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
