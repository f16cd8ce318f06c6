/*
 * Binds the user feedback layout, with a LinearLayout root, to typed fields for the submit button,
 * text entry, a radio group with three options and a number label. inflate builds the tree from
 * R.layout.activity_user_feedback_v6 and passes it to bind. bind finds each id in sequence and
 * throws on the first absent one, otherwise it builds an instance whose fields are all non-null.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;

/**
 * The three RadioButton fields and the RadioGroup are separate lookups, so screen code can read
 * the checked option from rg or test each button directly.
 */
public final class ActivityUserFeedbackV6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText et;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvNumber;

  /**
   * Called only by bind, with views that were already found.
   */
  private ActivityUserFeedbackV6Binding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText et, @NonNull RadioButton rbOne, @NonNull RadioButton rbThree,
      @NonNull RadioButton rbTwo, @NonNull RadioGroup rg, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.et = et;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.rg = rg;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserFeedbackV6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the inflated root is added to it
   * directly.
   */
  @NonNull
  public static ActivityUserFeedbackV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root that bind searches
    // and casts.
    View root = inflater.inflate(R.layout.activity_user_feedback_v6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow a fixed sequence, btn_submit first and tv_number last; a layout missing several
   * ids reports only the earliest of them in that sequence.
   */
  @NonNull
  public static ActivityUserFeedbackV6Binding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out of this labelled block to the shared exception below, skipping
    // construction.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.rb_one;
      RadioButton rbOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOne == null) {
        break missingId;
      }

      // rb_three is looked up before rb_two, so if both are absent the error names rb_three.
      id = R.id.rb_three;
      RadioButton rbThree = ViewBindings.findChildViewById(rootView, id);
      if (rbThree == null) {
        break missingId;
      }

      id = R.id.rb_two;
      RadioButton rbTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ActivityUserFeedbackV6Binding((LinearLayout) rootView, btnSubmit, et, rbOne,
          rbThree, rbTwo, rg, tvNumber);
    }
    // Resolves the last id that was tried into its resource name for the exception message, for
    // example naming rg when the radio group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
