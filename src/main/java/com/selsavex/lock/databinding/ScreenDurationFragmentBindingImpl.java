/*
 * Shows three duration choices, 5, 10 and 15, as LockSetItemWidget rows and gives the selected
 * check icon to the row that equals the view model's time LiveData. Each row's tap goes through a
 * ClickCallback tagged with source id 1, 2 or 3 into _internalCallbackOnClick, which calls
 * onTimeClick with that row's value. As in the other bindings, setters and the LiveData callback
 * set dirty bits, and executeBindings applies only what they mark.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity;
import com.selsavex.lock.widget.LockSetItemWidget;

import unnamed.ClickCallback;

public class ScreenDurationFragmentBindingImpl extends ScreenDurationFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids to map, every view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LockSetItemWidget mboundView1;
    @NonNull
    private final LockSetItemWidget mboundView2;
    @NonNull
    private final LockSetItemWidget mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback65;
    @Nullable
    private final View.OnClickListener mCallback63;
    @Nullable
    private final View.OnClickListener mCallback64;

    public ScreenDurationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the scroll root and the three rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScreenDurationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is viewModel.time, registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LockSetItemWidget) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new ClickCallback(this, 3);
        mCallback63 = new ClickCallback(this, 1);
        mCallback64 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, contained in both 0x7 and 0x4, so the first pass sets
                // icons and listeners.
                mDirtyFlags = 0x4L;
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
        // 78 is the viewModel variable id; any other id is reported as not set.
        if (78 == variableId) {
            setViewModel((ScreenSettingActivity.ScreenSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScreenSettingActivity.ScreenSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 forces the time LiveData to be read again and re-registered from the new
            // view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(MutableLiveData<Integer> ViewModelTime, int fieldId) {
        // A fieldId of 0 means the time value changed; bit 0x1 alone is enough to recompute the
        // icons.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes that arrive mid-binding for a
            // later pass.
            mDirtyFlags = 0;
        }
        ScreenSettingActivity.ScreenSettingViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelTime = null;
        Integer viewModelTimeGet = null;
        boolean viewModelTimeEquals5 = false;
        boolean viewModelTimeEquals10 = false;
        boolean viewModelTimeEquals15 = false;
        int viewModelIconVisibleRes5 = 0;
        int viewModelIconVisibleRes10 = 0;
        int viewModelIconVisibleRes15 = 0;

        // 0x7 covers time, viewModel and catch-all, so any change recomputes all three icons.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                // Passing null here drops the old observation when the view model is cleared.
                updateLiveDataRegistration(0, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.getValue()
                    viewModelTimeGet = viewModelTime.getValue();
                }


                // read viewModel.time.getValue() == 5
                viewModelTimeEquals5 = ViewDataBinding.safeUnbox(viewModelTimeGet) == 5;
                // read viewModel.time.getValue() == 10
                viewModelTimeEquals10 = ViewDataBinding.safeUnbox(viewModelTimeGet) == 10;
                // read viewModel.time.getValue() == 15
                viewModelTimeEquals15 = ViewDataBinding.safeUnbox(viewModelTimeGet) == 15;
                // safeUnbox yields 0 for null, so with no view model or no time none of the rows
                // matches and all show the default icon; a time of 10 selects only row 2.
                viewModelIconVisibleRes5 = ((viewModelTimeEquals5) ? (true) : (false))
                    ? R.mipmap.ic_check_select
                    : R.mipmap.ic_check_default;
                viewModelIconVisibleRes10 = ((viewModelTimeEquals10) ? (true) : (false))
                    ? R.mipmap.ic_check_select
                    : R.mipmap.ic_check_default;
                viewModelIconVisibleRes15 = ((viewModelTimeEquals15) ? (true) : (false))
                    ? R.mipmap.ic_check_select
                    : R.mipmap.ic_check_default;
        }
        // Listeners never change, so they are attached only on the catch-all bit, meaning the
        // first binding or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback63);
            this.mboundView2.setOnClickListener(mCallback64);
            this.mboundView3.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Row 1 shows the 5 icon, row 2 the 10 icon and row 3 the 15 icon.
            LockSetItemWidget.bindArrowRes(this.mboundView1, viewModelIconVisibleRes5);
            LockSetItemWidget.bindArrowRes(this.mboundView2, viewModelIconVisibleRes10);
            LockSetItemWidget.bindArrowRes(this.mboundView3, viewModelIconVisibleRes15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // viewModel
        ScreenSettingActivity.ScreenSettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local variable, so the null check and the call see
        // the same reference; with a null view model, a tap does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTimeClick(15);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTimeClick(5);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTimeClick(10);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
