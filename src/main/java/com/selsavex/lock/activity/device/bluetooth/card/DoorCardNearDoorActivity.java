/*
 * Screen in the door card flow that waits for the Bluetooth lock to connect and then lets the user
 * go on. onCreate reads the lock info from BleService, gives it to the presenter and passes the
 * presenter's immediate auth check to authResult. Later, the presenter's onDeviceConnected calls
 * authResult(true), and a failed connect calls toHandView. Both set bluetoothConnectStatus and
 * redraw the single button through changeBluetoothStatus. onClick reads the same field to pick the
 * next screen: DoorCardIdentificationActivity on success, or DoorCardNoConnectOneActivity on
 * failure.
 */
package com.selsavex.lock.activity.device.bluetooth.card;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.ble.BleService;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.GetPasswordResult;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock2.R;

import net.valnerel.cmapi.util.LogUtils;

import unnamed.BlePresenter;
import unnamed.OpenLockView;

/**
 * 靠近门板
 */

public class DoorCardNearDoorActivity extends BaseActivity<OpenLockView, BlePresenter<OpenLockView>>
        implements View.OnClickListener, OpenLockView {

    private ImageView ivBack;
    private TextView tvContent;
    private ImageView ivRight;
    private Button btn;
    /**
     * Starts at -1, which matches neither constant below, so changeBluetoothStatus would hide the
     * button until authResult or toHandView sets a real state.
     */
    int bluetoothConnectStatus = -1;
    /**
     * Fixed codes compared against bluetoothConnectStatus: 1 means connected, 2 means the
     * connection failed.
     */
    int bluetoothConnectSuccess = 1;
    int bluetoothConnectFail = 2;
    private BleLockInfo bleLockInfo;

    @Override
    public BlePresenter<OpenLockView> createPresenter() {
        // Anonymous presenter whose onDeviceConnected turns a connection into authResult(true) on
        // this view.
        return new BlePresenter<OpenLockView>() {
            public void onInit() {

            }

            @Override
            public void onDeviceConnected() {
                // The view is called back only when isSafe() returns true; otherwise the
                // connection is not shown.
                if (isSafe()) {
                    mViewRef.get().authResult(true);
                }
            }
        };
    }

    /**
     * Must run after setContentView, because findViewById returns null for ids that are not in the
     * current layout.
     */
    private void bindView(View view) {
        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        ivRight = (ImageView) view.findViewById(R.id.iv_right);
        btn = (Button) view.findViewById(R.id.btn);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_door_card_near_door);
        bindView(getWindow().getDecorView());
        ivBack.setOnClickListener(this);
        btn.setOnClickListener(this);
        tvContent.setText(R.string.add_door_card);
        // The return value is not kept, and the lock info is read through the static
        // BleService.getBleLockInfo() instead.
        MyApplication.getInstance().getBleService();
        bleLockInfo = BleService.getBleLockInfo();
        mPresenter.setBleLockInfo(bleLockInfo, true);
        // A false result leaves the status and the button untouched, so the screen keeps the
        // layout's initial button state until a later callback.
        authResult(mPresenter.isAuth(bleLockInfo, false));
    }

    @Override
    public void authResult(boolean success) {
        // Only success changes state and a false argument is ignored, so the failure state is
        // reached only through toHandView.
        if (success) {
            LogUtils.e("鉴权成功");
            bluetoothConnectStatus = bluetoothConnectSuccess;
            changeBluetoothStatus();
        }
    }

    @Override
    public void authFailed(Throwable throwable) {

    }

    @Override
    public void authServerFailed(BaseResult baseResult) {

    }

    @Override
    public void onBleOpenStateChange(boolean bleOpen) {
        if (!bleOpen) {
            ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.please_allow_open_ble));
        }
    }

    /**
     * Called from onEndConnectDevice(false), it switches to the failure state so the button offers
     * the manual pairing steps.
     */
    public void toHandView() {
        bluetoothConnectStatus = bluetoothConnectFail;
        changeBluetoothStatus();
    }

    @Override
    public void onDeviceStateChange(boolean connectState) {

    }

    @Override
    public void onSearchDeviceSuccess() {

    }

    @Override
    public void onSearchDeviceFailed(Throwable throwable) {
        // Only a toast is shown, and bluetoothConnectStatus is not changed here.
        ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.search_device_fail));
    }

    @Override
    public void onStartSearchDevice() {

    }

    @Override
    public void onStartConnectDevice() {


    }

    @Override
    public void onEndConnectDevice(boolean success) {
        // A failed connect both warns the user and moves to state 2. A successful one does nothing
        // here, because success arrives through onDeviceConnected.
        if (!success) {
            ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.connect_failed_please_hand_connect));
            toHandView();
        }
    }

    @Override
    public void onNeedRebind(int changeNum) {

    }

    @Override
    public void onGetPasswordSuccess(GetPasswordResult getPasswordResult) {

    }

    @Override
    public void onGetPasswordFailed(Throwable throwable) {

    }

    @Override
    public void onGetPasswordFailedServer(BaseResult baseResult) {

    }

    @Override
    public void onLockLock() {

    }

    @Override
    public void isOpeningLock() {

    }

    @Override
    public void openLockSuccess() {

    }

    @Override
    public void openLockFailed(Throwable throwable) {

    }

    @Override
    public void inputPwd() {

    }

    @Override
    public void noPermissions() {

    }

    @Override
    public void noOpenGps() {

    }

    @Override
    public void notAdminMustHaveNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn:
                // For example, after onDeviceConnected the status is 1 and a tap opens
                // DoorCardIdentificationActivity. After onEndConnectDevice(false) it is 2 and the
                // tap opens DoorCardNoConnectOneActivity. At -1 the tap does nothing. Both
                // branches finish this screen, so pressing back later does not return here.
                if (bluetoothConnectStatus == bluetoothConnectSuccess) {
                    startActivity(new Intent(this, DoorCardIdentificationActivity.class));
                    finish();
                } else if (bluetoothConnectStatus == bluetoothConnectFail) {
                    startActivity(new Intent(this, DoorCardNoConnectOneActivity.class));
                    finish();
                }
                break;
        }
    }

    /**
     * Redraws the button from bluetoothConnectStatus. For 1 and 2 it is enabled and visible, with
     * a different background drawable and text for each. For any other value it is disabled and
     * GONE.
     */
    public void changeBluetoothStatus() {
        if (bluetoothConnectStatus == bluetoothConnectSuccess) {
            btn.setEnabled(true);
            btn.setBackgroundResource(R.drawable.retangle_1f96f7_22);
            btn.setText(R.string.connect_success);
            btn.setVisibility(View.VISIBLE);
        } else if (bluetoothConnectStatus == bluetoothConnectFail) {
            btn.setEnabled(true);
            btn.setBackgroundResource(R.drawable.retangle_ff3b30_22);
            btn.setText(R.string.connect_fail);
            btn.setVisibility(View.VISIBLE);
        } else {
            btn.setEnabled(false);
            btn.setVisibility(View.GONE);
        }
    }
}
