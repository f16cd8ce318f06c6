/*
 * Declares typed view fields and seven bindable properties for the activity_pl_lock_device_info
 * layout: six strings and a PlLockDeviceInfoViewModel. Each property has a protected backing field
 * and a public getter that reads it. The matching setter is abstract, so the subclass decides
 * whether a change marks a view for refresh. The static bind and inflate overloads route through
 * the library with this layout id and cast the result. Forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.selsavex.lock2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingViewModel.PlLockDeviceInfoViewModel;
import com.selsavex.lock2.R;

public abstract class ActivityPlLockDeviceInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView headTitle;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tvSerialNumber;

    @Bindable
    protected String mLockFirmwareNumber;

    @Bindable
    protected String mDeviceModel;

    @Bindable
    protected String mDeviceName;

    @Bindable
    protected String mDeviceSerialNumber;

    @Bindable
    protected String mCameraVersion;

    @Bindable
    protected String mMacVersion;

    /**
     * Non-string property; setVariable in the subclass routes the viewMode id to its setter.
     */
    @Bindable
    protected PlLockDeviceInfoViewModel mViewMode;

    /**
     * The subclass passes 0 for _localFieldCount, so no observable fields are watched. The four
     * views arrive already cast from the mapped array.
     */
    public ActivityPlLockDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView headTitle, RelativeLayout title, TextView tvSerialNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.headTitle = headTitle;
        this.title = title;
        this.tvSerialNumber = tvSerialNumber;
    }

    /**
     * Implemented in the subclass, which writes mLockFirmwareNumber and marks its text view for
     * the next pass.
     */
    public abstract void setLockFirmwareNumber(@Nullable String LockFirmwareNumber);

    /**
     * Returns the last value given to the setter, or null before any call.
     */
    @Nullable
    public String getLockFirmwareNumber() {
        return mLockFirmwareNumber;
    }

    public abstract void setDeviceModel(@Nullable String DeviceModel);

    @Nullable
    public String getDeviceModel() {
        return mDeviceModel;
    }

    public abstract void setDeviceName(@Nullable String DeviceName);

    @Nullable
    public String getDeviceName() {
        return mDeviceName;
    }

    public abstract void setDeviceSerialNumber(@Nullable String DeviceSerialNumber);

    @Nullable
    public String getDeviceSerialNumber() {
        return mDeviceSerialNumber;
    }

    public abstract void setCameraVersion(@Nullable String CameraVersion);

    @Nullable
    public String getCameraVersion() {
        return mCameraVersion;
    }

    public abstract void setMacVersion(@Nullable String MacVersion);

    @Nullable
    public String getMacVersion() {
        return mMacVersion;
    }

    public abstract void setViewMode(@Nullable PlLockDeviceInfoViewModel ViewMode);

    @Nullable
    public PlLockDeviceInfoViewModel getViewMode() {
        return mViewMode;
    }

    /**
     * Binds a hierarchy already inflated from this layout instead of inflating anew.
     */
    public static ActivityPlLockDeviceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the result is added to root; with false, root only supplies layout
     * parameters and may be null.
     */
    @NonNull
    public static ActivityPlLockDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form with an explicit component; the cast depends on the library mapping this
     * layout id to the concrete subclass.
     */
    @Deprecated
    public static ActivityPlLockDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPlLockDeviceInfoBinding) bind(component, view, R.layout.activity_pl_lock_device_info);
    }

    @Deprecated
    @NonNull
    public static ActivityPlLockDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPlLockDeviceInfoBinding) inflateInternal(inflater, R.layout.activity_pl_lock_device_info, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, equivalent to a null root with attachToRoot false.
     */
    @NonNull
    public static ActivityPlLockDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPlLockDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPlLockDeviceInfoBinding) inflateInternal(inflater, R.layout.activity_pl_lock_device_info, null, false, component);
    }
}
