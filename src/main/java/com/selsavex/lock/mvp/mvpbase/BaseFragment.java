package com.selsavex.lock.mvp.mvpbase;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import unnamed.BasePresenter;
import unnamed.LoadingDialog2;

/**
 * The MVP fragment base: the presenter that the subclass supplies is attached to the fragment (its
 * view) in onCreate and detached in onDestroy, with a main-thread handler and a loading dialog.
 */
public abstract class BaseFragment<T, V extends BasePresenter<T>> extends Fragment {
    public V mPresenter;
    public Handler handler = new Handler(Looper.getMainLooper());
    private LoadingDialog2 loadingDialog;

    public abstract V createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        mPresenter.attachView((T) this);
    }

    public void showLoading(String msg) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = LoadingDialog2.create(getActivity());
        loadingDialog.show(msg);
    }

    public void hiddenLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        mPresenter.detachView();
    }
}
