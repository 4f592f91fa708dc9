/*
 * Holds typed references to the activity_automatic_generate_show layout: a RecyclerView, and the
 * binding of an included toolbar layout that is reached through the include field rather than as a
 * plain view. Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind
 * overload ends in ViewDataBinding.bind, each with this layout id. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used. The fields are set once by a subclass constructor
 * and have no setters, since the class declares no bindable variables.
 */
package com.lanreno.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.databinding.ViewToolbarBinding;
import com.lanreno.design.R;

public abstract class ActivityAutomaticGenerateShowBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Stores the included toolbar binding and the recycler exactly as passed. _localFieldCount tells
   * the parent how many observable fields the subclass watches.
   */
  protected ActivityAutomaticGenerateShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewToolbarBinding include, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycler = recycler;
  }

  /**
   * Inflates against root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static ActivityAutomaticGenerateShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAutomaticGenerateShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutomaticGenerateShowBinding>inflateInternal(inflater, R.layout.activity_automatic_generate_show, root, attachToRoot, component);
  }

  /**
   * Creates the layout without a parent and unattached, so the caller must add getRoot() to the
   * screen.
   */
  @NonNull
  public static ActivityAutomaticGenerateShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAutomaticGenerateShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAutomaticGenerateShowBinding>inflateInternal(inflater, R.layout.activity_automatic_generate_show, null, false, component);
  }

  /**
   * Expects a view inflated from activity_automatic_generate_show, and casts the result to this
   * type.
   */
  public static ActivityAutomaticGenerateShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAutomaticGenerateShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAutomaticGenerateShowBinding)bind(component, view, R.layout.activity_automatic_generate_show);
  }
}
