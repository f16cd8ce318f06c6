/*
 * Binds a VideoResolutionItem to a row of three views: a LinearLayout root, a TextView showing the
 * name, and an ImageView whose visibility depends on both availability and selection. setData or
 * setVariable stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * reads and clears the dirty bits under the lock, reads the item and pushes the values to the
 * views. Bits 0x4 and 0x8 live only in the local copy during one pass and record which branch of
 * the availability test was taken, so isSelected is read only for an available item.
 */
package com.selsavex.lock.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;

public class ItemVideoResolutionBindingImpl extends ItemVideoResolutionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemVideoResolutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the count of bound views; indexes 0 to 2 map to the root, the text and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVideoResolutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields and an onFieldChange that returns false mean changes inside the item
        // show only after setData is called again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for executeBindings to rebind every view from the
                // current item.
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
        // Only the data variable is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.data == variableId) {
            setData((unnamed.VideoResolutionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable unnamed.VideoResolutionItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the item as changed before listeners are notified and a rebind is
            // requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Taking a copy and clearing it together means a setData during this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.VideoResolutionItem data = mData;
        java.lang.String dataName = null;
        boolean dataAvailable = false;
        boolean dataSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps a null name and available as false, which also prevents the
                // selection read below.
                if (data != null) {
                    // read data.isAvailable()
                    dataAvailable = data.isAvailable();
                    // read data.getName()
                    dataName = data.getName();
                }
            // Records the branch taken: 0x8 when the item is available and 0x4 otherwise, so the
            // next block reads isSelected only in the available case.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataAvailable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                if (data != null) {
                    // read data.isSelected()
                    dataSelected = data.isSelected();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            // Worked cases: available and selected gives true; available but not selected gives
            // false; unavailable gives false without calling isSelected.
            unnamed.ViewBindingAdapter2.setVisible(this.mboundView2, dataAvailable? dataSelected:false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): !data.isAvailable()
        flag 3 (0x8L): data.isAvailable()
    flag mapping end*/
}
