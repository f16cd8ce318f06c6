/*
 * Shows the key name of one KeyData in the single text view of a row. setData stores the value,
 * sets dirty bit 0x1 and asks for a rebind, while invalidateAll resets the flags to 0x2.
 * executeBindings takes and clears the flags under the object lock before writing the text. The
 * setters and the binding pass share mDirtyFlags and mData.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ThingsItemUserPwdBindingImpl extends ThingsItemUserPwdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null here means no view is located by ID, so both views come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ThingsItemUserPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the root RelativeLayout and index 1 holds the text view that
        // shows the key name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ThingsItemUserPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The base class has no public field for this text view, so this subclass keeps its own
        // reference to it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlUserInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaving only the 0x2 bit set makes the first binding pass run even if setData is
                // never called, writing a null name into the text view.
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
            // Any non-null value that is not a KeyData throws ClassCastException at this cast.
            setData((com.selsavex.thingsmodelmanager.bean.KeyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selsavex.thingsmodelmanager.bean.KeyData Data) {
        this.mData = Data;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // For example, flags of 0x1 after setData become 0 here and the mask test still passes
            // on the copy. hasPendingBindings then returns false until the next setter call.
            mDirtyFlags = 0;
        }
        java.lang.String dataPKeyName = null;
        com.selsavex.thingsmodelmanager.bean.KeyData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no data the key name stays null, and the text view is set to that null.
                if (data != null) {
                    // read data.p_key_name
                    dataPKeyName = data.getP_key_name();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPKeyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
