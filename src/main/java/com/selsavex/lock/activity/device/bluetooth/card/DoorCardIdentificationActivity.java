/*
 * Screen shown while the lock records a new door card over BLE. onCreate reads the current lock.
 * If presenter.isAuth accepts it, the presenter starts the card setup and reports through the
 * callbacks below. Success passes the returned slot number to the naming screen. A full card list
 * shows a dialog. Sync callbacks and a failed set go to the card manager, and other set errors go
 * to the no-connect screen.
 */
package com.selsavex.lock.activity.device.bluetooth.card;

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
import unnamed.DoorCardIdentificationView;
import unnamed.DoorCardIdentificationPresenter;
import unnamed.ViewIds4;
import unnamed.LayoutRes;
import unnamed.DialogHelper3;
import unnamed.StringResourceIds3;

/**
 * 门卡录入显示页面
 */
public class DoorCardIdentificationActivity extends BaseBleActivity<DoorCardIdentificationView, DoorCardIdentificationPresenter<DoorCardIdentificationView>> implements View.OnClickListener, DoorCardIdentificationView {

    public ImageView backImage;
    public TextView contentText;
    public BleLockInfo bleLockInfo;

    public final void initViews(View view) {
        backImage = view.findViewById(ViewIds4.iv_back);
        contentText = view.findViewById(ViewIds4.tv_content);
        ImageView tv_right = view.findViewById(ViewIds4.iv_right);
    }

    @Override
    public DoorCardIdentificationPresenter<DoorCardIdentificationView> createPresenter() {
        return new DoorCardIdentificationPresenter<>();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case ViewIds4.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_door_card_identification);
        initViews(getWindow().getDecorView());
        MyApplication.getInstance().getBleService();
        // Must be read before isAuth below, which receives it.
        bleLockInfo = BleService.getCurrentBleLockInfo();
        backImage.setOnClickListener(this);
        contentText.setText(StringResourceIds3.add_door_card);
        // setDoorCard runs only when the presenter accepts the current lock; otherwise this screen
        // just waits with nothing started.
        if (presenter.isAuth(bleLockInfo,true)){
            presenter.setDoorCard();
        }

    }
    @Override
    public void onProgressChanged(int progress) {
    }

    /**
     * 设置成功
     */
    @Override
    public void onCardSetSuccess(String type, String number, String password) {
        Intent intent = new Intent(this, AddDoorCardSuccessActivity.class);
        // The number string is parsed to an int for the naming screen: "07" becomes 7, which that
        // screen pads back to "07". A non-numeric string makes parseInt throw
        // NumberFormatException.
        intent.putExtra("userNum", Integer.parseInt(number));
        startActivity(intent);
        this.finish();
    }

    @Override
    public void showCardFullDialog() {
        // Loading is hidden first so the dialog is not covered. Its listeners take no action, and
        // the screen stays open after the dialog.
        hideLoading();
        DialogHelper3.getInstance().showSingleButtonEditDialog(this, getString(StringResourceIds3.hint), getString(StringResourceIds3.card_full_and_delete_exist_code),
                getString(StringResourceIds3.hao_de), new DialogHelper3.DialogInputListener() {
                    @Override
                    public void onRightClick() {

                    }

                    @Override
                    public void onTextChanged2(String text) {

                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
    }

    /**
     * Both sync callbacks act the same way: a toast asking the user to sync, then the card
     * manager, then finish.
     */
    @Override
    public void onSyncRequired(Throwable e) {
        ToastUtils.showShort(StringResourceIds3.lock_set_success_please_sync);
        startActivity(new Intent(this, DoorCardManagerActivity.class));
        this.finish();
    }

    @Override
    public void onSyncResult(BaseResult syncResult) {
        ToastUtils.showShort(StringResourceIds3.lock_set_success_please_sync);
        startActivity(new Intent(this, DoorCardManagerActivity.class));
        this.finish();
    }

    @Override
    public void onSetError(Throwable e) {
        // The message is chosen by cause: error code 135 swaps in a different string, a
        // TimeoutException gets the timeout string, and anything else keeps the generic failure
        // text.
        String msg = getString(StringResourceIds3.set_door_card_failed);
        if (e instanceof ErrorCodeException) {
            int errorCode = ((ErrorCodeException) e).getErrorCode();
            if (errorCode == 135){
                msg = getString(StringResourceIds3.finger_door_card_success);
            }
        } else if ((e instanceof TimeoutException)) {
            msg = getString(StringResourceIds3.set_failed_tineout);

        }
        ToastUtils.showLong(msg);
        // This screen is not finished here, so it stays beneath the no-connect screen.
        startActivity(new Intent(this, DoorCardNoConnectOneActivity.class));
    }

    @Override
    public void onCardSetFailed(Throwable e) {
        // A failed set shows a short toast, then moves to the card manager and closes this screen.
        ToastUtils.showShort(StringResourceIds3.set_card_failed_number);
        startActivity(new Intent(this, DoorCardManagerActivity.class));
        this.finish();
    }
}
