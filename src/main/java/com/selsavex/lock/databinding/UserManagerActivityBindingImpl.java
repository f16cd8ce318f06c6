/*
 * Connects UserManagerViewModel's three LiveData fields, the click handler and the ordinary-user
 * adapter to the views of the user manager screen. Every setter and every LiveData change ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the flags
 * under the same lock, reads only the sources whose bits are set, and pushes values into views
 * guarded by the same masks. LiveData sources are re-registered in slots 0 to 2 on each matching
 * pass, and onFieldChange maps those slots back to dirty bits. Clicks on the add button and the
 * user-info row reach _internalCallbackOnClick, while the title bar's back button uses a reusable
 * ClickEventListener.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;
import com.selsavex.lock.base.binding.adapter.recyclerview.LayoutManagers;
import com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter;
import com.selsavex.lock.ui.adapter.OrdinaryUserAdapter;

import unnamed.ClickCallback;
import unnamed.ImageBindingAdapter;
import unnamed.RecyclerViewBindingAdapter;
import unnamed.TitleBarBindingAdapter;
import unnamed.ViewBindingAdapter2;

/**
 * Implements ClickCallback.Listener so the two ClickCallback instances can route clicks back here
 * with their source id.
 */
public class UserManagerActivityBindingImpl extends UserManagerActivityBinding implements ClickCallback.Listener {

