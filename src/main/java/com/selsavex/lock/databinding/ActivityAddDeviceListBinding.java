/*
 * Declares the typed binding for the activity_add_device_list layout, exposing its views as public
 * final fields. It also holds two bindable variables, an AddDeviceListViewModel and a RecyclerView
 * adapter. Instances come from static inflate and bind factories that pass this layout's id to
 * ViewDataBinding. The concrete subclass fills the view fields through the constructor and
 * implements the abstract setters that store the variables; the getters return whatever was last
 * stored, or null.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.add.blewifi.view.WaveView;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceListViewModel;

public abstract class ActivityAddDeviceListBinding extends ViewDataBinding {
    @NonNull
    public final ActivityAddDeviceLayoutTitleBinding includeTitle;
    @NonNull
    public final LinearLayout llWaveView;
    @NonNull
    public final RecyclerView rvDeviceOtherLock;
    @NonNull
    public final RecyclerView rvDeviceSelectType;
    @NonNull
    public final RecyclerView rvDeviceSmartLock;
    @NonNull
    public final RecyclerView rvSearchBleDeviceFound;
    @NonNull
    public final TextView smartLockTitle;
    @NonNull
    public final TextView tvBleDeviceSize;
    @NonNull
    public final TextView tvViewLine;
    @NonNull
    public final WaveView waveView;
    @NonNull
    public final WaveView waveViewTop;
    /**
     * Assigned only through the subclass's setVm, and null until that is called.
     */
    @Bindable
    protected AddDeviceListViewModel mVm;
    /**
     * A raw adapter type, assigned only through setAdapter and null until then.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    /**
     * The parameter order has to match the order of the casts in the Impl constructor, since each
     * argument is assigned to the field in the same position.
     */
    public ActivityAddDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount, ActivityAddDeviceLayoutTitleBinding includeTitle, LinearLayout llWaveView, RecyclerView rvDeviceOtherLock, RecyclerView rvDeviceSelectType, RecyclerView rvDeviceSmartLock, RecyclerView rvSearchBleDeviceFound, TextView smartLockTitle, TextView tvBleDeviceSize, TextView tvViewLine, WaveView waveView, WaveView waveViewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.llWaveView = llWaveView;
        this.rvDeviceOtherLock = rvDeviceOtherLock;
        this.rvDeviceSelectType = rvDeviceSelectType;
        this.rvDeviceSmartLock = rvDeviceSmartLock;
        this.rvSearchBleDeviceFound = rvSearchBleDeviceFound;
        this.smartLockTitle = smartLockTitle;
        this.tvBleDeviceSize = tvBleDeviceSize;
        this.tvViewLine = tvViewLine;
        this.waveView = waveView;
        this.waveViewTop = waveViewTop;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityAddDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityAddDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ActivityAddDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
             boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here with the fixed activity_add_device_list layout id.
        return ViewDataBinding.<ActivityAddDeviceListBinding>inflateInternal(inflater, R.layout.activity_add_device_list, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    @Deprecated
    public static ActivityAddDeviceListBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityAddDeviceListBinding>inflateInternal(inflater, R.layout.activity_add_device_list, null, false, bindingComponent);
    }
    
    /**
     * Wraps an existing activity_add_device_list view tree instead of inflating a new one.
     */
    public static ActivityAddDeviceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityAddDeviceListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is needed because the base bind method returns the general ViewDataBinding
        // type.
        return (ActivityAddDeviceListBinding)bind(bindingComponent, view, R.layout.activity_add_device_list);
    }
    
    /**
     * Returns the last value passed to setVm, or null if setVm was never called.
     */
    @Nullable
    public AddDeviceListViewModel getVm() {
        return mVm;
    }
    
    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    
    /**
     * The Impl class's versions store the value; setVariable calls them for the vm and adapter
     * variable ids.
     */
    public abstract void setVm(@Nullable AddDeviceListViewModel vm);
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);
}
