/*
 * Gives typed access to the item_has_bluetooth_shared_device_v6 row through plain view binding,
 * without variables or rebinds. inflate creates the row and hands it to bind. bind looks up three
 * child views by id and wraps them with the RelativeLayout root in an immutable holder. Callers
 * then write to the exposed views directly.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;

public final class ItemHasBluetoothSharedDeviceV6Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSerialNumber;

  private ItemHasBluetoothSharedDeviceV6Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRight, @NonNull TextView tvNum, @NonNull TextView tvSerialNumber) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvNum = tvNum;
    this.tvSerialNumber = tvSerialNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHasBluetoothSharedDeviceV6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHasBluetoothSharedDeviceV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout parameters. The view is
    // added afterwards only when asked, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_has_bluetooth_shared_device_v6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHasBluetoothSharedDeviceV6Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the missing view's
    // id. For example, if tv_num is absent, id is R.id.tv_num and the exception below reports that
    // resource's name.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; any other view type throws
      // ClassCastException.
      return new ItemHasBluetoothSharedDeviceV6Binding((RelativeLayout) rootView, ivRight, tvNum,
          tvSerialNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
