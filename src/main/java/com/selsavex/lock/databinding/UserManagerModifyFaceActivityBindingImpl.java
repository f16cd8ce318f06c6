/*
 * Connects the face layout to a ModifyFaceViewModel and a ModifyFaceClickEvent. Setters and
 * LiveData change notices set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and pushes only the affected values into the views. The face entry's
 * nick name and creation time come from viewModel.faceData, which is observed through LiveData
 * slot 0. Taps on the row and the delete button reach _internalCallbackOnClick by ClickCallback
 * id, and the title bar's back action uses one reusable BackClickListener.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.usermanager.ModifyFaceActivity;
import com.selsavex.lock.viewModel.usermanager.ModifyFaceViewModel;

import unnamed.ClickCallback;
import unnamed.TitleBarBindingAdapter;

public class UserManagerModifyFaceActivityBindingImpl extends UserManagerModifyFaceActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_userName is found by its id and placed in slot 6 of the bindings array. The other
        // slots are filled from views that carry binding tags.
        sViewsWithIds.put(R.id.tv_userName, 6);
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
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    /**
     * Cached back listener that is reused across rebinds. setValue only swaps the click-event
     * holder it forwards to.
     */
    private BackClickListener mClickEventBackAndroidViewViewOnClickListener;

	/* flag mapping
        flag 0 (0x1L): viewModel.faceData
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public UserManagerModifyFaceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the binding indices 0 to 6 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UserManagerModifyFaceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 matches the single LiveData slot, faceData, registered in
        // executeBindings. bindings[5] is the delete button and bindings[1] is the title bar.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[5]
                , (com.selsavex.lock.widget.TitleBarView) bindings[1]
                , (android.widget.TextView) bindings[6]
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
        this.title.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback81 = new ClickCallback(this, 1);
        // Source id 1 becomes rename and source id 2 becomes delete in _internalCallbackOnClick.
        mCallback82 = new ClickCallback(this, 2);
        // Replaces the initial -1 with only the 0x8 flag. That flag alone makes the first
        // executeBindings run every branch, including the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 20 and 78 are the ids the setters pass to notifyPropertyChanged. Any other id changes
        // nothing and returns false.
        boolean variableSet = true;
        if (20 == variableId) {
            setClickEvent((ModifyFaceActivity.ModifyFaceClickEvent) variable);
        } else if (78 == variableId) {
            setViewModel((ModifyFaceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.usermanager.ModifyFaceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is inside mask 0xd, so the next pass re-reads faceData and the texts. It is
            // outside mask 0xa, so the back listener is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.usermanager.ModifyFaceActivity.ModifyFaceClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized (this) {
            // 0x2 falls only in mask 0xa, so only the back listener is rebuilt. The row and delete
            // taps read mClickEvent when they happen and need no rebinding.
            mDirtyFlags |= 0x2L;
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
            // Assigns rather than ORs, so any pending bits are replaced. This loses nothing,
            // because 0x8 alone selects every branch.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the faceData LiveData registered by updateLiveDataRegistration(0,
                // ...). Any other slot returns false.
                return onChangeViewModelFaceData((androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.UserManagerBean.FaceList>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFaceData(androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.UserManagerBean.FaceList> ViewModelFaceData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets only the faceData bit. 0x1 lies in mask 0xd, so the texts refresh
                    // without touching any listener.
                    mDirtyFlags |= 0x1L;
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
            // Takes a snapshot and zeroes the flags under the lock. A change that arrives during
            // this pass then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.wifilock.usermanager.ModifyFaceActivity.ModifyFaceClickEvent clickEvent = mClickEvent;
        com.selsavex.lock.viewModel.usermanager.ModifyFaceViewModel viewModel = mViewModel;
        java.lang.String viewModelFaceDataGetValueNickName = null;
        BackClickListener ClickEventBackAndroidViewViewOnClickListener = null;
        long viewModelFaceDataGetValueCreateTime = 0;
        androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.UserManagerBean.FaceList> viewModelFaceData = null;
        com.selsavex.lock.bean.UserManagerBean.FaceList viewModelFaceDataGetValue = null;

        // Mask 0xa is clickEvent (0x2) or a full invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                if (clickEvent != null) {
                    // read clickEvent::back, reusing the cached listener
                    if (mClickEventBackAndroidViewViewOnClickListener == null) {
                        mClickEventBackAndroidViewViewOnClickListener = new BackClickListener();
                    }
                    // setValue returns the listener for a non-null click event. When clickEvent is
                    // null, the local stays null and the title bar receives a null listener.
                    ClickEventBackAndroidViewViewOnClickListener = mClickEventBackAndroidViewViewOnClickListener.setValue(clickEvent);
                }
        }
        // Mask 0xd joins faceData (0x1), viewModel (0x4) and invalidate (0x8). Example: after
        // setViewModel the flags are 0x4. 0x4 & 0xd is 0x4, so this block runs, while 0x4 & 0xa is
        // 0, so the back listener is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.faceData
                    viewModelFaceData = viewModel.faceData;
                }
                // Runs even when viewModelFaceData is null, so slot 0 stops observing the LiveData
                // of a previous view model.
                updateLiveDataRegistration(0, viewModelFaceData);


                if (viewModelFaceData != null) {
                    // read viewModel.faceData.getValue()
                    viewModelFaceDataGetValue = viewModelFaceData.getValue();
                }


                // With no face entry, the name stays null and the time stays 0, and those defaults
                // are what the views receive.
                if (viewModelFaceDataGetValue != null) {
                    // read viewModel.faceData.getValue().nickName
                    viewModelFaceDataGetValueNickName = viewModelFaceDataGetValue.getNickName();
                    // read viewModel.faceData.getValue().createTime
                    viewModelFaceDataGetValueCreateTime = viewModelFaceDataGetValue.getCreateTime();
                }
        }
        // Attached only on a full invalidate. These ClickCallback listeners look up the current
        // mClickEvent on each tap.
        if ((dirtyFlags & 0x8L) != 0) {

            this.delete.setOnClickListener(mCallback82);
            this.mboundView2.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFaceDataGetValueNickName);
            TitleBarBindingAdapter.setCreateTime(this.mboundView4, viewModelFaceDataGetValueCreateTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {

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
        com.selsavex.lock.ui.device.wifilock.usermanager.ModifyFaceActivity.ModifyFaceClickEvent clickEvent = mClickEvent;



        // Each case checks the click event read once above, so a null holder makes the tap do
        // nothing.
        switch(sourceId) {
            case 1: {
                // clickEvent != null
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.rename();
                }
                break;
            }
            case 2: {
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
        private com.selsavex.lock.ui.device.wifilock.usermanager.ModifyFaceActivity.ModifyFaceClickEvent value;
        /**
         * Returns null instead of this for a null value, so executeBindings can hand the result
         * straight to the title bar.
         */
        public BackClickListener setValue(com.selsavex.lock.ui.device.wifilock.usermanager.ModifyFaceActivity.ModifyFaceClickEvent value) {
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
