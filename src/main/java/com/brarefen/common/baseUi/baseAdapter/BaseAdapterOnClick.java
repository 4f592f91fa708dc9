package com.brarefen.common.baseUi.baseAdapter;

import android.view.View;

/**
 * Click inside a list row (or a menu), with the row position and the data it concerns.
 */
public interface BaseAdapterOnClick {
    void baseOnClick(View view, int position, Object data);
}
