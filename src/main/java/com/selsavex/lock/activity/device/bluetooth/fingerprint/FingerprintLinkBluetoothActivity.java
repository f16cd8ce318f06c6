/*
 * Connects to the lock before fingerprint enrollment and hands over to the collection screen once
 * authentication succeeds. onCreate reads the shared BleLockInfo and asks the presenter to check
 * the connection. The presenter then reports back through the view callbacks. Only
 * onBleStateResult, onConnectResult, onSearchFailed and onAuthResult act; the other callbacks are
 * empty.
 */
package com.selsavex.lock.activity.device.bluetooth.fingerprint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.ble.BleService;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.GetPasswordResult;

import net.valnerel.cmapi.util.LogUtils;

import unnamed.FingerprintLinkPresenter;
import unnamed.FingerprintLinkView;
import unnamed.ViewIds4;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;

/**
 * 指纹添加时连接蓝牙
 */
public class FingerprintLinkBluetoothActivity extends BaseActivity<FingerprintLinkView, FingerprintLinkPresenter<FingerprintLinkView>> implements View.OnClickListener, FingerprintLinkView {


    public ImageView backView;
    public TextView contentText;
    public BleLockInfo bleLockInfo;
    @Override
    public FingerprintLinkPresenter<FingerprintLinkView> createPresenter() {
        return new FingerprintLinkPresenter<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_fingerprint_link_bluetooth);
        initViews(getWindow().getDecorView());

        MyApplication instance = MyApplication.getInstance();
        instance.getBleService();
        bleLockInfo = BleService.getBleLockInfo();

        backView.setOnClickListener(this);
        contentText.setText(StringResourceIds3.add_fingerprint);
        // Starts the connection check; its progress and results arrive through the callbacks
        // below.
        presenter.checkConnection(bleLockInfo, true);
    }

    @Override
    public void onGetFailed(BaseResult result) {
    }

    @Override
    public void onBleStateResult(boolean isOpen) {
        // Bluetooth being off only produces a toast; the screen stays open.
        if (!isOpen) {
            ToastUtils.showLong(StringResourceIds3.please_allow_open_ble);
        }
    }

    @Override
    public void onConnectResult(boolean success) {
        // A failed connection sends the user to the manual-connection help screen.
        if (!success) {
            ToastUtils.showLong(StringResourceIds3.connect_failed_please_hand_connect);
            navigateToNoConnect();
        }
    }

    @Override
    public void onSearchFailed(Throwable throwable) {
        ToastUtils.showShort(getString(StringResourceIds3.search_device_fail));
    }

    /**
     * Finishes after starting the help screen, so back from it does not reopen this connecting
     * screen.
     */
    public void navigateToNoConnect() {
        startActivity(new Intent(this, FingerprintNoConnectBluetoothOneActivity.class));
        finish();
    }

    @Override
    public void onAuthResult(boolean success) {
        // A failed authentication does nothing here; only success moves on, and finish keeps this
        // screen out of the back stack.
        if (success) {
            LogUtils.e("鉴权成功");
            Intent intent = new Intent(this, FingerprintCollectionActivity.class);
            startActivity(intent);
            finish();
        }

    }

    public final void initViews(View parentView) {
        backView = parentView.findViewById(ViewIds4.iv_back);
        contentText = parentView.findViewById(ViewIds4.tv_content);
        ImageView rightView = parentView.findViewById(ViewIds4.iv_right);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==ViewIds4.iv_back){
            finish();
        }
    }

    /**
     * This and the following callbacks take no action on this screen.
     */
    @Override
    public void onConnected() {
    }

    @Override
    public void onConnecting() {
    }

    @Override
    public void onTransferResult(boolean success) {
    }

    @Override
    public void onSearching() {
    }

    @Override
    public void onBleStateChanged(int state) {
    }

    @Override
    public void onPasswordResult(GetPasswordResult getPasswordResult) {
    }

    @Override
    public void onBindError(Throwable throwable) {
    }

    @Override
    public void onBindResult(BaseResult result) {
    }

    @Override
    public void onSearchFinished() {
    }

    @Override
    public void onBleOpened() {
    }

    @Override
    public void onBleClosed() {
    }

    @Override
    public void onReadyError(Throwable throwable) {
    }

    @Override
    public void onBindSuccess() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
