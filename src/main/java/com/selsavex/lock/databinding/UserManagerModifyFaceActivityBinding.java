/*
 * Declares the typed binding for the user_manager_modify_face_activity layout. Its static bind and
 * inflate methods turn an inflated view or a LayoutInflater into a binding for that layout. Each
 * instance exposes the layout's delete button, title bar and user-name text view. The view model
 * and click-event holder live in protected bindable fields that the concrete subclass writes
 * through its setters. The getters here only read those fields back, so they return null until a
 * setter has run.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.usermanager.ModifyFaceActivity;
import com.selsavex.lock.viewModel.usermanager.ModifyFaceViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class UserManagerModifyFaceActivityBinding extends ViewDataBinding {

    /**
     * Binds a view that is already inflated, using the default binding component.
     */
    public static UserManagerModifyFaceActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with root as parent. attachToRoot decides whether the new tree is added
     * to root, as it does for LayoutInflater.
     */
    @NonNull
    public static UserManagerModifyFaceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public abstract void setViewModel(@Nullable ModifyFaceViewModel viewModel);


    public abstract void setClickEvent(@Nullable ModifyFaceActivity.ModifyFaceClickEvent clickEvent);

    @Nullable
    public ModifyFaceViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ModifyFaceActivity.ModifyFaceClickEvent getClickEvent() {
        return mClickEvent;
    }

    @Bindable
    protected ModifyFaceViewModel mViewModel;

    @Bindable
    protected ModifyFaceActivity.ModifyFaceClickEvent mClickEvent;

    @NonNull
    public final Button delete;

    @NonNull
    public final TitleBarView title;

    @NonNull
    public final TextView tvUserName;

    /**
     * Takes an explicit component. The cast assumes the view was inflated from this layout.
     */
    @Deprecated
    public static UserManagerModifyFaceActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserManagerModifyFaceActivityBinding) bind(component, view, R.layout.user_manager_modify_face_activity);
    }

    @NonNull
    @Deprecated
    public static UserManagerModifyFaceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserManagerModifyFaceActivityBinding) inflateInternal(inflater, R.layout.user_manager_modify_face_activity, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent: root is null and attachToRoot is false, so the result belongs to
     * no view group until the caller adds it.
     */
    @NonNull
    public static UserManagerModifyFaceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserManagerModifyFaceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UserManagerModifyFaceActivityBinding) inflateInternal(inflater, R.layout.user_manager_modify_face_activity, null, false, component);
    }

    /**
     * Called by the concrete subclass with views it has already located. localFieldCount is the
     * number of observable slots that the subclass tracks.
     */
    public UserManagerModifyFaceActivityBinding(Object component, View root, int localFieldCount, Button delete, TitleBarView title, TextView tvUserName) {
        super(component, root, localFieldCount);
        this.delete = delete;
        this.title = title;
        this.tvUserName = tvUserName;
    }
}
