/*
 * Declares the binding API for the open_doorbell_to_wx_tips_dialog layout. It exposes a Button btn
 * and an ImageView btnClose and has no bindable variables, so its use is reaching those two views
 * after inflation. The static inflate overloads delegate to inflateInternal with this layout id,
 * filling in the default component when none is given. The bind overloads build the binding for a
 * view already inflated from that layout.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public abstract class OpenDoorbellToWxTipsDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btn;

    @NonNull
    public final ImageView btnClose;

    /**
     * Both fields are final and set once here from views the subclass has resolved; btn comes
     * before btnClose in the argument order.
     */
    public OpenDoorbellToWxTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btn, ImageView btnClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.btnClose = btnClose;
    }

    @NonNull
    public static OpenDoorbellToWxTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OpenDoorbellToWxTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false; the caller adds the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OpenDoorbellToWxTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.open_doorbell_to_wx_tips_dialog and binds it with the
        // given component.
        return ViewDataBinding.<OpenDoorbellToWxTipsDialogBinding>inflateInternal(inflater, R.layout.open_doorbell_to_wx_tips_dialog, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static OpenDoorbellToWxTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<OpenDoorbellToWxTipsDialogBinding>inflateInternal(inflater, R.layout.open_doorbell_to_wx_tips_dialog, null, false, component);
    }
    public static OpenDoorbellToWxTipsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OpenDoorbellToWxTipsDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding that bind builds for view under this layout id.
        return (OpenDoorbellToWxTipsDialogBinding)bind(component, view, R.layout.open_doorbell_to_wx_tips_dialog);
    }
}
