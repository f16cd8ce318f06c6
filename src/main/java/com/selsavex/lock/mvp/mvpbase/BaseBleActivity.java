/*
 * Supplies default reactions to the BLE presenter's view callbacks so subclasses override only
 * what they need: most are empty, while device search, authentication, disconnection, binding,
 * connection and Bluetooth state events open or close the inherited loading dialog and show long
 * toasts.
 */
package com.selsavex.lock.mvp.mvpbase;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.GetPasswordResult;
import com.selsavex.lock.utils.PermissionTipsUtil;

import unnamed.BaseBlePresenter;
import unnamed.BaseView;
import unnamed.StringResourceIds3;

public abstract class BaseBleActivity<T extends BaseView, V extends BaseBlePresenter<T>> extends BaseActivity<T, V> implements BaseView {

	@Override
	public void onFailed(Throwable error) {

	}

	@Override
	public void onPasswordResult(GetPasswordResult result) {

	}

	@Override
	public void onPasswordError(Throwable throwable) {

	}

	@Override
	public void onCommandResult(BaseResult baseResult) {

	}

	@Override
	public void onTimeout() {

	}

	@Override
	public void onRetry() {

	}

	@Override
	public void onCommandError(Throwable throwable) {

	}

	@Override
	public void onUpdated() {

	}

	@Override
	public void onResult(BaseResult baseResult) {

	}

	@Override
	public void onLoadFinished() {

	}

	@Override
	public void onFindDeviceError(Throwable error) {
		// A search failure shows the toast and then closes any loading dialog.
		ToastUtils.showLong(StringResourceIds3.no_fond_device);
		onAction();
	}

	@Override
	public void onAuthing(boolean bleMode) {
		// Authentication over BLE keeps a loading dialog open until onAuthFinished closes it;
		// otherwise the dialog is closed and a toast is shown instead.
		if (bleMode) {
			showLoading(getString(StringResourceIds3.is_authing));
		} else {
			onAction();
			ToastUtils.showLong(StringResourceIds3.connet_failed_please_near);
		}
	}

	@Override
	public void onAuthFinished(boolean result) {
		onAction();
	}

	@Override
	public void onDisconnected() {

	}

	@Override
	public void onDeviceDisconnected() {
		// The loading dialog is reopened with the device search message; showLoading first
		// dismisses any dialog already open.
		showLoading(getString(StringResourceIds3.device_disconnect_searchDevice));
	}

	@Override
	public void onBindFailed(int error) {
		ToastUtils.showLong(StringResourceIds3.rebind);
		onAction();
	}

	@Override
	public void onStartSearch() {

	}

	@Override
	public void onConnectResult(boolean result) {
		// The dialog is closed whatever the result; only the toast text depends on it.
		onAction();
		if (result) {
			ToastUtils.showLong(StringResourceIds3.device_coneected_can_control_device);
		} else {
			ToastUtils.showLong(StringResourceIds3.rebind);
		}
	}

	@Override
	public void onSendSuccess() {

	}

	@Override
	public void onBluetoothStateChanged(boolean enabled) {
		// Only a disable reacts: a dialog from PermissionTipsUtil appears and loading closes,
		// while enabling is ignored.
		if (!enabled) {
			PermissionTipsUtil.getInstance().showBluetoothDisabledDialog(this);
			onAction();
		}
	}
}
