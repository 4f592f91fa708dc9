/*
 * Holds typed references to the views of the activity_cropping layout, including a zoomable image
 * view and a crop panel from the image-edit library, plus one bindable click listener. The
 * listener lives in mOnClickListener. setOnClickListener is abstract so that
 * ActivityCroppingBindingImpl can also mark the listener dirty and schedule the rebind that
 * applies it to views. Static inflate and bind overloads all reach ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id, and use DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.lanreno.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.widget.view.StatusBarView;
import com.lanreno.design.R;
import com.xinlan.imageeditlibrary.editimage.view.CropImageView;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

public abstract class ActivityCroppingBinding extends ViewDataBinding {
  /**
   * Set through setOnClickListener and read back by getOnClickListener. It stays null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final ConstraintLayout con03;

  @NonNull
  public final CropImageView cropPanel;

  /**
   * Despite its name, include is a StatusBarView and not an included binding, so it is used as a
   * plain view.
   */
  @NonNull
  public final StatusBarView include;

  @NonNull
  public final ImageViewTouch mainImage;

  @NonNull
  public final LinearLayout ratioListGroup;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final FrameLayout workSpace;

  /**
   * Views arrive already cast from the subclass. Parameter order must match the subclass call,
   * since views of the same type can be swapped without a compile error.
   */
  protected ActivityCroppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con03, CropImageView cropPanel, StatusBarView include, ImageViewTouch mainImage,
      LinearLayout ratioListGroup, TextView tvCancle, TextView tvSave, FrameLayout workSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con03 = con03;
    this.cropPanel = cropPanel;
    this.include = include;
    this.mainImage = mainImage;
    this.ratioListGroup = ratioListGroup;
    this.tvCancle = tvCancle;
    this.tvSave = tvSave;
    this.workSpace = workSpace;
  }

  /**
   * In ActivityCroppingBindingImpl this stores the listener, marks it dirty and requests a rebind.
   * setVariable with BR.onClickListener reaches the same method.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCroppingBinding>inflateInternal(inflater, R.layout.activity_cropping, root, attachToRoot, component);
  }

  /**
   * Creates the layout unattached and without a parent, so the caller adds getRoot() itself.
   */
  @NonNull
  public static ActivityCroppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCroppingBinding>inflateInternal(inflater, R.layout.activity_cropping, null, false, component);
  }

  /**
   * Expects a view inflated from activity_cropping, and casts the binding found for it to this
   * type.
   */
  public static ActivityCroppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCroppingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCroppingBinding)bind(component, view, R.layout.activity_cropping);
  }
}
