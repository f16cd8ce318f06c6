/*
 * Abstract binding for the finger-vein modify layout, built the same way as the fingerprint
 * binding. It exposes the delete button, title bar and user-name view, and holds a
 * ThingsModifyFingerVeinActivity.ClickEvent and a ThingsUserManagerPwdViewModel as bindable
 * variables. The bind and inflate overloads use the default component and reach ViewDataBinding
 * with the fingervein layout id. The concrete subclass returned for that id implements the setters
 * and the view updates.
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
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyFingerVeinActivity;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class ThingsUserManagerModifyFingerveinActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button delete;
    @NonNull
    public final TitleBarView title;
    @NonNull
    public final TextView tvUserName;
    /**
     * The subclass setter fills this field; it is read back through getClickEvent.
     */
    @Bindable
    protected ThingsModifyFingerVeinActivity.ClickEvent mClickEvent;
    /**
     * Shares its view model type with the fingerprint screen, so both layouts read the same key
     * data.
     */
    @Bindable
    protected ThingsUserManagerPwdViewModel mViewModel;

    /**
     * Receives views the subclass has already looked up; _localFieldCount sizes the base class's
     * table of observed fields.
     */
    public ThingsUserManagerModifyFingerveinActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button delete
            , TitleBarView title, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.title = title;
        this.tvUserName = tvUserName;
    }

    /**
     * The view must be the root of the fingervein layout; the default component is applied.
     */
    public static ThingsUserManagerModifyFingerveinActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThingsUserManagerModifyFingerveinActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid because the fingervein layout id is passed to bind.
        return (ThingsUserManagerModifyFingerveinActivityBinding) bind(component, view, R.layout.things_user_manager_modify_fingervein_activity);
    }

    @NonNull
    public static ThingsUserManagerModifyFingerveinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout parameters, as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThingsUserManagerModifyFingerveinActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the result unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThingsUserManagerModifyFingerveinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ThingsUserManagerModifyFingerveinActivityBinding) inflateInternal(inflater, R.layout.things_user_manager_modify_fingervein_activity, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ThingsUserManagerModifyFingerveinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ThingsUserManagerModifyFingerveinActivityBinding) inflateInternal(inflater, R.layout.things_user_manager_modify_fingervein_activity, root, attachToRoot, component);
    }

    @Nullable
    public ThingsUserManagerPwdViewModel getViewModel() {
        // Returns null until setViewModel has run.
        return mViewModel;
    }

    /**
     * An implementation stores the model and schedules a rebind; the views show its data only
     * after that.
     */
    public abstract void setViewModel(@Nullable ThingsUserManagerPwdViewModel viewModel);

    @Nullable
    public ThingsModifyFingerVeinActivity.ClickEvent getClickEvent() {
        return mClickEvent;
    }

    /**
     * A null handler may be passed; getClickEvent then returns null.
     */
    public abstract void setClickEvent(@Nullable ThingsModifyFingerVeinActivity.ClickEvent clickEvent);
}
