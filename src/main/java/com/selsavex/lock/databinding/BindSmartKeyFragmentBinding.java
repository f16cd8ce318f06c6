/*
 * Declares the views, handler and view model that the smart-key binding layout exposes, and
 * provides static factories that inflate or bind R.layout.bind_smart_key_fragment. The
 * non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones that take an explicit component. The setters are abstract, so a concrete
 * subclass must store the value and schedule a rebind, while the getters read the protected fields
 * directly.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyBindFragment.ClickHandler;
import com.selsavex.lock.viewModel.smartkey.SmartKeyViewModel;

public abstract class BindSmartKeyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button btNext;
    @NonNull
    public final ImageView ivBind;
    @NonNull
    public final ImageView ivLoading;
    @NonNull
    public final ProgressBar pbBind;
    @NonNull
    public final TextView tvBind;
    /**
     * These fields are protected so the subclass setters can write them; the getters below only
     * return what was last set, possibly null.
     */
    @Bindable
    protected ClickHandler mClickEvent;
    @Bindable
    protected SmartKeyViewModel mViewModel;
    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    public BindSmartKeyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btNext, ImageView ivBind, ImageView ivLoading, ProgressBar pbBind, TextView tvBind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.ivBind = ivBind;
        this.ivLoading = ivLoading;
        this.pbBind = pbBind;
        this.tvBind = tvBind;
    }
    public abstract void setClickEvent(@Nullable ClickHandler ClickEvent);
    @Nullable
    public ClickHandler getClickEvent() {
        return mClickEvent;
    }
    public abstract void setViewModel(@Nullable SmartKeyViewModel ViewModel);
    @Nullable
    public SmartKeyViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static BindSmartKeyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindSmartKeyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BindSmartKeyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindSmartKeyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and, when attachToRoot is true, attaches the
        // result to root.
        return ViewDataBinding.<BindSmartKeyFragmentBinding>inflateInternal(inflater, R.layout.bind_smart_key_fragment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static BindSmartKeyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // It inflates with no parent and no attachment, so the caller must add the root view
        // itself.
        return ViewDataBinding.<BindSmartKeyFragmentBinding>inflateInternal(inflater, R.layout.bind_smart_key_fragment, null, false, component);
    }
    @Deprecated
    public static BindSmartKeyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from bind_smart_key_fragment, since the layout id
        // selects which binding class is created.
        return (BindSmartKeyFragmentBinding)bind(component, view, R.layout.bind_smart_key_fragment);
    }
}
