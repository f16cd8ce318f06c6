/*
 * Holds the typed views for the voicemail-to-go-out layout: two buttons, an item widget, two text
 * views, a title bar and an image. It also keeps a click handler and a view model that layout
 * expressions read. A concrete subclass decides how setting those variables updates the views, and
 * the getters only return the stored fields. Every inflate and bind overload ends in
 * inflateInternal or bind with the voicemail_to_go_out_activity layout, and the overloads without
 * a component argument supply the default one.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.VoicemailActivity;
import com.selsavex.lock.viewModel.locksetting.VoicemailToGoOutViewmodel;
import com.selsavex.lock.widget.LockSetItemWidget;
import com.selsavex.lock.widget.TitleBarView;

public abstract class VoicemailToGoOutActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final LockSetItemWidget createItem;

  @NonNull
  public final TextView invalidItem;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvSupportTips;

  @NonNull
  public final ImageView videoWidget;

  /**
   * Read by the layout's click expressions; it stays null until setClickEvent stores a handler.
   */
  @Bindable
  protected VoicemailActivity.VoicemailClickHandler mClickEvent;

  @Bindable
  protected VoicemailToGoOutViewmodel mViewModel;

  /**
   * The views arrive already located, in the order of this parameter list. _localFieldCount sizes
   * the base class's table of observed fields.
   */
  public VoicemailToGoOutActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAdd, Button btDelete, LockSetItemWidget createItem,
      TextView invalidItem, TitleBarView titleBarView, TextView tvSupportTips,
      ImageView videoWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.btDelete = btDelete;
    this.createItem = createItem;
    this.invalidItem = invalidItem;
    this.titleBarView = titleBarView;
    this.tvSupportTips = tvSupportTips;
    this.videoWidget = videoWidget;
  }

  /**
   * An implementation has to store the handler in mClickEvent, because getClickEvent only reads
   * that field.
   */
  public abstract void setClickEvent(
      @Nullable VoicemailActivity.VoicemailClickHandler clickEvent);

  @Nullable
  public VoicemailActivity.VoicemailClickHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable VoicemailToGoOutViewmodel viewModel);

  @Nullable
  public VoicemailToGoOutViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VoicemailToGoOutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root, and the returned binding still
    // wraps the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoicemailToGoOutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoicemailToGoOutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoicemailToGoOutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoicemailToGoOutActivityBinding>inflateInternal(inflater, R.layout.voicemail_to_go_out_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VoicemailToGoOutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VoicemailToGoOutActivityBinding>inflateInternal(inflater, R.layout.voicemail_to_go_out_activity, null, false, component);
  }

  @Deprecated
  public static VoicemailToGoOutActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from voicemail_to_go_out_activity, since
    // the base bind chooses the binding class by that layout id.
    return (VoicemailToGoOutActivityBinding)bind(component, view, R.layout.voicemail_to_go_out_activity);
  }
}
