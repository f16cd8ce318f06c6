/*
 * Keeps the gateway screen's views in step with a HomeViewModel and a GatewayHandler. Setting
 * either variable, or a change to the view model's currentDevice LiveData, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views they cover. The device nickname fills the first TextView, while
 * the first-pass bit installs the LinearLayout's click listener and the second TextView's disabled
 * alpha. A click comes back through ClickCallback into _internalCallbackOnClick, which calls
 * openGateway on whichever handler is set at that moment.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GatewayFragmentBindingImpl extends GatewayFragmentBinding implements unnamed.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all four views by their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public GatewayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GatewayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, which executeBindings points at
        // viewModel.currentDevice.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new unnamed.ClickCallback(this, 1);
        // Runs last so that the first binding pass sees every view field and the callback
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the first-pass bit. Since 0x8 & 0xd is
                // nonzero, that bit alone also makes executeBindings recompute the nickname.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 routes to setClickEvent and 78 to setViewModel; any other id returns false so the
        // caller knows the variable was not taken.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.gateway.GateWayFragment.GatewayHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.gateway.GateWayFragment.GatewayHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // 0x2 is in neither the 0xd nor the 0x8 mask, so a new handler updates no view; clicks
            // read mClickEvent when they happen instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the 0xd mask, so a new view model makes the next pass re-read
            // currentDevice and re-register its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentDevice((androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.HomeShowBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDevice(androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.HomeShowBean> ViewModelCurrentDevice, int fieldId) {
        // Only fieldId 0, meaning a new LiveData value, marks 0x1; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.viewModel.HomeViewModel viewModel = mViewModel;
        com.selsavex.lock.bean.HomeShowBean viewModelCurrentDeviceGetValue = null;
        java.lang.String viewModelCurrentDeviceGetValueDeviceNickName = null;
        androidx.lifecycle.LiveData<com.selsavex.lock.bean.HomeShowBean> viewModelCurrentDevice = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentDevice
                    viewModelCurrentDevice = viewModel.currentDevice;
                }
                // Called even with null, so slot 0 stops following the LiveData of a previous view
                // model.
                updateLiveDataRegistration(0, viewModelCurrentDevice);


                if (viewModelCurrentDevice != null) {
                    // read viewModel.currentDevice.getValue()
                    viewModelCurrentDeviceGetValue = viewModelCurrentDevice.getValue();
                }


                // A null view model, LiveData or value leaves the nickname null, and null is what
                // the TextView is then given.
                if (viewModelCurrentDeviceGetValue != null) {
                    // read viewModel.currentDevice.getValue().deviceNickName
                    viewModelCurrentDeviceGetValueDeviceNickName = viewModelCurrentDeviceGetValue.getDeviceNickName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentDeviceGetValueDeviceNickName);
        }
        // These views take constant values, so they are set only when the first-pass bit is
        // present.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback11);
            unnamed.TitleBarBindingAdapter.setDisabledAlpha(this.mboundView3, 0.70f);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local so that a concurrent setClickEvent(null) cannot land between the null
        // check and the call.
        com.selsavex.lock.ui.device.gateway.GateWayFragment.GatewayHandler clickEvent = mClickEvent;
        if (clickEvent != null) {
            clickEvent.openGateway();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentDevice
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
