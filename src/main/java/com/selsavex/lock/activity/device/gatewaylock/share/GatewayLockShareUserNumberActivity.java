/*
 * Shows one shared user of a gateway lock, taken from the launching intent, and lets the owner
 * delete that user or rename them. onCreate binds the views, then the click listeners, then fills
 * the screen; that last step also sets the ids, username and current uid that later requests
 * reuse. Clicks go through onClick to the presenter, and the presenter reports back through the
 * view callbacks at the end of the class. Those callbacks close the loading dialog, refresh the
 * name, or leave the screen.
 */
package com.selsavex.lock.activity.device.gatewaylock.share;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.DeviceShareUserResultBean;

import unnamed.DialogHelper3;
import unnamed.GatewayLockShareUserView;
import unnamed.LayoutRes;
import unnamed.NetworkUtils;
import unnamed.NicknameValidator;
import unnamed.ShareDevicePresenter;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

/**
 * 功能描述：网关锁众享用户详情
 */
public class GatewayLockShareUserNumberActivity extends BaseActivity<GatewayLockShareUserView, ShareDevicePresenter<GatewayLockShareUserView>> implements GatewayLockShareUserView, View.OnClickListener {
    public ImageView backButton;
    public TextView titleView;
    public TextView numberView;//手机号
    public TextView nameView;//姓名
    public ImageView editButton;//编辑
    public TextView timeView;//添加日期
    public Button deleteButton;//删除按钮
    public String deviceId;
    public String gatewayId;
    public String username;
    /**
     * Holds the last name typed in the rename dialog. It stays null until confirm is tapped, and
     * the delete request also sends whatever it holds.
     */
    public String newNickname;
    //分享
    public DeviceShareUserResultBean.DataBean shareUser;
    public String currentUserId;
    /**
     * Stays null until a delete is confirmed, so every callback checks it before dismissing.
     */
    public AlertDialog loadingDialog;
    /**
     * Kept so the anonymous listeners and the callbacks can build dialogs from this activity.
     */
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_family_member_detail);
        context = this;
        initViews(getWindow().getDecorView());
        bindClickListeners();
        // The views must be found before listeners are attached and before fields are filled.
        loadShareUserDetail();
    }


    /**
     * <p>
     * 方法名：initViews()
     * 功能描述：初始化拿到各控件对象
     */
    public final void initViews(View view) {
        //返回键
        backButton = view.findViewById(ViewIds4.iv_back);
        //标题
        titleView = view.findViewById(ViewIds4.tv_content);
        //手机号
        numberView = view.findViewById(ViewIds4.tv_number);
        //姓名
        nameView = view.findViewById(ViewIds4.tv_name);
        //编辑按钮
        editButton = view.findViewById(ViewIds4.iv_editor);
        //添加时间
        timeView = view.findViewById(ViewIds4.tv_time);
        //删除按钮
        deleteButton = view.findViewById(ViewIds4.btn_delete);
    }


    /**
     * <p>
     * 方法名：bindClickListeners()
     * 功能描述：绑定监听
     */
    public final void bindClickListeners() {
        //返回
        backButton.setOnClickListener(this);
        //编辑
        editButton.setOnClickListener(this);
        //删除
        deleteButton.setOnClickListener(this);
    }


    /**
     * <p>
     * 方法名：loadShareUserDetail()
     * 功能描述：加载众享用户详情
     */
    public final void loadShareUserDetail() {
        //设置标题
        titleView.setText(getString(StringResourceIds3.user_detail));
        //获取传递数据
        Intent intent = getIntent();
        // A missing extra leaves shareUser null. Then no text, ids, uid or username are set, and
        // later requests see nulls.
        shareUser = (DeviceShareUserResultBean.DataBean) intent.getSerializableExtra("gateway_share_user");
        if (shareUser != null) {
            //账号
            numberView.setText(shareUser.getUsername());
            //昵称名称
            nameView.setText(shareUser.getUserNickname());
            //获取传递数据
            gatewayId = intent.getStringExtra("gatewayId");
            // The ids are read only inside this branch, so they are not set when no share user was
            // passed.
            deviceId = intent.getStringExtra("deviceId");
            //获取当前用户ID
            currentUserId = MyApplication.getInstance().getUid();
            //获取当前众享用户信息
            username = shareUser.getUsername();
            //添加时间
            String time = shareUser.getTime();
            if (!TextUtils.isEmpty(time)) {
                // Only a time longer than 19 characters is shown. For example, a 23-character
                // value keeps its first 19 characters and has dashes turned into slashes. A
                // shorter or exactly 19-character time leaves timeView blank.
                if (time.length() > 19) {
                    time = time.substring(0, 19);
                    time = time.replace("-", "/");
                    timeView.setText(time);
                }

            }
        }
    }


    /**
     * 创建presenter
     *
     * @return ShareDevicePresenter
     */
    @Override
    public ShareDevicePresenter<GatewayLockShareUserView> createPresenter() {
        return new ShareDevicePresenter<>();
    }

    /**
     * 方法名：onClick()
     * 功能描述：点击事件
     */
    @Override
    public void onClick(View v) {
        //点击动作
        int id = v.getId();
        // The branch is chosen by the id of the clicked view. Back, delete and edit each have
        // their own branch.
        if (id == ViewIds4.iv_back) {
            //返回键
            finish();

        } else if (id == ViewIds4.btn_delete) {
            //删除按钮
            if (NetworkUtils.isNetworkAvailable()) {
                // Network state is checked before asking. Offline, only a toast is shown and
                // nothing is sent.
                DialogHelper3.getInstance().showEditTwoButtonDialog(this, "", getString(StringResourceIds3.sure_delete_user_permission),
                        getString(StringResourceIds3.cancel), getString(StringResourceIds3.delete), new DialogHelper3.DialogInputListener() {
                            @Override
                            public void onRightClick() {
                                //解除授权
                                presenter.shareDevice(2, gatewayId, deviceId, currentUserId, username,
                                        newNickname, 0);
                                // The loading dialog is shown after the request is sent and cannot
                                // be cancelled by the user. Only the delete callbacks below close
                                // it.
                                loadingDialog = DialogHelper3.getInstance().showLoadingDialog(context, getString(StringResourceIds3.delete_be_being));
                                loadingDialog.setCancelable(false);
                            }

                            @Override
                            public void onTextChanged2(String content) {

                            }

                            @Override
                            public void onLeftClick() {

                            }
                        });
            } else {
                ToastUtils.showLong(StringResourceIds3.network_exception);
            }

        } else if (id == ViewIds4.iv_editor) {
            //众享设置用户名称
            View view = LayoutInflater.from(this).inflate(LayoutRes.have_edit_dialog, null);
            //标题
            TextView titleView = view.findViewById((ViewIds4.tv_title));
            EditText nameInput = view.findViewById(ViewIds4.et_name);
            //取消按钮
            TextView cancelView = view.findViewById((ViewIds4.tv_left));
            //确认
            TextView confirmView = view.findViewById((ViewIds4.tv_right));
            //自定义对话框
            final AlertDialog dialog = DialogHelper3.getInstance().createDialog(this, view);
            titleView.setText(getString(StringResourceIds3.input_user_name));
            // The current nickname pre-fills the field, and the cursor moves to its end. That move
            // is skipped when the nickname is null, because taking its length would throw.
            nameInput.setText(shareUser.getUserNickname());
            if (shareUser.getUserNickname() != null) {
                nameInput.setSelection(shareUser.getUserNickname().length());
            }

            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newNickname = nameInput.getText().toString().trim();
                    // An invalid or unchanged name returns before dismiss, so the dialog stays
                    // open for another try.
                    if (!NicknameValidator.isValid(newNickname)) {
                        ToastUtils.showShort(StringResourceIds3.nickname_verify_error);
                        return;
                    } else {
                        if (newNickname.equals(shareUser.getUserNickname())) {
                            ToastUtils.showShort(getString(StringResourceIds3.user_nickname_no_update));
                            return;
                        } else {
                            // The rename is sent only when both ids and the username are
                            // non-empty. Otherwise the dialog just closes with no request.
                            if (gatewayId != null && deviceId != null && !TextUtils.isEmpty(gatewayId) && !TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(username)) {
                                //修改用户昵称
                                presenter.unshareDevice(2, gatewayId, deviceId, currentUserId, username,
                                        newNickname, 1);
                            }

                        }
                    }
                    // Reached after a request is sent or when the ids are missing. In both cases
                    // the dialog closes.
                    dialog.dismiss();
                }
            });
        }
    }


    @Override
    public void onDeleteSucceeded() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // A successful delete closes this screen, since the user it shows is gone.
        finish();
    }

    @Override
    public void onDeleteShareFailed() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The failure text is shown in a new dialog from showLoadingDialog. That dialog is not
        // stored in loadingDialog, so no code here closes it.
        DialogHelper3.getInstance().showLoadingDialog(context, getString(StringResourceIds3.delete_fialed));
    }

    @Override
    public void onDeleteUserFailed() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // This is handled the same way as the share-delete failure above.
        DialogHelper3.getInstance().showLoadingDialog(context, getString(StringResourceIds3.delete_fialed));
    }

    @Override
    public void onUpdateNicknameSuccess(String newName) {
        // Both the label and the cached bean are updated. A later rename then pre-fills the new
        // name and compares against it.
        if (nameView != null) {
            nameView.setText(newName);
        }
        if (shareUser != null) {
            shareUser.setUserNickname(newName);
        }
        ToastUtils.showShort(getString(StringResourceIds3.update_nick_name));
    }

    @Override
    public void onNicknameChangeFailed() {
        // Either rename failure callback shows the same message and leaves the old name in place.
        ToastUtils.showShort(getString(StringResourceIds3.update_nickname_fail));
    }

    @Override
    public void onUpdateNicknameFailed() {
        ToastUtils.showShort(getString(StringResourceIds3.update_nickname_fail));
    }
}
