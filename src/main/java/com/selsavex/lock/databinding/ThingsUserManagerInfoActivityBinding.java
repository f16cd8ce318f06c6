/*
 * Declares the layout binding for the user info screen. It holds four views and nine bindable
 * values: seven list adapters, a click-event handler and a view model. Static bind and inflate
 * overloads build the binding either from an existing view or by inflating the info layout,
 * optionally with an explicit binding component. The getters return the stored fields. Every
 * setter is abstract, so a subclass controls how each new value is pushed into the views and
 * whether it triggers a rebind.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.adapter.ThingsUserCardAdapter;
import com.selsavex.lock.ui.adapter.ThingsUserDuressAdapter;
import com.selsavex.lock.ui.adapter.ThingsUserFaceAdapter;
import com.selsavex.lock.ui.adapter.ThingsUserFingerVeinAdapter;
import com.selsavex.lock.ui.adapter.ThingsUserFingerprintAdapter;
import com.selsavex.lock.ui.adapter.ThingsUserPalmarVeinAdapter;
import com.selsavex.lock.ui.adapter.ThingsUserPwdAdapter;
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsUserManagerInfoActivity;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class ThingsUserManagerInfoActivityBinding extends ViewDataBinding {
    /**
     * The views are handed in by the subclass constructor and are final, so each binding keeps the
     * same view instances for its life.
     */
    @NonNull
    public final LinearLayout rlUserInfo;
    @NonNull
    public final TitleBarView title;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPeriod;
    /**
     * Seven adapter fields, one per adapter type. Each stays null until its setter runs.
     */
    @Bindable
    protected ThingsUserCardAdapter mAdapterCard;
    @Bindable
    protected ThingsUserDuressAdapter mAdapterDuress;
    @Bindable
    protected ThingsUserFaceAdapter mAdapterFace;
    @Bindable
    protected ThingsUserFingerVeinAdapter mAdapterFingerVein;
    @Bindable
    protected ThingsUserFingerprintAdapter mAdapterFingerprint;
    @Bindable
    protected ThingsUserPalmarVeinAdapter mAdapterPalmarVein;
    @Bindable
    protected ThingsUserPwdAdapter mAdapterPwd;
    /**
     * The handler type is nested in the info activity. It stays null until setClickEvent stores
     * one.
     */
    @Bindable
    protected ThingsUserManagerInfoActivity.ClickEvent mClickEvent;
    /**
     * Same view model type as the add-user screen binding uses.
     */
    @Bindable
    protected ThingsUserManagerViewModel mViewModel;

    /**
     * Forwards _localFieldCount to the base class unchanged, then only stores the four views.
     */
    public ThingsUserManagerInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rlUserInfo, TitleBarView title, TextView tvName, TextView tvPeriod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlUserInfo = rlUserInfo;
        this.title = title;
        this.tvName = tvName;
        this.tvPeriod = tvPeriod;
    }

    public static ThingsUserManagerInfoActivityBinding bind(@NonNull View view) {
        // Uses the default binding component from DataBindingUtil, as do the other non-deprecated
        // overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThingsUserManagerInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThingsUserManagerInfoActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view against the info layout id and casts the result to this
        // type.
        return (ThingsUserManagerInfoActivityBinding) bind(bindingComponent, view, R.layout.things_user_manager_info_activity);
    }

    @Deprecated
    @NonNull
    public static ThingsUserManagerInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the info layout with the caller's parent and attach flag, then casts the
        // result.
        return (ThingsUserManagerInfoActivityBinding) inflateInternal(inflater, R.layout.things_user_manager_info_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ThingsUserManagerInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThingsUserManagerInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, leaving placement of the returned root view to
        // the caller.
        return (ThingsUserManagerInfoActivityBinding) inflateInternal(inflater, R.layout.things_user_manager_info_activity, null, false, bindingComponent);
    }

    @Nullable
    public ThingsUserCardAdapter getAdapterCard() {
        // Getters return the field as stored. That is null until the matching setter runs.
        return mAdapterCard;
    }

    /**
     * Abstract, like every setter here: the subclass stores the adapter and decides what to
     * refresh.
     */
    public abstract void setAdapterCard(@Nullable ThingsUserCardAdapter AdapterCard);

    @Nullable
    public ThingsUserDuressAdapter getAdapterDuress() {
        return mAdapterDuress;
    }

    public abstract void setAdapterDuress(@Nullable ThingsUserDuressAdapter AdapterDuress);

    @Nullable
    public ThingsUserFaceAdapter getAdapterFace() {
        return mAdapterFace;
    }

    public abstract void setAdapterFace(@Nullable ThingsUserFaceAdapter AdapterFace);

    @Nullable
    public ThingsUserFingerVeinAdapter getAdapterFingerVein() {
        return mAdapterFingerVein;
    }

    public abstract void setAdapterFingerVein(@Nullable ThingsUserFingerVeinAdapter AdapterFingerVein);

    @Nullable
    public ThingsUserFingerprintAdapter getAdapterFingerprint() {
        return mAdapterFingerprint;
    }

    public abstract void setAdapterFingerprint(@Nullable ThingsUserFingerprintAdapter AdapterFingerprint);

    @Nullable
    public ThingsUserPalmarVeinAdapter getAdapterPalmarVein() {
        return mAdapterPalmarVein;
    }

    public abstract void setAdapterPalmarVein(@Nullable ThingsUserPalmarVeinAdapter AdapterPalmarVein);

    @Nullable
    public ThingsUserPwdAdapter getAdapterPwd() {
        return mAdapterPwd;
    }

    public abstract void setAdapterPwd(@Nullable ThingsUserPwdAdapter AdapterPwd);

    @Nullable
    public ThingsUserManagerInfoActivity.ClickEvent getClickEvent() {
        return mClickEvent;
    }

    /**
     * The subclass decides whether a new handler needs a rebind or is read only when a click
     * happens.
     */
    public abstract void setClickEvent(@Nullable ThingsUserManagerInfoActivity.ClickEvent ClickEvent);

    @Nullable
    public ThingsUserManagerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract setter for the view model. The subclass decides which views, if any, depend on it.
     */
    public abstract void setViewModel(@Nullable ThingsUserManagerViewModel ViewModel);
}
