package com.selsavex.lock2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock2.R;

/**
 * Binding of dialog_pl_show_big_picture: ivPicture, ivClose.
 */
public abstract class DialogPlShowBigPictureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPicture;
    @NonNull
    public final ImageView ivClose;

    public DialogPlShowBigPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPicture, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicture = ivPicture;
        this.ivClose = ivClose;
    }

    @NonNull
    public static DialogPlShowBigPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogPlShowBigPictureBinding>inflateInternal(inflater, R.layout.dialog_pl_show_big_picture, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPlShowBigPictureBinding bind(@NonNull View view) {
        return (DialogPlShowBigPictureBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_pl_show_big_picture);
    }
}
