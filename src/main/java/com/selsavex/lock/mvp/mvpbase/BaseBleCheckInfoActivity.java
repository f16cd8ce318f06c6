package com.selsavex.lock.mvp.mvpbase;

import unnamed.BaseBlePresenter;
import unnamed.BaseView;

/**
 * A Bluetooth lock page that reads the lock's information once it is connected: it keeps whether
 * the lock is connected, so its messages can tell "not reachable" from other failures.
 */
public abstract class BaseBleCheckInfoActivity<T extends BaseView, V extends BaseBlePresenter<T>> extends BaseBleActivity<T, V> {
	public boolean isConnected;

	@Override
	public void onConnectResult(boolean result) {
		isConnected = result;
		super.onConnectResult(result);
	}

	@Override
	public void onDeviceDisconnected() {
		isConnected = false;
		super.onDeviceDisconnected();
	}

	public void showLoadingDialog(String msg) {
		showLoading(msg);
	}
}
