/*
 * Declares the binding for the add-admin layout. It exposes the layout's button, image, text
 * input, user info container, title bar and name label as final fields, and holds a click handler
 * and a user manager view model as bindable variables. It also supplies static inflate and bind
 * helpers for the things_add_admin_user_activity layout, while subclasses decide what each setter
 * does.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddAdminUserActivity;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class ThingsAddAdminUserActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button btNext;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final EditText name;

    @NonNull
    public final RelativeLayout rlUserInfo;

    @NonNull
    public final TitleBarView title;

    @NonNull
    public final TextView tvUserName;

    /**
     * The implementation reads this field when a click arrives, so a handler set after binding
     * still receives clicks.
     */
    @Bindable
    protected ThingsAddAdminUserActivity.ClickHandler mClickEvent;
    /**
     * Returned by getViewModel; no binding expression in the implementation reads it.
     */
    @Bindable
    protected ThingsUserManagerViewModel mViewModel;

    public ThingsAddAdminUserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btNext, ImageView iv, EditText name, RelativeLayout rlUserInfo, TitleBarView title
        , TextView tvUserName) {
        // _localFieldCount sizes the observable slots, and the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.iv = iv;
        this.name = name;
        this.rlUserInfo = rlUserInfo;
        this.title = title;
        this.tvUserName = tvUserName;
    }

    public abstract void setClickEvent(@Nullable ThingsAddAdminUserActivity.ClickHandler clickEvent);

    @Nullable
    public ThingsAddAdminUserActivity.ClickHandler getClickEvent() {
        return mClickEvent;
    }

    /**
     * Implementations decide whether storing the view model triggers any rebind.
     */
    public abstract void setViewModel(@Nullable ThingsUserManagerViewModel viewModel);

    @Nullable
    public ThingsUserManagerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ThingsAddAdminUserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the deprecated overload that does the
        // inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ThingsAddAdminUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ThingsAddAdminUserActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ThingsAddAdminUserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ThingsAddAdminUserActivityBinding>inflateInternal(inflater, R.layout.things_add_admin_user_activity, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ThingsAddAdminUserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<ThingsAddAdminUserActivityBinding>inflateInternal(inflater, R.layout.things_add_admin_user_activity, null, false, component);
    }
    @Deprecated
    public static ThingsAddAdminUserActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from things_add_admin_user_activity, because the result is cast to
        // this type.
        return (ThingsAddAdminUserActivityBinding)bind(component, view, R.layout.things_add_admin_user_activity);
    }
}
