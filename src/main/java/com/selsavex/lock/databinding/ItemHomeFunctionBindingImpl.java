/*
 * Writes a HomeViewModel.FunctionItem into a tile made of a LinearLayout root, an image and a
 * title. setFunc stores the item, sets dirty bit 0x1, notifies property 30 and schedules a rebind.
 * invalidateAll sets bit 0x2. executeBindings takes the flags and clears them under one lock. It
 * then applies the item's image and title when either bit is set, and the title's fixed 0.7 alpha
 * only when bit 0x2 is set.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.viewModel.HomeViewModel;

public class ItemHomeFunctionBindingImpl extends ItemHomeFunctionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No ids are mapped, so the three slots hold the root and its two bound children, which
        // are cast below as the image and the text.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHomeFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // 30 is the func variable id, the same id setFunc passes to notifyPropertyChanged.
        if (30 == variableId) {
            setFunc((com.selsavex.lock.viewModel.HomeViewModel.FunctionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunc(@Nullable HomeViewModel.FunctionItem Func) {
        this.mFunc = Func;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made while binding runs is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Dirty flag 0x1: func changed; 0x2: full rebind requested by invalidateAll
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a later setFunc sets a fresh bit and
            // causes another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int funcImg = 0;
        java.lang.String funcTitle = null;
        com.selsavex.lock.viewModel.HomeViewModel.FunctionItem func = mFunc;

        // 0x3 covers both bits. If func is null, funcImg stays 0 and funcTitle null, and these
        // defaults are still applied below. For example, after setFunc(null) the image gets
        // resource 0 and the text gets null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (func != null) {
                    funcImg = func.getImg();
                    funcTitle = func.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            unnamed.DrawableResourceUtils.setImageRes(this.mboundView1, funcImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, funcTitle);
        }
        // The alpha does not depend on func, so it is applied only on a full rebind: at
        // construction or after invalidateAll, not after each setFunc.
        if ((dirtyFlags & 0x2L) != 0) {
            unnamed.TitleBarBindingAdapter.setViewAlpha(this.mboundView2, 0.7f);
        }
    }
}
