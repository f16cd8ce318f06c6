/*
 * Binds the doorbell call priority screen's views to three variables: a click handler, a list
 * adapter and a view model whose user list is observed as LiveData. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind, and a change in the observed list sets bit
 * 0x1 through onFieldChange. executeBindings later takes and clears the bits and updates only the
 * views whose inputs changed, so data flows from the variables through the flag word to the views.
 * The 0x10 bit is set only by invalidateAll; it makes every block run, including the one-time
 * layout manager setup.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.RecyclerViewBindingAdapter;
import unnamed.ViewBindingAdapter2;

public class AnswerDoorbellCallPriorityActivityBindingImpl extends AnswerDoorbellCallPriorityActivityBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; indices 5 and 6 place them after the
        // bound views 0 to 4 in the seven-slot array given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tips, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Kept across rebinds, so a new handler only swaps the listener's target instead of allocating
     * a new listener.
     */
    private AnswerDoorbellCallPriorityActivityBindingImpl.ClickEventListener mClickEventAddAndroidViewViewOnClickListener;
    public AnswerDoorbellCallPriorityActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 7-element array, and its indices must match
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AnswerDoorbellCallPriorityActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the view model's userList
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, including the
        // layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces any partial bits with the single full-refresh
                // bit 0x10, which every block in executeBindings tests.
                mDirtyFlags = 0x10L;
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
        // Returns false for an id this layout does not declare, so a caller setting variables by
        // id can tell it was ignored; for example id 20 routes to setClickEvent and id 78 to
        // setViewModel.
        boolean variableSet = true;
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.voipset.AnswerDoorbellCallPriorityActivity.ActionHandler) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.selsavex.lock.ui.device.wifilock.setting.voipset.AnswerDoorbellCallPriorityActivity.ListAdapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.voipset.AnswerDoorbellCallPriorityActivity.AnswerDoorbellCallPriorityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.voipset.AnswerDoorbellCallPriorityActivity.ActionHandler ClickEvent) {
        // The field is written before the bit is set, and executeBindings reads the fields only
        // after taking the bits, so a pass sees this value or a later one.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.selsavex.lock.ui.device.wifilock.setting.voipset.AnswerDoorbellCallPriorityActivity.ListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.voipset.AnswerDoorbellCallPriorityActivity.AnswerDoorbellCallPriorityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the view model's userList; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserList((androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.VoIPShareUserBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserList(androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.VoIPShareUserBean>> ViewModelUserList, int fieldId) {
        // Only a change of the whole value (field id 0) marks the list dirty; returning true tells
        // the base class a rebind is needed.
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
        // Bits are read and cleared in one locked step, so a setter that runs during this pass
        // sets its bit again for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.wifilock.setting.voipset.AnswerDoorbellCallPriorityActivity.ActionHandler clickEvent = mClickEvent;
        com.selsavex.lock.ui.device.wifilock.setting.voipset.AnswerDoorbellCallPriorityActivity.ListAdapter adapter = mAdapter;
        java.util.List<com.selsavex.lock.bean.VoIPShareUserBean> userListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.VoIPShareUserBean>> viewModelUserList = null;
        com.selsavex.lock.ui.device.wifilock.setting.voipset.AnswerDoorbellCallPriorityActivity.AnswerDoorbellCallPriorityViewModel viewModel = mViewModel;
        com.selsavex.lock.databinding.AnswerDoorbellCallPriorityActivityBindingImpl.ClickEventListener androidViewViewOnClickListener = null;
        boolean viewModelUserListBooleanTrue = false;
        boolean viewModelUserListGetValueIsEmpty = false;

        // 0x12 is the clickEvent bit 0x2 plus the full-refresh bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {

                // When clickEvent is null this block does nothing and the listener stays null,
                // which clears the click on mboundView4.
                if (clickEvent != null) {
                    // read clickEvent::add, reusing the cached listener
                    if (mClickEventAddAndroidViewViewOnClickListener == null) {
                        mClickEventAddAndroidViewViewOnClickListener = new ClickEventListener();
                    }
                    androidViewViewOnClickListener = mClickEventAddAndroidViewViewOnClickListener.setValue(clickEvent);
                }
        }
        // 0x19 combines the userList bit 0x1, the viewModel bit 0x8 and 0x10, so a new view model,
        // a new list value or a full refresh all re-read the list.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userList
                    viewModelUserList = viewModel.userList;
                }
                // Called even with null, so replacing or removing the view model moves observation
                // off the old LiveData onto the new one, or onto none.
                updateLiveDataRegistration(0, viewModelUserList);


                // A null list (no view model, no LiveData or no value yet) counts as not empty:
                // isEmpty becomes false and the visibility flag true. For example an empty list
                // gives isEmpty true, so mboundView2 gets true and the other three views get
                // false.
                if (viewModelUserList != null) {
                    // read viewModel.userList.getValue()
                    userListGetValue = viewModelUserList.getValue();
                }


                // read viewModel.userList.getValue().isEmpty()
                viewModelUserListGetValueIsEmpty = userListGetValue != null ? userListGetValue.isEmpty() : false;
                // read !viewModel.userList.getValue().isEmpty()
                viewModelUserListBooleanTrue = !viewModelUserListGetValueIsEmpty;
        }


        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView1, mboundView4 and the list share one flag, and mboundView2 takes its
            // opposite.
            ViewBindingAdapter2.setVisible(this.mboundView1, viewModelUserListBooleanTrue);
            ViewBindingAdapter2.setVisible(this.mboundView2, viewModelUserListGetValueIsEmpty);
            ViewBindingAdapter2.setVisible(this.mboundView4, viewModelUserListBooleanTrue);
            ViewBindingAdapter2.setVisible(this.recyclerView, viewModelUserListBooleanTrue);
            // The list value is passed here even when it is null.
            RecyclerViewBindingAdapter.setItems(this.recyclerView, userListGetValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView4.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // 0x14 is the adapter bit 0x4 plus 0x10.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh (0x10), which no setter sets, so the linear layout
            // manager is applied after invalidateAll and not on every change.
            com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.selsavex.lock.base.binding.adapter.recyclerview.LayoutManagers.linearLayout());
        }
    }
    // Listener Stub Implementations
    public static class ClickEventListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.voipset.AnswerDoorbellCallPriorityActivity.ActionHandler value;
        /**
         * Returns this only for a non-null handler, so the result can go straight to
         * setOnClickListener and a null handler clears the click.
         */
        public ClickEventListener setValue(com.selsavex.lock.ui.device.wifilock.setting.voipset.AnswerDoorbellCallPriorityActivity.ActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.add(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userList
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
