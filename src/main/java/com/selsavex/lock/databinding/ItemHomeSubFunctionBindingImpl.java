/*
 * Binds one home sub-function row: a FunctionItem's image resource goes to an ImageView and its
 * title to an AutoFitColorTextView inside a LinearLayout. setFunc (or setVariable) stores the
 * item, marks bit 0x1 dirty and requests a rebind, while invalidateAll marks bit 0x2.
 * executeBindings later takes and clears those bits under the object's lock and, when either bit
 * is set, reads the item and writes both values to the views. The constructor maps the three views
 * and then calls invalidateAll, so the first pass always writes them.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.DrawableResourceUtils;

public class ItemHomeSubFunctionBindingImpl extends ItemHomeSubFunctionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView mboundView2;

    public ItemHomeSubFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one view per slot: slot 0 is the LinearLayout, 1 the ImageView and 2
        // the text view, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeSubFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value is replaced by the
                // single full-refresh bit.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the binding id of the "func" variable
        if (30 == variableId) {
            setFunc((com.selsavex.lock.viewModel.HomeViewModel.FunctionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFunc(@Nullable com.selsavex.lock.viewModel.HomeViewModel.FunctionItem Func) {
        this.mFunc = Func;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners the func variable changed, then schedules a pass.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock, so a setFunc made during this
            // pass sets 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int funcImg = 0;
        com.selsavex.lock.viewModel.HomeViewModel.FunctionItem func = mFunc;
        java.lang.String funcTitle = null;

        // The mask 0x3 covers both flags. For example, after setFunc the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the item is read. A null func leaves funcImg 0 and funcTitle null, and those
        // defaults are still written below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (func != null) {
                    // read func.img
                    funcImg = func.getImg();
                    // read func.title
                    funcTitle = func.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DrawableResourceUtils.setImageResource(this.mboundView1, funcImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, funcTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): func
        flag 1 (0x2L): null
    flag mapping end*/
}
