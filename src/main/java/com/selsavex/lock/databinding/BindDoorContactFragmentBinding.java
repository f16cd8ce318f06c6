/*
 * Declares the base binding for the door contact pairing fragment's layout, exposing five named
 * views (a next button, two images, a progress bar and a status text) and two bindable values, a
 * click handler and a door contact view model. The setters are abstract and left to a subclass,
 * while the getters return the stored fields. Static inflate and bind overloads load or attach the
 * bind_door_contact_fragment layout; the short forms pass the library's default component to the
 * deprecated long forms, which hand the layout id to ViewDataBinding.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public abstract class BindDoorContactFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btNext;
    @NonNull
    public final android.widget.ImageView ivBind;
    @NonNull
    public final android.widget.ImageView ivLoading;
    @NonNull
    public final android.widget.ProgressBar pbBind;
    @NonNull
    public final android.widget.TextView tvBind;
    /**
     * Protected so a subclass setter can assign it; it stays null until a setter runs.
     */
    @Bindable
    protected com.selsavex.lock.ui.device.wifilock.doorcontact.add.BindDoorContactFragment.BindClickHandler mClickEvent;
    @Bindable
    protected com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel mViewModel;
    /**
     * The subclass passes these views after mapping the inflated layout, in the order listed, and
     * they are kept as public final fields for direct access.
     */
    public BindDoorContactFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btNext
        , android.widget.ImageView ivBind
        , android.widget.ImageView ivLoading
        , android.widget.ProgressBar pbBind
        , android.widget.TextView tvBind
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.ivBind = ivBind;
        this.ivLoading = ivLoading;
        this.pbBind = pbBind;
        this.tvBind = tvBind;
    }
    public abstract void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.doorcontact.add.BindDoorContactFragment.BindClickHandler ClickEvent);
    @Nullable
    public com.selsavex.lock.ui.device.wifilock.doorcontact.add.BindDoorContactFragment.BindClickHandler getClickEvent() {
        return mClickEvent;
    }
    public abstract void setViewModel(@Nullable com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel ViewModel);
    @Nullable
    public com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static BindDoorContactFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindDoorContactFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static BindDoorContactFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindDoorContactFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BindDoorContactFragmentBinding>inflateInternal(inflater, R.layout.bind_door_contact_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BindDoorContactFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, so the caller adds the returned root view itself.
        return ViewDataBinding.<BindDoorContactFragmentBinding>inflateInternal(inflater, R.layout.bind_door_contact_fragment, null, false, component);
    }

    @Deprecated
    public static BindDoorContactFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (BindDoorContactFragmentBinding)bind(component, view, R.layout.bind_door_contact_fragment);
    }
}
