/*
 * Base for MVP activities that creates a presenter in onCreate, attaches the activity to it as its
 * view, and detaches it in onDestroy after clearing pending messages on the activity handler, the
 * presenter handler and each BaseFragment presenter handler. Before creation it applies a stored
 * language choice, and it hides the soft keyboard on touches outside a focused EditText. It tracks
 * one LoadingDialog2 that showLoading replaces and onAction and its aliases dismiss.
 * createPresenter must return a non-null presenter, since onCreate and onDestroy both dereference
 * it.
 */
package com.selsavex.lock.mvp.mvpbase;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.selsavex.lock.publiclibrary.linphone.linphonenew.LinphoneService;

import java.util.List;

import unnamed.ActionCallback2;
import unnamed.BaseFragment;
import unnamed.BasePresenter2;
import unnamed.LanguageUtil;
import unnamed.LoadingDialog2;
import unnamed.Logger2;
import unnamed.ServiceUtil;

@Deprecated
public abstract class BaseActivity<T extends ActionCallback2, V extends BasePresenter2<T>> extends BaseAddToApplicationActivity implements ActionCallback2 {
	public V presenter;
	/** The same presenter under the name most MVP pages use. */
	public V mPresenter;
	public Handler handler = new Handler();

	/**
	 * 该方法会先于onCreate执行
	 * 一般用来进行语言等环境设置
	 * @param newBase 环境基类
	 */
	@Override
	public void attachBaseContext(Context newBase) {
		// An empty or missing language_set value keeps the system context unchanged; any other
		// value routes the context through LanguageUtil.
		SharedPreferences sp = newBase.getSharedPreferences("protect_share_data", Context.MODE_PRIVATE);
		String code = sp.getString("language_set", "");
		if (TextUtils.isEmpty(code)) {
			super.attachBaseContext(newBase);
		} else {
			super.attachBaseContext(LanguageUtil.wrapContext(newBase));
		}
	}

	/**
	 * 点击软键盘外的区域隐藏软键盘
	 * @param event ev
	 * @return boolean
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Only the initial press is checked, so moves and releases never hide the keyboard; the
		// event is always passed on afterwards.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isOutsideEditText(v, event)) {
				hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(event);
	}

	/**
	 * 工具方法：判断点击事件是否发生在EditText之外
	 * @param view 事件视图
	 * @param event ev
	 * @return boolean
	 */
	public final boolean isOutsideEditText(View view, MotionEvent event) {
		if ((view != null) && (view instanceof EditText)) {
			int[] location = {0, 0};
			view.getLocationInWindow(location);
			int leftBound = location[0];
			int topBound = location[1];
			int bottomBound = topBound + view.getHeight();
			int rightBound = leftBound + view.getWidth();
			// Strict comparisons treat a touch exactly on an edge as outside. Example: an EditText
			// at window position (100, 200) sized 300 by 80 spans x 100 to 400 and y 200 to 280,
			// so a touch at (50, 250) returns true.
			return !((event.getX() > leftBound) && (event.getX() < rightBound) && (event.getY() > topBound) && (event.getY() < bottomBound));
		}
		// If focus is not EditText ,
		//     return false !!!
		return false;
	}

	/**
	 * 工具方法：隐藏键盘
	 * @param token IBinder
	 */
	public final void hideKeyboard(IBinder token) {
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * 提供一个handler,方便任意子类使用
	 * @return {@link Handler}
	 */
	public Handler getHandler() {
		return handler;
	}

	public abstract V createPresenter();
	public LoadingDialog2 progressDialog;

	public void showLoading(String msg) {
		// Any earlier dialog is dismissed first so only one is tracked; if the activity is
		// finishing, the new dialog is created but not shown.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		progressDialog = LoadingDialog2.create(BaseActivity.this);
		if (!BaseActivity.this.isFinishing()) {
			progressDialog.show(msg);
		}
	}

	/** Closes the loading dialog; the pages call it under these three names. */
	public void hideLoading() {
		onAction();
	}

	public void hiddenLoading() {
		onAction();
	}

	public void hideLoadingDialog() {
		onAction();
	}

	public void dismissLoading() {
		onAction();
	}

	public void hideLoading(String msg) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

    /**
     * 服务未运行时启动Linphone服务
     */
	public void startLinphoneService(Context context) {
		// The running check uses the service's full class name, so a second start is skipped while
		// it runs.
		if(!ServiceUtil.isServiceRunning(context,"com.selsavex.lock.publiclibrary.linphone.linphonenew.LinphoneService")){
			startService(new Intent(context, LinphoneService.class));
		}
	}


    /*
        取消加载弹窗
     */
    @Override
	public void onAction() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

    /*
        绑定view 绑定presenter
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both fields hold the same instance, created before attaching so the presenter has its
		// view from the start.
		presenter = mPresenter = createPresenter();
		// The cast is unchecked, so each subclass must itself implement T.
		presenter.attachView((T) this);
		getWindow().setSoftInputMode(WindowManager.LayoutParams
				.SOFT_INPUT_ADJUST_PAN);
	}

	/*
        注销当前view 已经里面fragment的handler
     */
	@Override
	public void onDestroy() {
		// Pending callbacks are removed before detaching so none runs against a destroyed view.
		handler.removeCallbacksAndMessages(null);
		presenter.handler.removeCallbacksAndMessages(null);
		presenter.detachView();
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		if(fragments != null && fragments.size()>0){
			for (Fragment fragment : fragments) {
				if(fragment instanceof BaseFragment){
					// A fragment whose presenter or handler fails is logged and skipped, so the
					// remaining fragments are still cleared and super.onDestroy still runs.
					try{
						BaseFragment baseFragment2 = (BaseFragment) fragment;
						baseFragment2.presenter.handler.removeCallbacksAndMessages(null);
					}catch (Exception e){
						Logger2.error("removeCallbacksAndMessages " + e.getMessage());
					}

				}
			}
		}

		super.onDestroy();
	}

	/*
		设置view
	 */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
	}
}
