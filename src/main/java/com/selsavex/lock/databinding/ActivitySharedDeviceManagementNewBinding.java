/*
 * Binds the shared-device management screen layout, with a LinearLayout root, to typed fields for
 * its title bar, scan and search icons, add-user row, refresh wrapper, list and empty-state text.
 * inflate builds the tree from R.layout.activity_shared_device_management_new and hands it to
 * bind. bind resolves each id in turn and throws on the first that is missing, so a constructed
 * instance holds a non-null view in every field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Exposes both the RecyclerView and the SmartRefreshLayout, so screen code can drive the list and
 * its pull-to-refresh wrapper separately.
 */
public final class ActivitySharedDeviceManagementNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final ImageView ivSearchDevice;

  @NonNull
  public final RelativeLayout llAddUser;

  @NonNull
  public final LinearLayout llHasData;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView sharedUserTitle;

  @NonNull
  public final TextView tvNoUser;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvTitleBack;

  /**
   * Only reachable from bind, which passes views already confirmed to exist.
   */
  private ActivitySharedDeviceManagementNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivScanCode, @NonNull ImageView ivSearchDevice,
      @NonNull RelativeLayout llAddUser, @NonNull LinearLayout llHasData,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView sharedUserTitle, @NonNull TextView tvNoUser, @NonNull TextView tvTitle,
      @NonNull ImageView tvTitleBack) {
    this.rootView = rootView;
    this.ivScanCode = ivScanCode;
    this.ivSearchDevice = ivSearchDevice;
    this.llAddUser = llAddUser;
    this.llHasData = llHasData;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.sharedUserTitle = sharedUserTitle;
    this.tvNoUser = tvNoUser;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
  }

  /**
   * Gives back the LinearLayout root to install as the screen's content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so nothing is attached.
   */
  @NonNull
  public static ActivitySharedDeviceManagementNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so callers attaching must pass the
   * container.
   */
  @NonNull
  public static ActivitySharedDeviceManagementNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root, which bind needs to cast and
    // search; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_shared_device_management_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its id before searching, so the error path can report whichever one
   * failed.
   */
  @NonNull
  public static ActivitySharedDeviceManagementNewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the exception, so there is
    // no path that yields a half-bound object.
    missingId: {
      id = R.id.iv_scan_code;
      ImageView ivScanCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCode == null) {
        break missingId;
      }

      id = R.id.iv_search_device;
      ImageView ivSearchDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDevice == null) {
        break missingId;
      }

      id = R.id.ll_add_user;
      RelativeLayout llAddUser = ViewBindings.findChildViewById(rootView, id);
      if (llAddUser == null) {
        break missingId;
      }

      id = R.id.ll_has_data;
      LinearLayout llHasData = ViewBindings.findChildViewById(rootView, id);
      if (llHasData == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it, and must be matched exactly in
      // the layout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shared_user_title;
      TextView sharedUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharedUserTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_user;
      TextView tvNoUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUser == null) {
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

      // The root cast requires the layout's top element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new ActivitySharedDeviceManagementNewBinding((LinearLayout) rootView, ivScanCode,
          ivSearchDevice, llAddUser, llHasData, recycleview, refreshLayout, sharedUserTitle,
          tvNoUser, tvTitle, tvTitleBack);
    }
    // Converts the failing id, for example R.id.tv_no_user, into its resource name so the message
    // shows which view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
