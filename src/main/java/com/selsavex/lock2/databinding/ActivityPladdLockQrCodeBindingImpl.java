/*
 * Binds the add-lock QR-code layout. It accepts a view model but pushes no values into views. What
 * it keeps is the link with the included header binding. Invalidation and the lifecycle owner are
 * passed to the header, pending work counts the header's state, and a change of all properties on
 * the header sets bit 0x1 in the dirty mask. executeBindings zeroes the mask under the lock, then
 * lets the header apply its own pending bindings.
 */
package com.selsavex.lock2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.pllock.plAddLock.plAddLockViewModel.PLAddLockQrCodeViewModel;
import com.selsavex.lock2.R;

import unnamed.BindingIds2;

public class ActivityPladdLockQrCodeBindingImpl extends ActivityPladdLockQrCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the included header, and 2 to 5 are the views looked up
        // by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Index 0 places the include inside the root view. The int arrays put its binding in slot
        // 1 and build it from R.layout.head_layout.
        sIncludes.setIncludes(0, 
            new String[] {"head_layout"},
            new int[] {1},
            new int[] {R.layout.head_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_scan_code, 2);
        sViewsWithIds.put(R.id.rl_code_picture, 3);
        sViewsWithIds.put(R.id.iv_qrcode, 4);
        sViewsWithIds.put(R.id.tv_connect_s_auto_next, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPladdLockQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must agree with the IncludedLayouts size and cover bindings[5], the largest index
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPladdLockQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the header binding is watched as field 0, and onFieldChange handles it.
        super(bindingComponent, root, 1
            , (com.selsavex.lock2.databinding.HeadLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the header's container, so a rebind the header requests is handled
        // through this binding.
        setContainedBinding(this.ilHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full invalidation reaches the header too, so the header is redrawn along with this
        // screen.
        ilHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with an empty mask here, the screen still has pending work while the header has
        // some.
        if (ilHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds2.viewModel == variableId) {
            setViewModel((PLAddLockQrCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PLAddLockQrCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so its lifecycle-aware bindings follow the
        // same screen lifecycle.
        ilHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlHead((com.selsavex.lock2.databinding.HeadLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlHead(com.selsavex.lock2.databinding.HeadLayoutBinding ilHead, int fieldId) {
        // Only a change of all properties sets 0x1. Any other field id returns false and leaves
        // the mask unchanged.
        if (fieldId == BindingIds2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view here reads the mask, so clearing it and running the header pass is the whole
            // binding step.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ilHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
