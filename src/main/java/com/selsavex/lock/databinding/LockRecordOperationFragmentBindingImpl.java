/*
 * Keeps the operation-record list screen in step with its adapter and view model. It records each
 * change as a bit in a dirty-flag set and applies all pending changes in executeBindings. Setters
 * and the LiveData callback only set bits and request a rebind. executeBindings snapshots and
 * clears the bits under a lock, reads the view model's operation list, hands that list to the list
 * view, and passes setVisible for the inner layout whether the list is empty. The bits are 0x1 for
 * list content, 0x2 for the adapter, 0x4 for the view model and 0x8 for a full refresh.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.ViewBindingAdapter2;
import unnamed.RecyclerViewBindingAdapter;

public class LockRecordOperationFragmentBindingImpl extends LockRecordOperationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public LockRecordOperationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 tagged views of this layout into an array. Both lookup tables
        // are null because the layout has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LockRecordOperationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the refresh layout, 1 is the list and 2 is the inner linear layout. The 1 is
        // the number of observed values, the operation list LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // Clears the binding tags that the layout put on these views. setRootTag stores this
        // binding on the root, so a later bind on the same view finds it. invalidateAll then
        // schedules the first full pass.
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits instead of OR-ing them. The 0x8 bit alone matches both masks
                // used in executeBindings, 0xd and 0xa, so every value is reapplied.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter: 1 goes to setAdapter and 78 goes to
        // setViewModel. Any other id returns false, so the caller learns that this layout has no
        // such variable. A value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((com.selsavex.lock.ui.device.record.OperationRecordFragment.ListAdapter) variable);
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
    public void setAdapter(@Nullable com.selsavex.lock.ui.device.record.OperationRecordFragment.ListAdapter Adapter) {
        this.mAdapter = Adapter;
        // The bit is set under the same lock that executeBindings uses. A change made while a pass
        // is running therefore survives into the next pass. It is not lost by the clear.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.record.LockRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // A new view model also means a new list source, so the 0x4 bit is in the 0xd mask that
        // makes executeBindings re-fetch and re-register the LiveData.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings. Any other id is not watched
        // and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOperationList((androidx.lifecycle.LiveData<java.util.List<com.selsavex.lock.bean.OperationRecordBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOperationList(androidx.lifecycle.LiveData<java.util.List<com.selsavex.lock.bean.OperationRecordBean>> ViewModelOperationList, int fieldId) {
        // A fieldId of 0 means the whole value changed. Setting 0x1 makes the next pass call
        // getValue again, and returning true asks for that rebind.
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
            // Taking the bits and zeroing them in one locked step means each change is handled by
            // exactly one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.record.OperationRecordFragment.ListAdapter adapter = mAdapter;
        com.selsavex.lock.viewModel.record.LockRecordViewModel viewModel = mViewModel;
        java.util.List<com.selsavex.lock.bean.OperationRecordBean> viewModelOperationListGetValue = null;
        boolean viewModelOperationListGetValueSizeViewViewGONEViewViewVISIBLE = false;
        int viewModelOperationListGetValueSize = 0;
        androidx.lifecycle.LiveData<java.util.List<com.selsavex.lock.bean.OperationRecordBean>> viewModelOperationList = null;

        // 0xd is 0x1 | 0x4 | 0x8, so the list is re-read when its content, the view model, or
        // everything changed.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.operationList
                    viewModelOperationList = viewModel.getOperationList();
                }
                // Registers the current LiveData as local field 0 and replaces any earlier
                // registration. If the view model is null, null is registered, which drops the old
                // observation.
                updateLiveDataRegistration(0, viewModelOperationList);


                if (viewModelOperationList != null) {
                    // read viewModel.operationList.getValue()
                    viewModelOperationListGetValue = viewModelOperationList.getValue();
                }


                // A null LiveData, a null value and an empty list all leave the size at 0, so the
                // flag given to setVisible is true. A list of 3 records gives false.
                if (viewModelOperationListGetValue != null) {
                    // read viewModel.operationList.getValue().size()
                    viewModelOperationListGetValueSize = viewModelOperationListGetValue.size();
                }


                // read viewModel.operationList.getValue().size() == 0
                viewModelOperationListGetValueSizeViewViewGONEViewViewVISIBLE = (viewModelOperationListGetValueSize) == (0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both adapters are called even when the list is null, so the list view also receives
            // null when there is no view model.
            ViewBindingAdapter2.setVisible(this.mboundView2, viewModelOperationListGetValueSizeViewViewGONEViewViewVISIBLE);
            RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelOperationListGetValue);
        }
        // 0xa is 0x2 | 0x8. For example, setAdapter alone sets 0x2: 0x2 & 0xd is 0, so the list is
        // not re-read, and 0x2 & 0xa is 2, so only the adapter is reapplied.
        if ((dirtyFlags & 0xaL) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.operationList
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
