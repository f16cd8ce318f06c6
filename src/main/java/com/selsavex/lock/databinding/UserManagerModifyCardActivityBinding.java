/*
 * Base binding for the user_manager_modify_card_activity layout. It exposes a delete button, a
 * title bar and a user-name text view, plus two bindable variables: a click handler and a view
 * model. Getters return the stored fields, setters are abstract for a subclass to implement, and
 * the static inflate and bind methods create or attach the binding, with or without an explicit
 * component.
 */
package com.selsavex.lock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class UserManagerModifyCardActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button delete;
    @NonNull
    public final com.selsavex.lock.widget.TitleBarView title;
    @NonNull
    public final TextView tvUserName;
    // variables
    @Bindable
    protected com.selsavex.lock.ui.device.wifilock.usermanager.ModifyCardActivity.ClickHandler mClickEvent;
    @Bindable
    protected com.selsavex.lock.viewModel.usermanager.ModifyCardViewModel mViewModel;

    /**
     * The three views are fixed at construction; _localFieldCount tells ViewDataBinding how many
     * fields the subclass observes.
     */
    public UserManagerModifyCardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button delete
        , com.selsavex.lock.widget.TitleBarView title
        , TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.title = title;
        this.tvUserName = tvUserName;
    }
    /**
     * The abstract setter leaves the storing and the rebind to the subclass; getClickEvent returns
     * null until it has been called.
     */
    public abstract void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.usermanager.ModifyCardActivity.ClickHandler ClickEvent);
    @Nullable
    public com.selsavex.lock.ui.device.wifilock.usermanager.ModifyCardActivity.ClickHandler getClickEvent() {
        return mClickEvent;
    }
    public abstract void setViewModel(@Nullable com.selsavex.lock.viewModel.usermanager.ModifyCardViewModel ViewModel);
    @Nullable
    public com.selsavex.lock.viewModel.usermanager.ModifyCardViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static UserManagerModifyCardActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserManagerModifyCardActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id producing a binding of this type.
        return (UserManagerModifyCardActivityBinding) ViewDataBinding.inflateInternal(inflater, com.selsavex.lock.R.layout.user_manager_modify_card_activity, root, attachToRoot, component);
    }
    @NonNull
    public static UserManagerModifyCardActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserManagerModifyCardActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached to any view group.
        return (UserManagerModifyCardActivityBinding) ViewDataBinding.inflateInternal(inflater, com.selsavex.lock.R.layout.user_manager_modify_card_activity, null, false, component);
    }
    public static UserManagerModifyCardActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserManagerModifyCardActivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the base result.
        return (UserManagerModifyCardActivityBinding)bind(component, view, com.selsavex.lock.R.layout.user_manager_modify_card_activity);
    }
}
