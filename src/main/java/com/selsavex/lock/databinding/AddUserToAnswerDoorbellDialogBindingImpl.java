/*
 * Binds the add-user dialog layout: the root layout, an empty-state text and the RecyclerView are
 * found by tags, and the button by id. Each of the three setters stores its value, sets one dirty
 * bit and requests a rebind. executeBindings reads and clears the bits and updates only the views
 * whose inputs changed. The no-user flag shows the empty text and the list in opposite ways, the
 * adapter and items reach the RecyclerView through binding adapters, and a linear layout manager
 * is installed when the invalidate bit is set.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.RecyclerViewBindingAdapter;
import unnamed.ViewBindingAdapter2;

public class AddUserToAnswerDoorbellDialogBindingImpl extends AddUserToAnswerDoorbellDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The button is found by id at index 3, after the three tagged views at indexes 0 to 2.
        sViewsWithIds.put(R.id.btn, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView emptyText;

    public AddUserToAnswerDoorbellDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddUserToAnswerDoorbellDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[1];
        this.emptyText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidateAll leaves only bit 0x8, which is in every mask in executeBindings, so the
        // first pass applies all views, using null or false for any value not yet set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 74, 1 and 53 go to the list, adapter and flag setters; any other id returns false. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (74 == variableId) {
            setUserList((java.util.List<com.selsavex.lock.bean.VoIPShareUserBean>) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.selsavex.lock.ui.device.wifilock.setting.voipset.dialog.AddUserToAnswerDoorbellDialogFragment.ListAdapter) variable);
        }
        else if (53 == variableId) {
            setNoUserData((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserList(@Nullable java.util.List<com.selsavex.lock.bean.VoIPShareUserBean> UserList) {
        this.mUserList = UserList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.selsavex.lock.ui.device.wifilock.setting.voipset.dialog.AddUserToAnswerDoorbellDialogFragment.ListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setNoUserData(@Nullable java.lang.Boolean NoUserData) {
        this.mNoUserData = NoUserData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means that a setter called during this pass
            // schedules a fresh rebind and its change is not lost.
            mDirtyFlags = 0;
        }
        java.util.List<com.selsavex.lock.bean.VoIPShareUserBean> userList = mUserList;
        com.selsavex.lock.ui.device.wifilock.setting.voipset.dialog.AddUserToAnswerDoorbellDialogFragment.ListAdapter adapter = mAdapter;
        java.lang.Boolean noUserData = mNoUserData;
        boolean androidDatabindingViewDataBindingSafeUnboxNoUserData = false;
        boolean noUserDataNot = false;

        // Mask 0xc means flag or invalidate. safeUnbox turns a null Boolean into false, so when no
        // flag has been set the empty text gets false and the list gets true.
        if ((dirtyFlags & 0xcL) != 0) {


            // read ViewDataBinding.safeUnbox(noUserData)
            androidDatabindingViewDataBindingSafeUnboxNoUserData = androidx.databinding.ViewDataBinding.safeUnbox(noUserData);
            // read !ViewDataBinding.safeUnbox(noUserData)
            noUserDataNot = !androidDatabindingViewDataBindingSafeUnboxNoUserData;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter2.setVisible(this.emptyText, androidDatabindingViewDataBindingSafeUnboxNoUserData);
            ViewBindingAdapter2.setVisible(this.recyclerView, noUserDataNot);
        }
        // Mask 0xa means adapter or invalidate.
        if ((dirtyFlags & 0xaL) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
        // Only the invalidate bit installs the layout manager, so data changes never replace it.
        if ((dirtyFlags & 0x8L) != 0) {
            com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.selsavex.lock.base.binding.adapter.recyclerview.LayoutManagers.linearLayout());
        }
        // Mask 0x9 means list or invalidate. Example: setUserList sets only 0x1, which misses
        // masks 0xc, 0xa and 0x8, so the next pass only pushes the new items.
        if ((dirtyFlags & 0x9L) != 0) {
            RecyclerViewBindingAdapter.setItems(this.recyclerView, userList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userList
        flag 1 (0x2L): adapter
        flag 2 (0x4L): noUserData
        flag 3 (0x8L): null
    flag mapping end*/
}
