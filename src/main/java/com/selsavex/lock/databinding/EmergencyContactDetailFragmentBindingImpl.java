/*
 * Binds the emergency-contact detail layout to a view model and a click handler. The nickname and
 * phone rows show fields of the view model's current detail item, and the nickname row and a text
 * view pass their clicks on to the handler. Setters and the LiveData callback only set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * object lock, then updates only the views tied to the bits that were set. The two listener
 * objects are kept across passes and pointed at the newest handler rather than rebuilt.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

public class EmergencyContactDetailFragmentBindingImpl extends EmergencyContactDetailFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title bar is looked up by id, in slot 4. Slots 0 to 3 are the tagged views that
        // get bound, so mapBindings is asked for 5 slots in total.
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView1;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private EmergencyContactDetailFragmentBindingImpl.DeleteClickListener mClickEventDeleteAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created on the first pass that has a handler and are reused
     * afterwards. setValue points each one at the latest handler.
     */
    private EmergencyContactDetailFragmentBindingImpl.NickNameClickListener mClickEventUpdateNickNameAndroidViewViewOnClickListener;

    public EmergencyContactDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmergencyContactDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0 is the detail item LiveData, the same slot used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (com.selsavex.lock.widget.TitleBarView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag held the marker that mapBindings used to find this view; it is cleared once the
        // reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets flag 0x10 so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because both checks in executeBindings test masks that
                // include it (0x19 and 0x12).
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched against the three bindable variables: click handler, adapter and view
        // model. Any other id changes nothing and returns false, so the caller knows it was not
        // handled.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.EmergencyContactDetailFragment.DetailClickHandler) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.EmergencyContactsFragment.ListAdapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.emergencycontact.EmergencyContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.EmergencyContactsFragment.ListAdapter Adapter) {
        // The adapter is only stored. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads the adapter, so setting it changes no view.
        this.mAdapter = Adapter;
    }
    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.EmergencyContactDetailFragment.DetailClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild both click listeners but leave the text rows
            // alone.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.emergencycontact.EmergencyContactsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass fetch the detail item LiveData again and register the
            // observer on it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings. Changes to any
                // other field return false.
                return onChangeViewModelDetailItem((androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.EmergencyContactBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailItem(androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.EmergencyContactBean> ViewModelDetailItem, int fieldId) {
        // fieldId 0 reports a change of the whole value. Returning true tells the base class that
        // a rebind is needed.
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
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits, which trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailItemTel = null;
        com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.EmergencyContactDetailFragment.DetailClickHandler clickEvent = mClickEvent;
        com.selsavex.lock.viewModel.emergencycontact.EmergencyContactsViewModel viewModel = mViewModel;
        java.lang.String viewModelDetailItemNickname = null;
        androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.EmergencyContactBean> viewModelDetailItem = null;
        com.selsavex.lock.bean.EmergencyContactBean viewModelDetailItemGetValue = null;
        EmergencyContactDetailFragmentBindingImpl.DeleteClickListener AndroidViewViewOnClickListener = null;
        EmergencyContactDetailFragmentBindingImpl.NickNameClickListener AndroidViewViewOnClickListener1 = null;

        // Mask 0x19 covers the detail item, the view model and the full refresh. For example,
        // after only setViewModel the flags are 0x8: 0x8 & 0x19 = 0x8, so the LiveData is fetched,
        // while 0x8 & 0x12 = 0, so the listeners stay as they are.
        if (((dirtyFlags & 0x19L) != 0) && (viewModel != null)) {
            // read viewModel.getDetailItem()
            viewModelDetailItem = viewModel.getDetailItem();
        }
        // Mask 0x12 covers the click handler and the full refresh. With a null handler this block
        // is skipped and both locals stay null, so the setOnClickListener calls below clear the
        // listeners on the views.
        if (((dirtyFlags & 0x12L) != 0) && (clickEvent != null)) {
            // read (clickEvent::delete)
            AndroidViewViewOnClickListener = (((mClickEventDeleteAndroidViewViewOnClickListener == null) ? (mClickEventDeleteAndroidViewViewOnClickListener = new EmergencyContactDetailFragmentBindingImpl.DeleteClickListener()) : mClickEventDeleteAndroidViewViewOnClickListener).setValue(clickEvent));
            // read (clickEvent::onNicknameClick)
            AndroidViewViewOnClickListener1 = (((mClickEventUpdateNickNameAndroidViewViewOnClickListener == null) ? (mClickEventUpdateNickNameAndroidViewViewOnClickListener = new EmergencyContactDetailFragmentBindingImpl.NickNameClickListener()) : mClickEventUpdateNickNameAndroidViewViewOnClickListener).setValue(clickEvent));
        }

        if ((dirtyFlags & 0x19L) != 0) {
                // Points the observer in slot 0 at this LiveData, replacing the one held before,
                // so later value changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelDetailItem);

                if (viewModelDetailItem != null) {
                    // read viewModel.detailItem.getValue()
                    viewModelDetailItemGetValue = viewModelDetailItem.getValue();
                }


                // With no view model, no LiveData or a null value, tel and nickname stay null, and
                // null text is passed to both rows.
                if (viewModelDetailItemGetValue != null) {
                    // read viewModel.detailItem.getValue().tel
                    viewModelDetailItemTel = viewModelDetailItemGetValue.getTel();
                    // read viewModel.detailItem.getValue().nickname
                    viewModelDetailItemNickname = viewModelDetailItemGetValue.getNickname();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // mboundView1 is the nickname row and mboundView2 the phone row.
            com.selsavex.lock.widget.LockSetItemWidget.bindContentText(this.mboundView1, viewModelDetailItemNickname);
            com.selsavex.lock.widget.LockSetItemWidget.bindContentText(this.mboundView2, viewModelDetailItemTel);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The nickname row calls onNicknameClick on the handler, and mboundView3 calls delete.
            this.mboundView1.setOnClickListener(AndroidViewViewOnClickListener1);
            this.mboundView3.setOnClickListener(AndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.EmergencyContactDetailFragment.DetailClickHandler value;
        public EmergencyContactDetailFragmentBindingImpl.DeleteClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.EmergencyContactDetailFragment.DetailClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the view would get no listener; the instance
            // itself still keeps the null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is whatever setValue stored last, so the click goes to the handler that is
            // current when it happens.
            this.value.delete(arg0); 
        }
    }
    public static class NickNameClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.EmergencyContactDetailFragment.DetailClickHandler value;
        public EmergencyContactDetailFragmentBindingImpl.NickNameClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.EmergencyContactDetailFragment.DetailClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNicknameClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailItem
        flag 1 (0x2L): clickEvent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
