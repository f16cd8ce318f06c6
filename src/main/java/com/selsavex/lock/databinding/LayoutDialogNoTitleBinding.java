/*
 * Holds typed references to the four views of the layout_dialog_no_title layout: a LinearLayout
 * root with line1, tvLeft, tvRight and txtDialogTip. Either inflate overload builds the tree and
 * passes its root to bind. bind can also be called on a view inflated elsewhere, as long as that
 * view is this layout's root. Lookups run in a fixed order and stop at the first missing id, which
 * is reported by resource name in a NullPointerException.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;

public final class LayoutDialogNoTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView txtDialogTip;

  private LayoutDialogNoTitleBinding(@NonNull LinearLayout rootView, @NonNull View line1,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView txtDialogTip) {
    this.rootView = rootView;
    this.line1 = line1;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.txtDialogTip = txtDialogTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_no_title, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so the returned binding always wraps the inflated root.
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogNoTitleBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // For example, if line1, tv_left and tv_right are present but txt_dialog_tip is absent, id
      // holds txt_dialog_tip when the break happens, and that name appears in the message.
      id = R.id.txt_dialog_tip;
      TextView txtDialogTip = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTip == null) {
        break missingId;
      }

      return new LayoutDialogNoTitleBinding((LinearLayout) rootView, line1, tvLeft, tvRight,
          txtDialogTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
