/*
 * Concrete binding for the playback menu item. It pushes the icon resource id into the ImageView
 * and the text into the TextView. Each setter stores its value and sets a bit in mDirtyFlags: 0x1
 * for text, 0x2 for the icon, and 0x4 for all. It then asks for a rebind. executeBindings later
 * reads and clears those bits under the same lock and updates only the views whose bits are set.
 */
package com.selsavex.iot.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.ViewBindingAdapter2;

public class IpcPlaybackMenuItemBindingImpl extends IpcPlaybackMenuItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed here; the three views are located by mapBindings, not by R.id
        // entries.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IpcPlaybackMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the icon and 2 is the text. The private
        // constructor reads them back in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IpcPlaybackMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on each view after mapping, so that the views no longer carry the
        // layout's binding markers.
        this.itemIcon.setTag(null);
        this.itemText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the all-views bit 0x4. This also overwrites the
                // all-ones start value of mDirtyFlags, so the first executeBindings sets both
                // views.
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
        // Unknown ids fall through to false, so a caller can tell that this layout has no such
        // variable.
        if (BR.itemText == variableId) {
            setItemText((String) variable);
        }
        else if (BR.itemIcon == variableId) {
            // The unboxing cast throws if variable is null or not an Integer.
            setItemIcon((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemIcon(int ItemIcon) {
        this.mItemIcon = ItemIcon;
        synchronized(this) {
            // ORs in the icon bit so that a text change pending at the same time is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemIcon);
        super.requestRebind();
    }
    @Override
    public void setItemText(@Nullable String ItemText) {
        this.mItemText = ItemText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemText);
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
            // Takes a snapshot and clears the flags in one locked step. Any setter call after this
            // point marks the flags again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemText = mItemText;
        int itemIcon = mItemIcon;
        // 0x5 tests the text bit or the all bit; 0x6 tests the icon bit or the all bit. For
        // example, flags 0x1 after only setItemText give 0x1 & 0x5 = 1, so the text is set, and
        // 0x1 & 0x6 = 0, so the icon is skipped. Flags 0x4 update both views.
        long dirtyFlagsOrItemText = (dirtyFlags & 0x5L);
        long dirtyFlagsOrItemIcon = (dirtyFlags & 0x6L);

        if (dirtyFlagsOrItemIcon != 0) {
            ViewBindingAdapter2.setImageResource(this.itemIcon, itemIcon);
        }
        if (dirtyFlagsOrItemText != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, itemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
