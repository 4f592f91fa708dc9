/*
 * Binds the views of R.layout.pop_file_menu to typed final fields: one image view, five text views
 * and five plain views. inflate builds the tree from the layout and passes its root to bind, which
 * looks up all eleven ids in sequence and either builds the binding or throws with the name of the
 * first missing id. The fields are final and set only by the private constructor, so a binding
 * keeps pointing at the views of the tree it was created from.
 */
package com.lanreno.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanreno.design.R;

public final class PopFileMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  /**
   * The five view fields are declared as plain View, so the lookup places no class requirement on
   * them beyond having the id.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Parameter order matches the lookup order in bind, where view10 to view12 come before view8 and
   * view9.
   */
  private PopFileMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancle,
      @NonNull TextView textView3, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tv03, @NonNull TextView tv04, @NonNull View view10, @NonNull View view11,
      @NonNull View view12, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.ivCancle = ivCancle;
    this.textView3 = textView3;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the boolean passed to the inflater is always
    // false, and the addView below does the attaching, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.pop_file_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFileMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, so when several ids are missing the one reported is the first in
    // this sequence; for example, with view8 and view10 both absent, view10 is named because it is
    // checked first.
    missingId: {
      id = R.id.iv_cancle;
      ImageView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_01;
      // The generic findViewById takes its type from the TextView variable, so a different view
      // class under tv_01 throws ClassCastException rather than reaching the null check.
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView tv03 = rootView.findViewById(id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_04;
      TextView tv04 = rootView.findViewById(id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // Every local is non-null at this point, and the cast requires the root itself to be a
      // ConstraintLayout.
      return new PopFileMenuBinding((ConstraintLayout) rootView, ivCancle, textView3, tv01, tv02,
          tv03, tv04, view10, view11, view12, view8, view9);
    }
    // getResourceName turns the int id from the failed lookup into its qualified name, such as one
    // ending in id/view9, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
