/*
 * Base fragment built on the base activity's pattern. onAttach stores the host activity and
 * registers a back-press callback, onCreate calls initViewModel, and onCreateView inflates the
 * DataBindingConfig layout, binds its variables and returns the root. The binding follows the view
 * and is released in onDestroyView. View models come from lazily built providers scoped to the
 * fragment, the host activity or the application, and lifecycle-observing models from the fragment
 * and activity scopes are registered with the fragment's lifecycle. Back presses reach
 * onBackPressed only after setBackPressedEnable(true).
 */
package com.selsavex.lock.base.mvvm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import unnamed.DataBindingConfig;

public abstract class BaseMvvmFragment extends Fragment {
    private boolean firstResume = true;
    private Handler innerHandler;
    /**
     * Set in onAttach, and the host must be an AppCompatActivity. The view model and keyboard
     * helpers read it, so they need the fragment attached.
     */
    protected AppCompatActivity mActivity;
    private ViewDataBinding mBinding;
    private ViewModelProvider mActivityProvider, mFragmentProvider, mApplicationProvider;
    /**
     * Starts disabled, so the default back behaviour runs until setBackPressedEnable(true) routes
     * presses to onBackPressed.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            onBackPressed();
        }
    };

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    public void finishActivity() {
        Activity activity = getActivity();
        // Does nothing when the fragment has no activity.
        if (activity != null) activity.finish();
    }

    /**
     * 获取一个Activity作用域的ViewModel
     *
     * @param modelClass ViewModel::Class
     * @param <T>        ViewModel
     * @return Activity作用域的ViewModel，如果实现了LifecycleObserver则会注册到当前生命周期
     */
    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        if (mActivityProvider == null)
            mActivityProvider = new ViewModelProvider(mActivity);
        T ret = mActivityProvider.get(modelClass);
        // The model is shared with the activity, but it observes the fragment's lifecycle, so
        // isPageActive follows this fragment.
        if (ret instanceof LifecycleObserver) getLifecycle().addObserver((LifecycleObserver) ret);
        return ret;
    }

    public <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        if (mApplicationProvider == null)
            mApplicationProvider = new ViewModelProvider((BaseMvvmApplication) mActivity.getApplicationContext(), ViewModelProvider.AndroidViewModelFactory.getInstance((BaseMvvmApplication) mActivity.getApplicationContext()));
        return mApplicationProvider.get(modelClass);
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getBinding() {
        return (T) mBinding;
    }

    public Bundle getBundle() {
        // Missing arguments give a new empty Bundle, and that Bundle is not stored back.
        Bundle bundle = getArguments();
        if (bundle == null)
            bundle = new Bundle();
        return bundle;
    }

    public abstract DataBindingConfig getDataBindingConfig();

    public <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Class<T> modelClass) {
        if (mFragmentProvider == null)
            mFragmentProvider = new ViewModelProvider(this);
        T ret = mFragmentProvider.get(modelClass);
        if (ret instanceof LifecycleObserver) getLifecycle().addObserver((LifecycleObserver) ret);
        return ret;
    }

    public Handler getHandler() {
        if (innerHandler == null) innerHandler = new Handler(Looper.getMainLooper());
        return innerHandler;
    }

    public abstract void initViewModel();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
        // The callback is registered with this fragment as its lifecycle owner, so the dispatcher
        // removes it when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    public void onBackPressed() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so getDataBindingConfig there can refer to models set up here.
        initViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DataBindingConfig bindingConfig = getDataBindingConfig();
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        ViewDataBinding mBinding = DataBindingUtil.inflate(inflater, bindingConfig.getLayoutId(), container, false);

        // The view lifecycle owner stops LiveData updates to the binding once the view is
        // destroyed, even while the fragment itself lives on.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        if (bindingConfig.getVariableId() != 0 && bindingConfig.getVariableValue() != null) {
            mBinding.setVariable(bindingConfig.getVariableId(), bindingConfig.getVariableValue());
        }

        SparseArray<Object> bindingParams = bindingConfig.getBindingParams();
        // Applied after the single variable, so a param that shares its id replaces it.
        for (int i = 0, length = bindingParams.size(); i < length; i++) {
            mBinding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i));
        }

        this.mBinding = mBinding;
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending posts are dropped when the view goes, not only when the fragment is destroyed.
        if (innerHandler != null) innerHandler.removeCallbacksAndMessages(null);
        mBinding.unbind();
        // getBinding returns null from here until the next onCreateView.
        mBinding = null;
    }

    /**
     * 通知页面本次onResume是否为第一次
     *
     * @param first 是否为第一次onResume，有需要请覆写该方法
     */
    public void onPagerResume(boolean first) {

    }

    @Override
    public void onResume() {
        super.onResume();
        onPagerResume(firstResume);
        // The flag lives on the fragment, not on the view, so a view recreated for the same
        // fragment instance still reports false.
        firstResume = false;
    }

    public void setBackPressedEnable(boolean enable) {
        onBackPressedCallback.setEnabled(enable);
    }

    public void toggleSoftInput() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
