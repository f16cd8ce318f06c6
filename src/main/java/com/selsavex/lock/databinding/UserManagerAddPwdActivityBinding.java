/*
 * Declares the typed view fields and the two bindable variables for the add-password screen, plus
 * static factories that inflate or bind user_manager_add_pwd_activity. The overloads without a
 * component delegate to the ones taking DataBindingUtil's default component, which ask
 * ViewDataBinding to create the binding and cast the result. The setters are abstract, so storing
 * a handler or view model and scheduling a rebind is left to a subclass. The getters simply return
 * the stored field.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.usermanager.AddPwdActivity;
import com.selsavex.lock.viewModel.usermanager.AddPwdViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class UserManagerAddPwdActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button btNext;
    @NonNull
    public final Button complete;
    @NonNull
    public final EditText edPassword;
    @NonNull
    public final EditText edPasswordAgain;
    @NonNull
    public final ImageView ivResult;
    @NonNull
    public final EditText name;
    @NonNull
    public final TitleBarView title;
    @NonNull
    public final TextView tvPasswordTips;
    @NonNull
    public final TextView tvResult;
    @Bindable
    protected AddPwdActivity.ClickEvent mClickEvent;
    @Bindable
    protected AddPwdViewModel mViewModel;

    public UserManagerAddPwdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btNext, Button complete, EditText edPassword, EditText edPasswordAgain, ImageView ivResult
        , EditText name, TitleBarView title, TextView tvPasswordTips, TextView tvResult
    ) {
        // _localFieldCount goes to the base class, which sizes its table of observed fields from
        // it. The views are stored exactly as they are passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.complete = complete;
        this.edPassword = edPassword;
        this.edPasswordAgain = edPasswordAgain;
        this.ivResult = ivResult;
        this.name = name;
        this.title = title;
        this.tvPasswordTips = tvPasswordTips;
        this.tvResult = tvResult;
    }

    public abstract void setClickEvent(@Nullable AddPwdActivity.ClickEvent clickEvent);

    @Nullable
    public AddPwdActivity.ClickEvent getClickEvent() {
        return mClickEvent;
    }

    public abstract void setViewModel(@Nullable AddPwdViewModel viewModel);

    @Nullable
    public AddPwdViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UserManagerAddPwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the caller's parent and attach flag with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserManagerAddPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserManagerAddPwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false create the view tree unattached, with no parent for layout
        // params.
        return (UserManagerAddPwdActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_manager_add_pwd_activity, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static UserManagerAddPwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UserManagerAddPwdActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_manager_add_pwd_activity, root, attachToRoot, bindingComponent);
    }
    public static UserManagerAddPwdActivityBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated from this layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserManagerAddPwdActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UserManagerAddPwdActivityBinding)bind(bindingComponent, view, R.layout.user_manager_add_pwd_activity);
    }
}
