package com.selsavex.lock2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock2.R;

/**
 * Binding of dialog_pl_tips: tvTitle, tvContent, btSure, btCancel, vLineVertical.
 */
public abstract class DialogPlTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView btSure;
    @NonNull
    public final TextView btCancel;
    @NonNull
    public final View vLineVertical;

    public DialogPlTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvContent, TextView btSure, TextView btCancel, View vLineVertical) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.btSure = btSure;
        this.btCancel = btCancel;
        this.vLineVertical = vLineVertical;
    }

    @NonNull
    public static DialogPlTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogPlTipsBinding>inflateInternal(inflater, R.layout.dialog_pl_tips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPlTipsBinding bind(@NonNull View view) {
        return (DialogPlTipsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_pl_tips);
    }
}
