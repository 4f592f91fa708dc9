package com.lanreno.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanreno.design.R;

/**
 * A view binding for {@link androidx.constraintlayout.widget.ConstraintLayout} whose XML file is {@code layout/item_trademark_two.xml}.
 * <p>
 * Use the {@link #getRoot()} method to retrieve the root {@code androidx.constraintlayout.widget.ConstraintLayout} of the XML file. All view fields are assigned as public final members of this class.
 */
public final class ItemTrademarkTwoBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as the same reference; getRoot returns it unchanged, and conBg
   * holds this same object.
   */
  private final ConstraintLayout rootView;

  /**
   * The public final {@code con_02} field from the XML file.
   */
  public final ConstraintLayout con02;

  /**
   * The public final {@code con_bg} field from the XML file.
   */
  public final ConstraintLayout conBg;

  /**
   * The public final {@code guideline4} field from the XML file.
   */
  public final Guideline guideline4;

  /**
   * The public final {@code iv_title_02} field from the XML file.
   */
  public final ImageView ivTitle02;

  /**
   * The public final {@code tv_name_02} field from the XML file.
   */
  public final TextView tvName02;

  /**
   * The public final {@code tv_slogan_02} field from the XML file.
   */
  public final TextView tvSlogan02;

  /**
   * Private, so bind is the only way to get an instance, and by then every child view has been
   * found non-null.
   */
  private ItemTrademarkTwoBinding(final ConstraintLayout rootView, final ConstraintLayout con02,
      final ConstraintLayout conBg, final Guideline guideline4, final ImageView ivTitle02,
      final TextView tvName02, final TextView tvSlogan02) {
    this.rootView = rootView;
    this.con02 = con02;
    this.conBg = conBg;
    this.guideline4 = guideline4;
    this.ivTitle02 = ivTitle02;
    this.tvName02 = tvName02;
    this.tvSlogan02 = tvSlogan02;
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
   * Inflate an instance of {@code ItemTrademarkTwoBinding}.<p>
   *
   * <p>Same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}, with the {@code boolean} parameter {@code attachToParent == false}.
   * @param inflater The layout inflater to inflate the layout.
   * @return The inflated binding.
   */

  @NonNull
  public static ItemTrademarkTwoBinding inflate(@NonNull final LayoutInflater inflater) {
    return ItemTrademarkTwoBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates a new view and binds all field variables. This version is used when the client is inflating within the context of a {@link android.view.ViewGroup}.
   * <p>
   * Same as {@code ItemTrademarkTwoBinding.inflate(inflater, parent, attachToParent)}.
   * @param inflater The layout inflater to inflate the layout.
   * @param parent The parent view to attach the inflated view to.
   * @param attachToParent true if the parent should serve as the new view's parent, false otherwise.
   * @return The inflated binding.
   */

  @NonNull
  public static ItemTrademarkTwoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params for the new root; passing false here defers attaching
    // to the step below.
    final View root = inflater.inflate(R.layout.item_trademark_two, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here, after inflation has already run.
      parent.addView(root);
    }
    return ItemTrademarkTwoBinding.bind(root);
  }

  /**
   * Binds a new instance of {@code ItemTrademarkTwoBinding}.
   * @param rootView The root view of the inflated layout.
   * @return The inflated binding.
   *
   * @throws NullPointerException Missing required view with ID:
   */

  @NonNull
  public static ItemTrademarkTwoBinding bind(@NonNull final View rootView) {

    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found, from con_02 through tv_slogan_02.
    missingId: {
      id = R.id.con_02;
      final ConstraintLayout con02 = rootView.findViewById(id);
      if (con02 == null) {
        break missingId;
      }

      // No lookup: con_bg is the root itself, so it can never be reported missing, and id keeps
      // the value from con_02.
      final ConstraintLayout conBg = (ConstraintLayout) rootView;

      id = R.id.guideline4;
      final Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.iv_title_02;
      final ImageView ivTitle02 = rootView.findViewById(id);
      if (ivTitle02 == null) {
        break missingId;
      }

      id = R.id.tv_name_02;
      final TextView tvName02 = rootView.findViewById(id);
      if (tvName02 == null) {
        break missingId;
      }

      id = R.id.tv_slogan_02;
      final TextView tvSlogan02 = rootView.findViewById(id);
      if (tvSlogan02 == null) {
        break missingId;
      }

      // rootView and conBg are the same object; a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new ItemTrademarkTwoBinding((ConstraintLayout) rootView, con02, conBg, guideline4,
          ivTitle02, tvName02, tvSlogan02);
    }
    // Turns the numeric id into a readable name such as com.lanreno.design:id/iv_title_02 for the
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
