/*
 * Gives typed access to the arrow icon, the content text, the AutoFitColorTextView title and the
 * update-tips text of widget_set_item. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding.inflateInternal or bind, and the concrete subclass creates the instance and
 * assigns the four final fields.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView;

public abstract class WidgetSetItemBinding extends ViewDataBinding {
    /**
     * View fields set once by the constructor in the order the subclass passes them.
     */
    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView content;

    @NonNull
    public final AutoFitColorTextView title;

    @NonNull
    public final TextView tvUpdateTips;

    public WidgetSetItemBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, ImageView arrow, TextView content, AutoFitColorTextView title,
                                   TextView tvUpdateTips) {
        // The base class uses _localFieldCount to size tracking for observed fields; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.content = content;
        this.title = title;
        this.tvUpdateTips = tvUpdateTips;
    }

    @NonNull
    public static WidgetSetItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates widget_set_item with the default component, attaching it to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetSetItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetSetItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from widget_set_item, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetSetItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WidgetSetItemBinding>inflateInternal(inflater, R.layout.widget_set_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WidgetSetItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return ViewDataBinding.<WidgetSetItemBinding>inflateInternal(inflater, R.layout.widget_set_item, null, false, component);
    }

    @Deprecated
    public static WidgetSetItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind serves any layout id.
        return (WidgetSetItemBinding)bind(component, view, R.layout.widget_set_item);
    }
}
