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
import com.lanreno.design.widget.view.RoundImageView;

/**
 * A view binding for {@link androidx.constraintlayout.widget.ConstraintLayout} whose XML file is {@code layout/item_image_se.xml}.
 * <p>
 * Use the {@link #getRoot()} method to retrieve the root {@code androidx.constraintlayout.widget.ConstraintLayout} of the XML file. All view fields are assigned as public final members of this class.
 */
public final class ItemImageSeBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as the same reference; getRoot returns it unchanged, so callers
   * attach or detach this exact view.
   */
  private final ConstraintLayout rootView;

  /**
   * The public final {@code iv_delete} field from the XML file.
   */
  public final ImageView ivDelete;

  /**
   * The public final {@code iv_image} field from the XML file.
   */
  public final RoundImageView ivImage;

  /**
   * Private, so bind is the only way to get an instance, and by then both child views have been
   * found non-null.
   */
  private ItemImageSeBinding(final ConstraintLayout rootView, final ImageView ivDelete,
      final RoundImageView ivImage) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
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
   * Inflate an instance of {@code ItemImageSeBinding}.<p>
   *
   * <p>Same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}, with the {@code boolean} parameter {@code attachToParent == false}.
   * @param inflater The layout inflater to inflate the layout.
   * @return The inflated binding.
   */

  @NonNull
  public static ItemImageSeBinding inflate(@NonNull final LayoutInflater inflater) {
    return ItemImageSeBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates a new view and binds all field variables. This version is used when the client is inflating within the context of a {@link android.view.ViewGroup}.
   * <p>
   * Same as {@code ItemImageSeBinding.inflate(inflater, parent, attachToParent)}.
   * @param inflater The layout inflater to inflate the layout.
   * @param parent The parent view to attach the inflated view to.
   * @param attachToParent true if the parent should serve as the new view's parent, false otherwise.
   * @return The inflated binding.
   */

  @NonNull
  public static ItemImageSeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params for the new root; passing false here defers attaching
    // to the step below.
    final View root = inflater.inflate(R.layout.item_image_se, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here, after inflation has already run.
      parent.addView(root);
    }
    return ItemImageSeBinding.bind(root);
  }

  /**
   * Binds a new instance of {@code ItemImageSeBinding}.
   * @param rootView The root view of the inflated layout.
   * @return The inflated binding.
   *
   * @throws NullPointerException Missing required view with ID:
   */

  @NonNull
  public static ItemImageSeBinding bind(@NonNull final View rootView) {

    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found, checked in field order.
    missingId: {
      id = R.id.iv_delete;
      final ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      final RoundImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the layout's root is not a
      // ConstraintLayout.
      return new ItemImageSeBinding((ConstraintLayout) rootView, ivDelete, ivImage);
    }
    // Turns the numeric id into a readable name such as com.lanreno.design:id/iv_image for the
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
