/*
 * Binds the verification-mode settings screen: a title bar, a LockSetVideoWidget and a
 * LockSetItemWidget. They are driven by the mediaType, mediaUrl and isDouble LiveData of a
 * VerificationModeSettingViewModel and by a VerificationClickHandler. Setters and LiveData
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings copies and clears the
 * bits, reads only the values whose bits are set, re-registers observers in slots 0 to 2, and
 * updates the matching widgets. Both click listeners wrap the same handler, one for the back
 * action and one for the switch item.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.widget.LockSetItemWidget;

import unnamed.TitleBarBindingAdapter;

public class VerificationModeSettingActivityBindingImpl extends VerificationModeSettingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view in the layout has an id without a binding expression, so every slot of the
        // bindings array holds a bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selsavex.lock.widget.TitleBarView mboundView1;
    @NonNull
    private final com.selsavex.lock.widget.LockSetVideoWidget mboundView2;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView3;
    // listeners
    private VerificationModeBackClickListener mClickEventBackAndroidViewViewOnClickListener;
    private VerificationModeChangeClickListener mClickEventChangeModelAndroidViewViewOnClickListener;

    public VerificationModeSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots hold, in order, the root LinearLayout, the title bar, the video widget
        // and the item widget.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VerificationModeSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local fields, the LiveData registration slots for mediaType, mediaUrl and
        // isDouble.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.TitleBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavex.lock.widget.LockSetVideoWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This call replaces the all-ones default of mDirtyFlags with the invalidate-all bit 0x20
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask executeBindings tests before updating views (0x28, 0x31,
                // 0x32, 0x34), so one pass refreshes all of them.
                mDirtyFlags = 0x20L;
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
        // Ids 20 and 78 match those the two setters send to notifyPropertyChanged. A non-matching
        // id stores nothing and returns false.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.VerificationModeSettingActivity.VerificationClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.VerificationModeSettingActivity.VerificationModeSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.VerificationModeSettingActivity.VerificationClickHandler ClickEvent) {
        // Bit 0x8 lands in mask 0x28, so the next pass rebuilds both click listeners around the
        // new handler.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.VerificationModeSettingActivity.VerificationModeSettingViewModel ViewModel) {
        // Bit 0x10 lies in 0x31, 0x32 and 0x34. A new view model therefore re-reads all three
        // LiveData fields and moves each observer onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are those given to updateLiveDataRegistration. Each helper sets bit
        // 0x1, 0x2 or 0x4 and returns true when fieldId is 0. Any other slot or fieldId reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMediaType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMediaUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDouble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMediaType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMediaType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMediaUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDouble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDouble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives during view
            // updates sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelMediaType1 = null;
        com.selsavex.lock.ui.device.wifilock.setting.VerificationModeSettingActivity.VerificationClickHandler clickEvent = mClickEvent;
        android.view.View.OnClickListener clickEventBackAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDouble = null;
        int viewModelMediaTypeGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMediaType = null;
        int viewModelMediaTypeGetValue1 = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMediaUrl = null;
        int viewModelIsDoubleGetValueMipmapIcVeriSwithcOnViewModelIsDoubleGetValueMipmapIcVeriSwithcOff = 0;
        java.lang.String viewModelMediaUrlGetValue = null;
        boolean viewModelIsDoubleGetValue = false;
        com.selsavex.lock.ui.device.wifilock.setting.VerificationModeSettingActivity.VerificationModeSettingViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsDoubleGetValue1 = null;
        android.view.View.OnClickListener viewModelIsDoubleGetValueClickEventChangeModelAndroidViewViewOnClickListener = null;

        // When the handler is null both listeners stay null, and those nulls are handed to the
        // title bar and the item widget.
        if ((dirtyFlags & 0x28L) != 0) {



                // Both cached listeners are created the first time they are needed and then
                // reused; setValue only re-points them at the current handler.
                if (clickEvent != null) {
                    // read clickEvent::back
                    clickEventBackAndroidViewViewOnClickListener = (((mClickEventBackAndroidViewViewOnClickListener == null) ? (mClickEventBackAndroidViewViewOnClickListener = new VerificationModeBackClickListener()) : mClickEventBackAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read clickEvent::onSwitchClick
                    viewModelIsDoubleGetValueClickEventChangeModelAndroidViewViewOnClickListener = (((mClickEventChangeModelAndroidViewViewOnClickListener == null) ? (mClickEventChangeModelAndroidViewViewOnClickListener = new VerificationModeChangeClickListener()) : mClickEventChangeModelAndroidViewViewOnClickListener).setValue(clickEvent));
                }
        }
        if ((dirtyFlags & 0x37L) != 0) {


                // read ViewModel.mediaType
                viewModelMediaType = null;
                // A null view model or a null mediaType value becomes 0 through safeUnbox, and
                // that 0 is what setMediaType receives.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.mediaType
                        viewModelMediaType = viewModel.mediaType;
                    }

                    updateLiveDataRegistration(0, viewModelMediaType);


                    if (viewModelMediaType != null) {
                        // read ViewModel.mediaType.getValue()
                        viewModelMediaType1 = viewModelMediaType.getValue();
                    }


                    // read ViewModel.mediaType.getValue() ?: 0
                    viewModelMediaTypeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMediaType1);
                    // read (ViewModel.mediaType.getValue()) ?: (0)
                    viewModelMediaTypeGetValue = viewModelMediaTypeGetValue1;
                }
                // read ViewModel.mediaUrl
                viewModelMediaUrl = null;
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.mediaUrl
                        viewModelMediaUrl = viewModel.mediaUrl;
                    }

                    // When there is no view model this passes null, which drops the slot-1
                    // observer, and setUrl then receives null.
                    updateLiveDataRegistration(1, viewModelMediaUrl);


                    if (viewModelMediaUrl != null) {
                        // read ViewModel.mediaUrl.getValue()
                        viewModelMediaUrlGetValue = viewModelMediaUrl.getValue();
                    }
                }

                if ((dirtyFlags & 0x34L) != 0) {


                    // read ViewModel.isDouble
                    viewModelIsDouble = null;
                    if (viewModel != null) {
                        // read ViewModel.isDouble
                        viewModelIsDouble = viewModel.isDouble;
                    }

                    updateLiveDataRegistration(2, viewModelIsDouble);


                    if (viewModelIsDouble != null) {
                        // read ViewModel.isDouble.getValue()
                        viewModelIsDoubleGetValue1 = viewModelIsDouble.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isDouble.getValue())
                    viewModelIsDoubleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDoubleGetValue1);
                    // 0x80 records a true isDouble and 0x40 a false one. A null value unboxes to
                    // false and selects ic_veri_swithc_off, while true selects ic_veri_swithc_on.
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelIsDoubleGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isDouble.getValue()) ? R.mipmap.ic_veri_swithc_on : R.mipmap.ic_veri_swithc_off
                        viewModelIsDoubleGetValueMipmapIcVeriSwithcOnViewModelIsDoubleGetValueMipmapIcVeriSwithcOff = (viewModelIsDoubleGetValue) ? (R.mipmap.ic_veri_swithc_on) : (R.mipmap.ic_veri_swithc_off);
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TitleBarBindingAdapter.setOnBackClick(this.mboundView1, (android.view.View.OnClickListener)clickEventBackAndroidViewViewOnClickListener);
            LockSetItemWidget.setOnItemClick(this.mboundView3, (android.view.View.OnClickListener)viewModelIsDoubleGetValueClickEventChangeModelAndroidViewViewOnClickListener);
        }
        // mediaType and mediaUrl are pushed under separate masks, so a change to the url alone
        // never calls setMediaType.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setMediaType(viewModelMediaTypeGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setUrl(viewModelMediaUrlGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            LockSetItemWidget.setImageRes(this.mboundView3, viewModelIsDoubleGetValueMipmapIcVeriSwithcOnViewModelIsDoubleGetValueMipmapIcVeriSwithcOff);
        }
    }
    // Listener Stub Implementations
    public static class VerificationModeBackClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.VerificationModeSettingActivity.VerificationClickHandler value;
        /**
         * Returns null for a null handler so that no listener is installed. Otherwise it returns
         * itself, and executeBindings assigns that result directly.
         */
        public VerificationModeBackClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.VerificationModeSettingActivity.VerificationClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    public static class VerificationModeChangeClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.VerificationModeSettingActivity.VerificationClickHandler value;
        /**
         * Follows the same contract as the back listener, but its onClick forwards to the
         * handler's onSwitchClick.
         */
        public VerificationModeChangeClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.VerificationModeSettingActivity.VerificationClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSwitchClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.mediaType
        flag 1 (0x2L): viewModel.mediaUrl
        flag 2 (0x4L): viewModel.isDouble
        flag 3 (0x8L): clickEvent
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.isDouble.getValue() is false: R.mipmap.ic_veri_swithc_off
        flag 7 (0x80L): viewModel.isDouble.getValue() is true: R.mipmap.ic_veri_swithc_on
    flag mapping end*/
}
