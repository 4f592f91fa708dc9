package com.lanreno.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanreno.design.R;

/**
 * Holder for activity_my: the settings page under the common toolbar, with one bindable variable,
 * a click listener.
 */
public abstract class ActivityMyBinding extends ViewDataBinding {
  /**
   * Set only through setOnClickListener, which hands it on to the views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final LinearLayout llGxh;

  @NonNull
  public final SwitchCompat stGxh;

  @NonNull
  public final TextView tvName;

  protected ActivityMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGxh, SwitchCompat stGxh, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGxh = llGxh;
    this.stGxh = stGxh;
    this.tvName = tvName;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, null, false, component);
  }

  public static ActivityMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyBinding)bind(component, view, R.layout.activity_my);
  }
}
