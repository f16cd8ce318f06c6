/*
 * Declares the typed view holder for one weekday entry of the things_temp_pwd_period_week_item
 * layout. It exposes the checkbox text view and a bindable WeekItem from
 * ThingsSetUserLabelActivity. Its static inflate and bind overloads route to ViewDataBinding with
 * that layout ID. The subclass supplies setItem, which stores the item and schedules the view
 * update.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsSetUserLabelActivity;

public abstract class ThingsTempPwdPeriodWeekItemBinding extends ViewDataBinding {
    /**
     * Although named checkbox, it is typed as a plain TextView. The subclass writes the week text
     * into it and passes it the selected state.
     */
    @NonNull
    public final TextView checkbox;

    /**
     * Holds the last item passed to setItem, or null before the first call.
     */
    @Bindable
    protected ThingsSetUserLabelActivity.WeekItem mItem;

    public ThingsTempPwdPeriodWeekItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView checkbox
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }
    public abstract void setItem(@Nullable ThingsSetUserLabelActivity.WeekItem Item);

    @Nullable
    public ThingsSetUserLabelActivity.WeekItem getItem() {
        return mItem;
    }

    @NonNull
    public static ThingsTempPwdPeriodWeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, then uses the four-argument
        // overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ThingsTempPwdPeriodWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ThingsTempPwdPeriodWeekItemBinding bind(@NonNull View view) {
        // Pairs an already-inflated view with this binding instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ThingsTempPwdPeriodWeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ThingsTempPwdPeriodWeekItemBinding>inflateInternal(inflater, R.layout.things_temp_pwd_period_week_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ThingsTempPwdPeriodWeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned root is detached.
        return ViewDataBinding.<ThingsTempPwdPeriodWeekItemBinding>inflateInternal(inflater, R.layout.things_temp_pwd_period_week_item, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ThingsTempPwdPeriodWeekItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ThingsTempPwdPeriodWeekItemBinding)bind(component, view, R.layout.things_temp_pwd_period_week_item);
    }
}
