/*
 * Declares the binding for the emergency_contacts_item layout, which exposes the name TextView and
 * holds one bindable EmergencyContactBean whose setter the concrete binding supplies. Every static
 * bind and inflate variant ends in ViewDataBinding's bind or inflateInternal with this layout id.
 * The variants that take no component pass DataBindingUtil's default component.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.EmergencyContactBean;

public abstract class EmergencyContactsItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView name;
    @Bindable
    protected EmergencyContactBean mItem;

    public EmergencyContactsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }

    @Deprecated
    public static EmergencyContactsItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (EmergencyContactsItemBinding)bind(component, view, R.layout.emergency_contacts_item);
    }

    public abstract void setItem(@Nullable EmergencyContactBean Item);
    @Nullable
    public EmergencyContactBean getItem() {
        return mItem;
    }
    @NonNull
    public static EmergencyContactsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmergencyContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmergencyContactsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root to a view tree.
        return ViewDataBinding.inflateInternal(inflater, com.selsavex.lock.R.layout.emergency_contacts_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static EmergencyContactsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EmergencyContactsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.emergency_contacts_item, root, attachToRoot, component);
    }

    public static EmergencyContactsItemBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload, which performs the bind against this layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
