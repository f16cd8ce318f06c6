/*
 * Wraps the inflated personal_faq_v6 layout, whose root is a LinearLayout, and exposes nine of its
 * descendant views as final fields so callers skip repeated lookups. Both inflate overloads lead
 * into bind, which looks up every required child by id and builds an instance only when all of
 * them are found. The constructor is private, so bind is the one way to get an instance, and its
 * fields never change afterwards.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;

public final class PersonalFaqV6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvTitleBack;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  private PersonalFaqV6Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlRight, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull ImageView tvTitleBack,
      @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.content = content;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalFaqV6Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply the root's layout parameters from the XML, and the
    // returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFaqV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflater returns the layout's own root rather than
    // the parent. Attaching is then done by hand, which lets bind receive the LinearLayout root in
    // both cases.
    View root = inflater.inflate(R.layout.personal_faq_v6, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalFaqV6Binding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a failed lookup exits the labeled block it still names
    // the missing view. Example: if rl_right is absent, id equals R.id.rl_right, and content and
    // rl_left have already been found.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, R.id.rl_left);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, R.id.rl_right);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_titleBack;
      ImageView tvTitleBack = ViewBindings.findChildViewById(rootView, R.id.tv_titleBack);
      if (tvTitleBack == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, R.id.v_left);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, R.id.v_right);
      if (vRight == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the passed view to be a
      // LinearLayout, otherwise it fails with a ClassCastException.
      return new PersonalFaqV6Binding((LinearLayout) rootView, content, rlLeft, rlRight, tvLeft,
          tvRight, tvTitle, tvTitleBack, vLeft, vRight);
    }
    // Turns the failing id into its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
