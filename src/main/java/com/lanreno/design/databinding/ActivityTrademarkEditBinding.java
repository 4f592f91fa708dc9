/*
 * Abstract data-binding base for the trademark edit layout: it exposes the layout's views as final
 * public fields and holds one bindable variable, a click listener. The concrete subclass looks the
 * views up, passes them to the constructor and implements setOnClickListener and the rebinding
 * that applies the listener. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.lanreno.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.widget.view.StatusBarView;
import com.lanreno.design.R;
import com.xiaopo.flying.sticker.StickerView;

public abstract class ActivityTrademarkEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conMenu;

  @NonNull
  public final ConstraintLayout conRoot;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HorizontalScrollView hsMenu02;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMenu01;

  @NonNull
  public final ImageView ivMenu02;

  @NonNull
  public final ImageView ivMenu03;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llMenu01;

  @NonNull
  public final LinearLayout llMenu03;

  @NonNull
  public final RecyclerView recyclerBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusBarView3;

  @NonNull
  public final StickerView sticker;

  @NonNull
  public final TextView tvBitmap01;

  @NonNull
  public final TextView tvBitmap02;

  @NonNull
  public final TextView tvBitmap03;

  @NonNull
  public final TextView tvBitmap04;

  @NonNull
  public final TextView tvBitmap05;

  @NonNull
  public final TextView tvText01;

  @NonNull
  public final TextView tvText02;

  @NonNull
  public final TextView tvText03;

  @NonNull
  public final TextView tvText04;

  @NonNull
  public final TextView tvText05;

  @NonNull
  public final TextView tvText06;

  @NonNull
  public final TextView tvText07;

  @NonNull
  public final TextView tvText08;

  @NonNull
  public final TextView tvText09;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive already found and cast by the subclass, so every field is assigned exactly once
   * here. _localFieldCount tells the base class how many observable local fields to track.
   */
  protected ActivityTrademarkEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conMenu, ConstraintLayout conRoot, FrameLayout container,
      HorizontalScrollView hsMenu02, ImageView ivBack, ImageView ivBg, ImageView ivMenu01,
      ImageView ivMenu02, ImageView ivMenu03, ImageView ivSave, ImageView ivView,
      LinearLayout llMenu, LinearLayout llMenu01, LinearLayout llMenu03, RecyclerView recyclerBg,
      RecyclerView recyclerView, StatusBarView statusBarView3, StickerView sticker,
      TextView tvBitmap01, TextView tvBitmap02, TextView tvBitmap03, TextView tvBitmap04,
      TextView tvBitmap05, TextView tvText01, TextView tvText02, TextView tvText03,
      TextView tvText04, TextView tvText05, TextView tvText06, TextView tvText07, TextView tvText08,
      TextView tvText09) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conMenu = conMenu;
    this.conRoot = conRoot;
    this.container = container;
    this.hsMenu02 = hsMenu02;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivMenu01 = ivMenu01;
    this.ivMenu02 = ivMenu02;
    this.ivMenu03 = ivMenu03;
    this.ivSave = ivSave;
    this.ivView = ivView;
    this.llMenu = llMenu;
    this.llMenu01 = llMenu01;
    this.llMenu03 = llMenu03;
    this.recyclerBg = recyclerBg;
    this.recyclerView = recyclerView;
    this.statusBarView3 = statusBarView3;
    this.sticker = sticker;
    this.tvBitmap01 = tvBitmap01;
    this.tvBitmap02 = tvBitmap02;
    this.tvBitmap03 = tvBitmap03;
    this.tvBitmap04 = tvBitmap04;
    this.tvBitmap05 = tvBitmap05;
    this.tvText01 = tvText01;
    this.tvText02 = tvText02;
    this.tvText03 = tvText03;
    this.tvText04 = tvText04;
    this.tvText05 = tvText05;
    this.tvText06 = tvText06;
    this.tvText07 = tvText07;
    this.tvText08 = tvText08;
    this.tvText09 = tvText09;
  }

  /**
   * Implementations must store the listener, mark it dirty and request a rebind, so that the views
   * pick it up on the next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener passed to setOnClickListener, or null if none has been set yet.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityTrademarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so custom binding adapters registered there apply to this
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrademarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_trademark_edit and creates the binding for it;
    // the result is cast to this type through the generic parameter.
    return ViewDataBinding.<ActivityTrademarkEditBinding>inflateInternal(inflater, R.layout.activity_trademark_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrademarkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrademarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned binding's root is detached.
    return ViewDataBinding.<ActivityTrademarkEditBinding>inflateInternal(inflater, R.layout.activity_trademark_edit, null, false, component);
  }

  public static ActivityTrademarkEditBinding bind(@NonNull View view) {
    // Delegates with the default component; returns the binding for a view that is this layout's
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrademarkEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this class; a view from another layout would not
    // produce this type.
    return (ActivityTrademarkEditBinding)bind(component, view, R.layout.activity_trademark_edit);
  }
}
