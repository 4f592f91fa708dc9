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

/**
 * A view binding for {@link androidx.constraintlayout.widget.ConstraintLayout} whose XML file is {@code layout/item_view.xml}.
 * <p>
 * Use the {@link #getRoot()} method to retrieve the root {@code androidx.constraintlayout.widget.ConstraintLayout} of the XML file. All view fields are assigned as public final members of this class.
 */
public final class ItemViewBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as the same reference; getRoot returns it unchanged, so callers
   * attach or detach this exact view.
   */
  private final ConstraintLayout rootView;

  /**
   * The public final {@code iv_dr} field from the XML file.
   */
  public final ImageView ivDr;

  /**
   * The public final {@code iv_show} field from the XML file.
   */
  public final ImageView ivShow;

  /**
   * The public final {@code sticker_02} field from the XML file.
   */
  public final ConstraintLayout sticker02;

  /**
   * The public final {@code tv_text} field from the XML file.
   */
  public final TextView tvText;

  /**
   * Private, so bind is the only way to get an instance, and by then all four child views have
   * been found non-null.
   */
  private ItemViewBinding(final ConstraintLayout rootView, final ImageView ivDr,
      final ImageView ivShow, final ConstraintLayout sticker02, final TextView tvText) {
    this.rootView = rootView;
    this.ivDr = ivDr;
    this.ivShow = ivShow;
    this.sticker02 = sticker02;
    this.tvText = tvText;
  }

  /**
   * Gets the root field of this binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate an instance of {@code ItemViewBinding}.<p>
   *
   * <p>Same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}, with the {@code boolean} parameter {@code attachToParent == false}.
   * @param inflater The layout inflater to inflate the layout.
   * @return The inflated binding.
   */

  @NonNull
  public static ItemViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return ItemViewBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates a new view and binds all field variables. This version is used when the client is inflating within the context of a {@link android.view.ViewGroup}.
   * <p>
   * Same as {@code ItemViewBinding.inflate(inflater, parent, attachToParent)}.
   * @param inflater The layout inflater to inflate the layout.
   * @param parent The parent view to attach the inflated view to.
   * @param attachToParent true if the parent should serve as the new view's parent, false otherwise.
   * @return The inflated binding.
   */

  @NonNull
  public static ItemViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params for the new root; passing false here defers attaching
    // to the step below.
    final View root = inflater.inflate(R.layout.item_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here, after inflation has already run.
      parent.addView(root);
    }
    return ItemViewBinding.bind(root);
  }

  /**
   * Binds a new instance of {@code ItemViewBinding}.
   * @param rootView The root view of the inflated layout.
   * @return The inflated binding.
   *
   * @throws NullPointerException Missing required view with ID:
   */

  @NonNull
  public static ItemViewBinding bind(@NonNull final View rootView) {

    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found, in the order iv_dr, iv_show, sticker_02, tv_text.
    missingId: {
      id = R.id.iv_dr;
      final ImageView ivDr = rootView.findViewById(id);
      if (ivDr == null) {
        break missingId;
      }

      id = R.id.iv_show;
      final ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.sticker_02;
      // Unlike the root, sticker_02 is a nested ConstraintLayout found by search; a view with this
      // id of another type throws ClassCastException here.
      final ConstraintLayout sticker02 = rootView.findViewById(id);
      if (sticker02 == null) {
        break missingId;
      }

      id = R.id.tv_text;
      final TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the layout's root is not a
      // ConstraintLayout.
      return new ItemViewBinding((ConstraintLayout) rootView, ivDr, ivShow, sticker02, tvText);
    }
    // Turns the numeric id into a readable name such as com.lanreno.design:id/iv_show for the
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
