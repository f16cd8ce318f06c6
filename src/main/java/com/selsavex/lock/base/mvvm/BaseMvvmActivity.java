/*
 * Base activity that ties data binding, view models and a few helpers to the Android lifecycle.
 * onCreate calls initViewModel, then asks the subclass for a DataBindingConfig, sets that layout
 * as the content view and pushes the config's variables into the binding. getBinding returns that
 * binding until onDestroy releases it. View models come from lazily built providers scoped to this
 * activity or to the application's store, and activity-scoped ones that observe lifecycles are
 * registered here. A main-thread Handler, a first-resume hook and screen adaptation of every
 * Resources lookup complete it.
 */
package com.selsavex.lock.base.mvvm;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import unnamed.DataBindingConfig;

public abstract class BaseMvvmActivity extends AppCompatActivity {
    /**
     * Stays true until the first onResume has been reported, so onPagerResume sees true once and
     * false on every later resume.
     */
    private boolean firstResume = true;
    private Handler innerHandler;
    private ViewDataBinding mBinding;
    private ViewModelProvider mApplicationProvider, mActivityProvider;

    /**
     * Read in onCreate before super.onCreate, so subclasses must set these in a field initializer
     * or constructor for them to take effect.
     */
    protected boolean showTransparentStatusBar = true;
    protected boolean showTransparentStatusBarLightMode = true;


    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 替换Activity的getResources方法, 在这个方法里面做屏幕适配
     *
     * @param resources 原始的resources
     * @return 适配过的resources
     */
    public Resources applyScreenAdapt(Resources resources) {
        // Tablets are scaled against a width of 375 and other devices against a height of 667.
        return DeviceUtils.isTablet() ? AdaptScreenUtils.adaptWidth(resources, 375) : AdaptScreenUtils.adaptHeight(resources, 667);
    }

    @Override
    public Resources getResources() {
        // Every call goes through the adaptation, so each caller gets the adapted Resources rather
        // than the raw ones.
        return applyScreenAdapt(super.getResources());
    }

    /**
     * 获取一个Activity作用域的ViewModel
     *
     * @param modelClass   ViewModel::Class
     * @param <T>          ViewModel
     * @return Activity作用域的ViewModel，如果实现了LifecycleObserver则会注册到当前生命周期
     */
    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        if (mActivityProvider == null)
            mActivityProvider = new ViewModelProvider(this);
        T ret = mActivityProvider.get(modelClass);
        // Registering the model as an observer lets a BaseViewModel follow this activity's start,
        // resume and stop through isPageActive.
        if (ret instanceof LifecycleObserver) getLifecycle().addObserver((LifecycleObserver) ret);
        return ret;
    }

    public <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        // Requires the application class to be a BaseMvvmApplication, whose ViewModelStore keeps
        // these models alive across activities.
        if (mApplicationProvider == null)
            mApplicationProvider = new ViewModelProvider((BaseMvvmApplication) getApplicationContext());
        return mApplicationProvider.get(modelClass);
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getBinding() {
        return (T) mBinding;
    }

    public Bundle getBundle() {
        Bundle bundle = getIntent().getExtras();
        // Returns a fresh empty Bundle when the intent has no extras, so callers never get null;
        // writes to that Bundle are not stored in the intent.
        if (bundle == null)
            bundle = new Bundle();
        return bundle;
    }

    public abstract DataBindingConfig getDataBindingConfig();

    public Handler getHandler() {
        // Created lazily on the main looper; onDestroy drops whatever is still queued on it.
        if (innerHandler == null) innerHandler = new Handler(Looper.getMainLooper());
        return innerHandler;
    }

    public abstract void initViewModel();

    /**
     * 通知页面本次onResume是否为第一次
     *
     * @param first 是否为第一次onResume，有需要请覆写该方法
     */
    public void onPagerResume(boolean first) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (showTransparentStatusBar) {
            BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
            BarUtils.setStatusBarLightMode(this, showTransparentStatusBarLightMode);
        }

        super.onCreate(savedInstanceState);
        // initViewModel runs before getDataBindingConfig so the config can hand the binding view
        // models that already exist.
        initViewModel();
        DataBindingConfig bindingConfig = getDataBindingConfig();
        //初始化 viewDataBinding
        ViewDataBinding mBinding = DataBindingUtil.setContentView(this, bindingConfig.getLayoutId());
        mBinding.setLifecycleOwner(this);
        // An id of 0 or a null value leaves the single variable unset; the binding params below
        // are still applied.
        if (bindingConfig.getVariableId() != 0 && bindingConfig.getVariableValue() != null) {
            mBinding.setVariable(bindingConfig.getVariableId(), bindingConfig.getVariableValue());
        }

        SparseArray<Object> bindingParams = bindingConfig.getBindingParams();
        // Params are set after the single variable, so a param with the same id wins: variable id
        // 5 set to A, then param 5 set to B, leaves B bound.
        for (int i = 0, length = bindingParams.size(); i < length; i++) {
            mBinding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i));
        }

        this.mBinding = mBinding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Passing null removes every pending callback and message, so nothing posted through
        // getHandler runs on a destroyed activity.
        if (innerHandler != null) innerHandler.removeCallbacksAndMessages(null);
        // After unbinding and clearing the field, getBinding returns null.
        mBinding.unbind();
        mBinding = null;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Example: the first resume passes true; after a pause and another resume it passes false.
        onPagerResume(firstResume);
        firstResume = false;
    }

    public void toggleSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 shows the keyboard without forcing it, and HIDE_NOT_ALWAYS hides it only if it
        // was not shown with SHOW_ALWAYS.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
