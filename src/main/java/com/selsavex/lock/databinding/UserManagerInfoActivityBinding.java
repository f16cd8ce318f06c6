/*
 * Base binding for the user_manager_info_activity layout. It holds three non-null view references
 * and eight bindable variables: six list adapters, a click handler and a view model. Each getter
 * returns its protected field, and each setter is abstract, so a subclass stores the value and
 * schedules the rebind. The static inflate and bind methods create or attach the binding for that
 * layout, either with the default binding component or with one passed in.
 */
package com.selsavex.lock.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class UserManagerInfoActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout rlUserInfo;
    @NonNull
    public final com.selsavex.lock.widget.TitleBarView title;
    @NonNull
    public final TextView tvName;
    // variables
    @Bindable
    protected com.selsavex.lock.ui.adapter.UserCardAdapter mAdapterCard;
    @Bindable
    protected com.selsavex.lock.ui.adapter.UserDuressAdapter mAdapterDuress;
    @Bindable
    protected com.selsavex.lock.ui.adapter.UserFaceAdapter mAdapterFace;
    @Bindable
    protected com.selsavex.lock.ui.adapter.UserFingerprintAdapter mAdapterFingerprint;
    @Bindable
    protected com.selsavex.lock.ui.adapter.UserPalmarVeinAdapter mAdapterPalmarVein;
    @Bindable
    protected com.selsavex.lock.ui.adapter.UserPwdAdapter mAdapterPwd;
    @Bindable
    protected com.selsavex.lock.ui.device.wifilock.usermanager.UserManagerInfoActivity.ClickEvent mClickEvent;
    @Bindable
    protected com.selsavex.lock.viewModel.usermanager.UserManagerInfoViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
     * it; the three views are fixed for the life of the binding.
     */
    public UserManagerInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rlUserInfo
        , com.selsavex.lock.widget.TitleBarView title
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlUserInfo = rlUserInfo;
        this.title = title;
        this.tvName = tvName;
    }
    /**
     * Every getter in this class returns null until the matching setter has stored a value, since
     * the fields start out unset.
     */
    public abstract void setAdapterCard(@Nullable com.selsavex.lock.ui.adapter.UserCardAdapter AdapterCard);
    @Nullable
    public com.selsavex.lock.ui.adapter.UserCardAdapter getAdapterCard() {
        return mAdapterCard;
    }
    public abstract void setAdapterDuress(@Nullable com.selsavex.lock.ui.adapter.UserDuressAdapter AdapterDuress);
    @Nullable
    public com.selsavex.lock.ui.adapter.UserDuressAdapter getAdapterDuress() {
        return mAdapterDuress;
    }
    public abstract void setAdapterFace(@Nullable com.selsavex.lock.ui.adapter.UserFaceAdapter AdapterFace);
    @Nullable
    public com.selsavex.lock.ui.adapter.UserFaceAdapter getAdapterFace() {
        return mAdapterFace;
    }
    public abstract void setAdapterFingerprint(@Nullable com.selsavex.lock.ui.adapter.UserFingerprintAdapter AdapterFingerprint);
    @Nullable
    public com.selsavex.lock.ui.adapter.UserFingerprintAdapter getAdapterFingerprint() {
        return mAdapterFingerprint;
    }
    public abstract void setAdapterPalmarVein(@Nullable com.selsavex.lock.ui.adapter.UserPalmarVeinAdapter AdapterPalmarVein);
    @Nullable
    public com.selsavex.lock.ui.adapter.UserPalmarVeinAdapter getAdapterPalmarVein() {
        return mAdapterPalmarVein;
    }
    public abstract void setAdapterPwd(@Nullable com.selsavex.lock.ui.adapter.UserPwdAdapter AdapterPwd);
    @Nullable
    public com.selsavex.lock.ui.adapter.UserPwdAdapter getAdapterPwd() {
        return mAdapterPwd;
    }
    public abstract void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.usermanager.UserManagerInfoActivity.ClickEvent ClickEvent);
    @Nullable
    public com.selsavex.lock.ui.device.wifilock.usermanager.UserManagerInfoActivity.ClickEvent getClickEvent() {
        return mClickEvent;
    }
    /**
     * Subclasses store the model in mViewModel; getViewModel only reads that field back.
     */
    public abstract void setViewModel(@Nullable com.selsavex.lock.viewModel.usermanager.UserManagerInfoViewModel ViewModel);
    @Nullable
    public com.selsavex.lock.viewModel.usermanager.UserManagerInfoViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static UserManagerInfoActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserManagerInfoActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; the cast
        // holds only while that layout maps to a subclass of this type.
        return (UserManagerInfoActivityBinding) ViewDataBinding.inflateInternal(inflater, com.selsavex.lock.R.layout.user_manager_info_activity, root, attachToRoot, component);
    }
    @NonNull
    public static UserManagerInfoActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserManagerInfoActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the view tree comes back detached.
        return (UserManagerInfoActivityBinding) ViewDataBinding.inflateInternal(inflater, com.selsavex.lock.R.layout.user_manager_info_activity, null, false, component);
    }
    public static UserManagerInfoActivityBinding bind(@NonNull android.view.View view) {
        // For a view that is already inflated from this layout, rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserManagerInfoActivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind call checks the view against the layout id and returns its binding, which
        // is cast here.
        return (UserManagerInfoActivityBinding)bind(component, view, com.selsavex.lock.R.layout.user_manager_info_activity);
    }
}
