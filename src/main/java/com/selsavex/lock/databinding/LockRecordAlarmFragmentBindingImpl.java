/*
 * Keeps the alarm-record list layout in step with its adapter and view model by recording changes
 * in the mDirtyFlags bit mask and applying them in executeBindings. A call to setAdapter or
 * setViewModel, or a new value arriving on the view model's alarmList LiveData, each sets one bit
 * and requests a rebind. executeBindings then snapshots and clears the mask, reads the current
 * list and pushes it, its emptiness and the adapter into the views. The LiveData is watched
 * through local field slot 0, which onFieldChange maps back to bit 0x1.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LockRecordAlarmFragmentBindingImpl extends LockRecordAlarmFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public LockRecordAlarmFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three bound views into an array at indices 0 to 2;
        // there are no included layouts and no id-only views to add.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LockRecordAlarmFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that alarmList uses; index 0
        // is the refresh layout and index 1 the recycler view.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // Clears the marker tag each bound view carried in the layout once the view has been
        // found.
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit and is part of both masks 0xd and 0xa, so the
                // first pass after construction runs every binding.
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
        // Variable id 1 routes to setAdapter and id 78 to setViewModel; any other id returns
        // false, so the caller learns that this layout has no such variable.
        if (1 == variableId) {
            setAdapter((com.selsavex.lock.ui.device.record.AlarmRecordFragment.ListAdapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.record.LockRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.selsavex.lock.ui.device.record.AlarmRecordFragment.ListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 matches only mask 0xa, so a new adapter is installed without re-reading the
            // list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.record.LockRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches mask 0xd, so a new view model causes alarmList to be read again and
            // the LiveData observation to move to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlarmList((androidx.lifecycle.LiveData<java.util.List<com.selsavex.lock.bean.AlarmRecordBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlarmList(androidx.lifecycle.LiveData<java.util.List<com.selsavex.lock.bean.AlarmRecordBean>> ViewModelAlarmList, int fieldId) {
        // LiveData reports its changes as field id 0; returning true marks the list as dirty and
        // asks the caller to schedule a rebind.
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
            // The mask is copied and cleared under the lock, so a setter called while bindings run
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.record.AlarmRecordFragment.ListAdapter adapter = mAdapter;
        com.selsavex.lock.viewModel.record.LockRecordViewModel viewModel = mViewModel;
        java.util.List<com.selsavex.lock.bean.AlarmRecordBean> viewModelAlarmListValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.selsavex.lock.bean.AlarmRecordBean>> viewModelAlarmList = null;
        int viewModelAlarmListSizeInt1 = 0;
        boolean viewModelAlarmListSizeInt0 = false;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.alarmList
                    viewModelAlarmList = viewModel.getAlarmList();
                }
                // Registering on every pass moves the observer to the current view model's
                // LiveData, or drops it when the view model or its alarmList is null.
                updateLiveDataRegistration(0, viewModelAlarmList);


                if (viewModelAlarmList != null) {
                    // read viewModel.alarmList.getValue()
                    viewModelAlarmListValue = viewModelAlarmList.getValue();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelAlarmListValue != null) {
                    // read viewModel.alarmList.getValue().size()
                    viewModelAlarmListSizeInt1 = viewModelAlarmListValue.size();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.alarmList.getValue().size() == 0
                    viewModelAlarmListSizeInt0 = (viewModelAlarmListSizeInt1) == (0);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView2 has no public field; its visibility flag is true exactly when the list
            // is empty or missing.
            unnamed.ViewBindingAdapter2.setVisible(this.mboundView2, viewModelAlarmListSizeInt0);
            unnamed.RecyclerViewBindingAdapter.setData(this.recyclerView, viewModelAlarmListValue);
        }
        // Mask 0xa is 0x2 for the adapter plus 0x8 for a full refresh; for example, a view-model
        // change alone (0x4) leaves the adapter untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            unnamed.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.alarmList
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
