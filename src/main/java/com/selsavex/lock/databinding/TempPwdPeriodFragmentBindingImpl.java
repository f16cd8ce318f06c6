/*
 * Binds the period-password list screen by keeping a bitmask of which inputs changed. Each setter
 * or LiveData callback sets a bit and asks for a rebind. executeBindings then takes and clears the
 * mask under the lock, reads only the inputs whose bits are set, and pushes the results into the
 * views. List size drives the add button and empty-state flags, isTimelessMode chooses the title
 * and description strings, and the click handler is wrapped in a reused ClickAddListener. Two
 * LiveData slots are kept, 0 for periodPwdList and 1 for isTimelessMode, and both are
 * re-registered when the view model changes.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

import unnamed.ViewBindingAdapter2;
import unnamed.RecyclerViewBindingAdapter;

public class TempPwdPeriodFragmentBindingImpl extends TempPwdPeriodFragmentBinding  {

    /**
     * Both stay null because this layout includes no other bound layouts and adds no id-only
     * views, so mapBindings collects only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Index 4 in the bindings array. It has no public field and only receives the size == 0 flag
     * in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private com.selsavex.lock.databinding.TempPwdPeriodFragmentBindingImpl.ClickAddListener mClickEventClickAddAndroidViewViewOnClickListener;

    public TempPwdPeriodFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of tagged views mapBindings collects, indexed 0 to 5 as the casts
        // below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TempPwdPeriodFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for the two LiveData observers. The casts rely on array
        // order, e.g. index 5 is the add button and index 1 the title bar.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            );
        // Clearing the views' binding tags before setRootTag leaves only the root tagged with this
        // binding.
        this.addPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the field's all-ones start value with 0x20, so the first pass
        // sets every view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x33, 0x31, 0x32, 0x24, 0x28), so
                // a full invalidation runs every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData callback, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false so the caller can tell the variable does not belong to this layout.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdFragment.AddClickHandler) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdFragment.PwdListAdapter) variable);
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
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdFragment.AddClickHandler ClickEvent) {
        // The field is written before the bit is set, so any rebind that follows reads the new
        // handler.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdFragment.PwdListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.temppwd.PeriodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in both 0x31 and 0x32, so a new view model forces both LiveData fields to be
            // read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true return tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPeriodPwdList((androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.PeriodPwdBean>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsTimelessMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPeriodPwdList(androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.PeriodPwdBean>> ViewModelPeriodPwdList, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the list dirty; any
        // other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTimelessMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTimelessMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIsTimelessModeGetValueTextViewResourcesGetStringRStringTimelessPwdDescriptionPeriodPwdDescription = null;
        com.selsavex.lock.viewModel.temppwd.PeriodViewModel viewModel = mViewModel;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickEvent = null;
        boolean viewModelIsTimelessModeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTimelessMode = null;
        java.util.List<com.selsavex.lock.bean.PeriodPwdBean> viewModelPeriodPwdListInfo = null;
        int viewModelPeriodPwdListInfoSize = 0;
        boolean viewModelPeriodPwdListInfoSizeLessThan5 = false;
        boolean viewModelPeriodPwdListInfoSize0 = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.PeriodPwdBean>> viewModelPeriodPwdList = null;
        java.lang.String viewModelIsTimelessModeGetValueTitleBarResourcesGetStringRStringTimelessPwdTitleBarResourcesGetStringRStringPeriodPwd = null;
        com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdFragment.PwdListAdapter adapter = mAdapter;
        com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdFragment.AddClickHandler clickEvent = mClickEvent;

        // 0x33 combines the list bit, the mode bit, viewModel and invalidateAll; if none is set,
        // neither LiveData is touched.
        if ((dirtyFlags & 0x33L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                        // With a null view model the LiveData stays null, and the list later
                        // counts as size 0.
                        if(viewModel != null) {
                            // read viewModel.periodPwdList
                            viewModelPeriodPwdList = viewModel.periodPwdList;
                        }
                        // Points slot 0 at the current LiveData, or clears it when null, so only
                        // the current view model's list changes reach onFieldChange.
                        updateLiveDataRegistration(0, viewModelPeriodPwdList);


                        if (viewModelPeriodPwdList != null) {
                            // read viewModel.periodPwdList.getValue()
                            viewModelPeriodPwdListInfo = viewModelPeriodPwdList.getValue();
                        }


                        // Example: 3 items give size 3, so lessThan5 is true and size0 is false. A
                        // null or empty list gives size 0, which makes both true. Five or more
                        // items make lessThan5 false.
                        if (viewModelPeriodPwdListInfo != null) {
                            // read viewModel.periodPwdList.getValue().size()
                            viewModelPeriodPwdListInfoSize = viewModelPeriodPwdListInfo.size();
                        }


                        // read viewModel.periodPwdList.getValue().size() < 5
                        viewModelPeriodPwdListInfoSizeLessThan5 = (viewModelPeriodPwdListInfoSize) < (5);
                        // read viewModel.periodPwdList.getValue().size() == 0
                        viewModelPeriodPwdListInfoSize0 = (viewModelPeriodPwdListInfoSize) == (0);
                }

                if ((dirtyFlags & 0x32L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.isTimelessMode
                            viewModelIsTimelessMode = viewModel.isTimelessMode;
                        }
                        // Slot 1 follows the current view model's isTimelessMode the same way slot
                        // 0 follows its list.
                        updateLiveDataRegistration(1, viewModelIsTimelessMode);


                        if (viewModelIsTimelessMode != null) {
                            // read viewModel.isTimelessMode.getValue()
                            viewModelIsTimelessModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTimelessMode.getValue());
                        }
                    if((dirtyFlags & 0x32L) != 0) {
                        // True picks timeliness_pwd and timeliness_pwd_description, false picks
                        // period_pwd and period_pwd_description; each is looked up through the
                        // target view's own resources.
                        if(viewModelIsTimelessModeGetValue) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.isTimelessMode.getValue() ? @string/timeliness_pwd_description : @string/period_pwd_description
                        viewModelIsTimelessModeGetValueTextViewResourcesGetStringRStringTimelessPwdDescriptionPeriodPwdDescription = ((viewModelIsTimelessModeGetValue) ? (textView.getResources().getString(R.string.timeliness_pwd_description)) : (textView.getResources().getString(R.string.period_pwd_description)));
                        // read viewModel.isTimelessMode.getValue() ? @string/timeliness_pwd : @string/period_pwd
                        viewModelIsTimelessModeGetValueTitleBarResourcesGetStringRStringTimelessPwdTitleBarResourcesGetStringRStringPeriodPwd = ((viewModelIsTimelessModeGetValue) ? (titleBar.getResources().getString(R.string.timeliness_pwd)) : (titleBar.getResources().getString(R.string.period_pwd)));
                }
        }
        // 0x24 is clickEvent or invalidateAll. With a null handler the local listener stays null
        // and the button's listener is cleared below.
        if ((dirtyFlags & 0x24L) != 0) {
                // setValue returns the listener itself for a non-null handler, so one
                // ClickAddListener serves every rebind.
                if(clickEvent != null) {
                    // read (clickEvent)::onAddClick
                    androidViewViewOnClickListenerClickEvent = (((mClickEventClickAddAndroidViewViewOnClickListener == null) ? (mClickEventClickAddAndroidViewViewOnClickListener = new ClickAddListener()) : mClickEventClickAddAndroidViewViewOnClickListener).setValue(clickEvent));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {

            this.addPwd.setOnClickListener(androidViewViewOnClickListenerClickEvent);
        }
        // setVisible receives size < 5 for the add button and size == 0 for mboundView4, and
        // setItems receives the list itself, possibly null.
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdapter2.setVisible(this.addPwd, viewModelPeriodPwdListInfoSizeLessThan5);
            ViewBindingAdapter2.setVisible(this.mboundView4, viewModelPeriodPwdListInfoSize0);
            RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelPeriodPwdListInfo);
        }
        // The adapter is reapplied only when its own bit or invalidateAll is set, independent of
        // list changes.
        if ((dirtyFlags & 0x28L) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
        // Both strings were always assigned in the 0x32 branch above, so neither is null here.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelIsTimelessModeGetValueTextViewResourcesGetStringRStringTimelessPwdDescriptionPeriodPwdDescription);
            this.titleBar.setTitleText(viewModelIsTimelessModeGetValueTitleBarResourcesGetStringRStringTimelessPwdTitleBarResourcesGetStringRStringPeriodPwd);
        }
    }
    // Listener Stub Implementations
    public static class ClickAddListener implements android.view.View.OnClickListener{
        /**
         * onClick needs this to be non-null. setValue returns null for a null handler, so a
         * listener holding null is never installed.
         */
        private com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdFragment.AddClickHandler value;
        public ClickAddListener setValue(com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdFragment.AddClickHandler value) {
            this.value = value;
            return value == null? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to onAddClick.
            this.value.onAddClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.periodPwdList
        flag 1 (0x2L): viewModel.isTimelessMode
        flag 2 (0x4L): clickEvent
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flags 6 and 8 (0x40L, 0x100L): viewModel.isTimelessMode.getValue() is false
        flags 7 and 9 (0x80L, 0x200L): viewModel.isTimelessMode.getValue() is true
    flag mapping end*/
    //end
}
