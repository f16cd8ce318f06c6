/*
 * Implements the list fragment binding. It keeps the adapter and view model variables, observes
 * the view model's oncePwdList, and pushes the list, an empty-state flag and the adapter into the
 * views. The setters and the field observer each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Bit 0x1 marks a change in the observed list, 0x2 the adapter, 0x4 the view
 * model and 0x8 a full invalidation.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.ViewBindingAdapter2;
import unnamed.RecyclerViewBindingAdapter;

public class TempPwdOnceListFragmentBindingImpl extends TempPwdOnceListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have no binding expression to their slots in the
        // bindings array (3, 4 and 5); slots 0 to 2 hold the views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.tips, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public TempPwdOnceListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of slots, indices 0 to 5, that mapBindings fills from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TempPwdOnceListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which index 0 uses for oncePwdList.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.selsavex.lock.widget.TitleBarView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags once the views have been mapped into their fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts the first full bind; until that bind runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them. 0x8 alone passes both masks in
                // executeBindings, so every bound view is refreshed.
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
        // These ids match the ones the two setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller this layout has no such variable.
        if (1 == variableId) {
            setAdapter((com.selsavex.lock.ui.device.wifilock.pwd.OncePwdListFragment.PwdAdapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.temppwd.OncePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.selsavex.lock.ui.device.wifilock.pwd.OncePwdListFragment.PwdAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Only the adapter bit is set, so the next executeBindings re-applies the adapter
            // without re-reading the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.temppwd.OncePwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model bit falls inside the 0xd mask, so the new model's list is read and
            // registered for observation on the next bind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration that executeBindings makes for viewModel.oncePwdList.
                return onChangeViewModelOncePwdList((com.kunminx.architecture.domain.message.MutableResult<java.util.List<com.selsavex.lock.bean.OncePwdBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOncePwdList(com.kunminx.architecture.domain.message.MutableResult<java.util.List<com.selsavex.lock.bean.OncePwdBean>> ViewModelOncePwdList, int fieldId) {
        // Returning true marks the change as relevant, and the base class then schedules a rebind;
        // other field ids are ignored.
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
            // Takes a snapshot and resets the flags together under the lock. A setter that runs
            // during the bind then sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.wifilock.pwd.OncePwdListFragment.PwdAdapter adapter = mAdapter;
        java.util.List javaUtilListViewModelOncePwdListGetValue = null;
        boolean viewModelOncePwdListSize0 = false;
        int javaUtilListViewModelOncePwdListGetValueSize = 0;
        com.selsavex.lock.viewModel.temppwd.OncePwdViewModel viewModel = mViewModel;
        com.kunminx.architecture.domain.message.MutableResult<java.util.List<com.selsavex.lock.bean.OncePwdBean>> viewModelOncePwdList = null;

        // 0xd covers the list (0x1), view model (0x4) and full invalidation (0x8) bits, but not
        // the adapter bit.
        if ((dirtyFlags & 0xdL) != 0) {



                // read viewModel.oncePwdList
                viewModelOncePwdList = viewModel!=null?viewModel.oncePwdList:null;
                // Registering on each pass moves the observer to the current model's list; a null
                // model passes null, which drops the previous observation.
                updateLiveDataRegistration(0, viewModelOncePwdList);


                if (viewModelOncePwdList != null) {
                    // read viewModel.oncePwdList.getValue()
                    javaUtilListViewModelOncePwdListGetValue = (java.util.List) viewModelOncePwdList.getValue();
                }


                if (javaUtilListViewModelOncePwdListGetValue != null) {
                    // read viewModel.oncePwdList.getValue().size()
                    javaUtilListViewModelOncePwdListGetValueSize = javaUtilListViewModelOncePwdListGetValue.size();
                }
                // read viewModel.oncePwdList.getValue().size() == 0
                viewModelOncePwdListSize0 = (javaUtilListViewModelOncePwdListGetValueSize) == (0);
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView2 receives the empty flag, and the RecyclerView receives the same list,
            // which may be null.
            ViewBindingAdapter2.setVisible(this.mboundView2, viewModelOncePwdListSize0);
            RecyclerViewBindingAdapter.setItems(this.recyclerView, javaUtilListViewModelOncePwdListGetValue);
        }
        // 0xa is the adapter bit (0x2) plus full invalidation (0x8). For example, after only
        // setAdapter the flags are 0x2: 0x2 & 0xd is 0, so the list block is skipped, while 0x2 &
        // 0xa is 0x2, so the adapter is applied.
        if ((dirtyFlags & 0xaL) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
