/*
 * Binds one VideoActionItem to a row of four views: a LinearLayout root and an ImageView icon held
 * here, plus the FrameLayout speaker view and TextView label held by the superclass. setItem or
 * setVariable stores the item, sets a dirty bit and requests a rebind. executeBindings later
 * copies the speaking state, icon resource and name into the views. mDirtyFlags is the state
 * shared by these steps; it is read and cleared under the object's lock, so a change made during a
 * bind is kept for the next pass.
 */
package com.selsavex.lock.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;

public class ItemVideoActionBindingImpl extends ItemVideoActionBinding  {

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

    public ItemVideoActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 4 views by binding index:
        // indexes 2 and 3 go to the superclass, and 0 and 1 stay in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVideoActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's locating tag is cleared once the view has been captured.
        this.avSpeakerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        // Runs last so the first pass binds every view, with a null item if none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with bit 0x2, which
                // executeBindings handles the same way as a changed item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because mDirtyFlags starts
            // with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false so the caller knows it
        // was not applied, and a value of another type fails at the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((unnamed.VideoActionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable unnamed.VideoActionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; notifyPropertyChanged then alerts listeners on
            // the item property, and requestRebind schedules executeBindings.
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
        // Reading and clearing together means a setItem that races with this bind sets fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.VideoActionItem item = mItem;
        java.lang.String itemName = null;
        boolean itemSpeaking = false;
        boolean itemNotSpeaking = false;
        int itemIconRes = 0;

        // The 0x3 mask covers the item bit and the invalidate bit, so either one causes a full
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults remain: not speaking, icon 0 and a null name, so
                // the speaker view gets false and the icon view gets true.
                if (item != null) {
                    // read item.isSpeaking()
                    itemSpeaking = item.isSpeaking();
                    // read item.getIconRes()
                    itemIconRes = item.getIconRes();
                    // read item.getName()
                    itemName = item.getName();
                }
                // read !item.isSpeaking()
                itemNotSpeaking = !itemSpeaking;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The two views always get opposite flags; a speaking item passes true for the speaker
            // view and false for the icon view.
            unnamed.ViewBindingAdapter2.setVisible(this.avSpeakerView, itemSpeaking);
            unnamed.ViewBindingAdapter2.setVisible(this.mboundView1, itemNotSpeaking);
            unnamed.ViewBindingAdapter2.setImageRes(this.mboundView1, itemIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
