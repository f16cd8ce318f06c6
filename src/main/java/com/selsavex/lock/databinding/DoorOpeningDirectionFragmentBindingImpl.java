/*
 * Connects a vertical row of two LockSetItemWidget items and a help TextView to a click handler
 * and a view model, redrawing only what changed. The setters and the observed doorDirection
 * LiveData set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits. It reattaches the click listeners when the handler bit (0x2) or the invalidateAll
 * bit (0x8) is set, and it recomputes the check icons when the doorDirection, view model or
 * invalidateAll bit (0x1, 0x4, 0x8) is set. A direction of 1 checks the left row, 2 checks the
 * right row, and any other value leaves both unchecked.
 */
package com.selsavex.lock.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public class DoorOpeningDirectionFragmentBindingImpl extends DoorOpeningDirectionFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra ID-mapped views, mapBindings collects only the
        // views tagged in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView1;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listener
    private LeftOpenClickListener mClickEventLeftOpenAndroidViewViewOnClickListener;
    private RightOpenClickListener mClickEventRightOpenAndroidViewViewOnClickListener;
    private HelpClickListener mClickEventOnHelpClickAndroidViewViewOnClickListener;

    public DoorOpeningDirectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of view slots mapBindings fills; indices 0 to 3 are the ones cast to
        // the four fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DoorOpeningDirectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved; it holds the doorDirection LiveData
        // registered in executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs the first full bind, so every view is set before any variable is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x8 falls inside both
                // executeBindings masks (0xa and 0xd), so every view is refreshed on the next
                // pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; only executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 20 and 78 match the notifyPropertyChanged calls in setClickEvent and
        // setViewModel; any other id changes nothing and returns false.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.DoorOpeningDirectionFragment.ClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.DoorOpeningDirectionFragment.DoorOpeningDirectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.DoorOpeningDirectionFragment.ClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x2 only triggers rebinding of the three click listeners, not the icons.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.DoorOpeningDirectionFragment.DoorOpeningDirectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings read doorDirection again, re-register its LiveData and
            // recompute both icons.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot (doorDirection); changes from any other slot are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDoorDirection((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDoorDirection(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDoorDirection, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; returning true tells the base
        // class the binding is now dirty.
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
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDoorDirectionGetValue = 0;
        boolean viewModelDoorDirectionRightOpen = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDoorDirection = null;
        com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.DoorOpeningDirectionFragment.ClickHandler clickEvent = mClickEvent;
        com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.DoorOpeningDirectionFragment.DoorOpeningDirectionViewModel viewModel = mViewModel;
        int viewModelDoorDirectionRightOpenImageViewAndroidDrawableIcCheckSelectViewModelDoorDirectionResourceIdIcCheckDefault = 0;
        boolean viewModelDoorDirectionLeftOpen = false;
        int viewModelDoorDirectionLeftOpenImageViewAndroidDrawableIcCheckSelectViewModelDoorDirectionResourceIdIcCheckDefault = 0;
        LeftOpenClickListener clickEventLeftOpenAndroidViewViewOnClickListenerValue = null;
        RightOpenClickListener clickEventRightOpenAndroidViewViewOnClickListenerValue = null;
        HelpClickListener clickEventOnHelpClickAndroidViewViewOnClickListenerValue = null;

        // 0xa is the handler bit 0x2 OR the invalidateAll bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null handler all three listener values stay null, so the views get null
                // listeners and clicks do nothing.
                if (clickEvent != null) {
                    // read clickEvent::leftOpen
                    clickEventLeftOpenAndroidViewViewOnClickListenerValue = (((mClickEventLeftOpenAndroidViewViewOnClickListener == null) ? (mClickEventLeftOpenAndroidViewViewOnClickListener = new LeftOpenClickListener()) : mClickEventLeftOpenAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read clickEvent::rightOpen
                    clickEventRightOpenAndroidViewViewOnClickListenerValue = (((mClickEventRightOpenAndroidViewViewOnClickListener == null) ? (mClickEventRightOpenAndroidViewViewOnClickListener = new RightOpenClickListener()) : mClickEventRightOpenAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read clickEvent::onHelpClick
                    clickEventOnHelpClickAndroidViewViewOnClickListenerValue = (((mClickEventOnHelpClickAndroidViewViewOnClickListener == null) ? (mClickEventOnHelpClickAndroidViewViewOnClickListener = new HelpClickListener()) : mClickEventOnHelpClickAndroidViewViewOnClickListener).setValue(clickEvent));
                }
        }
        // 0xd combines doorDirection 0x1, viewModel 0x4 and invalidateAll 0x8.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.doorDirection
                    viewModelDoorDirection = viewModel.doorDirection;
                }
                // This runs even when the view model is null, so the slot then holds null and a
                // replaced view model's LiveData is no longer observed.
                updateLiveDataRegistration(0, viewModelDoorDirection);


                // If the LiveData or its value is null, the value stays 0. For example, a value of
                // 2 gives a right-open check and a default left icon, while 0 gives default icons
                // on both rows.
                if (viewModelDoorDirection != null) {
                    // read viewModel.doorDirection.getValue()
                    viewModelDoorDirectionGetValue = ViewDataBinding.safeUnbox(viewModelDoorDirection.getValue());
                }


                // read (viewModel.doorDirection.getValue()) ==  (2)
                viewModelDoorDirectionRightOpen = (viewModelDoorDirectionGetValue) == (2);
                // read (viewModel.doorDirection.getValue()) ==  (1)
                viewModelDoorDirectionLeftOpen = (viewModelDoorDirectionGetValue) == (1);
            // Bits 0x10 to 0x80 record which icon branch was taken; they are set only on the local
            // copy, never on mDirtyFlags.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelDoorDirectionRightOpen) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelDoorDirectionLeftOpen) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.doorDirection.getValue() == 2 ? @mipmap/ic_check_select : @mipmap/ic_check_default
                viewModelDoorDirectionRightOpenImageViewAndroidDrawableIcCheckSelectViewModelDoorDirectionResourceIdIcCheckDefault = ((viewModelDoorDirectionRightOpen) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                // read viewModel.doorDirection.getValue() == 1 ? @mipmap/ic_check_select : @mipmap/ic_check_default
                viewModelDoorDirectionLeftOpenImageViewAndroidDrawableIcCheckSelectViewModelDoorDirectionResourceIdIcCheckDefault = ((viewModelDoorDirectionLeftOpen) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Row 1 is the left-open item, row 2 the right-open item and view 3 the help text,
            // matching the handler methods each listener calls.
            this.mboundView1.setOnClickListener(clickEventLeftOpenAndroidViewViewOnClickListenerValue);
            this.mboundView2.setOnClickListener(clickEventRightOpenAndroidViewViewOnClickListenerValue);
            this.mboundView3.setOnClickListener(clickEventOnHelpClickAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Each row receives a mipmap resource id: the left row uses the value == 1 result and
            // the right row uses the value == 2 result.
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView1, viewModelDoorDirectionLeftOpenImageViewAndroidDrawableIcCheckSelectViewModelDoorDirectionResourceIdIcCheckDefault);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView2, viewModelDoorDirectionRightOpenImageViewAndroidDrawableIcCheckSelectViewModelDoorDirectionResourceIdIcCheckDefault);
        }
    }
    // Listener Stub Implementations
    public static class LeftOpenClickListener implements android.view.View.OnClickListener{
        /**
         * The handler is held here so one listener instance per binding is reused across rebinds.
         */
        private com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.DoorOpeningDirectionFragment.ClickHandler value;
        public LeftOpenClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.DoorOpeningDirectionFragment.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the view gets no listener; otherwise it returns
            // itself, ready to attach.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings attaches this listener only after
            // setValue with a non-null handler.
            this.value.onLeftOpenClick(arg0);
        }
    }
    /**
     * Same pattern as the left listener, forwarding clicks to onRightOpenClick.
     */
    public static class RightOpenClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.DoorOpeningDirectionFragment.ClickHandler value;
        public RightOpenClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.DoorOpeningDirectionFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRightOpenClick(arg0);
        }
    }
    /**
     * Attached to the help TextView and forwards clicks to onDirectionDetailClick.
     */
    public static class HelpClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.DoorOpeningDirectionFragment.ClickHandler value;
        public HelpClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.DoorOpeningDirectionFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDirectionDetailClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.doorDirection
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.doorDirection.getValue() == 2 ? @mipmap/ic_check_select : @mipmap/ic_check_default
        flag 5 (0x20L): viewModel.doorDirection.getValue() == 2 ? @mipmap/ic_check_select : @mipmap/ic_check_default
        flag 6 (0x40L): viewModel.doorDirection.getValue() == 1 ? @mipmap/ic_check_select : @mipmap/ic_check_default
        flag 7 (0x80L): viewModel.doorDirection.getValue() == 1 ? @mipmap/ic_check_select : @mipmap/ic_check_default
    flag mapping end*/
}
