/*
 * Drives fingerprint enrollment on an already connected lock and routes the user onward according
 * to the presenter's outcome. onCreate reads the shared BleLockInfo and starts
 * presenter.addFingerprint only when checkConnection passes. When the presenter assigns a slot
 * number, the user goes to AddFingerprintSuccessActivity to name it. Failures and completion
 * results lead to FingerprintManagerActivity or to the no-connection help screen, each with a
 * toast.
 */
package com.selsavex.lock.activity.device.bluetooth.fingerprint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseBleActivity;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.ble.BleService;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.util.concurrent.TimeoutException;

import unnamed.ErrorCodeException;
import unnamed.FingerprintCollectionView;
import unnamed.FingerprintCollectionPresenter;
import unnamed.ErrorMessages;
import unnamed.ViewIds4;
import unnamed.LayoutRes;
import unnamed.DialogHelper3;
import unnamed.StringResourceIds3;

public class FingerprintCollectionActivity extends BaseBleActivity<FingerprintCollectionView, FingerprintCollectionPresenter<FingerprintCollectionView>> implements View.OnClickListener, FingerprintCollectionView {
    public ImageView backView;
    public TextView contentText;

    public BleLockInfo bleLockInfo;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_fingerprint_collection);
        initViews(getWindow().getDecorView());
        backView.setOnClickListener(this);
        contentText.setText(StringResourceIds3.add_fingerprint);

        MyApplication instance = MyApplication.getInstance();
        instance.getBleService();
        bleLockInfo = BleService.getBleLockInfo();

        // If the check fails, this screen's code starts nothing else and only the back button
        // acts.
        if(presenter.checkConnection(bleLockInfo,true)){
            presenter.addFingerprint();
        }
    }

    public final void initViews(View parentView) {
        backView = parentView.findViewById(ViewIds4.iv_back);
        contentText = parentView.findViewById(ViewIds4.tv_content);
        ImageView rightView = parentView.findViewById(ViewIds4.iv_right);
    }

    @Override
    public FingerprintCollectionPresenter<FingerprintCollectionView> createPresenter() {
        return new FingerprintCollectionPresenter<>();
    }

    @Override
    public void showFullDialog() {
        // Tells the user that fingerprint storage is full; the listener's callbacks take no
        // action, so the dialog only informs.
        DialogHelper3.getInstance().showSingleButtonEditDialog(this, getString(StringResourceIds3.hint), getString(StringResourceIds3.finger_full_and_delete_exist_code), getString(StringResourceIds3.hao_de), new DialogHelper3.DialogInputListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onTextChanged2(String userCode) {

            }
        });
    }

    @Override
    public void onNumberUpdated(int number) {

    }

    @Override
    public void onUserNumAssigned(int userNum) {
        // Passes the slot under the "userNum" key that AddFingerprintSuccessActivity reads, then
        // finishes so back skips the collection step.
        Intent intent = new Intent(FingerprintCollectionActivity.this, AddFingerprintSuccessActivity.class);
        intent.putExtra("userNum", userNum);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds4.iv_back){
            finish();
        }
    }

    @Override
    public void onSetFailedNumber(Throwable throwable) {
        // After the toast the user lands on the manager list, and this screen is closed.
        ToastUtils.showShort(StringResourceIds3.set_finger_failed_number);
        Intent intent = new Intent(this, FingerprintManagerActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSetFingerprintError(Throwable throwable) {
        // A short toast with the decoded error appears first; a long toast with the message chosen
        // below follows it.
        ToastUtils.showShort(ErrorMessages.getMessage(this, throwable));
        String msg = getString(StringResourceIds3.set_pinger_failed);
        if(throwable instanceof ErrorCodeException){
            ErrorCodeException ece = (ErrorCodeException) throwable;
            // Error code 0x87 is treated as success: it shows the success text, opens the manager
            // list and returns before the failure path.
            if(ece.getErrorCode()==0x87){
                msg = getString(StringResourceIds3.finger_set_success);
                ToastUtils.showLong(msg);
                startActivity(new Intent(this, FingerprintManagerActivity.class));
                finish();
                return;
            }
        }else  if(throwable instanceof TimeoutException){
            // A timeout gets its own message; any other error keeps the generic set-failed text.
            msg = getString(StringResourceIds3.set_failed_tineout);
        }
        ToastUtils.showLong(msg);
        // Unlike the other outcomes, this branch does not call finish, so this screen stays
        // beneath the help screen.
        startActivity(new Intent(this, FingerprintNoConnectBluetoothOneActivity.class));
    }

    @Override
    public void onSetCompleteError(Throwable throwable) {
        // Both completion callbacks end the same way: a toast asking the user to sync, then the
        // manager list.
        ToastUtils.showShort(StringResourceIds3.lock_set_success_please_sync);
        startActivity(new Intent(FingerprintCollectionActivity.this, FingerprintManagerActivity.class));
        finish();
    }

    @Override
    public void onSetResult(BaseResult result) {
        ToastUtils.showShort(StringResourceIds3.lock_set_success_please_sync);
        startActivity(new Intent(FingerprintCollectionActivity.this, FingerprintManagerActivity.class));
        finish();
    }
}
