/*
 * Binds a member-detail layout whose RelativeLayout root holds a delete button, a header view, an
 * editor icon and row, a time row and four text views. The two inflate methods inflate the layout,
 * optionally attach it, and delegate to bind. bind resolves nine required children by id in a
 * fixed order. It returns a binding only when all nine are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;

/**
 * A view binding for views in activity_family_member_detail_new.xml at
 * {@code res/layout/activity_family_member_detail_new.xml}.
 */
@SuppressWarnings("unused")
public final class ActivityFamilyMemberDetailNewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(), which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  /**
   * Declared as a plain View, so any widget class used for this id passes the lookup without a
   * narrower cast.
   */
  @NonNull
  public final View head;

  @NonNull
  public final ImageView ivEditor;

  @NonNull
  public final LinearLayout llEditor;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only path to an instance goes through bind's null checks. That guarantees
   * every public field is non-null.
   */
  private ActivityFamilyMemberDetailNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDelete, @NonNull View head, @NonNull ImageView ivEditor,
      @NonNull LinearLayout llEditor, @NonNull LinearLayout timeLayout, @NonNull TextView tips,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.head = head;
    this.ivEditor = ivEditor;
    this.llEditor = llEditor;
    this.timeLayout = timeLayout;
    this.tips = tips;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyMemberDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater does not apply the root's layout_* attributes
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyMemberDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always happens unattached. The optional addView below attaches the view
    // explicitly, so the root is returned either way.
    View root = inflater.inflate(R.layout.activity_family_member_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyMemberDetailNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking it. A break therefore leaves id pointing at the
    // view that was missing.
    missingId: {
      // The check order decides which id is reported. If btn_delete and tv_time are both absent,
      // the message names btn_delete.
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_editor;
      ImageView ivEditor = ViewBindings.findChildViewById(rootView, id);
      if (ivEditor == null) {
        break missingId;
      }

      id = R.id.ll_editor;
      LinearLayout llEditor = ViewBindings.findChildViewById(rootView, id);
      if (llEditor == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here. A root of another type fails with a
      // ClassCastException after all nine children were found.
      return new ActivityFamilyMemberDetailNewBinding((RelativeLayout) rootView, btnDelete, head,
          ivEditor, llEditor, timeLayout, tips, tvName, tvNumber, tvTime);
    }
    // Turns the failing integer id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
