/*
 * Connects the login screen's layout to its base binding. The constructor maps 24 view slots,
 * hands 23 of them to the base class and keeps slot 0 as the root ConstraintLayout. No expressions
 * are bound, so the dirty flag only records whether a bind pass has run: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it. The view model is accepted through
 * setVariable but is not stored.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.ui.login.LoginViewModel;

public class LoginBinding extends BaseLoginBinding {
    /**
     * null because this layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, 1 to 23; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set so the binding counts as pending until the constructor's
     * invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(com.zensatix.lock.R.id.login_help, 1);
        sViewsWithIds.put(com.zensatix.lock.R.id.ll_logo, 2);
        sViewsWithIds.put(com.zensatix.lock.R.id.ll_login, 3);
        sViewsWithIds.put(com.zensatix.lock.R.id.fl_username, 4);
        sViewsWithIds.put(com.zensatix.lock.R.id.et_account, 5);
        sViewsWithIds.put(com.zensatix.lock.R.id.rl_country_choose, 6);
        sViewsWithIds.put(com.zensatix.lock.R.id.tv_area_code, 7);
        sViewsWithIds.put(com.zensatix.lock.R.id.tv_country, 8);
        sViewsWithIds.put(com.zensatix.lock.R.id.rl_password, 9);
        sViewsWithIds.put(com.zensatix.lock.R.id.et_password, 10);
        sViewsWithIds.put(com.zensatix.lock.R.id.fl_password, 11);
        sViewsWithIds.put(com.zensatix.lock.R.id.iv_password_status, 12);
        sViewsWithIds.put(com.zensatix.lock.R.id.tv_pwd_weak_tip, 13);
        sViewsWithIds.put(com.zensatix.lock.R.id.rl_regiest_forget, 14);
        sViewsWithIds.put(com.zensatix.lock.R.id.tv_register, 15);
        sViewsWithIds.put(com.zensatix.lock.R.id.tv_forget_password, 16);
        sViewsWithIds.put(com.zensatix.lock.R.id.btn_login, 17);
        sViewsWithIds.put(com.zensatix.lock.R.id.tips_user, 18);
        sViewsWithIds.put(com.zensatix.lock.R.id.agree_img, 19);
        sViewsWithIds.put(com.zensatix.lock.R.id.user_agreement_ll, 20);
        sViewsWithIds.put(com.zensatix.lock.R.id.privacy_agreement_ll, 21);
        sViewsWithIds.put(com.zensatix.lock.R.id.ll_tv_third_login, 22);
        sViewsWithIds.put(com.zensatix.lock.R.id.wechat_login, 23);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit this binding uses; any non-zero value keeps hasPendingBindings
            // true until executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base gets 0 local fields, so there is
        // never a change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            // 53 is the view model variable id; the call returns true even though setViewModel
            // keeps nothing.
            case 53:
                setViewModel((LoginViewModel) variable);
                return handled;
            default:
                handled = false;
                return handled;
        }
    }

    /**
     * The body is empty, so the model is neither stored nor bound to any view.
     */
    public void setViewModel(LoginViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind pass, because no view takes a value from the
            // model.
            this.mDirtyFlags = 0;
        }
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // slot 19 (agree_img) and the second is slot 17 (btn_login).
        super(bindingComponent, root, 0, (ImageView) bindings[19], (Button) bindings[17], (EditText) bindings[5], (EditText) bindings[10], (FrameLayout) bindings[11], (FrameLayout) bindings[4], (ImageView) bindings[12], (ConstraintLayout) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[22], (TextView) bindings[1], (LinearLayout) bindings[21], (RelativeLayout) bindings[6], (RelativeLayout) bindings[9], (RelativeLayout) bindings[14], (RelativeLayout) bindings[18], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[16], (TextView) bindings[13], (TextView) bindings[15], (LinearLayout) bindings[20], (ImageView) bindings[23]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout tag used during mapping; setRootTag then
        // links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 2 and requests the first bind.
        invalidateAll();
    }
}
