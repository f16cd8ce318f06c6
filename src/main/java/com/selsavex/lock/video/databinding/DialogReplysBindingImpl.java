/*
 * Binds the reply dialog's layout. mapBindings fills three slots: the root LinearLayout at 0, a
 * RecyclerView at 1 and the close image at 2, the only view in the id table. Bit 0x1 marks the
 * adapter and bit 0x2 the layout manager. invalidateAll marks only 0x2, yet that reapplies both,
 * while setAdapter marks 0x1 and reapplies just the adapter.
 */
package com.selsavex.lock.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.base.binding.adapter.recyclerview.LayoutManagers;
import com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter;
import com.selsavex.lock.video.R;

import unnamed.RecyclerViewBindingAdapter;
import unnamed.BR;

public class DialogReplysBindingImpl extends DialogReplysBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public DialogReplysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogReplysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RecyclerView has no entry in sViewsWithIds, yet mapBindings still places it in slot
        // 1.
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Ids other than BR.adapter are refused with false, telling the caller this layout has no
        // such variable.
        if (BR.adapter == variableId) {
            setAdapter((com.selsavex.lock.video.dialog.ReplyMsgAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.selsavex.lock.video.dialog.ReplyMsgAdapter Adapter) {
        // Stores the adapter first, then marks bit 0x1, notifies BR.adapter listeners and requests
        // a rebind. The RecyclerView therefore receives the adapter on the next binding pass, not
        // at once.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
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
            // Flags are copied and cleared together under the lock. A setAdapter that runs during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.video.dialog.ReplyMsgAdapter adapter = mAdapter;
        // From invalidateAll (0x2) both branches run. From setAdapter alone (0x1) the first branch
        // is skipped because 0x1 & 0x2 is 0, and the second runs because 0x1 & 0x3 is 0x1.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewAdapter.setLayoutManager(this.mboundView1, LayoutManagers.linearLayout());
        }
        if ((dirtyFlags & 0x3L) != 0) {
                RecyclerViewBindingAdapter.setAdapter(this.mboundView1, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): linearLayout
        flag mapping end*/
}
