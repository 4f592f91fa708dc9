/*
 * Binds the views of R.layout.pop_bitmap_alpha to typed final fields, so callers get an image
 * view, a seek bar and two text views without repeated lookups. Both inflate overloads end in
 * bind, which resolves each required id once and either returns a fully filled instance or throws.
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

public final class PopBitmapAlphaBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to build an instance, and every field is already non-null
   * when a caller receives it.
   */
  private PopBitmapAlphaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancle,
      @NonNull SeekBar seekBar, @NonNull TextView textView3, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.ivCancle = ivCancle;
    this.seekBar = seekBar;
    this.textView3 = textView3;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBitmapAlphaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBitmapAlphaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, but attaching is left to
    // the addView below; attachToParent set to true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.pop_bitmap_alpha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBitmapAlphaBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first id, in this
    // order, that findViewById could not find in rootView or its descendants.
    missingId: {
      id = R.id.iv_cancle;
      ImageView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.seekBar;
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

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even if
      // every child id was found.
      return new PopBitmapAlphaBinding((ConstraintLayout) rootView, ivCancle, seekBar, textView3,
          textView5);
    }
    // For example, a root without a seek bar breaks out with id equal to R.id.seekBar, and the
    // message ends with that id's qualified name, ending id/seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
