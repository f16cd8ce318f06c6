/*
 * Base type for the personalized-voice list item under data binding, exposing an icon ImageView
 * and a title TextView and holding a bindable PersonalizedVoiceBean. Its static inflate and bind
 * methods resolve item_pensonalized_voice through ViewDataBinding and return the concrete
 * subclass. The short overloads pass DataBindingUtil's default component. setBean is implemented
 * by the subclass, and getBean reads the stored field.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.PersonalizedVoiceBean;

public abstract class ItemPensonalizedVoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written by the subclass's setBean and returned by getBean. It stays null until set.
     */
    @Bindable
    protected PersonalizedVoiceBean mBean;

    public ItemPensonalizedVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView tvTitle) {
        // The local field count tells ViewDataBinding how many observable fields this layout
        // listens to.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.tvTitle = tvTitle;
    }

    public abstract void setBean(@Nullable PersonalizedVoiceBean Bean);

    @Nullable
    public PersonalizedVoiceBean getBean() {
        return this.mBean;
    }

    @NonNull
    public static ItemPensonalizedVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPensonalizedVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPensonalizedVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPensonalizedVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which concrete binding is created, and the result is cast to this
        // type.
        return (ItemPensonalizedVoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pensonalized_voice, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPensonalizedVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPensonalizedVoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pensonalized_voice, null, false, component);
    }

    @Deprecated
    public static ItemPensonalizedVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding mapper which concrete class to create for an already
        // inflated view.
        return (ItemPensonalizedVoiceBinding) ViewDataBinding.bind(component, view, R.layout.item_pensonalized_voice);
    }
}
