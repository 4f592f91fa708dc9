package com.lanreno.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanreno.design.R;

/**
 * A view binding for {@link androidx.constraintlayout.widget.ConstraintLayout} whose XML file is {@code layout/item_typeface.xml}.
 * <p>
 * Use the {@link #getRoot()} method to retrieve the root {@code androidx.constraintlayout.widget.ConstraintLayout} of the XML file. All view fields are assigned as public final members of this class.
 */
public final class ItemTypefaceBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as the same reference; getRoot returns it unchanged, and
   * conLayout holds this same object.
   */
  private final ConstraintLayout rootView;

  /**
   * The public final {@code con_layout} field from the XML file.
   */
  public final ConstraintLayout conLayout;

  /**
   * The public final {@code tv_name} field from the XML file.
   */
  public final TextView tvName;

  /**
   * Private, so bind is the only way to get an instance, and by then tv_name has been found
   * non-null.
   */
  private ItemTypefaceBinding(final ConstraintLayout rootView, final ConstraintLayout conLayout,
      final TextView tvName) {
    this.rootView = rootView;
    this.conLayout = conLayout;
    this.tvName = tvName;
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
   * Inflate an instance of {@code ItemTypefaceBinding}.<p>
   *
   * <p>Same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}, with the {@code boolean} parameter {@code attachToParent == false}.
   * @param inflater The layout inflater to inflate the layout.
   * @return The inflated binding.
   */

  @NonNull
  public static ItemTypefaceBinding inflate(@NonNull final LayoutInflater inflater) {
    return ItemTypefaceBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates a new view and binds all field variables. This version is used when the client is inflating within the context of a {@link android.view.ViewGroup}.
   * <p>
   * Same as {@code ItemTypefaceBinding.inflate(inflater, parent, attachToParent)}.
   * @param inflater The layout inflater to inflate the layout.
   * @param parent The parent view to attach the inflated view to.
   * @param attachToParent true if the parent should serve as the new view's parent, false otherwise.
   * @return The inflated binding.
   */

  @NonNull
  public static ItemTypefaceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params for the new root; passing false here defers attaching
    // to the step below.
    final View root = inflater.inflate(R.layout.item_typeface, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here, after inflation has already run.
      parent.addView(root);
    }
    return ItemTypefaceBinding.bind(root);
  }

  /**
   * Binds a new instance of {@code ItemTypefaceBinding}.
   * @param rootView The root view of the inflated layout.
   * @return The inflated binding.
   *
   * @throws NullPointerException Missing required view with ID:
   */

  @NonNull
  public static ItemTypefaceBinding bind(@NonNull final View rootView) {

    int id;
    missingId: {
      // con_layout is the root itself, so it needs no lookup and can never be reported missing;
      // the cast throws if the root is not a ConstraintLayout.
      final ConstraintLayout conLayout = (ConstraintLayout) rootView;

      // The only break comes after this assignment, which keeps id definitely assigned at the
      // throw below; a break placed earlier would not compile.
      id = R.id.tv_name;
      final TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTypefaceBinding((ConstraintLayout) rootView, conLayout, tvName);
    }
    // Turns the numeric id into a readable name such as com.lanreno.design:id/tv_name for the
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
