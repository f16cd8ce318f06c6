package com.selsavex.lock2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock2.R;

/**
 * Binding of layout_item_permission_sett: a permission's title, description and state.
 */
public abstract class LayoutItemPermissionSettBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clPhoto;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTitle;

    public LayoutItemPermissionSettBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clPhoto, TextView tvDes, TextView tvState, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPhoto = clPhoto;
        this.tvDes = tvDes;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutItemPermissionSettBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutItemPermissionSettBinding>inflateInternal(inflater, R.layout.layout_item_permission_sett, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemPermissionSettBinding bind(@NonNull View view) {
        return (LayoutItemPermissionSettBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_permission_sett);
    }
}
