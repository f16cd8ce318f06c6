/*
 * Concrete binding for the ordinary-user item that maps four views into slots. setData stores a
 * UserManagerBean.Data, sets dirty bit 0x1 and requests a rebind. When the rebind runs,
 * executeBindings copies the nickname into userName and passes the avatar URL and a default
 * drawable to ImageBindingAdapter.loadImage for userHead. invalidateAll uses bit 0x2 to force the
 * same refresh without a new value.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

public class ItemOrdinaryUserBindingImpl extends ItemOrdinaryUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvKeyType is found by id, in slot 3. Slots 0 to 2 hold views tagged for
        // expressions, and the constructor clears those tags below.
        sViewsWithIds.put(R.id.tvKeyType, 3);
    }

    public ItemOrdinaryUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOrdinaryUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.selsavex.lock.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rlUserInfo.setTag(null);
        this.userHead.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 23 routes to setData. Any other id returns false.
        if (23 == variableId) {
            setData((com.selsavex.lock.bean.UserManagerBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selsavex.lock.bean.UserManagerBean.Data Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on this binding observe the change under the same id that setVariable
        // accepts.
        notifyPropertyChanged(23);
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
            // Copies and clears the flags under the lock. A setData that arrives during this pass
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataAvatarImage = R.drawable.icon_user_head;
        com.selsavex.lock.bean.UserManagerBean.Data data = mData;
        java.lang.String dataNickName = null;
        java.lang.String dataUserAvatarUrl = null;

        // Either bit triggers a refresh. After setData the flags are 0x1, and 0x1 & 0x3 = 1. After
        // invalidateAll they are 0x2, giving 2.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null data both strings stay null, so the name is cleared and loadImage
                // receives a null URL.
                if (data != null) {
                    // read data.userNickName
                    dataNickName = data.getUserNickName();
                    // read data.userAvatarUrl
                    dataUserAvatarUrl = data.getUserAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The drawable resource icon_user_head is passed alongside the URL on every call.
            unnamed.ImageBindingAdapter.loadImage(this.userHead, dataUserAvatarUrl, dataAvatarImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, dataNickName);
        }
    }
    /**
     * All bits are set at start, so the first pass refreshes both views.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
