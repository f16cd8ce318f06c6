/*
 * Declares the eight views and four bindable values of the duress-select screen, along with static
 * entry points that build a binding from an existing view or by inflating its layout. The
 * constructor only stores the views that a subclass hands it. The setters for the three Boolean
 * flags and the view model are abstract, so the subclass decides how a new value reaches the
 * views. The getters just return the stored fields.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class ThingsUserManagerDuressSelectActivityBinding extends ViewDataBinding {
    /**
     * The final view fields are fixed at construction, so each binding keeps the same view
     * instances for its whole life.
     */
    @NonNull
    public final ImageView ivFingerVein;
    @NonNull
    public final ImageView ivFingerprint;
    @NonNull
    public final ImageView ivPwd;
    @NonNull
    public final RelativeLayout rlDuressFingerVein;
    @NonNull
    public final RelativeLayout rlDuressFingerprint;
    @NonNull
    public final RelativeLayout rlDuressPwd;
    @NonNull
    public final TitleBarView title;
    @NonNull
    public final TextView userName;
    /**
     * The three flags are boxed Boolean and may be null. The getters return them as stored,
     * without defaulting to false.
     */
    @Bindable
    protected Boolean mShowFinger;
    @Bindable
    protected Boolean mShowFingerVein;
    @Bindable
    protected Boolean mShowPwd;
    @Bindable
    protected ThingsUserManagerPwdViewModel mViewModel;

    /**
     * _localFieldCount is forwarded to the base class as the number of observable fields the
     * subclass will track. The views are only assigned.
     */
    public ThingsUserManagerDuressSelectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFingerVein, ImageView ivFingerprint, ImageView ivPwd, RelativeLayout rlDuressFingerVein, RelativeLayout rlDuressFingerprint, RelativeLayout rlDuressPwd, TitleBarView title, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFingerVein = ivFingerVein;
        this.ivFingerprint = ivFingerprint;
        this.ivPwd = ivPwd;
        this.rlDuressFingerVein = rlDuressFingerVein;
        this.rlDuressFingerprint = rlDuressFingerprint;
        this.rlDuressPwd = rlDuressPwd;
        this.title = title;
        this.userName = userName;
    }

    public static ThingsUserManagerDuressSelectActivityBinding bind(@NonNull View view) {
        // Uses the default binding component from DataBindingUtil. The other non-deprecated
        // inflate overloads delegate the same way to their component-taking variants.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThingsUserManagerDuressSelectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThingsUserManagerDuressSelectActivityBinding bind(@NonNull View view,
                                                                    @Nullable Object bindingComponent) {
        // Binds an already inflated view against the duress-select layout id and casts the result
        // to this type.
        return (ThingsUserManagerDuressSelectActivityBinding) bind(bindingComponent, view, R.layout.things_user_manager_duress_select_activity);
    }

    @Deprecated
    @NonNull
    public static ThingsUserManagerDuressSelectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                       boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the duress-select layout with the caller's parent and attach flag, then casts
        // the result to this type.
        return (ThingsUserManagerDuressSelectActivityBinding) inflateInternal(inflater, R.layout.things_user_manager_duress_select_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ThingsUserManagerDuressSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThingsUserManagerDuressSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller decides where the returned
        // root view goes.
        return (ThingsUserManagerDuressSelectActivityBinding) inflateInternal(inflater, R.layout.things_user_manager_duress_select_activity, null, false, bindingComponent);
    }

    @Nullable
    public Boolean getShowFinger() {
        return mShowFinger;
    }

    /**
     * Abstract: the subclass stores the flag and decides which views to refresh. The same holds
     * for the other three setters.
     */
    public abstract void setShowFinger(@Nullable Boolean ShowFinger);

    @Nullable
    public Boolean getShowFingerVein() {
        return mShowFingerVein;
    }

    public abstract void setShowFingerVein(@Nullable Boolean ShowFingerVein);

    @Nullable
    public Boolean getShowPwd() {
        return mShowPwd;
    }

    public abstract void setShowPwd(@Nullable Boolean ShowPwd);

    @Nullable
    public ThingsUserManagerPwdViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The view model is typed to the password view model, not the user-manager one used by the
     * other screens.
     */
    public abstract void setViewModel(@Nullable ThingsUserManagerPwdViewModel ViewModel);
}
