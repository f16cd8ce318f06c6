/*
 * Binds the activity_my_message_v6 layout with the plain view binding library, using a
 * LinearLayout root that holds a SlideRecyclerView, a SmartRefreshLayout and two further
 * containers. inflate always inflates detached, optionally adds the root to the parent, and then
 * calls bind. bind looks up each required child by id and builds the binding only if all four are
 * found. At the first absent id it stops and throws a NullPointerException naming that id's
 * resource.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;
import com.selsavex.lock.widget.SlideRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Final and immutable: every field is set once by the private constructor, which only bind calls.
 */
public final class ActivityMyMessageV6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHasMessage;

  @NonNull
  public final SlideRecyclerView messageRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNoMessage;

  private ActivityMyMessageV6Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHasMessage, @NonNull SlideRecyclerView messageRecycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlNoMessage) {
    this.rootView = rootView;
    this.llHasMessage = llHasMessage;
    this.messageRecycler = messageRecycler;
    this.refreshLayout = refreshLayout;
    this.rlNoMessage = rlNoMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageV6Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the returned view is the layout root rather than the parent,
    // then attaches by hand; parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_my_message_v6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root just inflated, so a layout lacking any required id fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageV6Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The labeled block lets a failed lookup skip the return; for example, if only refreshLayout
    // is absent, the first two lookups succeed, id is left as R.id.refreshLayout, and the message
    // names that resource.
    missingId: {
      id = R.id.ll_has_message;
      LinearLayout llHasMessage = ViewBindings.findChildViewById(rootView, id);
      if (llHasMessage == null) {
        break missingId;
      }

      id = R.id.message_recycler;
      SlideRecyclerView messageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (messageRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_no_message;
      RelativeLayout rlNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlNoMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new ActivityMyMessageV6Binding((LinearLayout) rootView, llHasMessage, messageRecycler,
          refreshLayout, rlNoMessage);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
