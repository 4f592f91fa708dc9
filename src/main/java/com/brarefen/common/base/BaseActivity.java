/*
 * Supplies each screen with its binding, the activity itself as mContext, an optional presenter,
 * helpers that start other screens, and one loading spinner that is built on first use and
 * dismissed in onDestroy.
 */
package com.brarefen.common.base;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the screens: the subclass calls setDataBindingLayout from onCreate, which sets the
 * content view and then runs initView and bindEvent. Clicks routed to this listener reach
 * onClickCallback.
 */
public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity
        implements View.OnClickListener {

    protected B binding;
    protected FragmentActivity mContext;
    /** Only screens that call createPresenter have one; it stays null otherwise. */
    protected P presenter;

    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set only after super.onCreate, so a subclass can use mContext once its own onCreate has
        // called super.
        mContext = this;
    }

    protected void setDataBindingLayout(int layoutResId) {
        // binding is assigned before initView and bindEvent run, so both can reach the layout's
        // views through it.
        binding = DataBindingUtil.setContentView(this, layoutResId);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void skipAct(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void skipAct(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the screen with no extras, the same as skipAct(cls).
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Shows a modal spinner; a second call while it shows does nothing. */
    public void showLoadingDialog() {
        // A finishing or destroyed activity gets no dialog, since its window is going away.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(new ProgressBar(this));
            // Not cancelable, so the back key leaves it up; only hideLoadingDialog, also called
            // from onDestroy, closes it.
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                // A transparent window background, so only the spinner shows and not a dialog
                // frame.
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive the window it belongs
        // to.
        hideLoadingDialog();
        super.onDestroy();
    }
}
