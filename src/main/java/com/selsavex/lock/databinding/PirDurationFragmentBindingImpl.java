/*
 * Drives the five rows of the duration layout from PirSettingViewModel.duration, puts a stay-time
 * state on the first row from the model's function set, and sends row taps back to the model. Work
 * is driven by bits in mDirtyFlags: 0x1 comes from the duration LiveData through onFieldChange,
 * 0x2 from setViewModel and 0x4 from invalidateAll. Each setter or callback raises its bit and
 * requests a rebind, and executeBindings reads and clears the bits together, choosing which steps
 * to rerun from them. Taps reach _internalCallbackOnClick through ClickCallback objects keyed by
 * source id, and the view model is read only when a tap happens.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.ViewBindingAdapter2;

public class PirDurationFragmentBindingImpl extends PirDurationFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView1;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView2;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView3;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView4;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    /**
     * mapBindings gathers the 6 tagged views at indexes 0 to 5: the scroll container and five item
     * rows. There are no included layouts and no views known by id alone.
     */
    public PirDurationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PirDurationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed-field slot, index 0, is reserved for the duration LiveData.
        super(bindingComponent, root, 1
        );
        // Once a view is captured its binding tag is cleared, and setRootTag ties the root view to
        // this binding.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new unnamed.ClickCallback(this, 5);
        // The field names and the source ids run in different orders. mCallback100 through
        // mCallback104 carry ids 1 through 5, and only the id decides which duration a tap sends.
        mCallback102 = new unnamed.ClickCallback(this, 3);
        mCallback100 = new unnamed.ClickCallback(this, 1);
        mCallback103 = new unnamed.ClickCallback(this, 4);
        mCallback101 = new unnamed.ClickCallback(this, 2);
        // The flag field begins with every bit set. This call leaves only 0x4, so the first pass
        // sets listeners, icons and the stay-time state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any other pending bits. 0x4 alone passes the 0x6 and 0x7
                // tests in executeBindings, so nothing is skipped.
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

    /**
     * Variable id 78 is the only id handled; it is routed to setViewModel. Every other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity.PirSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity.PirSettingViewModel ViewModel) {
        // The new model is stored before 0x2 is set, so the rebind reads it, including its
        // function set for the stay-time check.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Only slot 0 is registered, and only fieldId 0 on it counts. That case raises 0x1 and returns
     * true so the base class schedules a rebind. Everything else returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDuration((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDuration, int fieldId) {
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
        // Reading and zeroing the flags in one locked step means a change made while this pass
        // runs leaves new bits and causes a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelDurationGet = null;
        int viewModelDuration = 0;
        int boolean1ViewModelDuration10IntIcCheckSelectViewModelDuration10IntIcCheckDefault = 0;
        int boolean2ViewModelDuration5IntIcCheckSelectViewModelDuration5IntIcCheckDefault = 0;
        int boolean3ViewModelDuration60IntIcCheckSelectViewModelDuration60IntIcCheckDefault = 0;
        int boolean4ViewModelDuration20IntIcCheckSelectViewModelDuration20IntIcCheckDefault = 0;
        int boolean5ViewModelDuration301ViewModelDuration30IntIcCheckSelectViewModelDuration30IntIcCheckDefault = 0;
        com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity.PirSettingViewModel viewModel = mViewModel;
        boolean stringIsStayTime5sViewModelFuncSet1 = false;
        boolean viewModelDuration5Int = false;
        boolean viewModelDuration10Int = false;
        boolean viewModelDuration60Int = false;
        boolean viewModelDuration20Int = false;
        boolean viewModelDuration30Int = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDuration2 = null;

        // Any of 0x1, 0x2 or 0x4 can change which duration is selected, so the five row icons are
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.duration
                    viewModelDuration2 = viewModel.duration;
                }
                // Points slot 0 at the current model's duration LiveData, or clears it when there
                // is no model, so only that LiveData reports back through onFieldChange.
                updateLiveDataRegistration(0, viewModelDuration2);


                if (viewModelDuration2 != null) {
                    // read viewModel.duration.getValue()
                    viewModelDurationGet = viewModelDuration2.getValue();
                }


                // A null duration unboxes to 0, which equals none of 5, 10, 20, 30 or 60.
                viewModelDuration = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDurationGet);
                viewModelDuration10Int = (viewModelDuration) == (10);
                viewModelDuration5Int = (viewModelDuration) == (5);
                viewModelDuration60Int = (viewModelDuration) == (60);
                viewModelDuration20Int = (viewModelDuration) == (20);
                viewModelDuration30Int = (viewModelDuration) == (30);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDuration10Int) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDuration5Int) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDuration60Int) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDuration20Int) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDuration30Int) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModelDuration == 10 ? @mipmap/ic_check_select : @mipmap/ic_check_default
                boolean1ViewModelDuration10IntIcCheckSelectViewModelDuration10IntIcCheckDefault = ((viewModelDuration) == (10)) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default);
                // read viewModelDuration == 5 ? @mipmap/ic_check_select : @mipmap/ic_check_default
                boolean2ViewModelDuration5IntIcCheckSelectViewModelDuration5IntIcCheckDefault = ((viewModelDuration) == (5)) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default);
                // read viewModelDuration == 60 ? @mipmap/ic_check_select : @mipmap/ic_check_default
                boolean3ViewModelDuration60IntIcCheckSelectViewModelDuration60IntIcCheckDefault = ((viewModelDuration) == (60)) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default);
                // read viewModelDuration == 20 ? @mipmap/ic_check_select : @mipmap/ic_check_default
                boolean4ViewModelDuration20IntIcCheckSelectViewModelDuration20IntIcCheckDefault = ((viewModelDuration) == (20)) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default);
                // read viewModelDuration == 30 ? @mipmap/ic_check_select : @mipmap/ic_check_default
                boolean5ViewModelDuration301ViewModelDuration30IntIcCheckSelectViewModelDuration30IntIcCheckDefault = ((viewModelDuration) == (30)) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default);
        }

        // The stay-time check depends on getFuncSet, not on duration, so it reruns only on 0x2 or
        // 0x4. A duration change alone (0x1) skips it and keeps row 1's current state. With no
        // view model, FunctionUtil.isStayTime5s receives null.
        if ((dirtyFlags & 0x6L) != 0) {


                // read FunctionUtil.isStayTime5s(viewModel.getFuncSet())
                stringIsStayTime5sViewModelFuncSet1 = com.selsavex.lock.utils.FunctionUtil.isStayTime5s(viewModel != null ? viewModel.getFuncSet() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only when 0x4 is present. Because they read mViewModel at
            // click time, a model swap does not need them reset.
            this.mboundView1.setOnClickListener(mCallback100);
            this.mboundView2.setOnClickListener(mCallback101);
            this.mboundView3.setOnClickListener(mCallback102);
            this.mboundView4.setOnClickListener(mCallback103);
            this.mboundView5.setOnClickListener(mCallback104);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Applies the function-set result to row 1, the row whose tap sends duration 5.
            ViewBindingAdapter2.setStayTime5sState(this.mboundView1, stringIsStayTime5sViewModelFuncSet1);
        }
        // Row order is 5, 10, 20, 30 and 60. For duration 30 only mboundView4 gets
        // ic_check_select. A value outside that set, such as 15, or a null unboxed to 0, leaves
        // all five rows on ic_check_default.
        if ((dirtyFlags & 0x7L) != 0) {

            com.selsavex.lock.widget.LockSetItemWidget.setCheckIcon(this.mboundView1, boolean2ViewModelDuration5IntIcCheckSelectViewModelDuration5IntIcCheckDefault);
            com.selsavex.lock.widget.LockSetItemWidget.setCheckIcon(this.mboundView2, boolean1ViewModelDuration10IntIcCheckSelectViewModelDuration10IntIcCheckDefault);
            com.selsavex.lock.widget.LockSetItemWidget.setCheckIcon(this.mboundView3, boolean4ViewModelDuration20IntIcCheckSelectViewModelDuration20IntIcCheckDefault);
            com.selsavex.lock.widget.LockSetItemWidget.setCheckIcon(this.mboundView4, boolean5ViewModelDuration301ViewModelDuration30IntIcCheckSelectViewModelDuration30IntIcCheckDefault);
            com.selsavex.lock.widget.LockSetItemWidget.setCheckIcon(this.mboundView5, boolean3ViewModelDuration60IntIcCheckSelectViewModelDuration60IntIcCheckDefault);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local and checks it for null, so a concurrent
        // setViewModel(null) cannot cause a call on null, and a tap with no model is ignored. Ids
        // 1 to 5 send 5, 10, 20, 30 and 60 to onDurationClick, matching the row order used for the
        // icons.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity.PirSettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDurationClick(5);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity.PirSettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDurationClick(10);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity.PirSettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDurationClick(20);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity.PirSettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDurationClick(30);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity.PirSettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDurationClick(60);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
