/*
 * Binds the file name input dialog layout, whose root is a ConstraintLayout. bind finds five
 * required child views, an EditText, three TextViews and a background View, and keeps them in
 * final fields. Both inflate overloads inflate without attaching, optionally add the root to the
 * parent by hand and then call bind. A missing view stops binding with an exception naming its id.
 */
package com.lanreno.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanreno.design.R;

public final class DialogFilenameInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFilename;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * Typed as plain View, so any view class under R.id.view_bg satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private DialogFilenameInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFilename, @NonNull TextView tvContent, @NonNull TextView tvNo,
      @NonNull TextView tvYes, @NonNull View viewBg) {
    this.rootView = rootView;
    this.etFilename = etFilename;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilenameInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilenameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the dialog's own root, which bind needs. Attaching
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_filename_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilenameInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block ends at the first failed lookup. The lookup order (et_filename,
    // tv_content, tv_no, tv_yes, view_bg) decides which id is reported when several are absent.
    missingId: {
      id = R.id.et_filename;
      // Assigning to EditText means a view with this id of another type fails here with
      // ClassCastException, not with the missing-view error.
      EditText etFilename = rootView.findViewById(id);
      if (etFilename == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Only reached once all five lookups succeed; the root cast requires a ConstraintLayout.
      return new DialogFilenameInputBinding((ConstraintLayout) rootView, etFilename, tvContent,
          tvNo, tvYes, viewBg);
    }
    // Uses the id of the lookup that failed to build the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
