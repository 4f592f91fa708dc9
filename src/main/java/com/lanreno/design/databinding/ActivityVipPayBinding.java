/*
 * Abstract data-binding base for the VIP pay layout. It exposes two text views as fields and has
 * no bindable variables. The inflate and bind overloads resolve to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_vip_pay. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanreno.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanreno.design.R;

public abstract class ActivityVipPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  /**
   * Receives the two views already found by the concrete subclass and passes the tracking
   * arguments to ViewDataBinding.
   */
  protected ActivityVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPay, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic parameter casts the created binding to this type.
    return ViewDataBinding.<ActivityVipPayBinding>inflateInternal(inflater, R.layout.activity_vip_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    return ViewDataBinding.<ActivityVipPayBinding>inflateInternal(inflater, R.layout.activity_vip_pay, null, false, component);
  }

  public static ActivityVipPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds only views inflated from R.layout.activity_vip_pay; the cast depends on that layout
    // id.
    return (ActivityVipPayBinding)bind(component, view, R.layout.activity_vip_pay);
  }
}
