/*
 * A screen where the user types or generates a temporary password for a lock reached through a
 * gateway and sends it to the presenter. Gateway and device ids and the gateway model are read
 * from the launch intent in onCreate, and the model decides which presenter call is made. Clicks
 * on the three buttons all go through onViewClicked. A request is only sent when the network is up
 * and the password passes both validator checks, and a loading message is shown once it has been
 * sent. The presenter reports back through the ListItemModel callbacks: set-plan success opens the
 * share screen, the four error callbacks handled here show one failure dialog, and a full password
 * list shows its own dialog.
 */
package com.selsavex.lock.activity.device.gatewaylock.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.utils.greenDao.bean.GatewayPasswordPlanBean;

import java.util.Map;

import unnamed.Logger2;
import unnamed.NetworkUtils;
import unnamed.NicknameValidator;
import unnamed.GatewayTempPasswordPresenter;
import unnamed.ViewIds4;
import unnamed.LayoutRes;
import unnamed.ListItemModel;
import unnamed.DialogHelper3;
import unnamed.StringResourceIds3;

/**
 * 网关锁临时密码添加
 */
public class GatewayLockTempararyPwdAddActivity extends BaseActivity<ListItemModel, GatewayTempPasswordPresenter<ListItemModel>> implements ListItemModel {

    /**
     * The same views as the random, confirm and back controls found in bindViews; the click
     * listeners are set on these fields.
     */
    public View randomButton;
    public View confirmButton;
    public View backButton;
    public EditText passwordEdit;

