package com.selsavex.lock.video.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.video.bean.VoiceQuicks;

/**
 * Binding for item_reply: one quick-reply text with its send button.
 */
public abstract class ItemReplyBinding extends ViewDataBinding {
    @NonNull
    public final TextView send;

    @Bindable
    protected VoiceQuicks mItem;

    protected ItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView send) {
        super(_bindingComponent, _root, _localFieldCount);
        this.send = send;
    }

    public abstract void setItem(@Nullable VoiceQuicks item);

    @Nullable
    public VoiceQuicks getItem() {
        return mItem;
    }
}
