/*
 * Fills a user list item row: the nickname and phone number of a user record go into two text
 * views, and a delete-mode flag decides whether the delete icon is visible. setData and
 * setIsDelete each set one bit of mDirtyFlags and request a rebind; executeBindings takes and
 * clears the bits and updates only the views tied to the set bits. No LiveData or observable field
 * is watched, so values change only through the setters, while the 0x4 bit from invalidateAll
 * refreshes everything.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ViewBindingAdapter2;

public class AnswerDoorbellForWxUserItemBindingImpl extends AnswerDoorbellForWxUserItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are captured by id alone; all four slots are bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    public AnswerDoorbellForWxUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root row at 0, two text views at 1 and 2, and the delete icon
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AnswerDoorbellForWxUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.ivDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4 so the first pass refreshes both the icon and the
                // texts.
                mDirtyFlags = 0x4L;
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
        // Id 34 routes to setIsDelete and 23 to setData; any other id returns false.
        if (34 == variableId) {
            setIsDelete((Boolean) variable);
        }
        else if (23 == variableId) {
            setData((com.selsavex.lock.bean.VoIPShareUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selsavex.lock.bean.VoIPShareUserBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsDelete(@Nullable Boolean IsDelete) {
        this.mIsDelete = IsDelete;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock so a setter racing this pass leaves its bit for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDelete = mIsDelete;
        java.lang.String dataTel = null;
        java.lang.String dataUserNickname = null;
        com.selsavex.lock.bean.VoIPShareUserBean data = mData;

        boolean androidXDatabindingViewDataBindingSafeUnboxIsDelete = false;

        // 0x5 is the isDelete bit 0x1 or the full refresh 0x4; safeUnbox turns a null Boolean into
        // false, so a missing flag passes false for the delete icon.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isDelete)
                    androidXDatabindingViewDataBindingSafeUnboxIsDelete = androidx.databinding.ViewDataBinding.safeUnbox(isDelete);
        }
        // 0x6 is the data bit 0x2 or 0x4; a null record leaves both strings null, so both text
        // views are given null text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.tel
                    dataTel = data.getTel();
                    // read data.userNickname
                    dataUserNickname = data.getUserNickname();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter2.setVisible(this.ivDelete, androidXDatabindingViewDataBindingSafeUnboxIsDelete);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Nickname goes to mboundView1 and phone number to mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDelete
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
