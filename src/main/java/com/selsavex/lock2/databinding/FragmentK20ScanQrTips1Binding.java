package com.selsavex.lock2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock2.R;

/**
 * Binding for fragment_k20_scan_qr_tips_1: the first scanning tip.
 */
public abstract class FragmentK20ScanQrTips1Binding extends ViewDataBinding {

    public FragmentK20ScanQrTips1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentK20ScanQrTips1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentK20ScanQrTips1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentK20ScanQrTips1Binding) inflateInternal(inflater, R.layout.fragment_k20_scan_qr_tips_1, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentK20ScanQrTips1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentK20ScanQrTips1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentK20ScanQrTips1Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentK20ScanQrTips1Binding) bind(component, view, R.layout.fragment_k20_scan_qr_tips_1);
    }
}
