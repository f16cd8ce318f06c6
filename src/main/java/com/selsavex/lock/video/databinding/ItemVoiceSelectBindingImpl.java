/*
 * Binds an AvatarItem to a row made of a LinearLayout root, an ImageView for the item's image, the
 * send TextView for its name, and a plain View that is shown only while the item is selected.
 * setItem or setVariable stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings reads and clears the dirty bits under the lock, reads name, selection and image
 * from the item, and applies them in one batch. mDirtyFlags is the only state shared between the
 * setter and the bind.
 */
package com.selsavex.lock.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;

public class ItemVoiceSelectBindingImpl extends ItemVoiceSelectBinding  {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView3;

    public ItemVoiceSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the count of bound views, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVoiceSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes the superclass's send field; indexes 0, 1 and 3 stay in the fields
        // here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.send.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone makes executeBindings rebind all three child views from the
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
        // Only the item variable is accepted; other ids return false, and a non-AvatarItem value
        // fails at the cast.
        if (BR.item == variableId) {
            setItem((unnamed.AvatarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable unnamed.AvatarItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the rebind request then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Reading and clearing under the lock means a concurrent setItem leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.AvatarItem item = mItem;
        int itemIconRes = 0;
        java.lang.String itemName = null;
        boolean itemSelected = false;
        int androidVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // The values come from getName, isSelect and getImg. For a null item, the name
                // stays null, selection stays false and the image stays 0.
                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                    // read item.isSelected()
                    itemSelected = item.isSelect();
                    // read item.getIconRes()
                    itemIconRes = item.getImg();
                }
            // Records the branch in the local copy, 0x8 when selected and 0x4 otherwise, while
            // mDirtyFlags itself was already cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itemSelected ? View.VISIBLE : View.INVISIBLE
                androidVisibility = ((itemSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Image, marker visibility and text are applied together whenever the item changed or
            // everything was invalidated.
            unnamed.ViewBindingAdapter2.setImageRes(this.mboundView1, itemIconRes);
            this.mboundView3.setVisibility(androidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.send, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): !item.isSelected()
        flag 3 (0x8L): item.isSelected()
    flag mapping end*/
}
