/*
 * Holds typed references to the views of the system-message list item, whose root is a
 * LinearLayout. inflate creates the layout and hands its root to bind. bind finds each required
 * child by id and throws if any is absent, so a returned binding always has all eleven view fields
 * set. Callers use the public fields directly and use getRoot for the item view itself.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;

public final class ItemMyMessageSystemMessageV6Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCloudInfo;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlLockReset;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCloudContext;

  @NonNull
  public final TextView tvCloudTime;

  @NonNull
  public final TextView tvCloudTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final TextView tvTitle;

  private ItemMyMessageSystemMessageV6Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCloudInfo, @NonNull ImageView iv,
      @NonNull RelativeLayout rlLockReset, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCloudContext, @NonNull TextView tvCloudTime,
      @NonNull TextView tvCloudTitle, @NonNull TextView tvTime, @NonNull TextView tvTimeDay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCloudInfo = clCloudInfo;
    this.iv = iv;
    this.rlLockReset = rlLockReset;
    this.rlTitle = rlTitle;
    this.tvCloudContext = tvCloudContext;
    this.tvCloudTime = tvCloudTime;
    this.tvCloudTitle = tvCloudTitle;
    this.tvTime = tvTime;
    this.tvTimeDay = tvTimeDay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMessageSystemMessageV6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMessageSystemMessageV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards. This way bind receives the item root
    // itself, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_my_message_system_message_v6, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMessageSystemMessageV6Binding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up. After a failed lookup it still names the missing
    // view for the error message.
    int id;
    // Each lookup breaks out of this block on the first null and skips the rest. For example, a
    // layout lacking tv_cloud_time stops at the sixth check, and the message reports that id.
    missingId: {
      id = R.id.cl_cloud_info;
      ConstraintLayout clCloudInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCloudInfo == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rl_lock_reset;
      RelativeLayout rlLockReset = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLockReset == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cloud_context;
      TextView tvCloudContext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCloudContext == null) {
        break missingId;
      }

      id = R.id.tv_cloud_time;
      TextView tvCloudTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCloudTime == null) {
        break missingId;
      }

      id = R.id.tv_cloud_title;
      TextView tvCloudTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCloudTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_day;
      TextView tvTimeDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ItemMyMessageSystemMessageV6Binding((LinearLayout) rootView, clCloudInfo, iv,
          rlLockReset, rlTitle, tvCloudContext, tvCloudTime, tvCloudTitle, tvTime, tvTimeDay,
          tvTitle);
    }
    // Reached only when a lookup broke out of the block. getResourceName turns the int id into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
