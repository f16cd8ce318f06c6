/*
 * Abstract data-binding base for the add-face screen. It holds the six views the layout exposes,
 * the bindable view model and click handler, and static factories that inflate or bind
 * R.layout.user_manager_add_face_activity. A concrete subclass supplies setViewModel and
 * setClickEvent; those store into the protected fields that the getters read back.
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
import com.selsavex.lock.ui.device.wifilock.usermanager.AddFaceActivity;
import com.selsavex.lock.viewModel.usermanager.AddFaceViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class UserManagerAddFaceActivityBinding extends ViewDataBinding {

    @NonNull
    public final Button btEntry;
    @NonNull
    public final Button complete;
    @NonNull
    public final ImageView ivResult;
    @NonNull
    public final EditText name;
    @NonNull
    public final TitleBarView title;
    @NonNull
    public final TextView tvResult;

    /**
     * Protected so that the subclass setter can assign it. getViewModel returns whatever was last
     * set, which may be null.
     */
    @Bindable
    protected AddFaceViewModel mViewModel;

    @Bindable
    protected AddFaceActivity.ClickHandler mClickEvent;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The views are passed in by the subclass after it maps the layout.
     */
    public UserManagerAddFaceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btEntry, Button complete, ImageView ivResult, EditText name, TitleBarView title, TextView tvResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btEntry = btEntry;
        this.complete = complete;
        this.ivResult = ivResult;
        this.name = name;
        this.title = title;
        this.tvResult = tvResult;
    }

    public abstract void setViewModel(@Nullable AddFaceViewModel viewModel);

    @Nullable
    public AddFaceViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setClickEvent(@Nullable AddFaceActivity.ClickHandler clickEvent);

    @Nullable
    public AddFaceActivity.ClickHandler getClickEvent() {
        return mClickEvent;
    }
    /**
     * Every inflate overload ends in inflateInternal for this layout. When no component is given,
     * DataBindingUtil's default component is used.
     */
    @NonNull
    public static UserManagerAddFaceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserManagerAddFaceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the inflated view is not attached to any
     * parent.
     */
    @Deprecated
    @NonNull
    public static UserManagerAddFaceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }
    @Deprecated
    @NonNull
    public static UserManagerAddFaceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserManagerAddFaceActivityBinding>inflateInternal(inflater, R.layout.user_manager_add_face_activity, root, attachToRoot, component);
    }
    public static UserManagerAddFaceActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserManagerAddFaceActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated. The layout id tells the library which
        // binding class to create before the cast.
        return (UserManagerAddFaceActivityBinding)bind(component, view, R.layout.user_manager_add_face_activity);
    }
}
