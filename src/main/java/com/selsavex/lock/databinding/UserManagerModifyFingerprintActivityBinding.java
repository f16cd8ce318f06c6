/*
 * Declares the typed binding for the user_manager_modify_fingerprint_activity layout. Its static
 * bind and inflate methods turn an inflated view or a LayoutInflater into a binding for that
 * layout. Each instance exposes the delete button, title bar and user-name text view. The view
 * model and click-event holder sit in protected bindable fields that the concrete subclass sets
 * through its setters. The getters here only return those fields, so they stay null until a setter
 * runs.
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
import com.selsavex.lock.ui.device.wifilock.usermanager.ModifyFingerprintActivity;
import com.selsavex.lock.viewModel.usermanager.ModifyFingerprintViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class UserManagerModifyFingerprintActivityBinding extends ViewDataBinding {

    /**
     * Binds a view that is already inflated, using the default binding component.
     */
    public static UserManagerModifyFingerprintActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with root as parent. attachToRoot decides whether the new tree is added
     * to root, as it does for LayoutInflater.
     */
    @NonNull
    public static UserManagerModifyFingerprintActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public abstract void setViewModel(@Nullable ModifyFingerprintViewModel viewModel);


    public abstract void setClickEvent(@Nullable ModifyFingerprintActivity.ModifyFingerprintClickEvent clickEvent);

    @Nullable
    public ModifyFingerprintViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ModifyFingerprintActivity.ModifyFingerprintClickEvent getClickEvent() {
        return mClickEvent;
    }

    @Bindable
    protected ModifyFingerprintViewModel mViewModel;

    @Bindable
    protected ModifyFingerprintActivity.ModifyFingerprintClickEvent mClickEvent;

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
    public static UserManagerModifyFingerprintActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserManagerModifyFingerprintActivityBinding) bind(component, view, R.layout.user_manager_modify_fingerprint_activity);
    }

    @NonNull
    @Deprecated
    public static UserManagerModifyFingerprintActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserManagerModifyFingerprintActivityBinding) inflateInternal(inflater, R.layout.user_manager_modify_fingerprint_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with a null root and attachToRoot false, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static UserManagerModifyFingerprintActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserManagerModifyFingerprintActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UserManagerModifyFingerprintActivityBinding) inflateInternal(inflater, R.layout.user_manager_modify_fingerprint_activity, null, false, component);
    }

    /**
     * Called by the concrete subclass with views it has already found. localFieldCount is the
     * number of observable slots that the subclass tracks.
     */
    public UserManagerModifyFingerprintActivityBinding(Object component, View root, int localFieldCount, Button delete, TitleBarView title, TextView tvUserName) {
        super(component, root, localFieldCount);
        this.delete = delete;
        this.title = title;
        this.tvUserName = tvUserName;
    }
}
