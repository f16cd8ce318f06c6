package com.selsavex.lock.video.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import unnamed.VideoActionItem;

/**
 * Binding for item_video_action: one button of the live view's action bar.
 */
public abstract class ItemVideoActionBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout avSpeakerView;
    @NonNull
    public final TextView tv;

    @Bindable
    protected VideoActionItem mItem;

    protected ItemVideoActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout avSpeakerView, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avSpeakerView = avSpeakerView;
        this.tv = tv;
    }

    public abstract void setItem(@Nullable VideoActionItem item);

    @Nullable
    public VideoActionItem getItem() {
        return mItem;
    }
}
