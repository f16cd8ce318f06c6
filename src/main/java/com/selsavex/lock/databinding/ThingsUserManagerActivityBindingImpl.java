/*
 * Binds the user-manager screen's views to a click-event handler, a list adapter and a view model
 * whose three LiveData fields supply a key name, an admin user and the user list. Each setter and
 * each LiveData change ORs its own bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. Bit 0x40, set
 * by invalidateAll, forces every block, including one-time setup of click listeners and the
 * RecyclerView layout manager. Clicks on the admin row and the add button come back through
 * _internalCallbackOnClick, while the title bar's back action goes through a reusable
 * BackClickListener.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.base.binding.adapter.recyclerview.LayoutManagers;
import com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter;
import com.selsavex.lock.bean.ThingsUserBean;
import com.selsavex.lock.ui.adapter.ThingsOrdinaryUserAdapter;
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsUserManagerActivity;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerViewModel;

import java.util.List;

import unnamed.ClickCallback;
import unnamed.ImageBindingAdapter;
import unnamed.RecyclerViewBindingAdapter;
import unnamed.TitleBarBindingAdapter;
import unnamed.ViewBindingAdapter2;

/**
 * Implements ClickCallback.Listener so the two ClickCallback instances created in the constructor
 * can route view clicks back to _internalCallbackOnClick with their source id.
 */
