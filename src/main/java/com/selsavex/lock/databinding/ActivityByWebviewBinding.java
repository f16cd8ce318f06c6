/*
 * View binding for activity_by_webview, a LinearLayout-rooted screen with a toolbar and a title
 * text view. inflate creates the hierarchy and passes its root to bind. bind takes the root itself
 * as llContainer and looks up the toolbar and title by ID, throwing with the missing ID's name if
 * either is absent.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;

public final class ActivityByWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final Toolbar titleToolBar;

  @NonNull
  public final TextView tvGunTitle;

  private ActivityByWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull Toolbar titleToolBar,
      @NonNull TextView tvGunTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.titleToolBar = titleToolBar;
    this.tvGunTitle = tvGunTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityByWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityByWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself for bind, with parent supplying only
    // layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_by_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityByWebviewBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    LinearLayout llContainer = (LinearLayout) rootView;

    // id keeps the latest ID looked up, so the message after the labelled block names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.title_tool_bar;
      Toolbar titleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolBar == null) {
        break missingId;
      }

      id = R.id.tv_gun_title;
      TextView tvGunTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGunTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llContainer, so both fields refer to the same
      // view.
      return new ActivityByWebviewBinding((LinearLayout) rootView, llContainer, titleToolBar,
          tvGunTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
