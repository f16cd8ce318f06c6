package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

/**
 * Binding for R.layout.dialog_upload_device_log: the turning gear, the title, the progress text
 * and the cancel button of the lock-log upload dialog. It declares no variables.
 */
public abstract class DialogUploadDeviceLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView logSettings;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView title;

  public DialogUploadDeviceLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ImageView logSettings, TextView progressText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.logSettings = logSettings;
    this.progressText = progressText;
    this.title = title;
  }

  @NonNull
  public static DialogUploadDeviceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadDeviceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUploadDeviceLogBinding>inflateInternal(inflater, R.layout.dialog_upload_device_log, root, attachToRoot, component);
  }

  public static DialogUploadDeviceLogBinding bind(@NonNull View view) {
    return (DialogUploadDeviceLogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_upload_device_log);
  }
}
