package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

/**
 * Binding for item_serch_product: one product found by the search.
 */
public abstract class ItemSerchProductBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivDeviceLogo;

    @NonNull
    public final android.widget.TextView tvDeviceName;

    public ItemSerchProductBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDeviceLogo, android.widget.TextView tvDeviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeviceLogo = ivDeviceLogo;
        this.tvDeviceName = tvDeviceName;
    }

    @NonNull
    public static ItemSerchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSerchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSerchProductBinding) inflateInternal(inflater, R.layout.item_serch_product, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSerchProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSerchProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSerchProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSerchProductBinding) bind(component, view, R.layout.item_serch_product);
    }
}
