/*
 * Declares the binding for the add-lock QR-code layout. It holds an included header binding, a QR
 * image, the container around that image, two text views and a bindable view model whose setter
 * the subclass supplies. Instances come from the static inflate and bind methods. The
 * non-deprecated overloads use DataBindingUtil's default component and forward to the deprecated
 * ones, which call the ViewDataBinding helpers with R.layout.activity_pladd_lock_qr_code.
 */
package com.selsavex.lock2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.pllock.plAddLock.plAddLockViewModel.PLAddLockQrCodeViewModel;
import com.selsavex.lock2.R;

public abstract class ActivityPladdLockQrCodeBinding extends ViewDataBinding {
    /**
     * The header is a nested binding object and not a plain view, so it rebinds through its own
     * binding.
     */
    @NonNull
    public final HeadLayoutBinding ilHead;
    @NonNull
    public final ImageView ivQrcode;
    /**
     * The RelativeLayout that wraps the QR image view, exposed so callers can reach the container
     * directly.
     */
    @NonNull
    public final RelativeLayout rlCodePicture;
    @NonNull
    public final TextView tvConnectSAutoNext;
    @NonNull
    public final TextView tvScanCode;
    @Bindable
    protected PLAddLockQrCodeViewModel mViewModel;

    /**
     * The views arrive already located. _localFieldCount tells the base class how many observed
     * fields the subclass uses.
     */
    public ActivityPladdLockQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, HeadLayoutBinding ilHead, ImageView ivQrcode,
                                             RelativeLayout rlCodePicture, TextView tvConnectSAutoNext, TextView tvScanCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ilHead = ilHead;
        this.ivQrcode = ivQrcode;
        this.rlCodePicture = rlCodePicture;
        this.tvConnectSAutoNext = tvConnectSAutoNext;
        this.tvScanCode = tvScanCode;
    }

    public abstract void setViewModel(@Nullable PLAddLockQrCodeViewModel viewModel);

    @Nullable
    public PLAddLockQrCodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPladdLockQrCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is filled in here. With a non-null root and attachToRoot set to true,
        // the view is added to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPladdLockQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPladdLockQrCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        // All inflate paths end in this call or the next one. The layout id passed here fixes
        // which layout the binding is built for.
        return ViewDataBinding.<ActivityPladdLockQrCodeBinding>inflateInternal(inflater, R.layout.activity_pladd_lock_qr_code, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPladdLockQrCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // With a null root and attachToRoot false, the view comes back without a parent, and the
        // caller attaches it.
        return ViewDataBinding.<ActivityPladdLockQrCodeBinding>inflateInternal(inflater, R.layout.activity_pladd_lock_qr_code, null, false, component);
    }

    public static ActivityPladdLockQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPladdLockQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_pladd_lock_qr_code, because the lookup uses that layout
        // id before the cast.
        return (ActivityPladdLockQrCodeBinding)bind(component, view, R.layout.activity_pladd_lock_qr_code);
    }
}
