/*
 * Binds the fingerprint interval screen to its view model. Two item widgets each show a selected
 * or default check icon, depending on whether the view model's duration live data holds 1 or 0. A
 * click on either widget reports the matching value back through onDurationClick. Setting the view
 * model, a live data change or invalidation sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads duration, re-registers
 * the observer and pushes icons to the widgets, wiring click listeners only on the initial bind.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.openlocksetting.FingerIntervalActivity;
import com.selsavex.lock.widget.LockSetItemWidget;

import unnamed.ClickCallback;

public class FingerprintIntervalActivityBindingImpl extends FingerprintIntervalActivityBinding implements ClickCallback.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit 0x1: viewModel.duration, bit 0x2: viewModel, bit 0x4: initial bind
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LockSetItemWidget mboundView1;
    @NonNull
    private final LockSetItemWidget mboundView2;
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback26;
    public FingerprintIntervalActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of the layout, the root and the two widgets, into
        // an array indexed by binding position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FingerprintIntervalActivityBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Reserves one local field slot, for the duration live data registered as field 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new ClickCallback(this, 2);
        // The second argument matches the sourceId cases in _internalCallbackOnClick: id 1 goes
        // with the first widget and reports duration 1, id 2 with the second and reports 0.
        mCallback26 = new ClickCallback(this, 1);
        // Sets only the initial-bind bit, so the first executeBindings both attaches click
        // listeners and computes the icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, discarding earlier bits; 0x4 alone still passes the
                // 0x7 mask, so everything is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial-bind bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78 is the id this binding accepts for its view model; any other id returns false, so the
        // caller knows the variable was not taken.
        if (78 == variableId) {
            setViewModel((FingerIntervalActivity.FingerIntervalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FingerIntervalActivity.FingerIntervalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the view model property before scheduling the rebind that reads
        // it.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the duration live data registered in executeBindings; the
                // unchecked cast relies on that registration.
                return onChangeViewModelDuration((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDuration(MutableLiveData<Integer> ViewModelDuration, int fieldId) {
        // Only field id 0 counts as a value change and marks the duration bit; any other id is
        // ignored and reports no change.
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
            // Copying and zeroing under the lock means a change that arrives during the update
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelDurationSet = null;
        boolean viewModelDurationZero = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDuration = 0;
        int viewModelDurationZeroMipmapIcCheckSelectViewModelDurationZeroMipmapIcCheckDefault = 0;
        boolean viewModelDurationOne = false;
        FingerIntervalActivity.FingerIntervalViewModel viewModel = mViewModel;
        int viewModelDurationOneMipmapIcCheckSelectViewModelDurationOneMipmapIcCheckDefault = 0;
        MutableLiveData<Integer> viewModelDuration = null;

        // Any of the three bits recomputes everything, since the icons depend on both the view
        // model and its duration.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.duration
                    viewModelDuration = viewModel.duration;
                }
                // Called even when viewModelDuration is null, so a view model without duration, or
                // none at all, drops observation of the old live data.
                updateLiveDataRegistration(0, viewModelDuration);

                if (viewModelDuration != null) {
                    // read viewModel.duration.getValue()
                    viewModelDurationSet = viewModelDuration.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.duration.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDuration = ViewDataBinding.safeUnbox(viewModelDurationSet);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.duration.getValue())) == (0)
                viewModelDurationZero = (androidxDatabindingViewDataBindingSafeUnboxViewModelDuration) == (0);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.duration.getValue())) == (1)
                viewModelDurationOne = (androidxDatabindingViewDataBindingSafeUnboxViewModelDuration) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDurationZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDurationOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Example: duration 1 makes viewModelDurationOne true, giving the first widget
                // ic_check_select and the second ic_check_default; a value other than 0 or 1
                // leaves both at default.
                viewModelDurationZeroMipmapIcCheckSelectViewModelDurationZeroMipmapIcCheckDefault = ((viewModelDurationZero) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                viewModelDurationOneMipmapIcCheckSelectViewModelDurationOneMipmapIcCheckDefault = ((viewModelDurationOne) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
        }
        // Listeners are attached only on the initial bind; later rebinds refresh only the icons.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback26);
            this.mboundView2.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The first widget tracks duration 1 and the second tracks duration 0, matching the
            // values their clicks report.
            LockSetItemWidget.bindArrowRes(this.mboundView1, viewModelDurationOneMipmapIcCheckSelectViewModelDurationOneMipmapIcCheckDefault);
            LockSetItemWidget.bindArrowRes(this.mboundView2, viewModelDurationZeroMipmapIcCheckSelectViewModelDurationZeroMipmapIcCheckDefault);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                FingerIntervalActivity.FingerIntervalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model the click is dropped without any call.
                if (viewModelJavaLangObjectNull) {

                    // A click on the second widget selects duration 0.
                    viewModel.onDurationClick(0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                FingerIntervalActivity.FingerIntervalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // A click on the first widget selects duration 1.
                    viewModel.onDurationClick(1);
                }
                break;
            }
        }
    }
}
