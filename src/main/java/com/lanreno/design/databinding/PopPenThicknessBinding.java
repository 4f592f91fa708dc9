/*
 * Binds the views of R.layout.pop_pen_thickness to typed final fields: an image view, a seek bar,
 * three text views and a plain view. The inflate overloads produce the view tree and pass its root
 * to bind, which looks up the six required ids in a fixed order. It returns a complete binding or
 * throws a NullPointerException naming the first id it could not find.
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

public final class PopPenThicknessBinding implements ViewBinding {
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
   * Declared as plain View, so the view under view_thickness can be of any class.
   */
  @NonNull
  public final View viewThickness;

  /**
   * Private constructor; instances come only from bind, after every argument has been checked for
   * null.
   */
  private PopPenThicknessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancle,
      @NonNull SeekBar seekBar, @NonNull TextView textView3, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull View viewThickness) {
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
  public static PopPenThicknessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPenThicknessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while the third argument
    // is always false so attaching is done only by the explicit addView.
    View root = inflater.inflate(R.layout.pop_pen_thickness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPenThicknessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so after a break it names the missing view; views
    // later in the sequence are not looked up at all.
    missingId: {
      id = R.id.iv_cancle;
      ImageView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The target type is inferred from the variable, so a view of another class with this id
      // raises ClassCastException instead of failing the null check.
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

      // Reached only when all six views were found.
      return new PopPenThicknessBinding((ConstraintLayout) rootView, ivCancle, seekBar, textView3,
          textView5, textView6, viewThickness);
    }
    // For example, if textView5 is the first id without a match, id is R.id.textView5 and the
    // exception text ends with id/textView5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
