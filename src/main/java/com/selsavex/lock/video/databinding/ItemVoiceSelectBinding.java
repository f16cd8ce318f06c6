/*
 * Declares the typed binding for the item_voice_select layout, exposing its send TextView as a
 * public field and one AvatarItem variable through a getter and an abstract setter. Static inflate
 * and bind overloads pass that layout id to the data-binding runtime and cast the result. The
 * versions without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.selsavex.lock.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.AvatarItem;

public abstract class ItemVoiceSelectBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the runtime found; the subclass binds the item's
     * name into it.
     */
    @NonNull
    public final TextView send;
    /**
     * Read by getItem; the subclass setter writes it and then requests a rebind.
     */
    @Bindable
    protected AvatarItem mItem;

    /**
     * The subclass passes 0 local fields and the send view taken from binding index 2.
     */
    public ItemVoiceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView send) {
        super(_bindingComponent, _root, _localFieldCount);
        this.send = send;
    }

    @NonNull
    public static ItemVoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_voice_select, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static ItemVoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only supplies layout params, and the returned
        // root is not added to it.
        return (ItemVoiceSelectBinding) ViewDataBinding.inflateInternal(inflater, com.selsavex.lock.video.R.layout.item_voice_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVoiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_voice_select, null, false, component)
     */
    @Deprecated
    @NonNull
    public static ItemVoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return (ItemVoiceSelectBinding) ViewDataBinding.inflateInternal(inflater, com.selsavex.lock.video.R.layout.item_voice_select, null, false, component);
    }

    public static ItemVoiceSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemVoiceSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVoiceSelectBinding)bind(component, view, com.selsavex.lock.video.R.layout.item_voice_select);
    }

    /**
     * A null item is allowed; the next bind then clears the text, sets image 0 and hides the
     * marker view.
     */
    public abstract void setItem(@Nullable AvatarItem Item);

    @Nullable
    public AvatarItem getItem() {
        return mItem;
    }
}
