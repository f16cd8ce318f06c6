/*
 * Binds an unlocking-power screen with three selectable rows to a view model and a click handler.
 * Setters and LiveData change callbacks set bits in mDirtyFlags under the object lock and request
 * a rebind. executeBindings then takes and clears those bits and updates only the affected views.
 * The view model's openForce value chooses which of enText, zhText and mboundView1 shows the
 * selected check icon. supportHigherOption is passed to ViewBindingAdapter2.setVisible for
 * mboundView1 and mboundView2. Clicks reach _internalCallbackOnClick by source id, which calls one
 * of the handler's applyOpenForce methods.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.ViewBindingAdapter2;

public class UnlockingPowerFragmentBindingImpl extends UnlockingPowerFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Array slots are: 0 the root RelativeLayout, 1 this row, 2 the TextView, 3 zhText and 4
     * enText. The last two are passed to the superclass constructor instead of being held here.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mCallback22 has source id 1 and goes on mboundView1, mCallback23 has id 2 and goes on
     * enText, and mCallback24 has id 3 and goes on zhText.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public UnlockingPowerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are mapped into an array indexed 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UnlockingPowerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: slot 0 observes openForce and slot 1 observes
        // supportHigherOption.
        super(bindingComponent, root, 2
            , (com.selsavex.lock.widget.LockSetItemWidget) bindings[4]
            , (com.selsavex.lock.widget.LockSetItemWidget) bindings[3]
            );
        this.enText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.zhText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new unnamed.ClickCallback(this, 2);
        mCallback24 = new unnamed.ClickCallback(this, 3);
        mCallback22 = new unnamed.ClickCallback(this, 1);
        // Sets the full-refresh bit so the first pass fills the icons, the visibility and the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings and is the only bit that attaches
                // the listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 and 78 are the same variable ids passed to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.UnlockingPowerFragment.OpenForceHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.UnlockingPowerFragment.UnlockingPowerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.UnlockingPowerFragment.OpenForceHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // 0x4 appears in no mask in executeBindings, because the handler is looked up only
            // when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.UnlockingPowerFragment.UnlockingPowerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both view masks, so a new view model re-reads and re-registers both
            // LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration: 0 for openForce and 1 for
        // supportHigherOption.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOpenForce((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSupportHigherOption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOpenForce(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOpenForce, int fieldId) {
        // Only a change of the whole value (fieldId 0) marks openForce dirty with bit 0x1.
        // Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportHigherOption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSupportHigherOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // supportHigherOption uses bit 0x2 in the same way.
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
            // Copying and clearing under the lock lets changes that arrive mid-pass set new bits
            // for the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOpenForceGetValue = 0;
        boolean viewModelOpenForceThreeIntOneJavaLangIntegerThreeViewModelOpenForceGetValueIntOneJavaLangIntegerOneIntTwoJavaLangIntegerTwoCompareIntViewModelOpenForceGetValueIntTwoJavaLangIntegerTwoBooleanTrueBooleanFalseBooleanFalse = false;
        boolean viewModelOpenForceOneIntOneJavaLangIntegerOneViewModelOpenForceGetValue = false;
        boolean viewModelOpenForceTwoIntTwoJavaLangIntegerTwoViewModelOpenForceGetValue = false;
        java.lang.Integer viewModelOpenForceGetValue1 = null;
        com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.UnlockingPowerFragment.UnlockingPowerViewModel viewModel = mViewModel;
        LiveData<java.lang.Integer> viewModelOpenForce = null;
        LiveData<java.lang.Boolean> viewModelSupportHigherOption = null;
        java.lang.Boolean viewModelSupportHigherOptionGetValue = null;
        boolean viewModelSupportHigherOptionGetValueBooleanFalse = false;

        // 0x1b joins the openForce mask 0x19 and the visibility mask 0x1a. A pass caused only by
        // 0x4 skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openForce
                        viewModelOpenForce = viewModel.openForce;
                    }
                    // With no view model, null is registered here.
                    updateLiveDataRegistration(0, viewModelOpenForce);


                    if (viewModelOpenForce != null) {
                        // read viewModel.openForce.getValue()
                        viewModelOpenForceGetValue1 = viewModelOpenForce.getValue();
                    }

                    // safeUnbox turns null into 0, which matches none of 1, 2 or 3, so no row is
                    // marked as selected.
                    viewModelOpenForceGetValue = ViewDataBinding.safeUnbox(viewModelOpenForceGetValue1);
                // With openForce 3, only this flag is true, so mboundView1 gets ic_check_select
                // while enText and zhText get ic_check_default. Value 1 selects enText and value 2
                // selects zhText.
                viewModelOpenForceThreeIntOneJavaLangIntegerThreeViewModelOpenForceGetValueIntOneJavaLangIntegerOneIntTwoJavaLangIntegerTwoCompareIntViewModelOpenForceGetValueIntTwoJavaLangIntegerTwoBooleanTrueBooleanFalseBooleanFalse = (viewModelOpenForceGetValue)==(((int) (3)));
                viewModelOpenForceOneIntOneJavaLangIntegerOneViewModelOpenForceGetValue = (viewModelOpenForceGetValue)==(((int) (1)));
                viewModelOpenForceTwoIntTwoJavaLangIntegerTwoViewModelOpenForceGetValue = (viewModelOpenForceGetValue)==(((int) (2)));
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelOpenForceThreeIntOneJavaLangIntegerThreeViewModelOpenForceGetValueIntOneJavaLangIntegerOneIntTwoJavaLangIntegerTwoCompareIntViewModelOpenForceGetValueIntTwoJavaLangIntegerTwoBooleanTrueBooleanFalseBooleanFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelOpenForceOneIntOneJavaLangIntegerOneViewModelOpenForceGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelOpenForceTwoIntTwoJavaLangIntegerTwoViewModelOpenForceGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportHigherOption
                        viewModelSupportHigherOption = viewModel.supportHigherOption;
                    }
                    // Re-registering keeps the observer on the current view model's LiveData.
                    updateLiveDataRegistration(1, viewModelSupportHigherOption);


                    if (viewModelSupportHigherOption != null) {
                        // read viewModel.supportHigherOption.getValue()
                        viewModelSupportHigherOptionGetValue = viewModelSupportHigherOption.getValue();
                    }

                // A null value, or a missing view model, unboxes to false.
                viewModelSupportHigherOptionGetValueBooleanFalse = ViewDataBinding.safeUnbox(viewModelSupportHigherOptionGetValue);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Each row's check follows the openForce value that its click applies: enText with 1,
            // zhText with 2 and mboundView1 with 3.
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.enText, viewModelOpenForceOneIntOneJavaLangIntegerOneViewModelOpenForceGetValue ? R.mipmap.ic_check_select : R.mipmap.ic_check_default);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView1, viewModelOpenForceThreeIntOneJavaLangIntegerThreeViewModelOpenForceGetValueIntOneJavaLangIntegerOneIntTwoJavaLangIntegerTwoCompareIntViewModelOpenForceGetValueIntTwoJavaLangIntegerTwoBooleanTrueBooleanFalseBooleanFalse ? R.mipmap.ic_check_select : R.mipmap.ic_check_default);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.zhText, viewModelOpenForceTwoIntTwoJavaLangIntegerTwoViewModelOpenForceGetValue ? R.mipmap.ic_check_select : R.mipmap.ic_check_default);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both views receive the same unboxed flag on every pass that touches
            // supportHigherOption.
            ViewBindingAdapter2.setVisible(this.mboundView1, viewModelSupportHigherOptionGetValueBooleanFalse);
            ViewBindingAdapter2.setVisible(this.mboundView2, viewModelSupportHigherOptionGetValueBooleanFalse);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners are final, so they are attached only on the full-refresh pass.
            this.enText.setOnClickListener(mCallback23);
            this.mboundView1.setOnClickListener(mCallback22);
            this.zhText.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 comes from mboundView1, case 2 from enText and case 3 from zhText.
        switch(sourceId) {
            case 1: {
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.UnlockingPowerFragment.OpenForceHandler clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                // The handler is read at click time rather than cached when binding, so a later
                // setClickEvent takes effect on the next click. While no handler is set, the click
                // does nothing.
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.applyOpenForce3();
                }
                break;
            }
            case 2: {
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.UnlockingPowerFragment.OpenForceHandler clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.applyOpenForce1();
                }
                break;
            }
            case 3: {
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.UnlockingPowerFragment.OpenForceHandler clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.applyOpenForce2();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
