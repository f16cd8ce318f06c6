/*
 * Declares the views and two bindable variables of the finger_vein_add_guide_activity layout,
 * along with the static ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind with that layout
 * id, using the default component when none is given. A concrete subclass must supply setViewModel
 * and setClick, which fill the protected fields that the getters return.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.FingerVeinAddActivity;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;
import com.selsavex.lock.widget.LockSetVideoWidget;
import com.selsavex.lock.widget.TitleBarView;

public abstract class FingerVeinAddGuideActivityBinding extends ViewDataBinding {

    @NonNull
    public final Button btStart;
    @NonNull
    public final LockSetVideoWidget ivGuide;
    @NonNull
    public final ImageView ivResult;
    @NonNull
    public final LockSetVideoWidget media;
    @NonNull
    public final Button reStart;
    @NonNull
    public final TitleBarView titleBarView;
    @NonNull
    public final TextView tvGuide;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvStep;
    @NonNull
    public final TextView tvTips;
    /**
     * The subclass setter writes this field and getViewModel reads it; it stays null until a model
     * is set.
     */
    @Bindable
    protected ThingsUserManagerPwdViewModel mViewModel;
    /**
     * The subclass's setClick writes this field and getClick returns it; it stays null until a
     * handler is set.
     */
    @Bindable
    protected FingerVeinAddActivity.ClickHandler mClick;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes the observable slots the
     * subclass can register. The ten views are stored exactly as given.
     */
    public FingerVeinAddGuideActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btStart, LockSetVideoWidget ivGuide, ImageView ivResult, LockSetVideoWidget media
        , Button reStart, TitleBarView titleBarView, TextView tvGuide, TextView tvResult
        , TextView tvStep, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btStart = btStart;
        this.ivGuide = ivGuide;
        this.ivResult = ivResult;
        this.media = media;
        this.reStart = reStart;
        this.titleBarView = titleBarView;
        this.tvGuide = tvGuide;
        this.tvResult = tvResult;
        this.tvStep = tvStep;
        this.tvTips = tvTips;
    }

    public abstract void setViewModel(@Nullable ThingsUserManagerPwdViewModel viewModel);

    @Nullable
    public ThingsUserManagerPwdViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClick(@Nullable FingerVeinAddActivity.ClickHandler click);

    @Nullable
    public FingerVeinAddActivity.ClickHandler getClick() {
        return mClick;
    }

    @NonNull
    public static FingerVeinAddGuideActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent may return null when no default component has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FingerVeinAddGuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FingerVeinAddGuideActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<FingerVeinAddGuideActivityBinding>inflateInternal(inflater, R.layout.finger_vein_add_guide_activity, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FingerVeinAddGuideActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a view that is not attached to any parent.
        return ViewDataBinding.<FingerVeinAddGuideActivityBinding>inflateInternal(inflater, R.layout.finger_vein_add_guide_activity, null, false, component);
    }

    public static FingerVeinAddGuideActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FingerVeinAddGuideActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view under the finger_vein_add_guide_activity
        // layout id, then casts the result to this type.
        return (FingerVeinAddGuideActivityBinding)bind(component, view, R.layout.finger_vein_add_guide_activity);
    }
}