    /**
     * Taken from the "gatewayId" and "deviceId" intent extras, so they are null if the caller did
     * not supply them; both are passed to the presenter and to the share screen.
     */
    public String gatewayId, deviceId;
    /**
     * Set to this activity in onCreate and used as the host for dialogs.
     */
    public Context context;
    /**
     * When equal to "6032", the uid-based add call is used instead of the plain one.
     */
    public String gatewayModel = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before bindViews, because bindViews looks up views in the decor
        // view.
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.gateway_lock_activity_password_temporary);
        bindViews(getWindow().getDecorView());
        context = this;
        initIntentData();
    }

    //绑定控件并设置点击事件
    public final void bindViews(View view) {
        ImageView pwdManagerIcon = (ImageView) view.findViewById(ViewIds4.pwd_manager_icon);
        passwordEdit = (EditText) view.findViewById(ViewIds4.et_password);
        TextView randomGeneration = (TextView) view.findViewById(ViewIds4.btn_random_generation);
        Button confirmGeneration = (Button) view.findViewById(ViewIds4.btn_confirm_generation);
        ImageView back = (ImageView) view.findViewById(ViewIds4.back);
        randomButton = view.findViewById(ViewIds4.btn_random_generation);
        confirmButton = view.findViewById(ViewIds4.btn_confirm_generation);
        backButton = view.findViewById(ViewIds4.back);
        // All three listeners call onViewClicked, which decides what to do from the clicked view's
        // id.
        randomButton.setOnClickListener(v -> onViewClicked(v));
        confirmButton.setOnClickListener(v -> onViewClicked(v));
        backButton.setOnClickListener(v -> onViewClicked(v));
    }

    public final void initIntentData() {
        Intent intent = getIntent();
        gatewayId = intent.getStringExtra("gatewayId");
        deviceId = intent.getStringExtra("deviceId");
        gatewayModel = getIntent().getStringExtra("gateway_model");
    }

    @Override
    public GatewayTempPasswordPresenter<ListItemModel> createPresenter() {
        return new GatewayTempPasswordPresenter<>();
    }


    //点击事件
    public final void onViewClicked(View view) {
        if (view.getId() == ViewIds4.back) {//返回键
            finish();
        } else if (view.getId() == ViewIds4.btn_random_generation) {//随机生成
            // Fills the field with a generated password and moves the cursor to its end, at
            // pwd.length().
            String pwd = NicknameValidator.generateRandomPassword();
            if (null != passwordEdit) {
                passwordEdit.setText(pwd);
                passwordEdit.setSelection(pwd.length());
            }

        } else if (view.getId() == ViewIds4.btn_confirm_generation) {//确定

            // Without a network only a message dialog is shown, and nothing reaches the presenter.
            boolean isConnected = NetworkUtils.isNetworkAvailable();
            if (!isConnected) {
                DialogHelper3.getInstance().showMessageDialog(context, getString(StringResourceIds3.no_find_network));
                return;
            }
            // The text is trimmed before it is checked, so " 123456 " is validated and sent as
            // "123456".
            String pwd = passwordEdit.getText().toString().trim();
            if (!NicknameValidator.isValidPassword(pwd)){
                ToastUtils.showShort(StringResourceIds3.random_verify_error);
                return;
            }
            // A simple password opens a two-button dialog. The right button clears the field and
            // the left one does nothing. Either way, the return below means nothing is sent from
            // this click.
            if (NicknameValidator.isSimplePassword(pwd)) {
                DialogHelper3.getInstance().showTwoButtonColorDialog(context, getString(StringResourceIds3.password_simple_please_reset), getString(StringResourceIds3.go_on),
                        getString(StringResourceIds3.reinstall), "#1F96F7", "#1F96F7", new DialogHelper3.ClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {
                                passwordEdit.setText("");
                            }

                            @Override
                            public void onTextChanged2(String newValue) {

                            }
                        });
                return;
            }
            //添加临时密码
            if (!TextUtils.isEmpty(gatewayModel) &&gatewayModel.equals("6032")) {
                presenter.addTempPasswordWithUid(MyApplication.getInstance().getUid(),gatewayId,deviceId,pwd,null);
            } else {
                presenter.addTempPassword(deviceId, gatewayId, pwd);
            }
            // The loading message is shown after the request is made; the result comes back
            // through the callbacks below.
            showLoading(getString(StringResourceIds3.take_effect_be_being));
        }
    }

    /**
     * 添加密码失败提示框
     */
    public final void showAddPwdFailDialog() {
        // onAction runs first here, as it does in onPasswordFull and onSetPlanSuccess.
        onAction();
        Logger2.log("添加密码异常    ");
        // context is only null until onCreate assigns it.
        if (context != null) {
            DialogHelper3.getInstance().showOneButtonColorDialog(context, getString(StringResourceIds3.add_lock_pwd_fail), getString(StringResourceIds3.confirm), "#1F96F7", new DialogHelper3.ClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {

                }

                @Override
                public void onTextChanged2(String newValue) {

                }


            });
        }
    }

    //添加密码失败回调
    @Override
    public void onAddPasswordFailed() {
        showAddPwdFailDialog();
    }

    /**
     * Required by ListItemModel; list, sync and status events are ignored on this screen.
     */
    @Override
    public void onPasswordListLoaded(Map<Integer, GatewayPasswordPlanBean> map) {

    }

    //密码数达到最大
    @Override
    public void onPasswordFull() {
        onAction();
        // Tells the user the password list is full; all three listener methods are empty, so
        // pressing the button runs nothing further.
        DialogHelper3.getInstance().showOneButtonDialog(this, getString(StringResourceIds3.hint), getString(StringResourceIds3.password_full_and_delete_exist_code),
                getString(StringResourceIds3.hao_de), new DialogHelper3.ClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {

                    }

                    @Override
                    public void onTextChanged2(String newValue) {

                    }
                });
    }

    @Override
    public void onPasswordMapUpdated(Map<Integer, GatewayPasswordPlanBean> map) {

    }

    @Override
    public void onSyncComplete() {

    }

    @Override
    public void onStatusChanged(int type) {

    }


    //设置密码计划成功
    @Override
    public void onSetPlanSuccess(GatewayPasswordPlanBean passwordPlanBean, String pwd) {
        // On success a toast is shown, and the share screen gets the ids, the plain password, the
        // plan's password number and the plan bean. This activity stays open.
        onAction();
        ToastUtils.showLong(this.getString(StringResourceIds3.set_success));
        Intent intent = new Intent(this, GatewayLockPasswordShareActivity.class);
        intent.putExtra("gatewayId", gatewayId);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("pwdValue", pwd);
        intent.putExtra("pwdId", passwordPlanBean.getPasswordNumber());
        intent.putExtra("gatewayPasswordBean", passwordPlanBean);
        startActivity(intent);

    }

    @Override
    public void onPasswordAdded(String pwd, GatewayPasswordPlanBean gatewayPasswordBean) {

    }

    /**
     * Value, delete and sync errors are not handled here; only the set-plan, set-password and
     * add-password errors show the failure dialog.
     */
    @Override
    public void onSetValueError(Throwable e) {

    }

    @Override
    public void onSetPlanError(Throwable throwable) {
        showAddPwdFailDialog();
    }

    @Override
    public void onDeleteError(Throwable throwable) {

    }

    @Override
    public void onSetPasswordError(Throwable throwable) {
        showAddPwdFailDialog();
    }

    @Override
    public void onSyncError(Throwable throwable) {

    }

    @Override
    public void onAddPasswordError(Throwable throwable) {
        showAddPwdFailDialog();
    }

    @Override
    public void onQueryPasswordListError(Throwable e) {

    }

    @Override
    public void onPlanListLoaded(Map<Integer, GatewayPasswordPlanBean> map) {

    }

    @Override
    public void onPasswordPlanAdded(String pwd, GatewayPasswordPlanBean gatewayPasswordBean) {

    }
}
