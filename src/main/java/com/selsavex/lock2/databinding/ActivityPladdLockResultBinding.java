/*
 * Declares the binding for the add-lock result layout. It exposes a success group and a failure
 * group of views, a nickname input row, a list, several buttons and an included header binding. It
 * also keeps four bindable variables: a success flag, a nickname, the nickname's length and a view
 * model. Each variable has a getter here and an abstract setter for the subclass to supply.
 * Instances come from the static inflate and bind methods. The plain overloads add
 * DataBindingUtil's default component and reach the ViewDataBinding helpers with
 * R.layout.activity_pladd_lock_result.
 */
package com.selsavex.lock2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.pllock.plAddLock.plAddLockViewModel.PLAddLockResultViewModel;
import com.selsavex.lock2.R;

public abstract class ActivityPladdLockResultBinding extends ViewDataBinding {
    @NonNull
    public final Button btCancel;
    @NonNull
    public final Button btWifiLockRepair;
    /**
     * Container for the failure state, kept apart from clSuccess so the two states can be shown or
     * hidden independently.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFail;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSuccess;
    /**
     * The header is a nested binding, not a view, so its own variables and rebinds stay separate
     * from this layout.
     */
    @NonNull
    public final HeadLayoutBinding ilHead;
    @NonNull
    public final EditText inputName;
    @NonNull
    public final ImageView ivWifiFail;
    /**
     * The row that holds the nickname EditText inputName.
     */
    @NonNull
    public final LinearLayout llInputNickname;
    @NonNull
    public final ImageView lock;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final Button save;
    @NonNull
    public final TextView tvBluetoothAddSuccess;
    @NonNull
    public final TextView tvConfigureResultFailed;
    /**
     * A boxed Boolean, so it has three states: true, false, and null before any value is set. Code
     * that unboxes it has to handle the null case.
     */
    @Bindable
    protected Boolean mIsSuccess;
    @Bindable
    protected String mNickname;
    @Bindable
    protected PLAddLockResultViewModel mViewModel;
    /**
     * A primitive int, so it starts at 0 and can never be null, unlike the other three variables.
     */
    @Bindable
    protected int mNicknameLength;

    /**
     * The subclass must pass the views in this parameter order. Each is stored in the final field
     * of the same name, and the header comes fifth.
     */
    public ActivityPladdLockResultBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btCancel, Button btWifiLockRepair,
                                             ConstraintLayout clFail, ConstraintLayout clSuccess, HeadLayoutBinding ilHead, EditText inputName,
                                             ImageView ivWifiFail, LinearLayout llInputNickname, ImageView lock, RecyclerView recycler,
                                             Button save, TextView tvBluetoothAddSuccess, TextView tvConfigureResultFailed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btWifiLockRepair = btWifiLockRepair;
        this.clFail = clFail;
        this.clSuccess = clSuccess;
        this.ilHead = ilHead;
        this.inputName = inputName;
        this.ivWifiFail = ivWifiFail;
        this.llInputNickname = llInputNickname;
        this.lock = lock;
        this.recycler = recycler;
        this.save = save;
        this.tvBluetoothAddSuccess = tvBluetoothAddSuccess;
        this.tvConfigureResultFailed = tvConfigureResultFailed;
    }

    public abstract void setIsSuccess(@Nullable Boolean isSuccess);

    /**
     * Returns the last value stored in mIsSuccess, or null if it was never set.
     */
    @Nullable
    public Boolean getIsSuccess() {
        return mIsSuccess;
    }

    public abstract void setNickname(@Nullable String nickname);

    @Nullable
    public String getNickname() {
        return mNickname;
    }

    public abstract void setViewModel(@Nullable PLAddLockResultViewModel viewModel);

    @Nullable
    public PLAddLockResultViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setNicknameLength(int nicknameLength);

    /**
     * Returns 0 until a value has been stored, because the field is a primitive.
     */
    public int getNicknameLength() {
        return mNicknameLength;
    }

    @NonNull
    public static ActivityPladdLockResultBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the default component is added. A non-null root together with attachToRoot set to
        // true attaches the inflated tree at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPladdLockResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the deprecated overload with no parent and no attaching, so the caller adds
        // the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPladdLockResultBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        // Every inflate path ends in this call or the next one. The layout id passed here decides
        // what inflateInternal builds.
        return ViewDataBinding.<ActivityPladdLockResultBinding>inflateInternal(inflater, R.layout.activity_pladd_lock_result, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPladdLockResultBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // The null root and false flag mean the inflated view comes back detached and without
        // layout parameters from a parent.
        return ViewDataBinding.<ActivityPladdLockResultBinding>inflateInternal(inflater, R.layout.activity_pladd_lock_result, null, false, component);
    }

    public static ActivityPladdLockResultBinding bind(@NonNull View view) {
        // Forwards with the default component. The view must already be the root of an inflated
        // activity_pladd_lock_result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPladdLockResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed on activity_pladd_lock_result, so the cast holds only for a view
        // inflated from that layout.
        return (ActivityPladdLockResultBinding)bind(component, view, R.layout.activity_pladd_lock_result);
    }
}
