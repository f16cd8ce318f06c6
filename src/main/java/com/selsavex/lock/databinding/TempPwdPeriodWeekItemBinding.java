/*
 * Declares the binding for a week item layout: it holds the layout's TextView and a WeekItem
 * variable, and offers static inflate and bind helpers that all resolve to the
 * temp_pwd_period_week_item layout. The helpers without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, and those overloads do the
 * actual inflating or binding.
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
import com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdWeekFragment;

public abstract class TempPwdPeriodWeekItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView checkbox;

    @Bindable
    protected PeriodPwdWeekFragment.WeekItem mItem;

    public TempPwdPeriodWeekItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }

    /**
     * Implementations must store the item and request a rebind so the text and selection state
     * follow it.
     */
    public abstract void setItem(@Nullable PeriodPwdWeekFragment.WeekItem item);

    @Nullable
    public PeriodPwdWeekFragment.WeekItem getItem() {
        return mItem;
    }

    @NonNull
    public static TempPwdPeriodWeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TempPwdPeriodWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TempPwdPeriodWeekItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TempPwdPeriodWeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TempPwdPeriodWeekItemBinding>inflateInternal(inflater, R.layout.temp_pwd_period_week_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static TempPwdPeriodWeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<TempPwdPeriodWeekItemBinding>inflateInternal(inflater, R.layout.temp_pwd_period_week_item, null, false, component);
    }
    @Deprecated
    public static TempPwdPeriodWeekItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from temp_pwd_period_week_item, because the result of bind is cast to
        // this type.
        return (TempPwdPeriodWeekItemBinding)bind(component, view, R.layout.temp_pwd_period_week_item);
    }
}