public class ThingsUserManagerActivityBindingImpl extends ThingsUserManagerActivityBinding implements ClickCallback.Listener {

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
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    // listeners
    private BackClickListener mClickEventBackAndroidViewViewOnClickListener;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ThingsUserManagerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's ten tagged views into an array indexed 0 to 9. With no included layouts
        // and no id-only views, those indices are what the private constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ThingsUserManagerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching LiveData registration slots 0, 1
        // and 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.selsavex.lock.widget.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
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
        mCallback25 = new unnamed.ClickCallback(this, 1);
        mCallback24 = new unnamed.ClickCallback(this, 2);
        // Marks everything dirty so the first executeBindings pass sets up listeners and reads all
        // inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x40 is included in every mask
                // executeBindings tests, so all blocks run on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, set by a setter, a LiveData change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id leaves
        // the binding untouched and returns false, so the caller knows the variable was not
        // accepted.
        boolean variableSet = true;
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsUserManagerActivity.ThingsUserManagerClickEvent) variable);
        }
        else if (9 == variableId) {
            setAdapterOrdinaryUser((com.selsavex.lock.ui.adapter.ThingsOrdinaryUserAdapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsUserManagerActivity.ThingsUserManagerClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x8 only feeds the 0x48 mask, so a new click event rebuilds the back listener
            // without re-reading the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setAdapterOrdinaryUser(@Nullable com.selsavex.lock.ui.adapter.ThingsOrdinaryUserAdapter AdapterOrdinaryUser) {
        this.mAdapterOrdinaryUser = AdapterOrdinaryUser;
        synchronized(this) {
            // Bit 0x10 only feeds the 0x50 mask, which reassigns the RecyclerView adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61, 0x62 and 0x64, so a new view model re-registers and
            // re-reads all three of its LiveData fields. A null view model unregisters them and
            // binds null text and list values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for userkeyName, 1 for
        // adminUserData and 2 for userDataList. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserkeyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAdminUserData((androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.ThingsUserBean>) object, fieldId);
            case 2 :
                return onChangeViewModelUserDataList((androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.ThingsUserBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserkeyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserkeyName, int fieldId) {
        // Only fieldId 0 marks the binding dirty. For it, bit 0x1 makes the next pass redo just
        // the key-name block, and returning true reports that the change was handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdminUserData(androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.ThingsUserBean> ViewModelAdminUserData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 limits the next pass to the admin-user block (mask 0x62).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserDataList(androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.ThingsUserBean>> ViewModelUserDataList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 limits the next pass to the user-list block (mask 0x64), which
                    // covers the add button, the second TextView and the RecyclerView items.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits are 0x1 key name, 0x2 admin user, 0x4 user list, 0x8 click event, 0x10 adapter,
     * 0x20 view model and 0x40 full refresh. Each block reads its inputs only when its mask
     * overlaps the snapshot, then applies them to the views under the same mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so one pass uses a consistent set of inputs even if a
        // setter runs meanwhile.
        ThingsUserManagerActivity.ThingsUserManagerClickEvent clickEvent = mClickEvent;
        ThingsOrdinaryUserAdapter adapterOrdinaryUser = mAdapterOrdinaryUser;
        ThingsUserManagerViewModel viewModel = mViewModel;
        String viewModelUserkeyNameGetValue = null;
        List<ThingsUserBean> viewModelUserDataListGetValue = null;
        String viewModelAdminUserDataP_user_avatar = null;
        String viewModelAdminUserDataP_user_name = null;
        boolean viewModelAdminUserDataJavaLangObjectNull = false;
        boolean viewModelUserDataListGetValueSizeInt0 = false;
        boolean viewModelUserDataListGetValueSizeInt049 = false;
        BackClickListener clickEventBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x48L) != 0) {
            if (clickEvent != null) {
                // read clickEvent::back
                BackClickListener listener = mClickEventBackAndroidViewViewOnClickListener;
                // One listener instance is kept and retargeted on each pass, so the title bar gets
                // the same object rather than a new one per rebind.
                if (listener == null) {
                    listener = new BackClickListener();
                    mClickEventBackAndroidViewViewOnClickListener = listener;
                }
                clickEventBackAndroidViewViewOnClickListener = listener.withClickEvent(clickEvent);
            }
        }
        // 0x67 is the union of the three view-model masks below. Each of them includes 0x20 and
        // 0x40 as well as its own LiveData bit.
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<String> viewModelUserkeyName = null;
                if (viewModel != null) {
                    // read viewModel.userkeyName
                    viewModelUserkeyName = viewModel.userkeyName;
                }
                // Registering the current LiveData, or null, moves the observer off any earlier
                // object, so later changes arrive at onFieldChange as slot 0.
                updateLiveDataRegistration(0, viewModelUserkeyName);

                if (viewModelUserkeyName != null) {
                    // read viewModel.userkeyName.getValue()
                    viewModelUserkeyNameGetValue = viewModelUserkeyName.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<ThingsUserBean> viewModelAdminUserData = null;
                if (viewModel != null) {
                    // read viewModel.adminUserData
                    viewModelAdminUserData = viewModel.adminUserData;
                }
                updateLiveDataRegistration(1, viewModelAdminUserData);

                ThingsUserBean viewModelAdminUserDataGetValue = null;
                if (viewModelAdminUserData != null) {
                    // read viewModel.adminUserData.getValue()
                    viewModelAdminUserDataGetValue = viewModelAdminUserData.getValue();
                }
                // With no admin user, the name and avatar stay null and the visibility flag is
                // false, which hides both rlUserInfo and tvUserName.
                if (viewModelAdminUserDataGetValue != null) {
                    // read viewModel.adminUserData.getValue().getP_user_name()
                    viewModelAdminUserDataP_user_name = viewModelAdminUserDataGetValue.getP_user_name();
                    // read viewModel.adminUserData.getValue().getP_user_avatar()
                    viewModelAdminUserDataP_user_avatar = viewModelAdminUserDataGetValue.getP_user_avatar();
                }
                // read viewModel.adminUserData.getValue() != null
                viewModelAdminUserDataJavaLangObjectNull = viewModelAdminUserDataGetValue != null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<List<ThingsUserBean>> viewModelUserDataList = null;
                if (viewModel != null) {
                    // read viewModel.userDataList
                    viewModelUserDataList = viewModel.userDataList;
                }
                updateLiveDataRegistration(2, viewModelUserDataList);

                if (viewModelUserDataList != null) {
                    // read viewModel.userDataList.getValue()
                    viewModelUserDataListGetValue = viewModelUserDataList.getValue();
                }
                // A null list counts as size 0, so the second TextView is hidden and the add
                // button shown. With 49 or more users the add button is hidden: 48 shows it and 49
                // hides it.
                int viewModelUserDataListGetValueSize = 0;
                if (viewModelUserDataListGetValue != null) {
                    // read viewModel.userDataList.getValue().size()
                    viewModelUserDataListGetValueSize = viewModelUserDataListGetValue.size();
                }
                // read viewModel.userDataList.getValue().size() > 0
                viewModelUserDataListGetValueSizeInt0 = viewModelUserDataListGetValueSize > 0;
                // read viewModel.userDataList.getValue().size() < 49
                viewModelUserDataListGetValueSizeInt049 = 49 > viewModelUserDataListGetValueSize;
            }
        }

        // One-time setup that runs only on a full refresh: click callbacks, a null item decoration
        // and a linear layout manager.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btAddUser.setOnClickListener(mCallback24);
            RecyclerViewBindingAdapter.setItemDecoration(this.mboundView8, null);
            ViewAdapter.setLayoutManager(this.mboundView8, LayoutManagers.linearLayout());
            this.rlUserInfo.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindingAdapter2.setVisible(this.btAddUser, viewModelUserDataListGetValueSizeInt049);
            ViewBindingAdapter2.setVisible(this.mboundView7, viewModelUserDataListGetValueSizeInt0);
            RecyclerViewBindingAdapter.setItems(this.mboundView8, viewModelUserDataListGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelUserkeyNameGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Runs on bit 0x10 or a full refresh, independently of the items set in the list
            // block.
            RecyclerViewBindingAdapter.setAdapter(this.mboundView8, adapterOrdinaryUser);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingAdapter2.setVisible(this.rlUserInfo, viewModelAdminUserDataJavaLangObjectNull);
            ViewBindingAdapter2.setVisible(this.tvUserName, viewModelAdminUserDataJavaLangObjectNull);
            ImageBindingAdapter.loadImage(this.userHead, viewModelAdminUserDataP_user_avatar, R.drawable.icon_user_head);
            TextViewBindingAdapter.setText(this.userName, viewModelAdminUserDataP_user_name);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The listener is null whenever no click event is set, since it is only built when
            // clickEvent is non-null.
            TitleBarBindingAdapter.setClickBack(this.title, clickEventBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsUserManagerActivity.ThingsUserManagerClickEvent ClickEvent;

        /**
         * Returns null for a null click event so callers can pass the result straight to a setter.
         * Otherwise it returns this instance, now pointing at the new handler.
         */
        public BackClickListener withClickEvent(com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsUserManagerActivity.ThingsUserManagerClickEvent clickEvent){
            this.ClickEvent = clickEvent;
            return clickEvent == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            ClickEvent.back(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ThingsUserManagerActivity.ThingsUserManagerClickEvent clickEvent = mClickEvent;
                if (clickEvent != null) {
                    clickEvent.onAdminInfoClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ThingsUserManagerActivity.ThingsUserManagerClickEvent clickEvent = mClickEvent;
                if (clickEvent != null) {
                    clickEvent.onAddUserClick();
                }
                break;
            }
        }
    }
}
