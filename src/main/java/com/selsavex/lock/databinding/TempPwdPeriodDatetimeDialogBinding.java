/*
 * Holds typed references to the views of the temp_pwd_period_datetime_dialog layout: a title, left
 * and right text views, three WheelView instances, three more text views, and the two views line1
 * and line2. inflate creates the layout and passes its root to bind. bind looks up every child by
 * id and throws a NullPointerException naming the first id it cannot find, so any binding it
 * returns has all eleven child fields non-null.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.selsavex.lock.R;

public final class TempPwdPeriodDatetimeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView left;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelView wheelView1;

  @NonNull
  public final WheelView wheelView2;

  @NonNull
  public final WheelView wheelView3;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private TempPwdPeriodDatetimeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView left, @NonNull View line1, @NonNull View line2, @NonNull TextView right,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView title, @NonNull WheelView wheelView1, @NonNull WheelView wheelView2,
      @NonNull WheelView wheelView3) {
    this.rootView = rootView;
    this.left = left;
    this.line1 = line1;
    this.line2 = line2;
    this.right = right;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.title = title;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
    this.wheelView3 = wheelView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempPwdPeriodDatetimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which also means nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempPwdPeriodDatetimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root afterwards, so the binding is
    // built on the layout's root and not on the parent; passing true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.temp_pwd_period_datetime_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempPwdPeriodDatetimeDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break out of missingId, it still holds the id
    // that was not found; lookups run in order and stop at the first missing view.
    missingId: {
      id = R.id.left;
      // ViewBindings.findChildViewById searches the views below rootView for the id.
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wheelView1;
      WheelView wheelView1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView1 == null) {
        break missingId;
      }

      id = R.id.wheelView2;
      WheelView wheelView2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView2 == null) {
        break missingId;
      }

      id = R.id.wheelView3;
      WheelView wheelView3 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView3 == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout.
      return new TempPwdPeriodDatetimeDialogBinding((ConstraintLayout) rootView, left, line1, line2,
          right, textView1, textView2, textView3, title, wheelView1, wheelView2, wheelView3);
    }
    // getResourceName turns the failed numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
