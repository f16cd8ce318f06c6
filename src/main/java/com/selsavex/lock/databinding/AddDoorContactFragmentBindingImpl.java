/*
 * Binds the add-door-contact screen layout to a click handler and a view model. Setters and the
 * LiveData observer record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the views they affect. The
 * handler supplies the next-button and select-row click listeners. The view model's
 * isSelectRedFlashing value decides both the select icon and whether the next button is enabled.
 * Every access to mDirtyFlags sits inside synchronized(this), so changes from setters and
 * observers are not lost while executeBindings reads them.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.ImageBindingAdapter;

public class AddDoorContactFragmentBindingImpl extends AddDoorContactFragmentBinding {

    /**
     * No layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are placed by id: slot 4 is title, 5 is iv
        // and 6 is tvSelectTip.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.iv, 5);
        sViewsWithIds.put(R.id.tvSelectTip, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private com.selsavex.lock.databinding.AddDoorContactFragmentBindingImpl.NextClickListener mClickEventNextAndroidViewViewOnClickListener;
    /**
     * Like the field above, this listener is created once and reused on later rebinds through
     * setValue instead of being allocated again.
     */
    private com.selsavex.lock.databinding.AddDoorContactFragmentBindingImpl.SelectClickListener mClickEventSelectAndroidViewViewOnClickListener;

    public AddDoorContactFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 7 slots. Slots 0 to 3 are the views
        // the layout marks for binding, and slots 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddDoorContactFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for isSelectRedFlashing. The array
        // order must match the base constructor: slot 3 is btNext, 2 is ivSelect and 1 is
        // rlSelect, as the tag resets below show.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.selsavex.lock.widget.TitleBarView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.btNext.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSelect.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views get their
        // initial state even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces the all-ones start value. 0x8 passes both the 0xa and 0xd
                // masks in executeBindings, so every view update runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is owed. A fresh instance starts with all bits set, so it
            // reports pending until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 and 78 are the same ids that setClickEvent and setViewModel report through
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable. A value of the wrong type fails the cast with ClassCastException.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.doorcontact.add.AddDoorContactFragment.AddDoorContactHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.doorcontact.add.AddDoorContactFragment.AddDoorContactHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x2 drives only the listener block in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read isSelectRedFlashing from the new view model,
            // which also moves the LiveData observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isSelectRedFlashing LiveData registered in executeBindings;
                // no other local field exists here.
                return onChangeViewModelIsSelectRedFlashing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectRedFlashing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectRedFlashing, int fieldId) {
        // Only a change of the whole value (fieldId 0) sets bit 0x1. Returning true tells the base
        // class the binding is dirty, so it schedules a rebind.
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
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsSelectRedFlashingIvSelectImageRes = 0;
        com.selsavex.lock.ui.device.wifilock.doorcontact.add.AddDoorContactFragment.AddDoorContactHandler clickEvent = mClickEvent;
        boolean viewModelIsSelectRedFlashingSafeUnbox = false;
        java.lang.Boolean viewModelIsSelectRedFlashingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelectRedFlashing = null;
        com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel viewModel = mViewModel;
        com.selsavex.lock.databinding.AddDoorContactFragmentBindingImpl.NextClickListener mClickEventNextAndroidViewViewOnClickListener = null;
        com.selsavex.lock.databinding.AddDoorContactFragmentBindingImpl.SelectClickListener mClickEventSelectAndroidViewViewOnClickListener = null;

        // 0xa is clickEvent (0x2) or invalidate all (0x8). With a null handler both listener
        // locals stay null, so the listeners are removed below.
        if ((dirtyFlags & 0xaL) != 0) {

                // setValue returns the reused listener whenever the handler is non-null.
                if (clickEvent != null) {
                    // read clickEvent::onAddClick
                    mClickEventNextAndroidViewViewOnClickListener = ((this.mClickEventNextAndroidViewViewOnClickListener == null) ? (this.mClickEventNextAndroidViewViewOnClickListener = new com.selsavex.lock.databinding.AddDoorContactFragmentBindingImpl.NextClickListener()) : this.mClickEventNextAndroidViewViewOnClickListener).setValue(clickEvent);

                    // read clickEvent::onToggleFlashing
                    mClickEventSelectAndroidViewViewOnClickListener = ((this.mClickEventSelectAndroidViewViewOnClickListener == null) ? (this.mClickEventSelectAndroidViewViewOnClickListener = new com.selsavex.lock.databinding.AddDoorContactFragmentBindingImpl.SelectClickListener()) : this.mClickEventSelectAndroidViewViewOnClickListener).setValue(clickEvent);
                }
        }
        // 0xd covers the LiveData value (0x1), the view model (0x4) and invalidate all (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelectRedFlashing
                    viewModelIsSelectRedFlashing = viewModel.isSelectRedFlashing;
                }
                // Registers an observer in slot 0 for the current LiveData, replacing any earlier
                // one. A null LiveData leaves nothing observed.
                updateLiveDataRegistration(0, viewModelIsSelectRedFlashing);

                // If the view model, its LiveData or its value is null, safeUnbox below yields
                // false.
                if (viewModelIsSelectRedFlashing != null) {
                    // read viewModel.isSelectRedFlashing.getValue()
                    viewModelIsSelectRedFlashingGetValue = viewModelIsSelectRedFlashing.getValue();
                }

                // read safeUnbox(viewModel.isSelectRedFlashing.getValue())
                viewModelIsSelectRedFlashingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectRedFlashingGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsSelectRedFlashingSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read safeUnbox(viewModel.isSelectRedFlashing.getValue()) ? @mipmap/ic_check_select : @mipmap/ic_check_default
                viewModelIsSelectRedFlashingIvSelectImageRes = ((viewModelIsSelectRedFlashingSafeUnbox) ? (com.selsavex.lock.R.mipmap.ic_check_select) : (com.selsavex.lock.R.mipmap.ic_check_default));
        }
        // This runs on the same mask as the listener block above, so a null listener here clears
        // the view's click listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btNext.setOnClickListener(mClickEventNextAndroidViewViewOnClickListener);
            this.rlSelect.setOnClickListener(mClickEventSelectAndroidViewViewOnClickListener);
        }
        // For example, when isSelectRedFlashing holds true, btNext is enabled and ivSelect shows
        // ic_check_select. When it holds false or null, the button is disabled and
        // ic_check_default is shown.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btNext.setEnabled(viewModelIsSelectRedFlashingSafeUnbox);
            ImageBindingAdapter.setImageRes(this.ivSelect, viewModelIsSelectRedFlashingIvSelectImageRes, 0, 0, 0, 0);
        }
    }
    /**
     * Forwards clicks on btNext to the handler's onAddClick. setValue returns null for a null
     * handler, so this listener is attached only while value is non-null.
     */
    public static class NextClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.doorcontact.add.AddDoorContactFragment.AddDoorContactHandler value;
        public NextClickListener setValue(com.selsavex.lock.ui.device.wifilock.doorcontact.add.AddDoorContactFragment.AddDoorContactHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddClick(arg0); 
        }
    }
    /**
     * Uses the same pattern as NextClickListener, forwarding clicks on rlSelect to
     * onToggleFlashing.
     */
    public static class SelectClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.doorcontact.add.AddDoorContactFragment.AddDoorContactHandler value;
        public SelectClickListener setValue(com.selsavex.lock.ui.device.wifilock.doorcontact.add.AddDoorContactFragment.AddDoorContactHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onToggleFlashing(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): viewModel.isSelectRedFlashing
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): safeUnbox(viewModel.isSelectRedFlashing.getValue()) is false
        flag 5 (0x20L): safeUnbox(viewModel.isSelectRedFlashing.getValue()) is true
    flag mapping end*/
}
