/*
 * Declares the typed binding for R.layout.temp_pwd_fragment. It holds the title bar view and four
 * bindable variables: a FunctionUtil, a PwdTypeClickHandler, an isThings Boolean and a
 * OncePwdViewModel. A subclass supplies the setters, and the getters here return whatever those
 * setters last stored. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding, using the default DataBindingComponent unless one is passed in.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.pwd.TempPwdFragment;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.temppwd.OncePwdViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class TempPwdFragmentBinding extends ViewDataBinding {

    /**
     * Variable storage written by the subclass setters and read back by the getters below; each
     * field is null until its setter runs.
     */
    @Bindable
    protected FunctionUtil mFunctionUtil;
    @Bindable
    protected TempPwdFragment.PwdTypeClickHandler mClickEvent;

    @Bindable
    protected Boolean mIsThings;
    @Bindable
    protected OncePwdViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; titleBar arrives
     * already cast from the mapped views.
     */
    public TempPwdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBarView titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable OncePwdViewModel viewModel);


    public abstract void setIsThings(@Nullable Boolean isThings);

    public abstract void setFunctionUtil(@Nullable FunctionUtil functionUtil);

    public abstract void setClickEvent(@Nullable TempPwdFragment.PwdTypeClickHandler clickEvent);




    @NonNull
    public static TempPwdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TempPwdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TempPwdFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.temp_pwd_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TempPwdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TempPwdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return (TempPwdFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.temp_pwd_fragment, null, false, bindingComponent);
    }
    public static TempPwdFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TempPwdFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from temp_pwd_fragment instead of inflating a new
        // one.
        return (TempPwdFragmentBinding)bind(bindingComponent, view, R.layout.temp_pwd_fragment);
    }


    public @Nullable FunctionUtil getFunctionUtil() {
        return mFunctionUtil;
    }

    public @Nullable TempPwdFragment.PwdTypeClickHandler getClickEvent() {
        return mClickEvent;
    }

    public @Nullable Boolean getIsThings() {
        return mIsThings;
    }

    public @Nullable OncePwdViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final TitleBarView titleBar;
}
