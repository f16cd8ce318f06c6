/*
 * Declares the binding for the add-user-to-answer-doorbell dialog layout. It exposes the button
 * and the RecyclerView as final fields and holds three bindable values: a list adapter, a
 * no-user-data flag and a list of share users. A subclass supplies the setters for these values.
 * Every static inflate and bind method ends in ViewDataBinding with the same layout resource, and
 * the overloads that take no component use DataBindingUtil's default one.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.VoIPShareUserBean;
import com.selsavex.lock.ui.device.wifilock.setting.voipset.dialog.AddUserToAnswerDoorbellDialogFragment;

import java.util.List;

public abstract class AddUserToAnswerDoorbellDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected AddUserToAnswerDoorbellDialogFragment.ListAdapter mAdapter;

  @Bindable
  protected Boolean mNoUserData;

  @Bindable
  protected List<VoIPShareUserBean> mUserList;

  public AddUserToAnswerDoorbellDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn, RecyclerView recyclerView) {
    // _localFieldCount is handed to ViewDataBinding unchanged, along with the component and the
    // root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable AddUserToAnswerDoorbellDialogFragment.ListAdapter adapter);

  @Nullable
  public AddUserToAnswerDoorbellDialogFragment.ListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setNoUserData(@Nullable Boolean noUserData);

  @Nullable
  public Boolean getNoUserData() {
    return mNoUserData;
  }

  public abstract void setUserList(@Nullable List<VoIPShareUserBean> userList);

  @Nullable
  public List<VoIPShareUserBean> getUserList() {
    return mUserList;
  }

  @NonNull
  public static AddUserToAnswerDoorbellDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as they do for LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddUserToAnswerDoorbellDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddUserToAnswerDoorbellDialogBinding>inflateInternal(inflater, R.layout.add_user_to_answer_doorbell_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddUserToAnswerDoorbellDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddUserToAnswerDoorbellDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return ViewDataBinding.<AddUserToAnswerDoorbellDialogBinding>inflateInternal(inflater, R.layout.add_user_to_answer_doorbell_dialog, null, false, component);
  }

  public static AddUserToAnswerDoorbellDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddUserToAnswerDoorbellDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that has already been inflated; the cast assumes the view came from this dialog
    // layout.
    return (AddUserToAnswerDoorbellDialogBinding)bind(component, view, R.layout.add_user_to_answer_doorbell_dialog);
  }
}
