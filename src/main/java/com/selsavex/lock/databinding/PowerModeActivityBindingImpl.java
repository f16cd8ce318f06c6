/*
 * Binds a power-mode screen with two selectable rows. The view model's powerMode LiveData decides
 * which row shows the selected check icon, and tapping a row asks the click proxy to switch modes.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose inputs
 * changed. Bit 0x1 tracks powerMode, 0x2 the click proxy, 0x4 the view model and 0x8 a full
 * refresh that also wires the click listeners.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ClickCallback;

public class PowerModeActivityBindingImpl extends PowerModeActivityBinding implements ClickCallback.Listener {

    /**
     * Both tables are null: the layout has no included sub-layouts and no views looked up by id
     * alone, so mapBindings collects only the three indexed views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView1;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView2;
    /**
     * Listener for the second row, built with source id 2, which _internalCallbackOnClick maps to
     * changePowerMode(1).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Listener for the first row; its source id 1 maps to changePowerMode(0).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public PowerModeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array for indexes 0 to 2: the root layout and the two
        // rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PowerModeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds viewModel.powerMode.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new unnamed.ClickCallback(this, 2);
        mCallback68 = new unnamed.ClickCallback(this, 1);
        // The all-ones initializer of mDirtyFlags has run by now; invalidateAll narrows it to 0x8
        // and schedules the first bind, which updates every view because 0x8 is inside both the
        // 0x8 and 0xd masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits; 0x8 alone is enough because
                // every block in executeBindings tests a mask that contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 for the click proxy, which no view
            // depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 and 78 are the ids for clickEvent and viewModel. A value of the wrong type throws
        // ClassCastException on the cast, and any other id returns false with nothing changed.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.PowerModeActivity.ClickProxy) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.PowerModeActivity.PowerModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.PowerModeActivity.ClickProxy ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x2 is outside the 0xd and 0x8 masks, so the rebind this triggers changes no
            // view; clicks read the new proxy from mClickEvent when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.PowerModeActivity.PowerModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings read powerMode from the new model and move the
            // LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings; any other slot returns false.
                return onChangeViewModelPowerMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPowerMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPowerMode, int fieldId) {
        // Only fieldId 0 marks powerMode dirty; returning true tells the caller a rebind is
        // needed.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelPowerModeGetValue = null;
        boolean viewModelPowerModeNormalModel = false;
        com.selsavex.lock.ui.device.wifilock.setting.PowerModeActivity.PowerModeViewModel viewModel = mViewModel;
        boolean viewModelPowerModeBuleModel = false;
        int viewModelPowerModeBuleModelViewComkaadasLockR1Garyviewcolor = 0;
        int viewModelPowerModeNormalModelViewComkaadasLockR1Garyviewcolor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPowerMode = null;

        // 0xd covers powerMode (0x1), viewModel (0x4) and full refresh (0x8); a change to
        // clickEvent alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.powerMode
                    viewModelPowerMode = viewModel.powerMode;
                }
                // Points observation slot 0 at the current LiveData, so after a model swap the new
                // powerMode is the one observed; with a null model the slot observes nothing.
                updateLiveDataRegistration(0, viewModelPowerMode);


                // A null model, LiveData or value leaves the Integer null, and safeUnbox turns
                // null into 0, so the first row then shows as selected. Example: a value of 1
                // gives NormalModel false and BuleModel true.
                if (viewModelPowerMode != null) {
                    // read viewModel.powerMode.getValue()
                    viewModelPowerModeGetValue = viewModelPowerMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.powerMode.getValue()) == (0)
                viewModelPowerModeNormalModel = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelPowerModeGetValue)) == (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.powerMode.getValue()) == (1)
                viewModelPowerModeBuleModel = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelPowerModeGetValue)) == (1);
            // Records the outcome of the == 0 test in bit 0x80 (true) or 0x40 (false) of the local
            // copy only; mDirtyFlags is not touched.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelPowerModeNormalModel) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelPowerModeBuleModel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.powerMode.getValue() == (0) ? com.selsavex.lock.R.mipmap.ic_check_select : com.selsavex.lock.R.mipmap.ic_check_default
                viewModelPowerModeNormalModelViewComkaadasLockR1Garyviewcolor = ((viewModelPowerModeNormalModel) ? (com.selsavex.lock.R.mipmap.ic_check_select) : (com.selsavex.lock.R.mipmap.ic_check_default));
                // read viewModel.powerMode.getValue() == (1) ? com.selsavex.lock.R.mipmap.ic_check_select : com.selsavex.lock.R.mipmap.ic_check_default
                viewModelPowerModeBuleModelViewComkaadasLockR1Garyviewcolor = ((viewModelPowerModeBuleModel) ? (com.selsavex.lock.R.mipmap.ic_check_select) : (com.selsavex.lock.R.mipmap.ic_check_default));
        }
        // Row listeners are wired only on a full refresh, since clicks reach the proxy through
        // this binding's mClickEvent.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback68);
            this.mboundView2.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: powerMode 1 gives the first row ic_check_default and the second
            // ic_check_select; any value other than 0 or 1 leaves both rows on ic_check_default.
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView1, viewModelPowerModeNormalModelViewComkaadasLockR1Garyviewcolor);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView2, viewModelPowerModeBuleModelViewComkaadasLockR1Garyviewcolor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickEventJavaLangObjectNull = false;
        // clickEvent
        com.selsavex.lock.ui.device.wifilock.setting.PowerModeActivity.ClickProxy clickEvent = mClickEvent;



        // mClickEvent was read once into a local, so the null check and the call see the same
        // proxy; with no proxy set, a tap does nothing. Source id 1 (first row) requests mode 0,
        // id 2 (second row) requests mode 1, and other ids are ignored.
        switch(sourceId) {
            case 1: {
                // clickEvent != null
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.changePowerMode(0);
                }
                break;
            }
            case 2: {
                // clickEvent != null
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.changePowerMode(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.powerMode
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.powerMode.getValue() == (1) is false
        flag 5 (0x20L): viewModel.powerMode.getValue() == (1) is true
        flag 6 (0x40L): viewModel.powerMode.getValue() == (0) is false
        flag 7 (0x80L): viewModel.powerMode.getValue() == (0) is true
    flag mapping end*/
}
