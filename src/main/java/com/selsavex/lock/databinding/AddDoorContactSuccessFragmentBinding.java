/*
 * Declares the view fields and bindable variables for the add-door-contact success layout, plus
 * static helpers that inflate that layout or bind an existing view of it. The concrete subclass
 * implements the two setters and fills the four view fields through the constructor. The getters
 * return the stored handler and view model as they are, null included.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AddDoorContactSuccessFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button complete;
    @NonNull
    public final android.widget.EditText name;
    @NonNull
    public final com.selsavex.lock.widget.TitleBarView title;
    @NonNull
    public final android.widget.TextView tvDoorContact;
    /**
     * Both variables are written only through the subclass setters and read back by the getters
     * below; either may be null.
     */
    @Bindable
    protected com.selsavex.lock.ui.device.wifilock.doorcontact.add.AddDoorContactSuccessFragment.AddDoorContactSuccessHandler mClickEvent;
    @Bindable
    protected com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view references
     * are stored once in final fields and never change.
     */
    public AddDoorContactSuccessFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button complete
        , android.widget.EditText name
        , com.selsavex.lock.widget.TitleBarView title
        , android.widget.TextView tvDoorContact
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.complete = complete;
        this.name = name;
        this.title = title;
        this.tvDoorContact = tvDoorContact;
    }
    public abstract void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.doorcontact.add.AddDoorContactSuccessFragment.AddDoorContactSuccessHandler ClickEvent);
    @Nullable
    public com.selsavex.lock.ui.device.wifilock.doorcontact.add.AddDoorContactSuccessFragment.AddDoorContactSuccessHandler getClickEvent() {
        return mClickEvent;
    }
    public abstract void setViewModel(@Nullable com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel ViewModel);
    @Nullable
    public com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates R.layout.add_door_contact_success_fragment. With attachToRoot true the inflated
     * tree is added to root; otherwise root only supplies layout parameters. component is handed
     * to the new binding.
     */
    @Deprecated
    @NonNull
    public static com.selsavex.lock.databinding.AddDoorContactSuccessFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<com.selsavex.lock.databinding.AddDoorContactSuccessFragmentBinding>inflateInternal(inflater, com.selsavex.lock.R.layout.add_door_contact_success_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent by way of the two-argument form, using the default component.
     */
    @NonNull
    public static com.selsavex.lock.databinding.AddDoorContactSuccessFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument form, using the default component.
     */
    @NonNull
    public static com.selsavex.lock.databinding.AddDoorContactSuccessFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.selsavex.lock.databinding.AddDoorContactSuccessFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<com.selsavex.lock.databinding.AddDoorContactSuccessFragmentBinding>inflateInternal(inflater, com.selsavex.lock.R.layout.add_door_contact_success_fragment, null, false, component);
    }
    /**
     * Binds a view already inflated from add_door_contact_success_fragment; the cast relies on the
     * view coming from that layout.
     */
    @Deprecated
    public static com.selsavex.lock.databinding.AddDoorContactSuccessFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (com.selsavex.lock.databinding.AddDoorContactSuccessFragmentBinding)bind(component, view, com.selsavex.lock.R.layout.add_door_contact_success_fragment);
    }
    /**
     * Uses the default component.
     */
    public static com.selsavex.lock.databinding.AddDoorContactSuccessFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
