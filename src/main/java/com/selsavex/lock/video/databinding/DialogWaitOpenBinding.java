package com.selsavex.lock.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_wait_open: the close icon and the tips text.
 */
public abstract class DialogWaitOpenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvTips;

    protected DialogWaitOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvTips = tvTips;
    }
}
