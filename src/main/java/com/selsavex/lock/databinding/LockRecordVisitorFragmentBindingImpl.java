/*
 * Keeps the visitor-record list screen in step with its adapter and view model. Setters and the
 * LiveData callback only set dirty bits and request a rebind. executeBindings snapshots and clears
 * the bits under a lock, reads the view model's visitor list, gives it to the list view, and
 * passes setVisible for the inner layout whether that list is empty. The bits are 0x1 for list
 * content, 0x2 for the adapter, 0x4 for the view model and 0x8 for a full refresh. The adapter and
 * the list are applied separately, so changing one does not redo the other.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.ViewBindingAdapter2;
import unnamed.RecyclerViewBindingAdapter;

public class LockRecordVisitorFragmentBindingImpl extends LockRecordVisitorFragmentBinding {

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

    public LockRecordVisitorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 3 tagged views. There are no includes or id-only views, so both
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LockRecordVisitorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the refresh layout, 1 is the list and 2 is the inner linear layout. The 1 is
        // the count of observed values, the visitor list LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        // Clears the layout's binding tags and stores this binding on the root, so bind on the
        // same view returns it. invalidateAll then schedules the first full pass.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which matches both the 0xd and 0xa masks, so every value is
                // reapplied.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 goes to setAdapter and id 78 goes to setViewModel. Other ids return false. A value
        // of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((com.selsavex.lock.ui.device.record.VisitorRecordFragment.ListAdapter2) variable);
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
    public void setAdapter(@Nullable com.selsavex.lock.ui.device.record.VisitorRecordFragment.ListAdapter2 Adapter) {
        this.mAdapter = Adapter;
        // The bit is set under the lock shared with executeBindings, so an adapter set during a
        // pass is applied in the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.record.LockRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // 0x4 is in the 0xd mask, so a new view model makes the next pass fetch its visitor list
        // and re-register it.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the visitor list LiveData registered in executeBindings. Other ids are
        // not watched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisitorList((androidx.lifecycle.LiveData<java.util.List<com.selsavex.lock.bean.VisitorRecordBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisitorList(androidx.lifecycle.LiveData<java.util.List<com.selsavex.lock.bean.VisitorRecordBean>> ViewModelVisitorList, int fieldId) {
        // A fieldId of 0 means the value was replaced. Setting 0x1 makes the next pass call
        // getValue again, and returning true requests that pass.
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
            // Reading and zeroing the bits in one locked step means each change is handled once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.record.VisitorRecordFragment.ListAdapter2 adapter = mAdapter;
        com.selsavex.lock.viewModel.record.LockRecordViewModel viewModel = mViewModel;
        java.util.List<com.selsavex.lock.bean.VisitorRecordBean> viewModelVisitorListGetValue = null;
        boolean viewModelVisitorListGetValueSizeViewViewGONEViewViewVISIBLE = false;
        int viewModelVisitorListGetValueSize = 0;
        androidx.lifecycle.LiveData<java.util.List<com.selsavex.lock.bean.VisitorRecordBean>> viewModelVisitorList = null;

        // 0xd is 0x1 | 0x4 | 0x8, so the list is re-read when its content, the view model, or
        // everything changed.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.visitorList
                    viewModelVisitorList = viewModel.getVisitorList();
                }
                // Replaces any earlier registration for local field 0. A null view model registers
                // null, which ends the old observation.
                updateLiveDataRegistration(0, viewModelVisitorList);


                if (viewModelVisitorList != null) {
                    // read viewModel.visitorList.getValue()
                    viewModelVisitorListGetValue = viewModelVisitorList.getValue();
                }


                // A null LiveData, a null value and an empty list all leave the size at 0, so
                // setVisible receives true. Two records give false.
                if (viewModelVisitorListGetValue != null) {
                    // read viewModel.visitorList.getValue().size()
                    viewModelVisitorListGetValueSize = viewModelVisitorListGetValue.size();
                }


                // read viewModel.visitorList.getValue().size() == 0
                viewModelVisitorListGetValueSizeViewViewGONEViewViewVISIBLE = (viewModelVisitorListGetValueSize) == (0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list view receives the list even when it is null, for example while there is no
            // view model.
            ViewBindingAdapter2.setVisible(this.mboundView2, viewModelVisitorListGetValueSizeViewViewGONEViewViewVISIBLE);
            RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelVisitorListGetValue);
        }
        // 0xa is 0x2 | 0x8. A visitor list update alone sets 0x1: 0x1 & 0xa is 0, so the adapter
        // is not reapplied.
        if ((dirtyFlags & 0xaL) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visitorList
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
