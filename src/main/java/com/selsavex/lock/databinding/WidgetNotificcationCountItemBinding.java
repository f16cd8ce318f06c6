/*
 * Gives typed access to the image and the two text views of widget_notificcation_count_item. Its
 * inflate and bind overloads either create that layout or wrap a view that is already inflated.
 * The overloads without a component fill in DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with this layout's
 * resource id, and the concrete subclass supplies the fields.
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

public abstract class WidgetNotificcationCountItemBinding extends ViewDataBinding {
    /**
     * The layout's views, assigned once by the constructor from the concrete subclass.
     */
    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvType;

    public WidgetNotificcationCountItemBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, ImageView iv, TextView tvCount, TextView tvType) {
        // _localFieldCount is the number of observable fields the subclass tracks; the base class
        // sizes its tracking for them.
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvCount = tvCount;
        this.tvType = tvType;
    }

    @NonNull
    public static WidgetNotificcationCountItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, using the
        // default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetNotificcationCountItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetNotificcationCountItemBinding bind(@NonNull View view) {
        // Wraps an existing view that was inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetNotificcationCountItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WidgetNotificcationCountItemBinding>inflateInternal(inflater, R.layout.widget_notificcation_count_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WidgetNotificcationCountItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // A null parent with attach set to false means the caller must add the returned root view
        // to a hierarchy.
        return ViewDataBinding.<WidgetNotificcationCountItemBinding>inflateInternal(inflater, R.layout.widget_notificcation_count_item, null, false, component);
    }

    @Deprecated
    public static WidgetNotificcationCountItemBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
        // The result is cast to this type because the base bind works for any layout id.
        return (WidgetNotificcationCountItemBinding)bind(component, view, R.layout.widget_notificcation_count_item);
    }
}
