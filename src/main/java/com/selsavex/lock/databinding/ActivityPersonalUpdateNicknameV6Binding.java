/*
 * Wraps the six views of the activity_personal_update_nickname_v6 layout, including the EditText
 * for the nickname, in typed fields. inflate builds the layout and passes its root to bind; bind
 * searches the root's descendants for each id in turn and builds the object only when all six are
 * found. A missing id stops the search and throws a NullPointerException naming it, and a root
 * that is not a LinearLayout fails at the cast.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;

public final class ActivityPersonalUpdateNicknameV6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvTitleBack;

  /**
   * Private, so bind is the only path to an instance and every field is guaranteed to hold a found
   * view.
   */
  private ActivityPersonalUpdateNicknameV6Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView delete, @NonNull EditText etNickName, @NonNull TextView nicknameText,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull ImageView tvTitleBack) {
    this.rootView = rootView;
    this.delete = delete;
    this.etNickName = etNickName;
    this.nicknameText = nicknameText;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalUpdateNicknameV6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalUpdateNicknameV6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // needs to cast to LinearLayout; attaching is done separately with addView.
    View root = inflater.inflate(R.layout.activity_personal_update_nickname_v6, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalUpdateNicknameV6Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to the missing view's id, for example
    // R.id.et_nickName if the EditText is absent, and that id is reported in the exception.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.et_nickName;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_titleBack;
      ImageView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBack == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null views.
      return new ActivityPersonalUpdateNicknameV6Binding((LinearLayout) rootView, delete, etNickName,
          nicknameText, tvRight, tvTitle, tvTitleBack);
    }
    // Resolves the numeric id into its full resource name so the exception message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
