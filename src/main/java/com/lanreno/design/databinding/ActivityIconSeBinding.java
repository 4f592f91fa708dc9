package com.lanreno.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanreno.design.R;

/**
 * Holder for activity_icon_se: the icon picker with a title list and an icon grid, with one
 * bindable variable, a click listener.
 */
public abstract class ActivityIconSeBinding extends ViewDataBinding {
  /**
   * Set only through setOnClickListener, which hands it on to the views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final TextView tvTitle;

  protected ActivityIconSeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, RecyclerView recyclerTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.recyclerTitle = recyclerTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityIconSeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityIconSeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIconSeBinding>inflateInternal(inflater, R.layout.activity_icon_se, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIconSeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityIconSeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIconSeBinding>inflateInternal(inflater, R.layout.activity_icon_se, null, false, component);
  }

  public static ActivityIconSeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityIconSeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIconSeBinding)bind(component, view, R.layout.activity_icon_se);
  }
}