    /**
     * Both stay null and are handed to mapBindings, so no included layouts and no id-only views
     * are collected.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView6 shows the view model's userkeyName text.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * mboundView7 only has its visibility changed: it is shown while the user list holds at least
     * one entry.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * mboundView8 is the user list; it receives the adapter, the items and a linear layout
     * manager.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    // listeners
    private ClickEventListener mClickEventListener;

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    /**
     * mCallback90 (source id 1) is attached to rlUserInfo and calls openUserInfo; mCallback91
     * (source id 2) is attached to btAddUser and calls openAddUser.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    // dirty flags: 0x1 listUserData, 0x2 userkeyName, 0x4 userData, 0x8 clickEvent,
    // 0x10 adapterOrdinaryUser, 0x20 viewModel, 0x40 everything
    private  long mDirtyFlags = -1L;

    /**
     * Collects the ten tagged views of the layout into an array, indices 0 to 9, and hands it to
     * the private constructor.
     */
    public UserManagerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserManagerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots (0 to 2) used by updateLiveDataRegistration and
        // onFieldChange. Indices 9, 3, 1, 2, 4 and 5 become the base-class view fields.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.selsavex.lock.widget.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each captured view's binding tag is cleared, and setRootTag then records this binding on
        // the root view.
        this.btAddUser.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlUserInfo.setTag(null);
        this.title.setTag(null);
        this.tvUserName.setTag(null);
        this.userHead.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new ClickCallback(this, 2);
        mCallback90 = new ClickCallback(this, 1);
        // Replaces the initial -1 with the 0x40 bit alone. Every mask in executeBindings includes
        // 0x40, so the first pass reads and applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock executeBindings takes to snapshot and clear the flags, so a bit set here is
        // never lost between the read and the reset.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit still waits for executeBindings to clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 20, 9 and 78 are the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows the variable was not taken. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
            if (20 == variableId) {
                setClickEvent((com.selsavex.lock.ui.device.wifilock.usermanager.UserManagerActivity.ClickEvent) variable);
            }
            else if (9 == variableId) {
                setAdapterOrdinaryUser((OrdinaryUserAdapter) variable);
            }
            else if (78 == variableId) {
                setViewModel((com.selsavex.lock.viewModel.usermanager.UserManagerViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.usermanager.UserManagerActivity.ClickEvent ClickEvent) {
        // The field is written before the flag, so the rebind that follows reads the new handler.
        // Bit 0x8 joins 0x40 in the 0x48 mask that guards the back-button listener.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setAdapterOrdinaryUser(@Nullable com.selsavex.lock.ui.adapter.OrdinaryUserAdapter AdapterOrdinaryUser) {
        // Bit 0x10 only hits the 0x50 mask, so only setAdapter reruns; a null adapter is passed on
        // as is.
        this.mAdapterOrdinaryUser = AdapterOrdinaryUser;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.usermanager.UserManagerViewModel ViewModel) {
        // Bit 0x20 appears in the 0x61, 0x62 and 0x64 masks, so a new view model rereads and
        // re-registers all three of its LiveData fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 listUserData, 1
        // userkeyName, 2 userData. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListUserData((androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.UserManagerBean.Data>>) object, fieldId);
            case 1 :
                return onChangeViewModelUserkeyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserData((androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.UserManagerBean.Data>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListUserData(androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.UserManagerBean.Data>> ViewModelListUserData, int fieldId) {
        // LiveData changes arrive as fieldId 0; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserkeyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserkeyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserData(androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.UserManagerBean.Data> ViewModelUserData, int fieldId) {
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
        // Copies the flags and zeroes them under the lock, so a change made while this pass runs
        // sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied to a local once, so every view in this pass is set from the same
        // read.
        com.selsavex.lock.ui.device.wifilock.usermanager.UserManagerActivity.ClickEvent clickEvent = mClickEvent;
        com.selsavex.lock.ui.adapter.OrdinaryUserAdapter adapterOrdinaryUser = mAdapterOrdinaryUser;
        java.util.List<com.selsavex.lock.bean.UserManagerBean.Data> viewModelListUserData = null;
        com.selsavex.lock.viewModel.usermanager.UserManagerViewModel viewModel = mViewModel;
        java.lang.String viewModelUserkeyName = null;
        java.lang.String viewModelUserDataUserAvatarUrl = null;
        com.selsavex.lock.bean.UserManagerBean.Data viewModelUserData = null;
        java.lang.String viewModelUserDataUserNickName = null;
        boolean viewModelUserDataJavaLangObjectNull = false;
        boolean viewModelListUserDataSizeInt49 = false;
        boolean viewModelListUserDataSizeInt0 = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.UserManagerBean.Data>> viewModelListUserData1 = null;
        int viewModelListUserDataSize = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserkeyName1 = null;
        androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.UserManagerBean.Data> viewModelUserData1 = null;
        ClickEventListener clickEventBackAndroidViewViewOnClickListener = null;

        // Example: after setClickEvent alone the flags are 0x8. Since 0x8 & 0x48 is nonzero, the
        // back listener is rebuilt, while 0x8 misses the 0x61, 0x62, 0x64 and 0x50 masks, so
        // nothing else is touched.
        if ((dirtyFlags & 0x48L) != 0) {
            // With a null clickEvent the listener local stays null, and null is what the title bar
            // receives below.
            if (clickEvent != null) {
                // read clickEvent::back
                if (mClickEventListener == null) {
                    // One listener instance is kept for the binding's lifetime; bindClickEvent
                    // only swaps the handler it calls.
                    mClickEventListener = new ClickEventListener();
                }
                clickEventBackAndroidViewViewOnClickListener = mClickEventListener.bindClickEvent(clickEvent);
            }
        }
        // 0x61 covers a list change (0x1), a new view model (0x20) or a full rebind (0x40).
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                // read viewModel.listUserData
                viewModelListUserData1 = viewModel.listUserData;
            }
            // Runs even when the source is null, so a null view model leaves slot 0 with nothing
            // to observe.
            updateLiveDataRegistration(0, viewModelListUserData1);


            // A null LiveData or a null value both leave the list null, which the size step treats
            // as 0. Example: with 3 users, 49 > 3 keeps btAddUser visible and 3 > 0 shows
            // mboundView7. With 49 users btAddUser is hidden. With none, mboundView7 is hidden.
            if (viewModelListUserData1 != null) {
                // read viewModel.listUserData.getValue()
                viewModelListUserData = viewModelListUserData1.getValue();
            }

            // read ViewModel.ListUserData.getValue().size()
            viewModelListUserDataSize = ((viewModelListUserData) != null) ? viewModelListUserData.size() : 0;
            // read 49 > ViewModel.ListUserData.getValue().size()
            viewModelListUserDataSizeInt49 = (49) > (viewModelListUserDataSize);
            // read ViewModel.ListUserData.getValue().size() > 0
            viewModelListUserDataSizeInt0 = (viewModelListUserDataSize) > (0);
        }
        // 0x62 covers a userkeyName change, a new view model or a full rebind; a null value
        // reaches setText unchanged.
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                // read viewModel.userkeyName
                viewModelUserkeyName1 = viewModel.userkeyName;
            }
            updateLiveDataRegistration(1, viewModelUserkeyName1);


            if (viewModelUserkeyName1 != null) {
                // read viewModel.userkeyName.getValue()
                viewModelUserkeyName = viewModelUserkeyName1.getValue();
            }
        }
        // 0x64 covers a userData change, a new view model or a full rebind.
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                // read viewModel.userData
                viewModelUserData1 = viewModel.userData;
            }
            updateLiveDataRegistration(2, viewModelUserData1);


            if (viewModelUserData1 != null) {
                // read viewModel.userData.getValue()
                viewModelUserData = viewModelUserData1.getValue();
            }

            // When userData has no value, the avatar URL and nickname stay null, and the null
            // check below hides rlUserInfo and tvUserName.
            if (viewModelUserData != null) {
                // read viewModel.userData.getValue().userAvatarUrl
                viewModelUserDataUserAvatarUrl = viewModelUserData.getUserAvatarUrl();
                // read viewModel.userData.getValue().userNickName
                viewModelUserDataUserNickName = viewModelUserData.getUserNickName();
            }

            // read (viewModel.userData.getValue()) != (null)
            viewModelUserDataJavaLangObjectNull = (viewModelUserData) != (null);
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full rebind (0x40). The click callbacks, the null scroll listener and
            // the linear layout manager depend on no variable, so partial passes skip them.
            this.btAddUser.setOnClickListener(mCallback91);
            RecyclerViewBindingAdapter.setOnScrollListener(this.mboundView8, null);
            ViewAdapter.setLayoutManager(this.mboundView8, LayoutManagers.linearLayout());
            this.rlUserInfo.setOnClickListener(mCallback90);
        }
        // Shares the 0x61 mask with the block that computed these values, so the visibility and
        // the items always come from the same list read.
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapter2.setVisible(this.btAddUser, viewModelListUserDataSizeInt49);
            ViewBindingAdapter2.setVisible(this.mboundView7, viewModelListUserDataSizeInt0);
            RecyclerViewBindingAdapter.setItems(this.mboundView8, viewModelListUserData);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelUserkeyName);
        }
        // Runs for a new adapter or a full rebind; when both are dirty, setItems above has already
        // run in this pass.
        if ((dirtyFlags & 0x50L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.mboundView8, adapterOrdinaryUser);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The user-info row and tvUserName both follow whether userData currently holds a
            // value. loadImage gets R.drawable.icon_user_head along with a URL that may be null
            // here.
            ViewBindingAdapter2.setVisible(this.rlUserInfo, viewModelUserDataJavaLangObjectNull);
            ViewBindingAdapter2.setVisible(this.tvUserName, viewModelUserDataJavaLangObjectNull);
            ImageBindingAdapter.loadImage(this.userHead, viewModelUserDataUserAvatarUrl, R.drawable.icon_user_head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserDataUserNickName);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Receives null whenever clickEvent is null.
            TitleBarBindingAdapter.setOnBackClickListener(this.title, clickEventBackAndroidViewViewOnClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each ClickCallback in the constructor: 1 for
        // rlUserInfo, 2 for btAddUser.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.usermanager.UserManagerActivity.ClickEvent clickEvent = mClickEvent;



                // mClickEvent is read at click time, not at bind time. A handler set later is used
                // at once, and a click with no handler does nothing.
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.openUserInfo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.usermanager.UserManagerActivity.ClickEvent clickEvent = mClickEvent;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.openAddUser();
                }
                break;
            }
        }
    }
    /**
     * Adapts ClickEvent.back to View.OnClickListener, passing the clicked view through.
     */
    public static class ClickEventListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.usermanager.UserManagerActivity.ClickEvent clickEvent;

        public ClickEventListener bindClickEvent(com.selsavex.lock.ui.device.wifilock.usermanager.UserManagerActivity.ClickEvent clickEvent) {
            this.clickEvent = clickEvent;
            // Returning null for a null handler keeps onClick from ever being attached while
            // clickEvent is null, since onClick calls back without a check.
            return clickEvent == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.clickEvent.back(arg0);
        }
    }
}
