/*
 * Connects the Wi-Fi connection-mode settings layout to a ConnectModeHandler and a
 * WiFiModeSettingVM, and draws two checkbox rows whose images always oppose each other. The
 * setters and the observed longConnectMode LiveData only raise bits in mDirtyFlags and ask for a
 * rebind. executeBindings later snapshots and clears those bits under the instance lock, then
 * updates only the views whose inputs changed. Bit 0x1 marks the LiveData value, 0x2 the handler,
 * 0x4 the view model and 0x8 a full refresh, so mask 0xa covers the click listeners and 0xd covers
 * the checkbox images. The two nested listener classes hold the handler and forward row clicks to
 * it.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

public class LockSettingWifiModeFragmentBindingImpl extends LockSettingWifiModeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar is found by id rather than by a binding tag, and mapBindings puts it in
        // slot 3 of the array it fills.
        sViewsWithIds.put(R.id.include_title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView1;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView2;
    // listeners
    private com.selsavex.lock.databinding.LockSettingWifiModeFragmentBindingImpl.LongConnectClickListener mClickEventLongConnectModeAndroidViewViewOnClickListener;
    /**
     * These listener instances are cached across rebinds; executeBindings only swaps the handler
     * inside them instead of allocating new listeners.
     */
    private com.selsavex.lock.databinding.LockSettingWifiModeFragmentBindingImpl.ShortConnectClickListener mClickEventShortConnectModeAndroidViewViewOnClickListener;

    public LockSettingWifiModeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into four slots: 0 to 2 come from binding tags and 3
        // comes from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LockSettingWifiModeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only viewModel.longConnectMode is
        // observed, at slot 0.
        super(bindingComponent, root, 1
            , (com.selsavex.lock.widget.TitleBarView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the views are captured, the tags that the layout set for binding lookup are
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own satisfies both the 0xa and the 0xd mask, so every binding block
                // runs.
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
        // Any other id falls through to false, which tells the caller that this layout has no such
        // variable.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.wifimode.WiFiModeSettingFragment.ConnectModeHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.locksetting.WiFiModeSettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.wifimode.WiFiModeSettingFragment.ConnectModeHandler ConnectModeHandler) {
        this.mClickEvent = ConnectModeHandler;
        synchronized(this) {
            // 0x2 makes the next executeBindings reattach the click listeners, and
            // notifyPropertyChanged(20) tells observers of this binding that the handler changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.locksetting.WiFiModeSettingVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass re-read longConnectMode and move its observer to the new
            // view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the longConnectMode LiveData registered in executeBindings; changes on any
        // other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLongConnectMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLongConnectMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLongConnectMode, int fieldId) {
        // After 0x1 is set, returning true lets the base class schedule a rebind, so the
        // checkboxes follow the new value.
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
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLongConnectModeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLongConnectMode = null;
        int viewModelShortConnectModeCheckboxRes = 0;
        com.selsavex.lock.ui.device.wifilock.setting.wifimode.WiFiModeSettingFragment.ConnectModeHandler clickEvent = mClickEvent;
        com.selsavex.lock.viewModel.locksetting.WiFiModeSettingVM viewModel = mViewModel;
        boolean viewModelLongConnectModeBooleanValueUnboxed = false;
        int viewModelLongConnectModeCheckboxRes = 0;

        com.selsavex.lock.databinding.LockSettingWifiModeFragmentBindingImpl.LongConnectClickListener mClickEventLongConnectModeAndroidViewViewOnClickListener = null;
        com.selsavex.lock.databinding.LockSettingWifiModeFragmentBindingImpl.ShortConnectClickListener mClickEventShortConnectModeAndroidViewViewOnClickListener = null;

        // Runs when the handler changed or all bindings are invalid. With a null handler both
        // listener locals stay null, so the rows lose their click listeners further down.
        if ((dirtyFlags & 0xaL) != 0) {



                    if (clickEvent != null) {
                        // read clickEvent::onEnableLongConnectClick
                        mClickEventLongConnectModeAndroidViewViewOnClickListener = (((this.mClickEventLongConnectModeAndroidViewViewOnClickListener == null) ? (this.mClickEventLongConnectModeAndroidViewViewOnClickListener = new com.selsavex.lock.databinding.LockSettingWifiModeFragmentBindingImpl.LongConnectClickListener()) : this.mClickEventLongConnectModeAndroidViewViewOnClickListener).setValue(clickEvent));
                        // read clickEvent::onDisableLongConnectClick
                        mClickEventShortConnectModeAndroidViewViewOnClickListener = (((this.mClickEventShortConnectModeAndroidViewViewOnClickListener == null) ? (this.mClickEventShortConnectModeAndroidViewViewOnClickListener = new com.selsavex.lock.databinding.LockSettingWifiModeFragmentBindingImpl.ShortConnectClickListener()) : this.mClickEventShortConnectModeAndroidViewViewOnClickListener).setValue(clickEvent));
                    }
        }
        // Runs when the LiveData value, the view model or everything changed, because any of the
        // three can change which mode the checkboxes show.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.longConnectMode
                    viewModelLongConnectMode = viewModel.longConnectMode;
                }
                // Registering a null LiveData also drops an observer left on a previous view
                // model's field, so only the current field can dirty slot 0.
                updateLiveDataRegistration(0, viewModelLongConnectMode);


                // A missing view model or an unset value leaves the Boolean null, and safeUnbox
                // turns that null into false.
                if (viewModelLongConnectMode != null) {
                    // read viewModel.longConnectMode.getValue()
                    viewModelLongConnectModeValue = viewModelLongConnectMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.longConnectMode.getValue())
                viewModelLongConnectModeBooleanValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLongConnectModeValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLongConnectModeBooleanValueUnboxed) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.longConnectMode.getValue()) ? @mipmap/item_checkbox_selected : @mipmap/item_checkbox_unselected
                viewModelLongConnectModeCheckboxRes = (viewModelLongConnectModeBooleanValueUnboxed) ? (R.mipmap.item_checkbox_selected) : (R.mipmap.item_checkbox_unselected);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.longConnectMode.getValue()) ? @mipmap/item_checkbox_unselected : @mipmap/item_checkbox_selected
                viewModelShortConnectModeCheckboxRes = (viewModelLongConnectModeBooleanValueUnboxed) ? (R.mipmap.item_checkbox_unselected) : (R.mipmap.item_checkbox_selected);
            }
        if ((dirtyFlags & 0xaL) != 0) {

            // Row 1 gets the listener that enables long connection and row 2 gets the one that
            // disables it.
            this.mboundView1.setOnClickListener(mClickEventLongConnectModeAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(mClickEventShortConnectModeAndroidViewViewOnClickListener);
        }
        // Example: when longConnectMode holds true, row 1 gets item_checkbox_selected and row 2
        // gets item_checkbox_unselected. A value of false, a null value or a missing view model
        // all unbox to false and give the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            // bindArrowRes receives the mipmap resource id chosen above for each row.
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView1, viewModelLongConnectModeCheckboxRes);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView2, viewModelShortConnectModeCheckboxRes);
        }
    }
    // Listener Stub Implementations
    public static class LongConnectClickListener implements android.view.View.OnClickListener{
        /**
         * This is the handler captured by the latest executeBindings; setValue stores it before
         * the listener is attached to a row.
         */
        private com.selsavex.lock.ui.device.wifilock.setting.wifimode.WiFiModeSettingFragment.ConnectModeHandler value;
        public LongConnectClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.wifimode.WiFiModeSettingFragment.ConnectModeHandler value) {
            this.value = value;
            // For a null handler it returns null, so no listener is attached; otherwise it returns
            // itself, so the result can go straight into setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click on the first row calls onEnableLongConnectClick with the clicked view.
            this.value.onEnableLongConnectClick(arg0); 
        }
    }
    public static class ShortConnectClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.wifimode.WiFiModeSettingFragment.ConnectModeHandler value;
        public ShortConnectClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.wifimode.WiFiModeSettingFragment.ConnectModeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click on the second row calls onDisableLongConnectClick with the clicked view.
            this.value.onDisableLongConnectClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
