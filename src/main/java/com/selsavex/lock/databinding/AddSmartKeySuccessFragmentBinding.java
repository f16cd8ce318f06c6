/*
 * Declares the binding type for the add_smart_key_success_fragment layout. It exposes the complete
 * button, the name field and the title bar, plus two bindable variables: a SuccessActionHandler
 * and a SmartKeyViewModel. A subclass implements the abstract setters. Every static inflate and
 * bind variant resolves to that single layout id, with the shorter overloads using
 * DataBindingUtil's default component.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddSuccessFragment;
import com.selsavex.lock.viewModel.smartkey.SmartKeyViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class AddSmartKeySuccessFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button complete;
    @NonNull
    public final EditText name;
    @NonNull
    public final TitleBarView title;
    /**
     * The getters read these fields; only the subclass setters write them.
     */
    @Bindable
    protected SmartKeyAddSuccessFragment.SuccessActionHandler mClickEvent;
    @Bindable
    protected SmartKeyViewModel mViewModel;

    /**
     * The local field count tells the base class how many observables the subclass will watch; the
     * three views are stored as passed.
     */
    public AddSmartKeySuccessFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button complete, EditText name, TitleBarView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.complete = complete;
        this.name = name;
        this.title = title;
    }

    /**
     * The implementation is expected to store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.selsavex.lock.viewModel.smartkey.SmartKeyViewModel ViewModel);

    @Nullable
    public com.selsavex.lock.viewModel.smartkey.SmartKeyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * As with setViewModel, storing the handler alone does not update views; the subclass must
     * schedule the rebind.
     */
    public abstract void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddSuccessFragment.SuccessActionHandler ClickEvent);

    @Nullable
    public com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddSuccessFragment.SuccessActionHandler getClickEvent() {
        return mClickEvent;
    }

    @NonNull
    public static AddSmartKeySuccessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddSmartKeySuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from add_smart_key_success_fragment.
     */
    public static AddSmartKeySuccessFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddSmartKeySuccessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All paths pass the same layout id, so the cast holds for whichever inflate overload is
        // used.
        return (AddSmartKeySuccessFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_smart_key_success_fragment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AddSmartKeySuccessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AddSmartKeySuccessFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_smart_key_success_fragment, null, false, bindingComponent);
    }

    @Deprecated
    public static AddSmartKeySuccessFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AddSmartKeySuccessFragmentBinding)bind(bindingComponent, view, com.selsavex.lock.R.layout.add_smart_key_success_fragment);
    }
}
