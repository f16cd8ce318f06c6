/*
 * Binds one ThingsUserBean to a list-row layout. The user name goes into a text view, the avatar
 * string goes into a round image view, and a policy check goes into the visibility of another text
 * view. setData and invalidateAll record dirty bits and ask for a rebind. executeBindings later
 * reads and clears those bits under the object lock before pushing values into the views.
 * mDirtyFlags is the state shared between the setters and the binding pass, and every read or
 * write of it here happens inside synchronized(this).
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.ImageBindingAdapter;
import unnamed.ViewBindingAdapter2;

public class ThingsItemOrdinaryUserBindingImpl extends ThingsItemOrdinaryUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvKeyType is looked up by its ID rather than by a binding tag. Mapping it to slot 4
        // puts it at bindings[4], which the constructor passes on as the key-type text view.
        // executeBindings gives it no value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvKeyType, 4);
    }

    public ThingsItemOrdinaryUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots because the views sit at indices 0 to 4 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ThingsItemOrdinaryUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.selsavex.lock.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these four views.
        this.rlUserInfo.setTag(null);
        this.tvData.setTag(null);
        this.userHead.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value, so after
                // construction only bit 0x2 is set and the next executeBindings still refreshes
                // all three bound views.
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
        // 23 is the variable id of data
        if (23 == variableId) {
            setData((com.selsavex.lock.bean.ThingsUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selsavex.lock.bean.ThingsUserBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit, so a first setData after construction leaves 0x3.
            // Either bit alone passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and zeroing the flags in one locked step means that a setData arriving
            // during the pass sets a fresh bit and asks for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPUserName = null;
        int dataPUserPolicy = 0;
        com.selsavex.lock.bean.ThingsUserBean data = mData;
        java.lang.String dataPUserAvatar = null;
        boolean dataPUserPolicyNotEquals0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three reads are skipped, so the views receive a null name,
                // a null avatar and a policy of 0.
                if (data != null) {
                    // read data.p_user_policy
                    dataPUserPolicy = data.getP_user_policy();
                    // read data.p_user_name
                    dataPUserName = data.getP_user_name();
                    // read data.p_user_avatar
                    dataPUserAvatar = data.getP_user_avatar();
                }


                // read data.p_user_policy != 0
                dataPUserPolicyNotEquals0 = (dataPUserPolicy) != (0);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The flag passed here is false for a policy of 0 or a missing bean, and true for any
            // other value, negative ones included. A policy of 2, for example, passes true.
            ViewBindingAdapter2.setVisible(this.tvData, dataPUserPolicyNotEquals0);
            // The icon_user_head drawable is passed as the third argument together with the avatar
            // string, which may be null.
            ImageBindingAdapter.loadImage(this.userHead, dataPUserAvatar, R.drawable.icon_user_head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, dataPUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
