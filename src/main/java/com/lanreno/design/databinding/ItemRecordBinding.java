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
 * A view binding for {@link androidx.constraintlayout.widget.ConstraintLayout} whose XML file is {@code layout/item_record.xml}.
 * <p>
 * Use the {@link #getRoot()} method to retrieve the root {@code androidx.constraintlayout.widget.ConstraintLayout} of the XML file. All view fields are assigned as public final members of this class.
 */
public final class ItemRecordBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as the same reference; getRoot returns it unchanged, so callers
   * attach or detach this exact view.
   */
  private final ConstraintLayout rootView;

  /**
   * The public final {@code iv_more} field from the XML file.
   */
  public final ImageView ivMore;

  /**
   * The public final {@code iv_record} field from the XML file.
   */
  public final ImageView ivRecord;

  /**
   * The public final {@code tv_name} field from the XML file.
   */
  public final TextView tvName;

  /**
   * The public final {@code tv_time} field from the XML file.
   */
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to get an instance, and by then all four child views have
   * been found non-null.
   */
  private ItemRecordBinding(final ConstraintLayout rootView, final ImageView ivMore,
      final ImageView ivRecord, final TextView tvName, final TextView tvTime) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivRecord = ivRecord;
    this.tvName = tvName;
    this.tvTime = tvTime;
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
   * Inflate an instance of {@code ItemRecordBinding}.<p>
   *
   * <p>Same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}, with the {@code boolean} parameter {@code attachToParent == false}.
   * @param inflater The layout inflater to inflate the layout.
   * @return The inflated binding.
   */

  @NonNull
  public static ItemRecordBinding inflate(@NonNull final LayoutInflater inflater) {
    return ItemRecordBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates a new view and binds all field variables. This version is used when the client is inflating within the context of a {@link android.view.ViewGroup}.
   * <p>
   * Same as {@code ItemRecordBinding.inflate(inflater, parent, attachToParent)}.
   * @param inflater The layout inflater to inflate the layout.
   * @param parent The parent view to attach the inflated view to.
   * @param attachToParent true if the parent should serve as the new view's parent, false otherwise.
   * @return The inflated binding.
   */

  @NonNull
  public static ItemRecordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params for the new root; passing false here defers attaching
    // to the step below.
    final View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here, after inflation has already run.
      parent.addView(root);
    }
    return ItemRecordBinding.bind(root);
  }

  /**
   * Binds a new instance of {@code ItemRecordBinding}.
   * @param rootView The root view of the inflated layout.
   * @return The inflated binding.
   *
   * @throws NullPointerException Missing required view with ID:
   */

  @NonNull
  public static ItemRecordBinding bind(@NonNull final View rootView) {

    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found, in the order iv_more, iv_record, tv_name, tv_time.
    missingId: {
      id = R.id.iv_more;
      final ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_record;
      // findViewById searches the root and all its descendants, so any view with this id anywhere
      // in the tree satisfies the lookup.
      final ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.tv_name;
      final TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      final TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the layout's root is not a
      // ConstraintLayout.
      return new ItemRecordBinding((ConstraintLayout) rootView, ivMore, ivRecord, tvName, tvTime);
    }
    // Turns the numeric id into a readable name such as com.lanreno.design:id/tv_time for the
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
