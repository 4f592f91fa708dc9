/*
 * Binds the views of R.layout.pop_eraser_thickness to typed final fields: an image view, a seek
 * bar, three text views and a plain view. The inflate overloads inflate the layout and hand the
 * root to bind, which checks the six ids in a fixed order and throws on the first one that is
 * absent. Once built, the instance only holds references and adds no listeners or state of its
 * own.
 */
package com.lanreno.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanreno.design.R;

public final class PopEraserThicknessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewThickness;

  private PopEraserThicknessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancle, @NonNull SeekBar seekBar, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull View viewThickness) {
    this.rootView = rootView;
    this.ivCancle = ivCancle;
    this.seekBar = seekBar;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.viewThickness = viewThickness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEraserThicknessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEraserThicknessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attachment happens only through the
    // explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_eraser_thickness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEraserThicknessBinding bind(@NonNull View rootView) {
    int id;
    // Each required id is written to id before its lookup, so a break out of this block leaves the
    // missing id in id for the message below.
    missingId: {
      id = R.id.iv_cancle;
      ImageView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // findViewById infers SeekBar from the assignment, so a view of another class under this id
      // raises ClassCastException here instead of the missing-view error.
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.view_thickness;
      View viewThickness = rootView.findViewById(id);
      if (viewThickness == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root cast requires the
      // inflated root to be a ConstraintLayout.
      return new PopEraserThicknessBinding((ConstraintLayout) rootView, ivCancle, seekBar, textView3,
          textView5, textView6, viewThickness);
    }
    // For example, if only view_thickness is absent, the first five checks pass, id ends as
    // R.id.view_thickness, and the exception text ends with id/view_thickness.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
