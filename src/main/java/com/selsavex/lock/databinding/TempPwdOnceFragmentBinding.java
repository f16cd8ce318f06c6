/*
 * Declares the typed binding for R.layout.temp_pwd_once_fragment. It exposes the createOncePwd
 * button, the oncePwdList text view, the tempPwdPic image and the title bar as final fields. It
 * also holds a OncePwdClickHandler and a OncePwdViewModel as bindable variables whose setters a
 * subclass supplies. The static inflate and bind methods produce an instance for this layout
 * through ViewDataBinding, with the default DataBindingComponent unless one is passed in.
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
import com.selsavex.lock.ui.device.wifilock.pwd.OncePwdFragment;
import com.selsavex.lock.viewModel.temppwd.OncePwdViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class TempPwdOnceFragmentBinding extends ViewDataBinding {

    /**
     * Written by the subclass setters and returned by the getters; both stay null until set.
     */
    @Bindable
    protected OncePwdFragment.OncePwdClickHandler mClickEvent;
    @Bindable
    protected OncePwdViewModel mViewModel;

    /**
     * The four views arrive already cast from the mapped slots in this parameter order and are
     * kept for direct access by callers.
     */
    public TempPwdOnceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button createOncePwd, TextView oncePwdList, ImageView tempPwdPic, TitleBarView titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createOncePwd = createOncePwd;
        this.oncePwdList = oncePwdList;
        this.tempPwdPic = tempPwdPic;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable OncePwdViewModel viewModel);


    public abstract void setClickEvent(@Nullable OncePwdFragment.OncePwdClickHandler clickEvent);




    @NonNull
    public static TempPwdOnceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TempPwdOnceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root, attaching to it only when attachToRoot is true.
        return (TempPwdOnceFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.temp_pwd_once_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TempPwdOnceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TempPwdOnceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller adds the returned root to a hierarchy.
        return (TempPwdOnceFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.temp_pwd_once_fragment, null, false, bindingComponent);
    }
    public static TempPwdOnceFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TempPwdOnceFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (TempPwdOnceFragmentBinding)bind(bindingComponent, view, R.layout.temp_pwd_once_fragment);
    }


    public @Nullable OncePwdFragment.OncePwdClickHandler getClickEvent() {
        return mClickEvent;
    }

    public @Nullable OncePwdViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each view field is non-null and fixed for the binding's lifetime, set once in the
     * constructor.
     */
    @NonNull
    public final Button createOncePwd;
    @NonNull
    public final TextView oncePwdList;
    @NonNull
    public final ImageView tempPwdPic;
    @NonNull
    public final TitleBarView titleBar;
}
