// Stand-in for the com.xiaopo.flying.sticker library (not served by any registry): a small working replacement written from its callers.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A picture sticker; its box is the drawable's intrinsic size.
 */
public class DrawableSticker extends Sticker {
    private Drawable drawable;
    private int alpha = 255;

    public DrawableSticker(Drawable drawable) {
        // mutate() so alpha and tint stay on this sticker, not on other drawables from the same resource
        this.drawable = drawable.mutate();
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable.mutate();
    }

    @Override
    public float getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public float getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.setBounds(0, 0, (int) getWidth(), (int) getHeight());
        drawable.setAlpha(alpha);
        drawable.draw(canvas);
        drawable.setAlpha(255); // getDrawable() hands out the picture at full opacity (layer list thumbnails)
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }
}
