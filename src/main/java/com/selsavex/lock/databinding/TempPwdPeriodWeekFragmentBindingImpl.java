/*
 * Binds a layout whose RecyclerView gets both its adapter and the view model's week list through
 * RecyclerViewBindingAdapter. Setters and LiveData changes set bits in mDirtyFlags under the
 * object lock and then request a rebind. executeBindings later takes and clears those bits in one
 * step and applies only the bindings they touch. The week list LiveData is observed as local field
 * 0, so its updates come back through onFieldChange and set bit 0x1.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.RecyclerViewBindingAdapter;

public class TempPwdPeriodWeekFragmentBindingImpl extends TempPwdPeriodWeekFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slots in the bindings
        // array: the title bar goes to slot 2 and the text view to slot 3. Slots 0 and 1 are the
        // root and the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.textView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TempPwdPeriodWeekFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-slot array with one entry per bound view, so
        // every index used below must stay within 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TempPwdPeriodWeekFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, which executeBindings uses
        // for the week list LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.selsavex.lock.widget.TitleBarView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts with every expression dirty, so the first executeBindings sets both the adapter
        // and the items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It falls inside both masks that executeBindings
                // tests (0xd and 0xa), so every binding runs again.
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

    /**
     * Routes a value by its binding id: 1 goes to setAdapter and 78 to setViewModel. Any other id
     * returns false so the caller knows the value was not taken, and a value of the wrong type
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdWeekFragment.WeekAdapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.temppwd.PeriodViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdWeekFragment.WeekAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.temppwd.PeriodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one; it is the week list registered in
                // executeBindings.
                return onChangeViewModelWeekList((androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdWeekFragment.WeekItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWeekList(androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdWeekFragment.WeekItem>> ViewModelWeekList, int fieldId) {
        // A whole-object change marks the list dirty and returns true so a rebind follows. Other
        // field ids are ignored.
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
        // Reads and clears the flags together under the lock. A setter that runs meanwhile leaves
        // its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdWeekFragment.WeekItem> viewModelWeekListGetValue = null;
        com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdWeekFragment.WeekAdapter Adapter = mAdapter;
        com.selsavex.lock.viewModel.temppwd.PeriodViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdWeekFragment.WeekItem>> viewModelWeekList = null;

        // Mask 0xd covers the list, the view model and invalidate-all. For example, setViewModel
        // alone sets 0x4: 0x4 & 0xd is nonzero, so the list is read again, while 0x4 & 0xa is
        // zero, so the adapter is not set again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.weekList
                    viewModelWeekList = viewModel.weekList;
                }
                // Runs even when viewModel is null, so the observer moves to the new LiveData, and
                // passing null drops the earlier one.
                updateLiveDataRegistration(0, viewModelWeekList);


                if (viewModelWeekList != null) {
                    // read viewModel.weekList.getValue()
                    viewModelWeekListGetValue = viewModelWeekList.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, Adapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model, or with a LiveData that holds no value, the items passed are
            // null.
            RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelWeekListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.weekList
        flag 1 (0x2L): Adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
