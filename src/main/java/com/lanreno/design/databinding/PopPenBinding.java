/*
 * Binds the views of R.layout.pop_pen to typed final fields: ivCancle and six ImageViews numbered
 * 01 to 06. The inflate overloads create the view tree and delegate to bind, which requires all
 * seven ids and throws on the first one it cannot find. A caller keeps the returned instance and
 * reads the fields directly; getRoot gives the top-level ConstraintLayout for adding to a window
 * or container.
 */
package com.lanreno.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanreno.design.R;

public final class PopPenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field is final and annotated NonNull, which holds because bind returns only after all
   * seven lookups succeed.
   */
  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final ImageView ivPen01;

  @NonNull
  public final ImageView ivPen02;

  @NonNull
  public final ImageView ivPen03;

  @NonNull
  public final ImageView ivPen04;

  @NonNull
  public final ImageView ivPen05;

  @NonNull
  public final ImageView ivPen06;

  private PopPenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancle,
      @NonNull ImageView ivPen01, @NonNull ImageView ivPen02, @NonNull ImageView ivPen03,
      @NonNull ImageView ivPen04, @NonNull ImageView ivPen05, @NonNull ImageView ivPen06) {
    this.rootView = rootView;
    this.ivCancle = ivCancle;
    this.ivPen01 = ivPen01;
    this.ivPen02 = ivPen02;
    this.ivPen03 = ivPen03;
    this.ivPen04 = ivPen04;
    this.ivPen05 = ivPen05;
    this.ivPen06 = ivPen06;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, narrowing the View type that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static PopPenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params without attaching it, and
    // the explicit addView then attaches only when asked; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_pen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPenBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so leaving the block with break keeps the absent id
    // for the message below.
    missingId: {
      id = R.id.iv_cancle;
      ImageView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.iv_pen_01;
      // The assignment fixes the expected type, so a non-ImageView registered under iv_pen_01
      // throws ClassCastException here instead of the missing-view error.
      ImageView ivPen01 = rootView.findViewById(id);
      if (ivPen01 == null) {
        break missingId;
      }

      id = R.id.iv_pen_02;
      ImageView ivPen02 = rootView.findViewById(id);
      if (ivPen02 == null) {
        break missingId;
      }

      id = R.id.iv_pen_03;
      ImageView ivPen03 = rootView.findViewById(id);
      if (ivPen03 == null) {
        break missingId;
      }

      id = R.id.iv_pen_04;
      ImageView ivPen04 = rootView.findViewById(id);
      if (ivPen04 == null) {
        break missingId;
      }

      id = R.id.iv_pen_05;
      ImageView ivPen05 = rootView.findViewById(id);
      if (ivPen05 == null) {
        break missingId;
      }

      id = R.id.iv_pen_06;
      ImageView ivPen06 = rootView.findViewById(id);
      if (ivPen06 == null) {
        break missingId;
      }

      // The pen views are passed in numeric order, matching both the lookups and the constructor
      // parameters.
      return new PopPenBinding((ConstraintLayout) rootView, ivCancle, ivPen01, ivPen02, ivPen03,
          ivPen04, ivPen05, ivPen06);
    }
    // For example, a layout lacking iv_pen_04 passes the first four checks and reports the name of
    // R.id.iv_pen_04, ending in id/iv_pen_04.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
