/*
 * Confirmation screen for deleting one stored password from a device reached through a gateway.
 * The password number, gateway id and device id arrive as intent extras. A confirm dialog leads to
 * presenter.clearPassword, which reports back through the three ClearPwdView callbacks. Success
 * returns the password number to the caller as the result, while either failure path only shows a
 * toast and keeps the screen open.
 */
package com.selsavex.lock.activity.device.gatewaylock.stress.old;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;

import unnamed.ClearPwdPresenter;
import unnamed.ClearPwdView;
import unnamed.DialogHelper;
import unnamed.LayoutIds;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class GatewayLockStressDeleteActivity extends BaseActivity<ClearPwdView, ClearPwdPresenter<ClearPwdView>> implements ClearPwdView {
    /**
     * 返回
     */
    public View backView;
    /**
     * 删除按钮
     */
    public View deleteView;
    /**
     * 密码编号
     */
    public String lockPwdNumber;
    public TextView numberText;
    /**
     * 网关id
     */
    public String gatewayId;
    /**
     * 网关锁设备id
     */
    public String deviceId;
    public AlertDialog alertDialog;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.gateway_lock_delete_passwrod);
        // Views must be bound before initData runs, because initData writes into numberText.
        bindViews(getWindow().getDecorView());
        initData();

        // Context is set after setup but is only read later, when the click handler builds its
        // dialogs.
        context = this;
    }

    private void onBackClick(View view) {
        onViewClicked(view);
    }

    private void onDeleteClick(View view) {
        onViewClicked(view);
    }



    /**
     * 绑定视图
     */
    public final void bindViews(View view) {
        ImageView titleBack = view.findViewById(ViewIds.back);
        TextView titleName = view.findViewById(ViewIds.head_title);
        numberText = view.findViewById(ViewIds.tv_number);
        Button deleteBtn = view.findViewById(ViewIds.btn_delete);
        backView = view.findViewById(ViewIds.back);
        deleteView = view.findViewById(ViewIds.btn_delete);

        // Both listeners forward to onViewClicked, which picks the action by view id.
        backView.setOnClickListener(this::onBackClick);
        deleteView.setOnClickListener(this::onDeleteClick);
    }

    @Override
    public ClearPwdPresenter<ClearPwdView> createPresenter() {

        return new ClearPwdPresenter<>();
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        // The label shows a fixed string resource, not the received password number.
        numberText.setText(getString(StringResourceIds.stress_password));
        Intent intent = getIntent();
        // Missing extras come back as null; the delete confirmation checks for that before sending
        // any request.
        lockPwdNumber = intent.getStringExtra("lockPwdNumber");
        gatewayId = intent.getStringExtra("gatewayId");
        deviceId = intent.getStringExtra("deviceId");
    }



    /**
     * 点击事件的回调
     */
    public final void onViewClicked(View view) {
        int viewID = view.getId();
        if (viewID == ViewIds.back) {
            finish();
        } else if (viewID == ViewIds.btn_delete) {
            // Two-button confirmation dialog: the left button cancels and does nothing here, and
            // the right button deletes.
            DialogHelper.getInstance().showTitleTwoButtonDialog(context, getString(StringResourceIds.sure_delete_password), getString(StringResourceIds.cancel), getString(StringResourceIds.delete), "#333333", "#FF3B30", new DialogHelper.DialogInputListener() {
                @Override
                public void onTextChanged2(String text) {

                }

                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    // If any of the three ids is null or empty, the tap does nothing: no request
                    // is sent and no loading dialog appears.
                    if (!TextUtils.isEmpty(gatewayId) && !TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(lockPwdNumber)) {
                        presenter.clearPassword(gatewayId, deviceId, lockPwdNumber);
                        alertDialog = DialogHelper.getInstance().showLoadingDialog(context, getString(StringResourceIds.delete_be_being));
                        // Non-cancelable, so the spinner stays until one of the presenter
                        // callbacks dismisses it.
                        alertDialog.setCancelable(false);
                    }
                }
            });


        }
    }


    @Override
    public void clearPasswordError(Throwable e) {
        // alertDialog is only set once a request has been sent, hence the null check.
        if (null != alertDialog) {
            alertDialog.dismiss();
        }
        ToastUtils.showShort(getString(StringResourceIds.delete_fialed));
    }

    @Override
    public void clearPasswordSuccess() {
        if (null != alertDialog) {
            alertDialog.dismiss();
        }
        Intent intent = new Intent();
        // The caller gets back the same number it passed in, so it can tell which password was
        // removed.
        intent.putExtra("lockPwdNumber", lockPwdNumber);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void clearPasswordFailed() {
        if (null != alertDialog) {
            alertDialog.dismiss();
        }
        // Same handling as clearPasswordError: the screen stays open so the user can try again.
        ToastUtils.showShort(getString(StringResourceIds.delete_fialed));
    }


}
