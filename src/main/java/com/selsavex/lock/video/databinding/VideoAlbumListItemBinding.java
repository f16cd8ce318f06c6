/*
 * Declares the typed base binding for the album list item layout: four views exposed as public
 * final fields, plus the bindable AlbumItem held in mItem. All the static inflate and bind
 * factories route to ViewDataBinding with R.layout.video_album_list_item. The overloads without a
 * component use DataBindingUtil's default component, and setItem is left to a subclass.
 */
package com.selsavex.lock.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.video.R;
import com.selsavex.lock.video.bean.AlbumItem;

public abstract class VideoAlbumListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView ivIconDelete;

  @NonNull
  public final ImageView ivPic;

  /**
   * Written by the subclass's setItem and returned by getItem; it stays null until an item is set.
   */
  @Bindable
  protected AlbumItem mItem;

  /**
   * The views arrive already located by the subclass, and _localFieldCount tells the base class
   * how many observable fields to track.
   */
  public VideoAlbumListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView duration, ImageView ivIconDelete, ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.duration = duration;
    this.ivIconDelete = ivIconDelete;
    this.ivPic = ivPic;
  }

  public abstract void setItem(@Nullable AlbumItem item);

  @Nullable
  public AlbumItem getItem() {
    return mItem;
  }

  @NonNull
  public static VideoAlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoAlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoAlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoAlbumListItemBinding>inflateInternal(inflater, R.layout.video_album_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoAlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoAlbumListItemBinding>inflateInternal(inflater, R.layout.video_album_list_item, null, false, component);
  }

  public static VideoAlbumListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoAlbumListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from video_album_list_item.
    return (VideoAlbumListItemBinding)bind(component, view, R.layout.video_album_list_item);
  }
}
