/*
 * Holds typed references to the views of the activity_drawing_board layout: a DrawBoardView, a row
 * of image views, a pen options row, a guideline and a status bar view. It also carries one
 * bindable click listener, whose setter is abstract so a concrete subclass decides how the
 * listener reaches the views. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * every bind overload ends in ViewDataBinding.bind, each with this layout id. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.lanreno.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.king.drawboard.view.DrawBoardView;
import com.brarefen.common.widget.view.StatusBarView;
import com.lanreno.design.R;
import com.lanreno.design.widget.view.CicleView;

public abstract class ActivityDrawingBoardBinding extends ViewDataBinding {
  /**
   * Read back by getOnClickListener, and stays null until setOnClickListener has run.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final DrawBoardView drawBoardView;

  /**
   * A ConstraintLayout guideline only positions other views and draws nothing, but it is held here
   * like any other view with an id.
   */
  @NonNull
  public final Guideline guideline5;

  /**
   * iv01 is typed as CicleView rather than ImageView, so the subclass must cast its slot to that
   * type.
   */
  @NonNull
  public final CicleView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEraser;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPen;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout llPen;

  @NonNull
  public final StatusBarView statusBarView5;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Stores each view exactly as passed. Parameter order must match the subclass call, because the
   * ImageView parameters are interchangeable at compile time and a swap would bind the wrong view.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActivityDrawingBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawBoardView drawBoardView, Guideline guideline5, CicleView iv01, ImageView iv02,
      ImageView iv03, ImageView iv04, ImageView ivBack, ImageView ivClear, ImageView ivEraser,
      ImageView ivLeft, ImageView ivPen, ImageView ivRight, ImageView ivSave, LinearLayout llPen,
      StatusBarView statusBarView5, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawBoardView = drawBoardView;
    this.guideline5 = guideline5;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivEraser = ivEraser;
    this.ivLeft = ivLeft;
    this.ivPen = ivPen;
    this.ivRight = ivRight;
    this.ivSave = ivSave;
    this.llPen = llPen;
    this.statusBarView5 = statusBarView5;
    this.view = view;
  }

  /**
   * Abstract here. getOnClickListener returns whatever the subclass stores in mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates against root and attaches only when attachToRoot is true, using the default component
   * from DataBindingUtil.
   */
  @NonNull
  public static ActivityDrawingBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDrawingBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrawingBoardBinding>inflateInternal(inflater, R.layout.activity_drawing_board, root, attachToRoot, component);
  }

  /**
   * Creates the layout unattached and with no parent, so the caller must add getRoot() itself.
   */
  @NonNull
  public static ActivityDrawingBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDrawingBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDrawingBoardBinding>inflateInternal(inflater, R.layout.activity_drawing_board, null, false, component);
  }

  /**
   * Expects a view inflated from activity_drawing_board, and casts the binding found for it to
   * this type.
   */
  public static ActivityDrawingBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDrawingBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDrawingBoardBinding)bind(component, view, R.layout.activity_drawing_board);
  }
}
