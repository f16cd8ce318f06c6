/*
 * Binds a trigger-mode screen with two selectable rows to a view model and a click handler.
 * Setters and LiveData change callbacks set bits in mDirtyFlags under the object lock and request
 * a rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * inputs changed. The view model's isPvn value picks the tip text under each row, and its
 * triggerModeAuto value picks which row shows the selected check icon. Clicks on the rows reach
 * _internalCallbackOnClick through ClickCallback objects, which forward them to the current click
 * handler with mode 1 or 2.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.R;

import unnamed.ClickCallback;

public class TriggerModeActivityBindingImpl extends TriggerModeActivityBinding implements ClickCallback.Listener {

    /**
     * Both tables are null: the layout has no included layouts and no views bound by id alone, so
     * mapBindings fills the array from tagged views only.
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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Listener for the row in mboundView3. It is built with source id 2, so its clicks land in
     * case 2 of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Listener for the row in mboundView1. It is built with source id 1, so its clicks land in
     * case 1 of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public TriggerModeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are mapped into an array indexed 0 to 4, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TriggerModeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for LiveData observers: slot 0 for isPvn and slot 1 for
        // triggerModeAuto. These slots match updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags were needed only to locate the views, so each one is reset to null once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback94 = new unnamed.ClickCallback(this, 2);
        mCallback93 = new unnamed.ClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings sets the texts, the icons and the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // and it alone triggers listener setup. Assigning it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from setClickEvent, even though no view
            // depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are matched by number, and an id not listed here returns false. A value of
        // the wrong type fails its cast with a ClassCastException.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.TriggerModeActivity.TriggerModeClickHandler) variable);
        }
        else if (58 == variableId) {
            setPlayTime((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setIsPlay((java.lang.Boolean) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.WifiLockSettingSingleSwitchActivity.WifiLockSettingSingleSwitchViewModel) variable);
        }
        else if (15 == variableId) {
            setAllTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.TriggerModeActivity.TriggerModeClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, because the handler is read from
            // mClickEvent at click time and no view needs updating.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setPlayTime(@Nullable java.lang.String PlayTime) {
        this.mPlayTime = PlayTime;
    }
    public void setIsPlay(@Nullable java.lang.Boolean IsPlay) {
        this.mIsPlay = IsPlay;
    }
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.WifiLockSettingSingleSwitchActivity.WifiLockSettingSingleSwitchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every view mask, so a new view model redoes the texts, the icons and
            // both LiveData registrations.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setAllTime(@Nullable java.lang.String AllTime) {
        this.mAllTime = AllTime;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration: 0 for isPvn and 1
        // for triggerModeAuto. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPvn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTriggerModeAuto((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPvn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPvn, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. In that case bit 0x1 is set, and
        // returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTriggerModeAuto(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTriggerModeAuto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same as for isPvn, but triggerModeAuto uses bit 0x2.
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
            // Bits are copied and cleared in one locked step. A change that arrives while views
            // are updating therefore sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIsPvnPlayAuto = null;
        java.lang.String viewModelIsPvnPlayManual = null;
        java.lang.Integer viewModelTriggerModeAutoGetValue = null;
        LiveData<java.lang.Boolean> viewModelIsPvn = null;
        LiveData<java.lang.Integer> viewModelTriggerModeAuto = null;
        com.selsavex.lock.ui.device.wifilock.setting.WifiLockSettingSingleSwitchActivity.WifiLockSettingSingleSwitchViewModel viewModel = mViewModel;
        int viewModelTriggerModeAutoPlayAutoViewMipmapIcCheckSelectViewModelTriggerModeAutoPlayAutoViewMipmapIcCheckDefault = 0;
        java.lang.Boolean viewModelIsPvnGetValue = null;
        int viewModelTriggerModeAutoPlayManualViewMipmapIcCheckSelectViewModelTriggerModeAutoPlayManualViewMipmapIcCheckDefault = 0;

        // 0xa3 is the union of the text mask 0xa1 and the icon mask 0xa2. Only a pass caused by
        // 0x4 alone skips every read.
        if ((dirtyFlags & 0xa3L) != 0) {


            // 0xa1 covers invalidateAll, a new view model or a changed isPvn value.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPvn
                        viewModelIsPvn = viewModel.isPvn;
                    }
                    // Re-registering on each pass keeps the observer on the current view model's
                    // LiveData. When there is no view model, null is registered.
                    updateLiveDataRegistration(0, viewModelIsPvn);


                    if (viewModelIsPvn != null) {
                        // read viewModel.isPvn.getValue()
                        viewModelIsPvnGetValue = viewModelIsPvn.getValue();
                    }

                boolean viewModelIsPvnPlayTagJavaLangBooleanFalseBooleanUnboxViewModelIsPvnPlayTag = false;
                // safeUnbox maps a null value to false, so an unset isPvn or a missing view model
                // shows auto_mode_tips and manual_mode_tips.
                viewModelIsPvnPlayTagJavaLangBooleanFalseBooleanUnboxViewModelIsPvnPlayTag = ViewDataBinding.safeUnbox(viewModelIsPvnGetValue);
                if ((dirtyFlags & 0xa1L) != 0) {
                    if(viewModelIsPvnPlayTagJavaLangBooleanFalseBooleanUnboxViewModelIsPvnPlayTag) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewModel.isPvn ? @string/pvn_auto_mode_tips : @string/auto_mode_tips
                    viewModelIsPvnPlayAuto = mboundView2.getResources().getString(viewModelIsPvnPlayTagJavaLangBooleanFalseBooleanUnboxViewModelIsPvnPlayTag ? R.string.pvn_auto_mode_tips : R.string.auto_mode_tips);
                    // read viewModel.isPvn ? @string/pvn_manual_mode_tips : @string/manual_mode_tips
                    viewModelIsPvnPlayManual = mboundView4.getResources().getString(viewModelIsPvnPlayTagJavaLangBooleanFalseBooleanUnboxViewModelIsPvnPlayTag ? R.string.pvn_manual_mode_tips : R.string.manual_mode_tips);
            }
            // 0xa2 covers invalidateAll, a new view model or a changed triggerModeAuto value.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.triggerModeAuto
                        viewModelTriggerModeAuto = viewModel.triggerModeAuto;
                    }
                    updateLiveDataRegistration(1, viewModelTriggerModeAuto);


                    if (viewModelTriggerModeAuto != null) {
                        // read viewModel.triggerModeAuto.getValue()
                        viewModelTriggerModeAutoGetValue = viewModelTriggerModeAuto.getValue();
                    }

                boolean viewModelTriggerModeAutoPlayAutoJavaLangIntegerTwoCompareLongViewModelTriggerModeAutoPlayAutoViewModelTriggerModeAutoGetValueLongTwoJavaLangIntegerTwoBooleanTrueBooleanFalse = false;
                boolean viewModelTriggerModeAutoPlayManualJavaLangIntegerOneCompareLongViewModelTriggerModeAutoPlayManualViewModelTriggerModeAutoGetValueLongOneJavaLangIntegerOneBooleanTrueBooleanFalse = false;
                int viewModelTriggerModeAutoInt = 0;
                    // A null value unboxes to 0. With value 2 the auto flag is true and the manual
                    // flag false, so mboundView3 gets ic_check_select and mboundView1 gets
                    // ic_check_default. Value 1 does the opposite, and 0 or any other value leaves
                    // both rows on ic_check_default.
                    viewModelTriggerModeAutoInt = ViewDataBinding.safeUnbox(viewModelTriggerModeAutoGetValue);
                viewModelTriggerModeAutoPlayAutoJavaLangIntegerTwoCompareLongViewModelTriggerModeAutoPlayAutoViewModelTriggerModeAutoGetValueLongTwoJavaLangIntegerTwoBooleanTrueBooleanFalse = (viewModelTriggerModeAutoInt)==(((int) (2)));
                viewModelTriggerModeAutoPlayManualJavaLangIntegerOneCompareLongViewModelTriggerModeAutoPlayManualViewModelTriggerModeAutoGetValueLongOneJavaLangIntegerOneBooleanTrueBooleanFalse = (viewModelTriggerModeAutoInt)==(((int) (1)));
                if ((dirtyFlags & 0xa2L) != 0) {
                    if(viewModelTriggerModeAutoPlayAutoJavaLangIntegerTwoCompareLongViewModelTriggerModeAutoPlayAutoViewModelTriggerModeAutoGetValueLongTwoJavaLangIntegerTwoBooleanTrueBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                    if(viewModelTriggerModeAutoPlayManualJavaLangIntegerOneCompareLongViewModelTriggerModeAutoPlayManualViewModelTriggerModeAutoGetValueLongOneJavaLangIntegerOneBooleanTrueBooleanFalse) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.triggerModeAuto.getValue() == 2 ? @mipmap/ic_check_select : @mipmap/ic_check_default
                    viewModelTriggerModeAutoPlayAutoViewMipmapIcCheckSelectViewModelTriggerModeAutoPlayAutoViewMipmapIcCheckDefault = ((viewModelTriggerModeAutoPlayAutoJavaLangIntegerTwoCompareLongViewModelTriggerModeAutoPlayAutoViewModelTriggerModeAutoGetValueLongTwoJavaLangIntegerTwoBooleanTrueBooleanFalse) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                    // read viewModel.triggerModeAuto.getValue() == 1 ? @mipmap/ic_check_select : @mipmap/ic_check_default
                    viewModelTriggerModeAutoPlayManualViewMipmapIcCheckSelectViewModelTriggerModeAutoPlayManualViewMipmapIcCheckDefault = ((viewModelTriggerModeAutoPlayManualJavaLangIntegerOneCompareLongViewModelTriggerModeAutoPlayManualViewModelTriggerModeAutoGetValueLongOneJavaLangIntegerOneBooleanTrueBooleanFalse) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
            }
        }
        // Icons are written only here, so a pass caused by bit 0x1 alone does not touch them.
        if ((dirtyFlags & 0xa2L) != 0) {

            // mboundView1 follows mode 1 and mboundView3 follows mode 2, the same numbers their
            // click listeners pass to onModeSelected.
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView1, viewModelTriggerModeAutoPlayManualViewMipmapIcCheckSelectViewModelTriggerModeAutoPlayManualViewMipmapIcCheckDefault);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView3, viewModelTriggerModeAutoPlayAutoViewMipmapIcCheckSelectViewModelTriggerModeAutoPlayAutoViewMipmapIcCheckDefault);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIsPvnPlayAuto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIsPvnPlayManual);
        }
        // The listeners are final and never change, so they are attached only on the full-refresh
        // pass.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback93);
            this.mboundView3.setOnClickListener(mCallback94);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickCallback: 1 for mboundView1 and 2 for
        // mboundView3.
        switch(sourceId) {
            case 1: {
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.setting.TriggerModeActivity.TriggerModeClickHandler clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                // The handler is read at click time, so a later setClickEvent takes effect on the
                // next click. While no handler is set, the click is ignored.
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.onModeSelected(1);
                }
                break;
            }
            case 2: {
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.setting.TriggerModeActivity.TriggerModeClickHandler clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.onModeSelected(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
