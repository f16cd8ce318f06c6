/*
 * Declares the view references and bindable values for the Wi-Fi configuration layout of the
 * add-lock flow, along with static factories that inflate or bind that layout. A concrete subclass
 * passes the mapped views in through the constructor and implements the three setters, which store
 * the values that the getters read back. Every factory ends in the data binding library with
 * R.layout.activity_pladd_lock_wifi_config, and uses the default component when none is given.
 */
package com.selsavex.lock2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.pllock.plAddLock.plAddLockViewModel.PLAddLockWifiConfigViewModel;
import com.selsavex.lock2.R;

public abstract class ActivityPladdLockWifiConfigBinding extends ViewDataBinding {

    /**
     * View fields are assigned once in the constructor and stay fixed for the life of the binding.
     */
    @NonNull
    public final Button btNextStep;
    @NonNull
    public final ImageView ivClearSsid;
    @NonNull
    public final ImageView ivShowPassword;
    @NonNull
    public final ImageView ivWifiLogo;
    @NonNull
    public final LinearLayout llNotSupport;
    @NonNull
    public final LinearLayout llSupport;
    @NonNull
    public final LinearLayout llWifiSsid;
    @NonNull
    public final TextView tvJustSupportChannel;
    @NonNull
    public final EditText etInputPassword;
    @NonNull
    public final EditText etInputSsid;
    /**
     * Binding of the included header layout, not a plain view; the header's own values are bound
     * through it.
     */
    @NonNull
    public final HeadLayoutBinding ilHead;
    /**
     * The bindable values are written only through the abstract setters, so the subclass can mark
     * what changed; each may be null.
     */
    @Bindable
    protected String mPassword;
    @Bindable
    protected String mSsid;
    @Bindable
    protected PLAddLockWifiConfigViewModel mViewModel;

    public ActivityPladdLockWifiConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btNextStep, EditText etInputPassword, EditText etInputSsid, HeadLayoutBinding ilHead,
        ImageView ivClearSsid, ImageView ivShowPassword, ImageView ivWifiLogo, LinearLayout llNotSupport,
        LinearLayout llSupport, LinearLayout llWifiSsid, TextView tvJustSupportChannel) {
        // _localFieldCount sizes the table of observed fields that the base class keeps for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btNextStep = btNextStep;
        this.etInputPassword = etInputPassword;
        this.etInputSsid = etInputSsid;
        this.ilHead = ilHead;
        this.ivClearSsid = ivClearSsid;
        this.ivShowPassword = ivShowPassword;
        this.ivWifiLogo = ivWifiLogo;
        this.llNotSupport = llNotSupport;
        this.llSupport = llSupport;
        this.llWifiSsid = llWifiSsid;
        this.tvJustSupportChannel = tvJustSupportChannel;
    }

    /**
     * Subclasses store the value and, where a view depends on it, schedule a rebind.
     */
    public abstract void setPassword(@Nullable String Password);
    public abstract void setSsid(@Nullable String Ssid);
    public abstract void setViewModel(@Nullable PLAddLockWifiConfigViewModel ViewModel);
    /**
     * Returns the last value that was set or written back from the field, or null if there is
     * none.
     */
    @Nullable
    public String getPassword() {
        return mPassword;
    }
    @Nullable
    public String getSsid() {
        return mSsid;
    }
    @Nullable
    public PLAddLockWifiConfigViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityPladdLockWifiConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPladdLockWifiConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityPladdLockWifiConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPladdLockWifiConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters; with true, the new
        // view is added to it.
        return ViewDataBinding.<ActivityPladdLockWifiConfigBinding>inflateInternal(inflater, R.layout.activity_pladd_lock_wifi_config, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPladdLockWifiConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<ActivityPladdLockWifiConfigBinding>inflateInternal(inflater, R.layout.activity_pladd_lock_wifi_config, null, false, component);
    }
    @Deprecated
    public static ActivityPladdLockWifiConfigBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPladdLockWifiConfigBinding)bind(component, view, R.layout.activity_pladd_lock_wifi_config);
    }
}
