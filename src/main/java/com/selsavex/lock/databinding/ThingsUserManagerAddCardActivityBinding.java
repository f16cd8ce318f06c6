/*
 * Declares the typed view references and bindable variables for the add-card layout, and the
 * static entry points that inflate or bind it. The inflate and bind overloads that take no
 * component fill in the default component from DataBindingUtil and delegate to the overloads that
 * take one, which hand the layout id to ViewDataBinding. A concrete subclass supplies setViewModel
 * and setClickEvent, and the getters return whatever was last stored in mViewModel and
 * mClickEvent.
 */
package com.selsavex.lock.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddCardActivity;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;

public abstract class ThingsUserManagerAddCardActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button complete;
    @NonNull
    public final android.widget.ImageView ivResult;
    @NonNull
    public final android.widget.EditText name;
    @NonNull
    public final com.selsavex.lock.widget.TitleBarView title;
    @NonNull
    public final android.widget.TextView tvResult;

    /**
     * Stored by the subclass's setters and read back by the getters below.
     */
    @Bindable
    protected ThingsUserManagerPwdViewModel mViewModel;
    @Bindable
    protected ThingsAddCardActivity.ClickEvent mClickEvent;

    public ThingsUserManagerAddCardActivityBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button complete
        , android.widget.ImageView ivResult
        , android.widget.EditText name
        , com.selsavex.lock.widget.TitleBarView title
        , android.widget.TextView tvResult
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.complete = complete;
        this.ivResult = ivResult;
        this.name = name;
        this.title = title;
        this.tvResult = tvResult;
    }
    public abstract void setViewModel(@Nullable com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel viewModel);
    @Nullable
    public ThingsUserManagerPwdViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddCardActivity.ClickEvent clickEvent);
    @Nullable
    public ThingsAddCardActivity.ClickEvent getClickEvent() {
        return mClickEvent;
    }
    @NonNull
    public static ThingsUserManagerAddCardActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ThingsUserManagerAddCardActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ThingsUserManagerAddCardActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the add-card layout id lets inflateInternal inflate that layout and return its
        // binding typed as this class.
        return androidx.databinding.ViewDataBinding.<ThingsUserManagerAddCardActivityBinding>inflateInternal(inflater, R.layout.things_user_manager_add_card_activity, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ThingsUserManagerAddCardActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above with no parent and attachToRoot false, so the caller attaches
        // the returned root itself.
        return androidx.databinding.ViewDataBinding.<ThingsUserManagerAddCardActivityBinding>inflateInternal(inflater, R.layout.things_user_manager_add_card_activity, null, false, component);
    }
    public static ThingsUserManagerAddCardActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ThingsUserManagerAddCardActivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Creates the binding for an already inflated view of the add-card layout; the cast
        // narrows the library's general return type.
        return (ThingsUserManagerAddCardActivityBinding)bind(component, view, R.layout.things_user_manager_add_card_activity);
    }
}
