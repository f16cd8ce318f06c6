/*
 * Connects the fingerprint layout to a ModifyFingerprintViewModel and a
 * ModifyFingerprintClickEvent. Setter calls and changes in two observed LiveData values, title in
 * slot 0 and fingerprintData in slot 1, set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears the bits and updates only the views whose inputs changed.
 * From the fingerprint entry it shows the nick name and creation time, and whether num is zero
 * decides which of the delete button and mboundView5 gets a true visibility flag. Taps reach
 * _internalCallbackOnClick by ClickCallback id, and the back action uses a reusable
 * BackClickListener.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.usermanager.ModifyFingerprintActivity;
import com.selsavex.lock.viewModel.usermanager.ModifyFingerprintViewModel;

import unnamed.ClickCallback;
import unnamed.ViewBindingAdapter2;
import unnamed.TitleBarBindingAdapter;

public class UserManagerModifyFingerprintActivityBindingImpl extends UserManagerModifyFingerprintActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_userName is found by its id and placed in slot 7. The other slots come from views
        // that carry binding tags.
        sViewsWithIds.put(R.id.tv_userName, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    /**
     * Cached back listener that is reused across rebinds. setValue only swaps the click-event
     * holder it forwards to.
     */
    private BackClickListener mClickEventBackAndroidViewViewOnClickListener;

	/* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.fingerprintData
        flag 2 (0x4L): clickEvent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public UserManagerModifyFingerprintActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the binding indices 0 to 7 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UserManagerModifyFingerprintActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 matches the title and fingerprintData slots. bindings[6] is delete,
        // bindings[1] is the title bar and bindings[7] is tv_userName.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[6]
                , (com.selsavex.lock.widget.TitleBarView) bindings[1]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the tag each located view carried while the layout's bindings were mapped.
        this.delete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback110 = new ClickCallback(this, 3);
        mCallback108 = new ClickCallback(this, 1);
        mCallback109 = new ClickCallback(this, 2);
        // Sets only 0x10, which is inside every mask used in executeBindings (0x14, 0x1b, 0x19,
        // 0x1a, 0x10), so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 and 78 are the ids the setters pass to notifyPropertyChanged. Any other id changes
        // nothing and returns false.
        if (20 == variableId) {
            setClickEvent((ModifyFingerprintActivity.ModifyFingerprintClickEvent) variable);
        } else if (78 == variableId) {
            setViewModel((ModifyFingerprintViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.usermanager.ModifyFingerprintViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in masks 0x1b, 0x19 and 0x1a, so both LiveData fields are re-read and
            // re-registered for the new view model. The 0x14 listener branch is skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.usermanager.ModifyFingerprintActivity.ModifyFingerprintClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized (this) {
            // 0x4 falls only in mask 0x14, so just the back listener is refreshed. The other taps
            // read mClickEvent when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are dropped. 0x10 alone still selects every
            // branch.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is title and slot 1 is fingerprintData, matching the
                // updateLiveDataRegistration calls. Unknown slots return false.
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, fieldId);
            case 1 :
                return onChangeViewModelFingerprintData((androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.UserManagerBean.FingerprintList>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x1 is in 0x19 but not in 0x1a, so a title change only resets the title
                    // text.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFingerprintData(androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.UserManagerBean.FingerprintList> ViewModelFingerprintData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x2 is in 0x1a but not in 0x19, so a fingerprint change leaves the title
                    // untouched.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and zeroes the flags under the lock. A change during this pass then
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.wifilock.usermanager.ModifyFingerprintActivity.ModifyFingerprintClickEvent clickEvent = mClickEvent;
        java.lang.String viewModelTitleGetValue = null;
        com.selsavex.lock.viewModel.usermanager.ModifyFingerprintViewModel viewModel = mViewModel;
        java.lang.String viewModelFingerprintDataGetValueNickName = null;
        long viewModelFingerprintDataGetValueCreateTime = 0;
        com.selsavex.lock.bean.UserManagerBean.FingerprintList viewModelFingerprintDataGetValue = null;
        boolean viewModelFingerprintDataGetValueNumInt1 = false;
        int viewModelFingerprintDataGetValueNumInt0 = 0;
        boolean viewModelFingerprintDataGetValueNumInt0ViewModelFingerprintDataGetValueNumInt1 = false;
        BackClickListener ClickEventBackAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.UserManagerBean.FingerprintList> viewModelFingerprintData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

        // Mask 0x14 is clickEvent (0x4) or a full invalidate (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

                if (clickEvent != null) {
                    // read clickEvent::back, reusing the cached listener
                    if (mClickEventBackAndroidViewViewOnClickListener == null) {
                        mClickEventBackAndroidViewViewOnClickListener = new BackClickListener();
                    }
                    // setValue returns null for a null click event, and the title bar then
                    // receives a null listener.
                    ClickEventBackAndroidViewViewOnClickListener = mClickEventBackAndroidViewViewOnClickListener.setValue(clickEvent);
                }
        }
        // 0x1b is the union of the title mask 0x19 and the fingerprint mask 0x1a. It only gates
        // the two inner checks.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Runs even when viewModelTitle is null, so slot 0 drops any LiveData observed
                    // for an earlier view model.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fingerprintData
                        viewModelFingerprintData = viewModel.fingerprintData;
                    }
                    // Same re-registration for slot 1, keyed to fingerprintData.
                    updateLiveDataRegistration(1, viewModelFingerprintData);


                    if (viewModelFingerprintData != null) {
                        // read viewModel.fingerprintData.getValue()
                        viewModelFingerprintDataGetValue = viewModelFingerprintData.getValue();
                    }


                    // With no entry, the nick name stays null, the time stays 0 and num stays 0,
                    // so the zero checks below treat a missing entry as num 0.
                    if (viewModelFingerprintDataGetValue != null) {
                        // read viewModel.fingerprintData.getValue().nickName
                        viewModelFingerprintDataGetValueNickName = viewModelFingerprintDataGetValue.getNickName();
                        // read viewModel.fingerprintData.getValue().createTime
                        viewModelFingerprintDataGetValueCreateTime = viewModelFingerprintDataGetValue.getCreateTime();
                        // read viewModel.fingerprintData.getValue().num
                        viewModelFingerprintDataGetValueNumInt0 = viewModelFingerprintDataGetValue.getNum();
                    }


                    // read viewModel.fingerprintData.getValue().num == 0
                    viewModelFingerprintDataGetValueNumInt0ViewModelFingerprintDataGetValueNumInt1 = (viewModelFingerprintDataGetValueNumInt0) == (0);
                    // read viewModel.fingerprintData.getValue().num != 0
                    viewModelFingerprintDataGetValueNumInt1 = (viewModelFingerprintDataGetValueNumInt0) != (0);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Title text comes straight from the title LiveData and may be null when nothing is
            // set.
            this.title.setTitleText(viewModelTitleGetValue);
        }
        // Exactly one of the two visibility flags is true. Example: num 2 gives true for delete
        // and false for mboundView5. Num 0, or no entry at all, gives the reverse and exposes the
        // addFingerprint button.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapter2.setViewVisible(this.delete, viewModelFingerprintDataGetValueNumInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFingerprintDataGetValueNickName);
            TitleBarBindingAdapter.setCreateTime(this.mboundView4, viewModelFingerprintDataGetValueCreateTime);
            ViewBindingAdapter2.setViewVisible(this.mboundView5, viewModelFingerprintDataGetValueNumInt0ViewModelFingerprintDataGetValueNumInt1);
        }
        // Attached only on a full invalidate. These ClickCallback listeners read the current
        // mClickEvent on each tap.
        if ((dirtyFlags & 0x10L) != 0) {

            this.delete.setOnClickListener(mCallback110);
            this.mboundView2.setOnClickListener(mCallback108);
            this.mboundView5.setOnClickListener(mCallback109);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Refreshed whenever the click event changes, because this listener holds the holder
            // itself instead of reading it on each tap.
            TitleBarBindingAdapter.setLeftClickListener(this.title, ClickEventBackAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;
        // clickEvent
        com.selsavex.lock.ui.device.wifilock.usermanager.ModifyFingerprintActivity.ModifyFingerprintClickEvent clickEvent = mClickEvent;



        // Each id maps to one action, so the case order does not matter. A null click event makes
        // any tap do nothing.
        switch(sourceId) {
            case 2: {
                // clickEvent != null
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.addFingerprint();
                }
                break;
            }
            case 1: {
                // clickEvent != null
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.rename();
                }
                break;
            }
            case 3: {
                // clickEvent != null
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.delete();
                }
                break;
            }
        }
    }
    // Listeners
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.usermanager.ModifyFingerprintActivity.ModifyFingerprintClickEvent value;
        /**
         * Returns null instead of this for a null value, so executeBindings can pass the result
         * straight to the title bar.
         */
        public BackClickListener setValue(com.selsavex.lock.ui.device.wifilock.usermanager.ModifyFingerprintActivity.ModifyFingerprintClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through an instance that setValue returned, which it does only for a
            // non-null value.
            this.value.back(arg0);
        }
    }
}
