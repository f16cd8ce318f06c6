/*
 * Concrete binding for the verification-code layout that maps the inflated tree into the eight
 * view fields and tracks with a dirty-flag word whether a rebind is pending. The public
 * constructor runs mapBindings with a nine-slot array, putting the root at slot 0 and the listed
 * ids at 1 to 8. The private constructor then passes those slots to the parent in its parameter
 * order. invalidateAll, hasPendingBindings and executeBindings share the flag word under the
 * object's lock, and executeBindings updates no view and only clears it.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public class ActivityLoginVerificationCodeV6BindingImpl extends ActivityLoginVerificationCodeV6Binding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;

        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.tv_titleBack, 1);
            sViewsWithIds.put(R.id.tv_title, 2);
            sViewsWithIds.put(R.id.iv_scan_code, 3);
            sViewsWithIds.put(R.id.iv_search_device, 4);
            sViewsWithIds.put(R.id.et_verification, 5);
            sViewsWithIds.put(R.id.iv_get_verification, 6);
            sViewsWithIds.put(R.id.tv_change, 7);
            sViewsWithIds.put(R.id.btn_next, 8);
        }
        // views
        @NonNull
        private final android.widget.LinearLayout mboundView0;

        public ActivityLoginVerificationCodeV6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Nine slots, the root plus the eight ids, so the largest index put above (8) fits.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        }
        private ActivityLoginVerificationCodeV6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments follow the parent's parameter order, not slot order: btnNext reads
            // bindings[8] because btn_next was put at 8, and tvTitleBack reads bindings[1].
            super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                );
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            // Mapping is finished, so the root's tag is cleared before the binding is stored on
            // it.
            this.mboundView0.setTag(null);
            setRootTag(root);
            // Replaces the all-ones value from the field initializer with 0x1 and schedules the
            // first rebind.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Set under the lock so the later clear in executeBindings cannot interleave
                    // with it.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Nonzero from construction or invalidateAll until executeBindings resets the
                // flags.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variable is stored for any id; the method returns true whatever it is given.
            boolean variableSet = true;
            return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No fields are observed, so every change notice returns false.
            switch (localFieldId) {
                default:
                    return false;
            }
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                // Clearing the flags is the whole rebind; no view is written.
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
