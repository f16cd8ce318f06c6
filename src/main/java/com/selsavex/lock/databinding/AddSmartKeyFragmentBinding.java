/*
 * Declares the view fields and bindable variables of the add-smart-key layout, plus static helpers
 * that inflate R.layout.add_smart_key_fragment or bind an existing view of it. A subclass supplies
 * the seven views through the constructor and implements the setters for the
 * SmartKeyAddClickHandler and the DoorContactViewModel. The getters return whatever those setters
 * stored, null included.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AddSmartKeyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btNext;
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final android.widget.RelativeLayout rlSelect;
    @NonNull
    public final com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView tip1;
    @NonNull
    public final com.selsavex.lock.widget.TitleBarView title;
    @NonNull
    public final android.widget.TextView tvSelectTip;
    /**
     * mClickEvent and mViewModel are set only through the abstract setters, which a subclass
     * implements; either may be null.
     */
    @Bindable
    protected com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddFragment.SmartKeyAddClickHandler mClickEvent;
    @Bindable
    protected com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will track.
     * Each view reference is stored once in a final field.
     */
    public AddSmartKeyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btNext
        , android.widget.ImageView iv
        , android.widget.ImageView ivSelect
        , android.widget.RelativeLayout rlSelect
        , com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView tip1
        , com.selsavex.lock.widget.TitleBarView title
        , android.widget.TextView tvSelectTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.iv = iv;
        this.ivSelect = ivSelect;
        this.rlSelect = rlSelect;
        this.tip1 = tip1;
        this.title = title;
        this.tvSelectTip = tvSelectTip;
    }
    public abstract void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddFragment.SmartKeyAddClickHandler ClickEvent);
    @Nullable
    public com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddFragment.SmartKeyAddClickHandler getClickEvent() {
        return mClickEvent;
    }
    public abstract void setViewModel(@Nullable com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel ViewModel);
    @Nullable
    public com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates add_smart_key_fragment and adds it to root when attachToRoot is true; otherwise
     * root only supplies layout parameters. component is handed to the new binding.
     */
    @Deprecated
    @NonNull
    public static com.selsavex.lock.databinding.AddSmartKeyFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<com.selsavex.lock.databinding.AddSmartKeyFragmentBinding>inflateInternal(inflater, com.selsavex.lock.R.layout.add_smart_key_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent by way of the two-argument form, using the default component.
     */
    @NonNull
    public static com.selsavex.lock.databinding.AddSmartKeyFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the four-argument form with the default component.
     */
    @NonNull
    public static com.selsavex.lock.databinding.AddSmartKeyFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.selsavex.lock.databinding.AddSmartKeyFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<com.selsavex.lock.databinding.AddSmartKeyFragmentBinding>inflateInternal(inflater, com.selsavex.lock.R.layout.add_smart_key_fragment, null, false, component);
    }
    /**
     * Binds a view already inflated from add_smart_key_fragment; the cast relies on the view
     * coming from that layout.
     */
    @Deprecated
    public static com.selsavex.lock.databinding.AddSmartKeyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (com.selsavex.lock.databinding.AddSmartKeyFragmentBinding)bind(component, view, com.selsavex.lock.R.layout.add_smart_key_fragment);
    }
    /**
     * Uses the default component.
     */
    public static com.selsavex.lock.databinding.AddSmartKeyFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
