// Stand-in for the com.xiaopo.flying.sticker library (not served by any registry): a small working replacement written from its callers.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/** Removes the selected sticker when the icon is released. */
public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
