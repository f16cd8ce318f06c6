/*
 * Declares the binding type for the doorbell do-not-disturb layout. It holds five views as fields
 * and two bindable variables, a click handler and a view model, whose setters are abstract. Every
 * static factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.doorbell_do_not_disturb_activity, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.selsavex.lock.ui.device.wifilock.setting.doorbelldonotdisturb.DoorbellDoNotDisturbActivity;

public abstract class DoorbellDoNotDisturbActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final TextView tag;
    @NonNull
    public final TextView tvAllDay;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    /**
     * Stays null until setClickEvent stores a handler; getClickEvent returns this field directly.
     */
    @Bindable
    protected DoorbellDoNotDisturbActivity.DoorbellDoNotDisturbClickHandler mClickEvent;
    @Bindable
    protected DoorbellDoNotDisturbActivity.DoorbellDoNotDisturbViewModel mViewModel;
    public DoorbellDoNotDisturbActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivArrow, TextView tag, TextView tvAllDay,
        TextView tvEndTime, TextView tvStartTime) {
        // _localFieldCount tells the base class how many observable slots to reserve for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.tag = tag;
        this.tvAllDay = tvAllDay;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }
    /**
     * The getters return the protected fields as they are, so they show whatever a subclass setter
     * last stored, or null.
     */
    public abstract void setClickEvent(@Nullable DoorbellDoNotDisturbActivity.DoorbellDoNotDisturbClickHandler clickEvent);
    @Nullable
    public DoorbellDoNotDisturbActivity.DoorbellDoNotDisturbClickHandler getClickEvent() {
        return mClickEvent;
    }
    public abstract void setViewModel(@Nullable DoorbellDoNotDisturbActivity.DoorbellDoNotDisturbViewModel viewModel);
    @Nullable
    public DoorbellDoNotDisturbActivity.DoorbellDoNotDisturbViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DoorbellDoNotDisturbActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DoorbellDoNotDisturbActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false for attachToRoot, so the inflated view is not added to
        // any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DoorbellDoNotDisturbActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DoorbellDoNotDisturbActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout's binding being this type; the component argument may be
        // null.
        return (DoorbellDoNotDisturbActivityBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.doorbell_do_not_disturb_activity, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DoorbellDoNotDisturbActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (DoorbellDoNotDisturbActivityBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.doorbell_do_not_disturb_activity, null, false, component);
    }
    @Deprecated
    public static DoorbellDoNotDisturbActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        return (DoorbellDoNotDisturbActivityBinding) ViewDataBinding.bind(component, view,
            R.layout.doorbell_do_not_disturb_activity);
    }
}
