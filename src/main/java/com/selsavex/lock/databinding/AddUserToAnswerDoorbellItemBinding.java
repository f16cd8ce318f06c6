/*
 * Declares the binding for one row of the add-user list. It exposes the add icon as a final field
 * and holds one bindable share-user bean, which an abstract setter writes and getData reads. Every
 * inflate and bind overload ends in ViewDataBinding with the item layout, using DataBindingUtil's
 * default component when none is given.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.VoIPShareUserBean;

public abstract class AddUserToAnswerDoorbellItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @Bindable
  protected VoIPShareUserBean mData;

  public AddUserToAnswerDoorbellItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    // The add icon is the only view exposed to callers; the row's text views stay private to the
    // subclass.
    this.ivAdd = ivAdd;
  }

  public abstract void setData(@Nullable VoIPShareUserBean data);

  @Nullable
  public VoIPShareUserBean getData() {
    return mData;
  }

  @NonNull
  public static AddUserToAnswerDoorbellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddUserToAnswerDoorbellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent's layout params apply but the row is not
    // added to it.
    return ViewDataBinding.<AddUserToAnswerDoorbellItemBinding>inflateInternal(inflater, R.layout.add_user_to_answer_doorbell_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddUserToAnswerDoorbellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddUserToAnswerDoorbellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no parent layout params are applied to the row's root view.
    return ViewDataBinding.<AddUserToAnswerDoorbellItemBinding>inflateInternal(inflater, R.layout.add_user_to_answer_doorbell_item, null, false, component);
  }

  public static AddUserToAnswerDoorbellItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddUserToAnswerDoorbellItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the item layout.
    return (AddUserToAnswerDoorbellItemBinding)bind(component, view, R.layout.add_user_to_answer_doorbell_item);
  }
}
