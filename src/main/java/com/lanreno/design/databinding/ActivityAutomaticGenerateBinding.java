/*
 * Holds typed references to the views of the activity_automatic_generate layout and creates or
 * attaches them through static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, each with
 * this layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The view fields are final and are set once by the
 * constructor, which ActivityAutomaticGenerateBindingImpl calls after locating each view, so
 * callers read the fields directly instead of calling findViewById. The class declares no bindable
 * variables and so has no setters.
 */
package com.lanreno.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.common.widget.view.StatusBarView;
import com.lanreno.design.R;
import com.lanreno.design.widget.view.CircleProgressBar;

public abstract class ActivityAutomaticGenerateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final RadioButton rb01;

  @NonNull
  public final RadioButton rb02;

  @NonNull
  public final RadioButton rb03;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor only stores what it is given, and the subclass supplies each view already
   * cast. Parameter order must match the order in which the subclass passes its slots: swapping
   * two same-typed views, such as two TextViews, would still compile but wire the wrong view to a
   * field. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActivityAutomaticGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conLoading, ImageView ivBack, CircleProgressBar progressBar, RadioButton rb01,
      RadioButton rb02, RadioButton rb03, StatusBarView statusBarView2, TextView textView,
      TextView textView2, TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tv05,
      TextView tv06, TextView tvProgress, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conLoading = conLoading;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.rb01 = rb01;
    this.rb02 = rb02;
    this.rb03 = rb03;
    this.statusBarView2 = statusBarView2;
    this.textView = textView;
    this.textView2 = textView2;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tvProgress = tvProgress;
    this.viewPager = viewPager;
  }

  /**
   * Inflates the layout against root, and adds the new view to root only when attachToRoot is
   * true. The binding is returned either way.
   */
  @NonNull
  public static ActivityAutomaticGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAutomaticGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutomaticGenerateBinding>inflateInternal(inflater, R.layout.activity_automatic_generate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to the screen
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityAutomaticGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAutomaticGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAutomaticGenerateBinding>inflateInternal(inflater, R.layout.activity_automatic_generate, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_automatic_generate. The cast assumes the binding
   * that ViewDataBinding.bind returns for this layout id is of this type.
   */
  public static ActivityAutomaticGenerateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAutomaticGenerateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAutomaticGenerateBinding)bind(component, view, R.layout.activity_automatic_generate);
  }
}
