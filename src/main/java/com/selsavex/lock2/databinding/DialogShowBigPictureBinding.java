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
 * Binding of dialog_show_big_picture: ivPicture, ivClose.
 */
public abstract class DialogShowBigPictureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPicture;
    @NonNull
    public final ImageView ivClose;

    public DialogShowBigPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPicture, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicture = ivPicture;
        this.ivClose = ivClose;
    }

    @NonNull
    public static DialogShowBigPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogShowBigPictureBinding>inflateInternal(inflater, R.layout.dialog_show_big_picture, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShowBigPictureBinding bind(@NonNull View view) {
        return (DialogShowBigPictureBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_show_big_picture);
    }
}
