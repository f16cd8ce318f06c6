/*
 * Declares the typed view holder for the activity_add_device_list1 layout, a ViewDataBinding
 * subclass whose public final fields give direct, cast-free access to the layout's views. One of
 * those fields is a nested binding for the included title layout. Callers get an instance through
 * the static inflate or bind factories. Each factory fills in DataBindingUtil's default component
 * where none is given, then calls ViewDataBinding.inflateInternal or bind with this layout's
 * resource id. A concrete subclass then supplies the view references to the constructor. No
 * binding variables are declared, so the class only exposes views.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.add.blewifi.view.WaveView;
import com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView;

public abstract class ActivityAddDeviceList1Binding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLatyout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout flWaveViewTop;
    /**
     * A binding object, not a View: it wraps the included title layout, and the concrete subclass
     * invalidates and rebinds it along with this binding.
     */
    @NonNull
    public final ActivityAddDeviceLayoutTitleBinding includeTitle;
    @NonNull
    public final ImageView ivWaveViewTop;
    @NonNull
    public final LinearLayout llBtDisable;
    @NonNull
    public final LinearLayout llWaveView;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RecyclerView rvDeviceSelectType;
    @NonNull
    public final RecyclerView rvDeviceSmartLock;
    @NonNull
    public final RecyclerView rvSearchBleDeviceFound;
    @NonNull
    public final TextView tvBleDeviceSize;
    @NonNull
    public final TextView tvGoToOpenBt;
    @NonNull
    public final TextView tvManualAddTitle;
    @NonNull
    public final TextView tvNotFindTips;
    @NonNull
    public final AutoFitColorTextView tvSearchingDevice;
    @NonNull
    public final WaveView waveView;
    @NonNull
    public final WaveView waveViewTop;
    /**
     * Every field is final and set only here. _localFieldCount tells the base class how many
     * observed slots to track; the Impl constructor passes 1, for includeTitle.
     */
    public ActivityAddDeviceList1Binding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLatyout, CoordinatorLayout coordinatorLayout, FrameLayout flWaveViewTop, ActivityAddDeviceLayoutTitleBinding includeTitle, ImageView ivWaveViewTop, LinearLayout llBtDisable, LinearLayout llWaveView, RelativeLayout rlTop, RecyclerView rvDeviceSelectType, RecyclerView rvDeviceSmartLock, RecyclerView rvSearchBleDeviceFound, TextView tvBleDeviceSize, TextView tvGoToOpenBt, TextView tvManualAddTitle, TextView tvNotFindTips, AutoFitColorTextView tvSearchingDevice, WaveView waveView, WaveView waveViewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLatyout = appBarLatyout;
        this.coordinatorLayout = coordinatorLayout;
        this.flWaveViewTop = flWaveViewTop;
        this.includeTitle = includeTitle;
        this.ivWaveViewTop = ivWaveViewTop;
        this.llBtDisable = llBtDisable;
        this.llWaveView = llWaveView;
        this.rlTop = rlTop;
        this.rvDeviceSelectType = rvDeviceSelectType;
        this.rvDeviceSmartLock = rvDeviceSmartLock;
        this.rvSearchBleDeviceFound = rvSearchBleDeviceFound;
        this.tvBleDeviceSize = tvBleDeviceSize;
        this.tvGoToOpenBt = tvGoToOpenBt;
        this.tvManualAddTitle = tvManualAddTitle;
        this.tvNotFindTips = tvNotFindTips;
        this.tvSearchingDevice = tvSearchingDevice;
        this.waveView = waveView;
        this.waveViewTop = waveViewTop;
    }

    /**
     * Follows LayoutInflater rules: with attachToRoot true the inflated tree is added to root, and
     * with false root only supplies layout parameters.
     */
    @NonNull
    public static ActivityAddDeviceList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates with no parent, so the caller must attach the returned root view itself, for
     * example through setContentView.
     */
    @NonNull
    public static ActivityAddDeviceList1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * All inflate overloads end here, and the layout id is fixed, so every overload yields a
     * binding for the same layout whatever arguments are passed.
     */
    @NonNull
    @Deprecated
    public static ActivityAddDeviceList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
             boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityAddDeviceList1Binding>inflateInternal(inflater, R.layout.activity_add_device_list1, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    @Deprecated
    public static ActivityAddDeviceList1Binding inflate(@NonNull LayoutInflater inflater,
             @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityAddDeviceList1Binding>inflateInternal(inflater, R.layout.activity_add_device_list1, null, false, bindingComponent);
    }
    
    /**
     * Wraps an already inflated view tree instead of inflating a new one; the view is expected to
     * be the root of an activity_add_device_list1 hierarchy.
     */
    public static ActivityAddDeviceList1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityAddDeviceList1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is needed because the base bind method returns the general ViewDataBinding
        // type.
        return (ActivityAddDeviceList1Binding)bind(bindingComponent, view, R.layout.activity_add_device_list1);
    }
}
