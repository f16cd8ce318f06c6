/*
 * Fills a statistics row from a StatisticsItem: the icon goes to iv through
 * ImageBindingAdapter.loadImage, getCount goes to tvCount and getTitle goes to tvType. setItem, or
 * setVariable with id 41, stores the item, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. It then
 * rewrites all three views when either bit is set, so a null item clears both texts and passes
 * icon 0.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.ImageBindingAdapter;

public class NotificationStasticsItemBindingImpl extends NotificationStasticsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NotificationStasticsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three views with binding expressions at 1 to 3; no id
        // table is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationStasticsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view has its tag cleared, and setRootTag then links root back to this
        // binding.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending item bit is dropped; 0x2 alone still
                // passes the 0x3 mask in executeBindings, which rereads mItem anyway.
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
        // Only id 41, the same id setItem notifies, is accepted; any other id returns false so the
        // caller can tell the variable is not part of this layout.
        if (41 == variableId) {
            setItem((com.selsavex.lock.viewModel.notification.NotificationViewModel.StatisticsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selsavex.lock.viewModel.notification.NotificationViewModel.StatisticsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 41, then requestRebind defers the view update instead of
        // applying it at once.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one synchronized block means a setItem that runs during
        // the update sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        int itemIcon = 0;
        java.lang.String itemString = null;
        // Reading mItem once into a local keeps all three views consistent with a single item even
        // if setItem runs concurrently.
        com.selsavex.lock.viewModel.notification.NotificationViewModel.StatisticsItem item = mItem;

        // Example: after setItem, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the getters run;
        // with flags 0 both checks fail and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemIcon = item.getIcon();
                    itemString = item.getCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When item is null, itemIcon stays 0 and both strings stay null, and they are still
            // written to the views.
            ImageBindingAdapter.loadImage(this.iv, itemIcon, 0, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, itemString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
