package com.brarefen.common.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Base of the popup builders: the subclass inflates view, creates popWindow around it and calls
 * packagePopWindow before showing it.
 */
public class PopupWindowBase {

    protected Activity mContext;
    protected View view;
    protected PopupWindow popWindow;

    /** Focusable, closed by a tap outside; the transparent background makes outside taps count. */
    protected void packagePopWindow() {
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Result of a popup: the chosen index, value, view... as the popup defines it. */
    public interface OnClickListener {
        void onClick(Object o);
    }
}
