/*
 * Holds typed references to the views of the lock device settings screen and the observable values
 * that screen displays. Callers get an instance from one of the inflate methods, which inflate
 * R.layout.activity_pl_lock_device_setting, or from bind on a view already inflated from that
 * layout. The constructor then stores each view it is given in a final field. Display values such
 * as the device name, Wi-Fi name and lock volume are kept in protected @Bindable fields that the
 * getters return directly. The setters are abstract, so a concrete subclass decides how a new
 * value is stored and applied to the views.
 */
package com.selsavex.lock2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingViewModel.PlLockDeviceSettingViewModel;
import com.selsavex.lock2.R;

/**
 * Extends ViewDataBinding, so the layout root, pending binding work and lifecycle handling come
 * from the library base class; this class adds only the view fields, the bindable values and the
 * factory methods for one layout.
 */
public abstract class ActivityPlLockDeviceSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;
  @NonNull
  public final Button btnDelete;
  @NonNull
  public final TextView headTitle;
  @NonNull
  public final TextView ivSafeMode;
  @NonNull
  public final RelativeLayout rlDeviceInformation;
  @NonNull
  public final RelativeLayout rlDeviceName;
  @NonNull
  public final RelativeLayout rlDoorDirection;
  @NonNull
  public final RelativeLayout rlDuressAlarm;
  @NonNull
  public final RelativeLayout rlFaceRecognitionSwitch;
  @NonNull
  public final RelativeLayout rlFaceWanderingAlarm;
  @NonNull
  public final RelativeLayout rlLockLanguage;
  @NonNull
  public final RelativeLayout rlLockVolume;
  @NonNull
  public final RelativeLayout rlLockingModel;
  @NonNull
  public final RelativeLayout rlMessagePush;
  @NonNull
  public final RelativeLayout rlOpenPower;
  @NonNull
  public final RelativeLayout rlSafeMode;
  @NonNull
  public final RelativeLayout rlScreenTime;
  @NonNull
  public final RelativeLayout rlSensitivity;
  @NonNull
  public final RelativeLayout rlVideoFunction;
  @NonNull
  public final RelativeLayout rlVideoScreen;
  @NonNull
  public final RelativeLayout rlWanderingAlarm;
  @NonNull
  public final RelativeLayout rlWifiName;
  @NonNull
  public final RelativeLayout title;
  @NonNull
  public final TextView tvDeviceName;
  @NonNull
  public final TextView tvFaceRecognitionSwitch;
  @NonNull
  public final TextView tvWifiName;
  @Bindable
  protected String mDeviceName;
  @Bindable
  protected String mDoorDirection;
  @Bindable
  protected String mFaceRecognition;
  @Bindable
  protected String mFaceWanderingAlarm;
  @Bindable
  protected String mLockLanguage;
  @Bindable
  protected String mLockVolume;
  @Bindable
  protected String mLockingModel;
  @Bindable
  protected String mOpenPower;
  @Bindable
  protected String mSafeModel;
  @Bindable
  protected String mScreenTime;
  @Bindable
  protected String mSensitivity;
  @Bindable
  protected String mVideoFunction;
  /**
   * Unlike the other bindable values, this one holds a PlLockDeviceSettingViewModel rather than a
   * display string; it is attached through setViewModel.
   */
  @Bindable
  protected PlLockDeviceSettingViewModel mViewModel;
  @Bindable
  protected String mWanderingAlarm;
  @Bindable
  protected String mWifiName;

  /**
   * _localFieldCount goes to the base class, which uses it to size its table of observed fields.
   * Each view argument is assigned to the field with the same name, so the arguments must arrive
   * in the declared order.
   */
  public ActivityPlLockDeviceSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, Button btnDelete, TextView headTitle,
      TextView ivSafeMode, RelativeLayout rlDeviceInformation, RelativeLayout rlDeviceName,
      RelativeLayout rlDoorDirection, RelativeLayout rlDuressAlarm,
      RelativeLayout rlFaceRecognitionSwitch, RelativeLayout rlFaceWanderingAlarm,
      RelativeLayout rlLockLanguage, RelativeLayout rlLockVolume, RelativeLayout rlLockingModel,
      RelativeLayout rlMessagePush, RelativeLayout rlOpenPower, RelativeLayout rlSafeMode,
      RelativeLayout rlScreenTime, RelativeLayout rlSensitivity, RelativeLayout rlVideoFunction,
      RelativeLayout rlVideoScreen, RelativeLayout rlWanderingAlarm, RelativeLayout rlWifiName,
      RelativeLayout title, TextView tvDeviceName, TextView tvFaceRecognitionSwitch,
      TextView tvWifiName) {
    // The super call must come first in Java; it records the binding component and root view
    // before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnDelete = btnDelete;
    this.headTitle = headTitle;
    this.ivSafeMode = ivSafeMode;
    this.rlDeviceInformation = rlDeviceInformation;
    this.rlDeviceName = rlDeviceName;
    this.rlDoorDirection = rlDoorDirection;
    this.rlDuressAlarm = rlDuressAlarm;
    this.rlFaceRecognitionSwitch = rlFaceRecognitionSwitch;
    this.rlFaceWanderingAlarm = rlFaceWanderingAlarm;
    this.rlLockLanguage = rlLockLanguage;
    this.rlLockVolume = rlLockVolume;
    this.rlLockingModel = rlLockingModel;
    this.rlMessagePush = rlMessagePush;
    this.rlOpenPower = rlOpenPower;
    this.rlSafeMode = rlSafeMode;
    this.rlScreenTime = rlScreenTime;
    this.rlSensitivity = rlSensitivity;
    this.rlVideoFunction = rlVideoFunction;
    this.rlVideoScreen = rlVideoScreen;
    this.rlWanderingAlarm = rlWanderingAlarm;
    this.rlWifiName = rlWifiName;
    this.title = title;
    this.tvDeviceName = tvDeviceName;
    this.tvFaceRecognitionSwitch = tvFaceRecognitionSwitch;
    this.tvWifiName = tvWifiName;
  }

  /**
   * Abstract, so what happens to the stored value and the views is up to the concrete subclass;
   * the matching getter only reads mDeviceName. Every setter and getter pair below follows the
   * same pattern.
   */
  public abstract void setDeviceName(@Nullable String deviceName);

  @Nullable
  public String getDeviceName() {
    return mDeviceName;
  }

  public abstract void setDoorDirection(@Nullable String doorDirection);

  @Nullable
  public String getDoorDirection() {
    return mDoorDirection;
  }

  public abstract void setFaceRecognition(@Nullable String faceRecognition);

  @Nullable
  public String getFaceRecognition() {
    return mFaceRecognition;
  }

  public abstract void setFaceWanderingAlarm(@Nullable String faceWanderingAlarm);

  @Nullable
  public String getFaceWanderingAlarm() {
    return mFaceWanderingAlarm;
  }

  public abstract void setLockLanguage(@Nullable String lockLanguage);

  @Nullable
  public String getLockLanguage() {
    return mLockLanguage;
  }

  public abstract void setLockVolume(@Nullable String lockVolume);

  @Nullable
  public String getLockVolume() {
    return mLockVolume;
  }

  public abstract void setLockingModel(@Nullable String lockingModel);

  @Nullable
  public String getLockingModel() {
    return mLockingModel;
  }

  public abstract void setOpenPower(@Nullable String openPower);

  @Nullable
  public String getOpenPower() {
    return mOpenPower;
  }

  public abstract void setSafeModel(@Nullable String safeModel);

  @Nullable
  public String getSafeModel() {
    return mSafeModel;
  }

  public abstract void setScreenTime(@Nullable String screenTime);

  @Nullable
  public String getScreenTime() {
    return mScreenTime;
  }

  public abstract void setSensitivity(@Nullable String sensitivity);

  @Nullable
  public String getSensitivity() {
    return mSensitivity;
  }

  public abstract void setVideoFunction(@Nullable String videoFunction);

  @Nullable
  public String getVideoFunction() {
    return mVideoFunction;
  }

  /**
   * Follows the same abstract pattern as the string setters, but takes the view model that the
   * screen binds against.
   */
  public abstract void setViewModel(@Nullable PlLockDeviceSettingViewModel viewModel);

  @Nullable
  public PlLockDeviceSettingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWanderingAlarm(@Nullable String wanderingAlarm);

  @Nullable
  public String getWanderingAlarm() {
    return mWanderingAlarm;
  }

  public abstract void setWifiName(@Nullable String wifiName);

  @Nullable
  public String getWifiName() {
    return mWifiName;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, which is
   * null unless the app has installed one.
   */
  @NonNull
  public static ActivityPlLockDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, by way of the two-argument overload.
   */
  @NonNull
  public static ActivityPlLockDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlLockDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding for its
    // root view. When attachToRoot is true and root is non-null, the new view is added to root; a
    // non-null root also supplies the layout params.
    return ViewDataBinding.<ActivityPlLockDeviceSettingBinding>inflateInternal(inflater, R.layout.activity_pl_lock_device_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlLockDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, with no parent layout
    // params.
    return ViewDataBinding.<ActivityPlLockDeviceSettingBinding>inflateInternal(inflater, R.layout.activity_pl_lock_device_setting, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; it delegates with the default
   * component.
   */
  public static ActivityPlLockDeviceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlLockDeviceSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here tells the base class which binding to build for the view, so the
    // view must come from activity_pl_lock_device_setting for the cast to hold.
    return (ActivityPlLockDeviceSettingBinding)bind(component, view, R.layout.activity_pl_lock_device_setting);
  }
}
