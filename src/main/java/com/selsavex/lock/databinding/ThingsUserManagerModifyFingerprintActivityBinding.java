/*
 * Abstract data-binding class for the layout things_user_manager_modify_fingerprint_activity. It
 * holds the layout's delete button, title bar and user-name text view, plus two bindable
 * variables: a click-event handler and a ThingsUserManagerPwdViewModel. Every bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with this layout id, which returns the
 * concrete subclass. Callers then supply the variables through the abstract setters, and the
 * subclass turns them into view updates.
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
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyFingerprintActivity;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class ThingsUserManagerModifyFingerprintActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button delete;
    @NonNull
    public final TitleBarView title;
    @NonNull
    public final TextView tvUserName;
    /**
     * The getter reads this field; the subclass setter writes it and marks it dirty so the next
     * binding pass refreshes the views that depend on it.
     */
    @Bindable
    protected ThingsModifyFingerprintActivity.ClickEvent mClickEvent;
    /**
     * Works the same way as mClickEvent; the view model's LiveData fields feed the title and the
     * key details.
     */
    @Bindable
    protected ThingsUserManagerPwdViewModel mViewModel;

    /**
     * The subclass calls this with views it has already found in the inflated layout;
     * _localFieldCount is the number of observable slots the base class keeps for this binding.
     */
    public ThingsUserManagerModifyFingerprintActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button delete
            , TitleBarView title, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.title = title;
        this.tvUserName = tvUserName;
    }

    /**
     * Uses the app-wide default binding component; the view must be the root of this layout.
     */
    public static ThingsUserManagerModifyFingerprintActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThingsUserManagerModifyFingerprintActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because bind is given this layout id.
        return (ThingsUserManagerModifyFingerprintActivityBinding) bind(component, view, R.layout.things_user_manager_modify_fingerprint_activity);
    }

    /**
     * root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ThingsUserManagerModifyFingerprintActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThingsUserManagerModifyFingerprintActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThingsUserManagerModifyFingerprintActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ThingsUserManagerModifyFingerprintActivityBinding) inflateInternal(inflater, R.layout.things_user_manager_modify_fingerprint_activity, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ThingsUserManagerModifyFingerprintActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ThingsUserManagerModifyFingerprintActivityBinding) inflateInternal(inflater, R.layout.things_user_manager_modify_fingerprint_activity, root, attachToRoot, component);
    }

    /**
     * Returns null until setViewModel has been called.
     */
    @Nullable
    public ThingsUserManagerPwdViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * An implementation must store the value and request a rebind; the view model's data reaches
     * the views only after that.
     */
    public abstract void setViewModel(@Nullable ThingsUserManagerPwdViewModel viewModel);

    @Nullable
    public ThingsModifyFingerprintActivity.ClickEvent getClickEvent() {
        return mClickEvent;
    }

    /**
     * With a null handler, the click callbacks in the implementation do nothing.
     */
    public abstract void setClickEvent(@Nullable ThingsModifyFingerprintActivity.ClickEvent clickEvent);
}
