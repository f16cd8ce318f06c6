package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

/**
 * Binding for activity_add_device_select_device: the Bluetooth search for locks of the chosen product, and the locks found.
 */
public abstract class ActivityAddDeviceSelectDeviceBinding extends ViewDataBinding {

    @NonNull
    public final com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding includeTitle;

    @NonNull
    public final android.widget.LinearLayout llWaveView;

    @NonNull
    public final com.selsavex.lock.ui.device.add.blewifi.view.WaveView waveView;

    @NonNull
    public final android.widget.RelativeLayout rlSearching;

    @NonNull
    public final android.widget.ImageView ivWaveViewTop;

    @NonNull
    public final com.selsavex.lock.ui.device.add.blewifi.view.WaveView waveViewTop;

    @NonNull
    public final android.widget.TextView tvTips;

    @NonNull
    public final android.widget.LinearLayout llBtDisable;

    @NonNull
    public final android.widget.TextView tvBleDeviceSize;

    @NonNull
    public final androidx.core.widget.NestedScrollView nlView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearchedLocks;

    public ActivityAddDeviceSelectDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding includeTitle, android.widget.LinearLayout llWaveView, com.selsavex.lock.ui.device.add.blewifi.view.WaveView waveView, android.widget.RelativeLayout rlSearching, android.widget.ImageView ivWaveViewTop, com.selsavex.lock.ui.device.add.blewifi.view.WaveView waveViewTop, android.widget.TextView tvTips, android.widget.LinearLayout llBtDisable, android.widget.TextView tvBleDeviceSize, androidx.core.widget.NestedScrollView nlView, androidx.recyclerview.widget.RecyclerView rvSearchedLocks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.llWaveView = llWaveView;
        this.waveView = waveView;
        this.rlSearching = rlSearching;
        this.ivWaveViewTop = ivWaveViewTop;
        this.waveViewTop = waveViewTop;
        this.tvTips = tvTips;
        this.llBtDisable = llBtDisable;
        this.tvBleDeviceSize = tvBleDeviceSize;
        this.nlView = nlView;
        this.rvSearchedLocks = rvSearchedLocks;
    }

    @NonNull
    public static ActivityAddDeviceSelectDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddDeviceSelectDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddDeviceSelectDeviceBinding) inflateInternal(inflater, R.layout.activity_add_device_select_device, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddDeviceSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddDeviceSelectDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddDeviceSelectDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddDeviceSelectDeviceBinding) bind(component, view, R.layout.activity_add_device_select_device);
    }
}
