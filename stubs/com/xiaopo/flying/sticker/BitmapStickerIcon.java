// Stand-in for the com.xiaopo.flying.sticker library (not served by any registry): a small working replacement written from its callers.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * A control drawn at a corner of the selected sticker. Gravity: 0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom.
 */
public class BitmapStickerIcon extends DrawableSticker {
    private final int gravity;
    private StickerIconEvent iconEvent;
    float x, y;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        super(drawable);
        this.gravity = gravity;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    int getGravity() {
        return gravity;
    }

    /** A dark disc (so white glyphs show on a white canvas) with the drawable over it, centred on x,y. */
    void drawIcon(Canvas canvas, float radius, Paint discPaint) {
        canvas.drawCircle(x, y, radius, discPaint);
        getDrawable().setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
        getDrawable().draw(canvas);
    }
}
