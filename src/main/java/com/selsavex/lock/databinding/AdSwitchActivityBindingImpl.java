/*
 * Keeps two switch rows of an ad settings screen in step with an AdSwitchViewModel and a
 * SwitchClickHandler. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later copies those bits under the lock, clears them, and updates only
 * the views whose inputs changed. The first row, mboundView1, shows the isOpen state and sends
 * arrow clicks to onSwitchAdClick; the second, mboundView2, shows isMarketingOpen and sends clicks
 * to onSwitchActivityAdClick. Two listener stubs are created once and reused, and each is pointed
 * at the current handler on every click rebind.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdSwitchActivityBindingImpl extends AdSwitchActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views carrying plain ids, mapBindings finds the three
        // bound views only through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView1;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView2;
    // variables
    private AdSwitchActivityBindingImpl.SwitchAdClickListener mClickEventSwitchAdAndroidViewViewOnClickListener;
    private AdSwitchActivityBindingImpl.SwitchActivityAdClickListener mClickEventSwitchActivityAdAndroidViewViewOnClickListener;

    public AdSwitchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects exactly three tagged views into an array indexed 0 to 2: the root LinearLayout
        // and the two switch rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdSwitchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for isMarketingOpen and slot 1 for isOpen.
        // These match the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag the library used to locate each view is cleared once the view is captured;
        // setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills both rows even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value of mDirtyFlags. Bit
                // 0x10 alone is part of every mask tested in executeBindings (0x19, 0x1a, 0x14),
                // so this one bit forces all three view updates.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the 0x10 set at construction, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those this class passes to notifyPropertyChanged. Any other id returns
        // false, so a caller can tell that the variable doesn't belong to this layout.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.my.AdSwitchActivity.SwitchClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.my.AdSwitchActivity.AdSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.my.AdSwitchActivity.SwitchClickHandler ClickEvent) {
        // The field is written before the flag is set, so the rebind, which reads mClickEvent,
        // sees the new handler.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x4 falls only in the 0x14 mask, so a new handler rewires the click listeners
            // without recomputing the icons.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.my.AdSwitchActivity.AdSwitchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a. A new view model therefore re-reads and
            // re-registers both LiveData fields and resets both icons, while the click listeners
            // are left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the slots given to updateLiveDataRegistration: 0 for
        // isMarketingOpen and 1 for isOpen. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMarketingOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMarketingOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMarketingOpen, int fieldId) {
        // Field id 0 is a change of the whole value. Returning true reports that a rebind is
        // needed, and bit 0x1 limits that rebind to the second row's icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOpen, int fieldId) {
        // Same as for isMarketingOpen; bit 0x2 limits the rebind to the first row's icon.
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
            // Copying and resetting under the lock keeps any flags set by a setter during this
            // pass for the next pass, instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMarketingOpen = null;
        int viewModelIsMarketingOpenAndroidIntegerMipmapIcVeriSwithcOnViewModelIsMarketingOpenAndroidIntegerMipmapIcVeriSwithcOff = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOpen1 = null;
        boolean viewModelIsOpenBoxingGetValue = false;
        com.selsavex.lock.ui.my.AdSwitchActivity.SwitchClickHandler clickEvent = mClickEvent;
        java.lang.Boolean viewModelIsMarketingOpenBoxingGetValue1 = null;
        int viewModelIsOpenAndroidIntegerMipmapIcVeriSwithcOnViewModelIsOpenAndroidIntegerMipmapIcVeriSwithcOff = 0;
        com.selsavex.lock.ui.my.AdSwitchActivity.AdSwitchViewModel viewModel = mViewModel;
        boolean viewModelIsMarketingOpenBoxingGetValue = false;
        com.selsavex.lock.databinding.AdSwitchActivityBindingImpl.SwitchActivityAdClickListener clickEventSwitchActivityAdAndroidViewViewOnClickListener = null;
        com.selsavex.lock.databinding.AdSwitchActivityBindingImpl.SwitchActivityAdClickListener clickEventSwitchActivityAdAndroidViewViewOnClickListenerValue = null;
        com.selsavex.lock.databinding.AdSwitchActivityBindingImpl.SwitchAdClickListener clickEventSwitchAdAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelIsOpenBoxingGetValue1 = null;
        com.selsavex.lock.databinding.AdSwitchActivityBindingImpl.SwitchAdClickListener clickEventSwitchAdAndroidViewViewOnClickListenerValue = null;

        // 0x1b covers every bit that can change either icon; the inner masks then pick which row
        // to recompute.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null view model the LiveData reference stays null, so the slot is
                    // registered with null and the value read below is null.
                    if (viewModel != null) {
                        // read viewModel.isMarketingOpen
                        viewModelIsMarketingOpen = viewModel.isMarketingOpen;
                    }
                    // Observes the current LiveData in slot 0 in place of any earlier one, so
                    // later changes arrive through onFieldChange with local id 0.
                    updateLiveDataRegistration(0, viewModelIsMarketingOpen);


                    // read viewModel.isMarketingOpen.getValue()
                    viewModelIsMarketingOpenBoxingGetValue1 = viewModelIsMarketingOpen != null ? viewModelIsMarketingOpen.getValue() : null;


                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset value shows ic_veri_swithc_off.
                    viewModelIsMarketingOpenBoxingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMarketingOpenBoxingGetValue1);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsMarketingOpenBoxingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModelIsMarketingOpen ? @mipmap/ic_veri_swithc_on : @mipmap/ic_veri_swithc_off
                    viewModelIsMarketingOpenAndroidIntegerMipmapIcVeriSwithcOnViewModelIsMarketingOpenAndroidIntegerMipmapIcVeriSwithcOff = ((viewModelIsMarketingOpenBoxingGetValue) ? (com.selsavex.lock.R.mipmap.ic_veri_swithc_on) : (com.selsavex.lock.R.mipmap.ic_veri_swithc_off));
            }
            // Works like the isMarketingOpen block above, but for isOpen, which is kept in slot 1
            // and shown on the first row.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOpen
                        viewModelIsOpen1 = viewModel.isOpen;
                    }
                    updateLiveDataRegistration(1, viewModelIsOpen1);


                    // read viewModel.isOpen.getValue()
                    viewModelIsOpenBoxingGetValue1 = viewModelIsOpen1 != null ? viewModelIsOpen1.getValue() : null;


                    // Example: if isOpen holds true, mboundView1 gets ic_veri_swithc_on; if it
                    // holds null, the value unboxes to false and the row gets ic_veri_swithc_off.
                    viewModelIsOpenBoxingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOpenBoxingGetValue1);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsOpenBoxingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModelIsOpen ? @mipmap/ic_veri_swithc_on : @mipmap/ic_veri_swithc_off
                    viewModelIsOpenAndroidIntegerMipmapIcVeriSwithcOnViewModelIsOpenAndroidIntegerMipmapIcVeriSwithcOff = ((viewModelIsOpenBoxingGetValue) ? (com.selsavex.lock.R.mipmap.ic_veri_swithc_on) : (com.selsavex.lock.R.mipmap.ic_veri_swithc_off));
            }
        }
        // Listeners are built only for a non-null handler. With a null handler the two Value
        // locals stay null, and the rows get a null click listener below.
        if ((dirtyFlags & 0x14L) != 0 && clickEvent != null) {



            // Each stub is created once and cached in a field, so later rebinds only call setValue
            // to point it at the new handler.
            if (mClickEventSwitchActivityAdAndroidViewViewOnClickListener == null) {
                clickEventSwitchActivityAdAndroidViewViewOnClickListener = new com.selsavex.lock.databinding.AdSwitchActivityBindingImpl.SwitchActivityAdClickListener();
                mClickEventSwitchActivityAdAndroidViewViewOnClickListener = clickEventSwitchActivityAdAndroidViewViewOnClickListener;
            }
            // setValue returns the stub itself for a non-null handler, and that return value is
            // what reaches the view.
            clickEventSwitchActivityAdAndroidViewViewOnClickListenerValue = mClickEventSwitchActivityAdAndroidViewViewOnClickListener.setValue(clickEvent);

            if (mClickEventSwitchAdAndroidViewViewOnClickListener == null) {
                clickEventSwitchAdAndroidViewViewOnClickListener = new com.selsavex.lock.databinding.AdSwitchActivityBindingImpl.SwitchAdClickListener();
                mClickEventSwitchAdAndroidViewViewOnClickListener = clickEventSwitchAdAndroidViewViewOnClickListener;
            }
            clickEventSwitchAdAndroidViewViewOnClickListenerValue = mClickEventSwitchAdAndroidViewViewOnClickListener.setValue(clickEvent);
        }
        // Runs even when clickEvent is null, so clearing the handler also clears both rows' click
        // listeners.
        if ((dirtyFlags & 0x14L) != 0) {

            // The first row's arrow calls onSwitchAdClick, and the second row's arrow calls
            // onSwitchActivityAdClick.
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowClick(this.mboundView1, clickEventSwitchAdAndroidViewViewOnClickListenerValue);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowClick(this.mboundView2, clickEventSwitchActivityAdAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Icon updates use the same masks that computed them, so a row whose inputs didn't
            // change keeps its current resource.
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView1, viewModelIsOpenAndroidIntegerMipmapIcVeriSwithcOnViewModelIsOpenAndroidIntegerMipmapIcVeriSwithcOff);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView2, viewModelIsMarketingOpenAndroidIntegerMipmapIcVeriSwithcOnViewModelIsMarketingOpenAndroidIntegerMipmapIcVeriSwithcOff);
        }
    }
    // Listener Stub Implementations
    public static class SwitchAdClickListener implements android.view.View.OnClickListener{
        /**
         * The handler this stub calls; it is reassigned on each click rebind, while the stub
         * object itself is reused.
         */
        private com.selsavex.lock.ui.my.AdSwitchActivity.SwitchClickHandler value;
        public SwitchAdClickListener setValue(com.selsavex.lock.ui.my.AdSwitchActivity.SwitchClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings set no listener, rather than
            // one whose onClick would call through a null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSwitchAdClick(arg0); 
        }
    }
    public static class SwitchActivityAdClickListener implements android.view.View.OnClickListener{
        /**
         * Follows the same pattern as SwitchAdClickListener but routes clicks to
         * onSwitchActivityAdClick.
         */
        private com.selsavex.lock.ui.my.AdSwitchActivity.SwitchClickHandler value;
        public SwitchActivityAdClickListener setValue(com.selsavex.lock.ui.my.AdSwitchActivity.SwitchClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSwitchActivityAdClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMarketingOpen
        flag 1 (0x2L): viewModel.isOpen
        flag 2 (0x4L): clickEvent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isMarketingOpen ? @mipmap/ic_veri_swithc_on : @mipmap/ic_veri_swithc_off
        flag 6 (0x40L): viewModel.isMarketingOpen ? @mipmap/ic_veri_swithc_on : @mipmap/ic_veri_swithc_off
        flag 7 (0x80L): viewModel.isOpen ? @mipmap/ic_veri_swithc_on : @mipmap/ic_veri_swithc_off
        flag 8 (0x100L): viewModel.isOpen ? @mipmap/ic_veri_swithc_on : @mipmap/ic_veri_swithc_off
    flag mapping end*/
}
