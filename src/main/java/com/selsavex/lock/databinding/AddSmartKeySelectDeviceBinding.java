/*
 * Declares the binding type for the add_smart_key_select_device layout: public references to its
 * fourteen views, plus a bindable SearchRetryHandler that a subclass applies through
 * setClickEvent. Each static inflate and bind variant ends in ViewDataBinding.inflateInternal or
 * bind with that same layout id. The shorter overloads pass DataBindingUtil's default component.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.add.blewifi.view.WaveView;
import com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddSearchListFragment;
import com.selsavex.lock.widget.TitleBarView;

public abstract class AddSmartKeySelectDeviceBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flWaveViewTop;
    @NonNull
    public final TitleBarView includeTitle;
    @NonNull
    public final ImageView ivWaveViewTop;
    @NonNull
    public final LinearLayout llBtDisable;
    @NonNull
    public final LinearLayout llFail;
    @NonNull
    public final LinearLayout llWaveView;
    @NonNull
    public final NestedScrollView nlView;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final RelativeLayout rlSearching;
    @NonNull
    public final RecyclerView rvSearchedLocks;
    @NonNull
    public final TextView tvHowToQueryEsn;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final WaveView waveView;
    @NonNull
    public final WaveView waveViewTop;
    /**
     * Held here so getClickEvent can read it; only the subclass's setClickEvent writes it and
     * schedules the views that depend on it.
     */
    @Bindable
    protected SmartKeyAddSearchListFragment.SearchRetryHandler mClickEvent;

    /**
     * The base constructor takes the local field count, which is how many observables the subclass
     * watches; the view arguments are stored in the order given.
     */
    public AddSmartKeySelectDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flWaveViewTop, TitleBarView includeTitle, ImageView ivWaveViewTop, LinearLayout llBtDisable, LinearLayout llFail, LinearLayout llWaveView, NestedScrollView nlView, RelativeLayout rlSearch, RelativeLayout rlSearching, RecyclerView rvSearchedLocks, TextView tvHowToQueryEsn, TextView tvTips, WaveView waveView, WaveView waveViewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flWaveViewTop = flWaveViewTop;
        this.includeTitle = includeTitle;
        this.ivWaveViewTop = ivWaveViewTop;
        this.llBtDisable = llBtDisable;
        this.llFail = llFail;
        this.llWaveView = llWaveView;
        this.nlView = nlView;
        this.rlSearch = rlSearch;
        this.rlSearching = rlSearching;
        this.rvSearchedLocks = rvSearchedLocks;
        this.tvHowToQueryEsn = tvHowToQueryEsn;
        this.tvTips = tvTips;
        this.waveView = waveView;
        this.waveViewTop = waveViewTop;
    }

    /**
     * The implementation is expected to store the handler, mark it dirty and request a rebind, so
     * that the retry and back clicks reach it.
     */
    public abstract void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddSearchListFragment.SearchRetryHandler ClickEvent);

    @Nullable
    public com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddSearchListFragment.SearchRetryHandler getClickEvent() {
        return mClickEvent;
    }

    @NonNull
    public static AddSmartKeySelectDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddSmartKeySelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This binds an already inflated view of this layout; the cast assumes the view came from
     * add_smart_key_select_device.
     */
    public static AddSmartKeySelectDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddSmartKeySelectDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path uses the same layout id, so the cast to this type holds for any of
        // them.
        return (AddSmartKeySelectDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_smart_key_select_device, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AddSmartKeySelectDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AddSmartKeySelectDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_smart_key_select_device, null, false, bindingComponent);
    }

    @Deprecated
    public static AddSmartKeySelectDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AddSmartKeySelectDeviceBinding)bind(bindingComponent, view, com.selsavex.lock.R.layout.add_smart_key_select_device);
    }
}
