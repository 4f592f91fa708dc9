package com.brarefen.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brarefen.common.R;

/**
 * A screen whose layout includes the common view_toolbar (back icon iv_toolbar_left, title
 * tv_toolbar_title). The toolbar views are looked up only when asked for, so a layout without it
 * works as long as it calls none of these methods.
 */
public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {

    /** Sets the title and makes the back icon close the screen. */
    protected void initToolBar(String title) {
        TextView tvTitle = findViewById(R.id.tv_toolbar_title);
        tvTitle.setText(title);
        getImageViewLeft().setOnClickListener(v -> finish());
    }

    protected ImageView getImageViewLeft() {
        return findViewById(R.id.iv_toolbar_left);
    }

    /** The toolbar's root: the parent of the back icon. */
    protected View getToolBar() {
        return (View) getImageViewLeft().getParent();
    }
}
