package com.lanreno.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanreno.design.R;

/**
 * Holder for fra_automatic_generate: one text step (name or slogan) of the auto-generate wizard,
 * with one bindable variable, a click listener.
 */
public abstract class FraAutomaticGenerateBinding extends ViewDataBinding {
  /**
   * Set only through setOnClickListener, which hands it on to the views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final EditText etLogo;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarn;

  protected FraAutomaticGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLogo, TextView tvNext, TextView tvTitle, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLogo = etLogo;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.tvWarn = tvWarn;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraAutomaticGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FraAutomaticGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraAutomaticGenerateBinding>inflateInternal(inflater, R.layout.fra_automatic_generate, root, attachToRoot, component);
  }

  @NonNull
  public static FraAutomaticGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FraAutomaticGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraAutomaticGenerateBinding>inflateInternal(inflater, R.layout.fra_automatic_generate, null, false, component);
  }

  public static FraAutomaticGenerateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FraAutomaticGenerateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraAutomaticGenerateBinding)bind(component, view, R.layout.fra_automatic_generate);
  }
}
