/*
 * Declares the binding API for the notification_stastics_item layout. It exposes an icon view and
 * two text views plus one bindable StatisticsItem. The subclass implements setItem and fills the
 * views from the item, while getItem returns whatever was last set, null at first. The inflate and
 * bind overloads reach inflateInternal or bind with this layout id, using the default component
 * when none is passed.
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
import com.selsavex.lock.viewModel.notification.NotificationViewModel;

public abstract class NotificationStasticsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvType;

    @Bindable
    protected NotificationViewModel.StatisticsItem mItem;

    /**
     * Views arrive in the order iv, tvCount, tvType; the implementing class takes them from
     * binding slots 1, 3 and 2 in that order.
     */
    public NotificationStasticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iv, TextView tvCount, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvCount = tvCount;
        this.tvType = tvType;
    }

    public abstract void setItem(@Nullable NotificationViewModel.StatisticsItem item);

    @Nullable
    public NotificationViewModel.StatisticsItem getItem() {
        return mItem;
    }

    @NonNull
    public static NotificationStasticsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationStasticsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, leaving the caller to attach the
        // returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotificationStasticsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.notification_stastics_item and binds it with the given
        // component.
        return ViewDataBinding.<NotificationStasticsItemBinding>inflateInternal(inflater, R.layout.notification_stastics_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static NotificationStasticsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<NotificationStasticsItemBinding>inflateInternal(inflater, R.layout.notification_stastics_item, null, false, component);
    }
    public static NotificationStasticsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationStasticsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that bind builds for view under this layout id.
        return (NotificationStasticsItemBinding)bind(component, view, R.layout.notification_stastics_item);
    }
}
