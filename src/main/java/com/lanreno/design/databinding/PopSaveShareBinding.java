/*
 * Binds the views of R.layout.pop_save_share to typed final fields: a nested ConstraintLayout, an
 * image view and two text views, alongside the root. inflate creates the tree and bind looks up
 * the four ids in order, returning a filled instance or throwing on the first one it cannot find.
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

public final class PopSaveShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the tree, found by its own id and separate from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so every instance comes from bind with all four child views found.
   */
  private PopSaveShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView ivCancle,
      @NonNull TextView tv02, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.ivCancle = ivCancle;
    this.tv02 = tv02;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSaveShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSaveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment comes from the addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_save_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSaveShareBinding bind(@NonNull View rootView) {
    int id;
    // constraintLayout3 is checked first, so if it and a text view are both missing, the reported
    // id is constraintLayout3.
    missingId: {
      id = R.id.constraintLayout3;
      // findViewById takes its type from the assignment, so a view of another class under this id
      // throws ClassCastException.
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_cancle;
      ImageView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The root cast requires the inflated root itself to be a ConstraintLayout as well.
      return new PopSaveShareBinding((ConstraintLayout) rootView, constraintLayout3, ivCancle, tv02,
          tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
