/*
 * Binds the card-editing screen: it shows the card's nickname and creation time from a LiveData in
 * the view model, and routes three clicks to the click handler. The row and delete clicks go
 * through two fixed ClickCallback listeners that call back into _internalCallbackOnClick, which
 * reads mClickEvent at click time. The title bar's back click uses one cached BackClickListener.
 * Setters and LiveData changes set bits in mDirtyFlags, and executeBindings re-reads and pushes
 * only the groups whose masks match.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.TitleBarBindingAdapter;

public class UserManagerModifyCardActivityBindingImpl extends UserManagerModifyCardActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the user-name view is mapped by id, to slot 6; slots 0 to 5 are views found by tag.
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
    // listeners
    private BackClickListener mClickEventBackAndroidViewViewOnClickListener;
    /**
     * These two listeners are made once in the constructor and look up mClickEvent only when
     * clicked, so they need no replacing when the handler changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public UserManagerModifyCardActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserManagerModifyCardActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, cardData; slot 5 is the delete button, slot 1 the
        // title bar and slot 6 the user-name text.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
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
        setRootTag(root);
        // listeners
        mCallback12 = new ClickCallback(this, 1);
        mCallback13 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks used by executeBindings, so the first pass sets the
                // listeners, the card text and the back handler.
                mDirtyFlags = 0x8L;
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
        // Accepts the handler's id and the view model's id; any other id returns false and changes
        // nothing.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.usermanager.ModifyCardActivity.ClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.usermanager.ModifyCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.usermanager.ModifyCardActivity.ClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // 0x2 matches only the 0xa mask, so a new handler refreshes the back listener without
            // re-reading the card data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.usermanager.ModifyCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches the 0xd mask, so a new model re-registers cardData and rewrites both
            // text views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, registered in executeBindings, is the only observed field; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardData((androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.UserManagerBean.CardList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardData(androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.UserManagerBean.CardList> ViewModelCardData, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change during binding sets a new bit and
            // causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCardDataNickName = null;
        com.selsavex.lock.bean.UserManagerBean.CardList viewModelCardDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.UserManagerBean.CardList> viewModelCardData = null;
        long viewModelCardDataCreateTime = 0;
        com.selsavex.lock.viewModel.usermanager.ModifyCardViewModel viewModel = mViewModel;
        com.selsavex.lock.ui.device.wifilock.usermanager.ModifyCardActivity.ClickHandler clickEvent = mClickEvent;
        BackClickListener clickEventBackAndroidViewViewOnClickListener = null;

        // 0xa is clickEvent (0x2) plus full refresh (0x8). Example: setClickEvent alone gives 0x2,
        // so 0x2 & 0xa is nonzero and this runs, while 0x2 & 0xd is 0 and the card block is
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null handler the listener variable stays null, and the title bar is given
                // a null back handler.
                if (clickEvent != null) {
                    // read clickEvent::back
                    if (mClickEventBackAndroidViewViewOnClickListener == null) {
                        mClickEventBackAndroidViewViewOnClickListener = new BackClickListener();
                    }
                    // The one cached listener is reused and just pointed at the new handler;
                    // setValue returns itself, or null when given null.
                    clickEventBackAndroidViewViewOnClickListener = mClickEventBackAndroidViewViewOnClickListener.setValue(clickEvent);
                }
        }
        // 0xd is cardData (0x1), viewModel (0x4) and full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.cardData
                    viewModelCardData = viewModel.cardData;
                }
                updateLiveDataRegistration(0, viewModelCardData);


                if (viewModelCardData != null) {
                    // read viewModel.cardData.getValue()
                    viewModelCardDataGetValue = viewModelCardData.getValue();
                }


                // With no model, no LiveData or a null value, the nickname stays null and the
                // creation time stays 0, and both are still written to the views below.
                if (viewModelCardDataGetValue != null) {
                    // read viewModel.cardData.getValue().nickName
                    viewModelCardDataNickName = viewModelCardDataGetValue.getNickName();
                    // read viewModel.cardData.getValue().createTime
                    viewModelCardDataCreateTime = viewModelCardDataGetValue.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on full refresh, because these callbacks never change after construction.
            this.delete.setOnClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCardDataNickName);
            // The raw createTime long is handed to TitleBarBindingAdapter.setTimeText.
            TitleBarBindingAdapter.setTimeText(this.mboundView4, viewModelCardDataCreateTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TitleBarBindingAdapter.setOnBackClick(this.title, clickEventBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.usermanager.ModifyCardActivity.ClickHandler value;
        /**
         * Returning null for a null handler lets executeBindings install no back listener at all
         * rather than one that holds null.
         */
        public BackClickListener setValue(com.selsavex.lock.ui.device.wifilock.usermanager.ModifyCardActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A null handler at click time means the click is ignored rather than failing.
        switch(sourceId) {
            case 1: {
                com.selsavex.lock.ui.device.wifilock.usermanager.ModifyCardActivity.ClickHandler clickEvent = mClickEvent;
                if (clickEvent != null) {
                    clickEvent.showEditNameDialog();
                }
                break;
            }
            case 2: {
                com.selsavex.lock.ui.device.wifilock.usermanager.ModifyCardActivity.ClickHandler clickEvent = mClickEvent;
                if (clickEvent != null) {
                    clickEvent.delete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardData
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
