/*
 * Binds one OncePwdBean to a row. setItem stores the bean, sets bit 0x1 and requests a rebind, and
 * executeBindings writes the bean's getFormatItem text into the row's TextView. The row watches no
 * observable fields. Changes inside the bean therefore reach the screen only when setItem is
 * called again or the binding is invalidated.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TempPwdOnceListItemBindingImpl extends TempPwdOnceListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: the row has no included layouts and no views bound by id alone, so
        // mapBindings fills its two slots from tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public TempPwdOnceListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TempPwdOnceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the first bind writes the text even before an
                // item is set.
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
        // Any id other than the one setItem passes to notifyPropertyChanged returns false.
        if (41 == variableId) {
            setItem((com.selsavex.lock.bean.OncePwdBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selsavex.lock.bean.OncePwdBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared in one locked step, so bits set during the bind wait for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.selsavex.lock.bean.OncePwdBean item = mItem;
        java.lang.String itemFormatItem = null;

        // 0x3 joins the item bit and the invalidation bit; either one rebuilds the text.
        if ((dirtyFlags & 0x3L) != 0) {



                    // With no item, itemFormatItem stays null and the TextView receives null.
                    if (item != null) {
                        // read item.getFormatItem()
                        itemFormatItem = item.getFormatItem();
                    }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemFormatItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
