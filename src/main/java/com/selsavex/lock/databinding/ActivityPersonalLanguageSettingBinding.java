/*
 * Binds the activity_personal_language_setting layout, whose root is a LinearLayout, to eight
 * typed fields: a back icon, a title, and two groups under the en_ and zh_ ids, each holding a
 * RelativeLayout, a TextView and a CheckBox. inflate creates the tree and passes it to bind. bind
 * resolves each id in turn and then either constructs the binding or throws with the first id it
 * could not find. The private constructor sets the final fields once.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;

public final class ActivityPersonalLanguageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the en_img view to a CheckBox, so the layout must declare that type under this id
   * or binding fails with a ClassCastException.
   */
  @NonNull
  public final CheckBox enImg;

  @NonNull
  public final RelativeLayout enLayout;

  @NonNull
  public final TextView enText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CheckBox zhImg;

  @NonNull
  public final RelativeLayout zhLayout;

  @NonNull
  public final TextView zhText;

  private ActivityPersonalLanguageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox enImg, @NonNull RelativeLayout enLayout, @NonNull TextView enText,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull CheckBox zhImg,
      @NonNull RelativeLayout zhLayout, @NonNull TextView zhText) {
    this.rootView = rootView;
    this.enImg = enImg;
    this.enLayout = enLayout;
    this.enText = enText;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.zhImg = zhImg;
    this.zhLayout = zhLayout;
    this.zhText = zhText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than parent, which is what
    // bind needs; parent only supplies LayoutParams. When attachToParent is true, parent must be
    // non-null, since it then receives the root through addView.
    View root = inflater.inflate(R.layout.activity_personal_language_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalLanguageSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The eight lookups run in field order, and the first null breaks out with id still set to
    // that view's id. For example, a tree lacking both zh_layout and zh_text reports only
    // zh_layout, because it is checked first.
    missingId: {
      id = R.id.en_img;
      CheckBox enImg = ViewBindings.findChildViewById(rootView, id);
      if (enImg == null) {
        break missingId;
      }

      id = R.id.en_layout;
      RelativeLayout enLayout = ViewBindings.findChildViewById(rootView, id);
      if (enLayout == null) {
        break missingId;
      }

      id = R.id.en_text;
      TextView enText = ViewBindings.findChildViewById(rootView, id);
      if (enText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zh_img;
      CheckBox zhImg = ViewBindings.findChildViewById(rootView, id);
      if (zhImg == null) {
        break missingId;
      }

      id = R.id.zh_layout;
      RelativeLayout zhLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhLayout == null) {
        break missingId;
      }

      id = R.id.zh_text;
      TextView zhText = ViewBindings.findChildViewById(rootView, id);
      if (zhText == null) {
        break missingId;
      }

      // The LinearLayout cast restricts bind to trees with that root type; any other root raises a
      // ClassCastException here after all the lookups have passed.
      return new ActivityPersonalLanguageSettingBinding((LinearLayout) rootView, enImg, enLayout,
          enText, ivBack, tvTitle, zhImg, zhLayout, zhText);
    }
    // Resolves the failing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
