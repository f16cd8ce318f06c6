/*
 * Concrete binding for activity_privacy_manage_v6 that maps the layout's views into the fields
 * declared by its superclass. mapBindings walks the view tree and fills a seven-slot array, using
 * sViewsWithIds to decide which slot each id goes into, and the constructor hands those slots to
 * the superclass. The layout declares no variables or observables, so the binding cycle only sets
 * and clears a dirty flag.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

public class ActivityPrivacyManageV6BindingImpl extends ActivityPrivacyManageV6Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slots 1 to 6 are used here, leaving slot
        // 0 for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.primary_layout, 3);
        sViewsWithIds.put(R.id.user_agreement_layout, 4);
        sViewsWithIds.put(R.id.third_share_agreement_layout, 5);
        sViewsWithIds.put(R.id.person_msg_agreement_layout, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityPrivacyManageV6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyManageV6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameter order, not the slot numbers: for
        // example personMsgAgreementLayout is the second argument but lives in bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag marks the root as owned by this
        // binding, so a later bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a non-zero flag marks work as pending so hasPendingBindings reports true
                // until executeBindings resets it.
                mDirtyFlags = 0x1L;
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
        // Returns true for any variable id and stores nothing, since the layout has no variables
        // to receive the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; executing only clears the dirty flag so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll immediately replaces this with
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
