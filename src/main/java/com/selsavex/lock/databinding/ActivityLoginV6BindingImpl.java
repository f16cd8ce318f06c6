/*
 * Concrete binding for activity_login_v6 that maps the inflated view tree to the view fields,
 * stores the login view model, and tracks whether a rebind is pending. The public constructor
 * calls mapBindings with the static id table. mapBindings fills an array with the root at index 0
 * and each listed view at its own index, and the private constructor hands those slots to the
 * parent. One dirty-flag word, shared by invalidateAll, hasPendingBindings and executeBindings,
 * records pending work. executeBindings writes no view and only clears that word.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public class ActivityLoginV6BindingImpl extends ActivityLoginV6Binding {

        /**
         * No included layouts, so mapBindings gets null for them.
         */
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;

        static {
            sIncludes = null;
            // Maps each view id to its slot in the bindings array; slots 1 to 24 are used and slot
            // 0 is the root.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.login_help, 1);
            sViewsWithIds.put(R.id.ll_logo, 2);
            sViewsWithIds.put(R.id.ivLogo, 3);
            sViewsWithIds.put(R.id.ll_login, 4);
            sViewsWithIds.put(R.id.fl_username, 5);
            sViewsWithIds.put(R.id.et_account, 6);
            sViewsWithIds.put(R.id.rl_country_choose, 7);
            sViewsWithIds.put(R.id.tv_area_code, 8);
            sViewsWithIds.put(R.id.tv_country, 9);
            sViewsWithIds.put(R.id.rl_password, 10);
            sViewsWithIds.put(R.id.et_password, 11);
            sViewsWithIds.put(R.id.fl_password, 12);
            sViewsWithIds.put(R.id.iv_password_status, 13);
            sViewsWithIds.put(R.id.tv_pwd_weak_tip, 14);
            sViewsWithIds.put(R.id.rl_regiest_forget, 15);
            sViewsWithIds.put(R.id.tv_register, 16);
            sViewsWithIds.put(R.id.tv_forget_password, 17);
            sViewsWithIds.put(R.id.btn_login, 18);
            sViewsWithIds.put(R.id.tips_user, 19);
            sViewsWithIds.put(R.id.agree_img, 20);
            sViewsWithIds.put(R.id.user_agreement_ll, 21);
            sViewsWithIds.put(R.id.privacy_agreement_ll, 22);
            sViewsWithIds.put(R.id.ll_tv_third_login, 23);
            sViewsWithIds.put(R.id.wechat_login, 24);
        }
        // views
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

        public ActivityLoginV6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // The size 25 covers the root plus the 24 ids in sViewsWithIds, so every index put
            // above fits the array.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
        }
        private ActivityLoginV6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments follow the parent's parameter order, not slot order: agreeImg reads
            // bindings[20] because agree_img was put at 20, and etAccount reads bindings[6]. The
            // local field count of 0 means no observable fields are watched, which is why
            // onFieldChange has no cases.
            super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[20]
                , (android.widget.Button) bindings[18]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[11]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.ImageView) bindings[24]
                );
            // The root is slot 0 and is held only in this private field, not as a public view.
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            // Mapping is finished, so the root's tag is cleared.
            this.mboundView0.setTag(null);
            // Stores this binding on the root view so the library can find it from that view
            // later.
            setRootTag(root);
            // Runs after the field initializer has set mDirtyFlags to all ones, replaces that with
            // 0x2, and schedules the first rebind.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Any nonzero value marks a pending rebind; the same lock guards the read in
                    // hasPendingBindings and the clear in executeBindings.
                    mDirtyFlags = 0x2L;
            }
            // Schedules a rebind that ends in executeBindings.
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // True from construction or any invalidateAll call until executeBindings resets
                // the flags to 0.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Only variable id 78 is accepted, and any other id returns false so the caller knows
            // the value was not taken; a non-null value that is not a LoginViewModel throws
            // ClassCastException at the cast.
            if (78 == variableId) {
                setViewModel((com.selsavex.lock.ui.login.LoginViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setViewModel(@Nullable com.selsavex.lock.ui.login.LoginViewModel ViewModel) {
            // Stores the model only; no flag is set and no rebind is requested.
            this.mViewModel = ViewModel;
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
                // Clearing the flags is the whole rebind, since no view is written here; after it,
                // hasPendingBindings returns false.
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
