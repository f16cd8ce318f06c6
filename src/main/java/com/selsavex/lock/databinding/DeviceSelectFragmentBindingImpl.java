/*
 * Binds the device-select fragment layout to a DoorContactViewModel and a list adapter. Setters
 * and LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits and updates just the views whose inputs changed. The view
 * model's list LiveData feeds the RecyclerView's items. Its showNodeviceView LiveData switches
 * between the empty-state text and the list container.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.doorcontact.add.DeviceSelectFragment;

public class DeviceSelectFragmentBindingImpl extends DeviceSelectFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv2 is looked up by id; its view lands at index 4 of the bindings array and is
        // handed to the base class, while indexes 0–3 are the tagged views kept in the fields
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv2, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public DeviceSelectFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects 5 views (four tagged plus tv2) into the
        // array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceSelectFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the list LiveData and slot 1
        // for showNodeviceView, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag drops the layout marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because it schedules a full bind that touches
        // them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit: every mask tested in executeBindings includes it,
                // so the first pass sets visibility, adapter, layout manager and items.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on variable ids: 20 is the click handler, 1 the adapter, 78 the view model.
        // For example, setVariable(1, adapter) returns true, while an unknown id such as 5 changes
        // nothing and returns false.
        if (20 == variableId) {
            setClickEvent((DeviceSelectFragment.DeviceSelectClickHandler) variable);
        }
        else if (1 == variableId) {
            setAdapter((DeviceSelectFragment.ListAdapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable DeviceSelectFragment.DeviceSelectClickHandler ClickEvent) {
        // Only the field is updated: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mClickEvent = ClickEvent;
    }
    @Override
    public void setAdapter(@Nullable DeviceSelectFragment.ListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 selects the adapter branch (mask 0x28) in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in both LiveData masks (0x31 and 0x32), so a new view model makes
            // executeBindings re-read and re-register both its list and showNodeviceView.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; returning true
        // tells the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.MasterDeviceBean>>) object, fieldId);
            case 1 :
                return onChangeViewModelShowNodeviceView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.MasterDeviceBean>> ViewModelList, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; bit 0x1 reruns only the item binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNodeviceView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowNodeviceView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reruns only the two visibility bindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowNodeviceViewGetValue = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.MasterDeviceBean>> viewModelList = null;
        int viewModelShowNodeviceViewViewGoneViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowNodeviceViewJavaLangBooleanFalseViewModelShowNodeviceViewGetValue = false;
        com.selsavex.lock.ui.device.wifilock.doorcontact.add.DeviceSelectFragment.ListAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowNodeviceView = null;
        com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel viewModel = mViewModel;
        java.util.List<com.selsavex.lock.bean.MasterDeviceBean> viewModelListGetValue = null;
        int viewModelShowNodeviceViewViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.getList();
                    }
                    // Points observed slot 0 at the current view model's list, so later value
                    // changes arrive through onFieldChange; with no view model the registration is
                    // given null.
                    updateLiveDataRegistration(0, viewModelList);


                    if (viewModelList != null) {
                        // read viewModel.list.getValue()
                        viewModelListGetValue = viewModelList.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNodeviceView
                        viewModelShowNodeviceView = viewModel.showNodeviceView;
                    }
                    updateLiveDataRegistration(1, viewModelShowNodeviceView);


                    if (viewModelShowNodeviceView != null) {
                        // read viewModel.showNodeviceView.getValue()
                        viewModelShowNodeviceViewGetValue = viewModelShowNodeviceView.getValue();
                    }


                    // read safeUnbox(viewModel.showNodeviceView.getValue())
                    viewModelShowNodeviceViewJavaLangBooleanFalseViewModelShowNodeviceViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNodeviceViewGetValue);
                // These extra bits go only into the local copy and record which branch the boolean
                // took.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelShowNodeviceViewJavaLangBooleanFalseViewModelShowNodeviceViewGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.showNodeviceView.getValue()) ? View.GONE : View.VISIBLE
                    viewModelShowNodeviceViewViewGoneViewVISIBLEViewGONE = ((viewModelShowNodeviceViewJavaLangBooleanFalseViewModelShowNodeviceViewGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(viewModel.showNodeviceView.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowNodeviceViewViewVISIBLEViewGONE = ((viewModelShowNodeviceViewJavaLangBooleanFalseViewModelShowNodeviceViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // mboundView1 is shown and mboundView2 hidden when showNodeviceView is true; when it is
        // false or null the reverse holds, so exactly one of the two is visible.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView1.setVisibility(viewModelShowNodeviceViewViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelShowNodeviceViewViewGoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Runs on a new adapter or a full refresh; the current mAdapter is passed as is,
            // including null.
            unnamed.RecyclerViewBindingAdapter.setAdapter(this.mboundView3, adapter);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only a full refresh (0x20) reaches these calls, so the linear layout manager and
            // null item decoration are applied after construction or invalidateAll, not on data
            // changes.
            com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter.setItemDecoration(this.mboundView3, null);
            com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView3, com.selsavex.lock.base.binding.adapter.recyclerview.LayoutManagers.linearLayout());
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Items are pushed when the list value changes, when the view model is replaced, or on
            // a full refresh; with no view model or no list LiveData the list passed is null.
            unnamed.RecyclerViewBindingAdapter.setItems(this.mboundView3, viewModelListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
