/*
 * Drives the settings screen for one bluetooth lock, taking its BleLockInfo from the presenter and
 * turning row clicks into presenter calls or into other screens. Each presenter request (rename,
 * auto mode, silent mode, firmware check, delete) comes back through a view callback. That
 * callback hides the loading indicator and updates the icons and the autoModeOn, silentModeOn and
 * nickName fields. The message-free switch never reaches the presenter and is kept in shared
 * preferences per lock name. onCreate must bind views before initListeners and initData, because
 * both read the view fields.
 */
package com.selsavex.lock.activity.device.bluetooth;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.oldbluetooth.OldDeviceInfoActivity;
import com.selsavex.lock.mvp.mvpbase.BaseBleCheckInfoActivity;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import unnamed.DialogHelper3;
import unnamed.BleLockUtils;
import unnamed.BluetoothMorePresenter;
import unnamed.BluetoothMoreView;
import unnamed.DrawableIds;
import unnamed.ErrorMessages;
import unnamed.LayoutRes;
import unnamed.Logger5;
import unnamed.NicknameValidator;
import unnamed.SpUtils;
import unnamed.StringIds;
import unnamed.ViewIds;

public class BluetoothMoreActivity extends BaseBleCheckInfoActivity<BluetoothMoreView, BluetoothMorePresenter<BluetoothMoreView>> implements BluetoothMoreView, View.OnClickListener {
    public ImageView ivBack;
    public TextView tvContent;
    public BleLockInfo bleLockInfo;
    public RelativeLayout rlDeviceName;
    public RelativeLayout rlMessageFree;
    public RelativeLayout rlSafeMode;
    public RelativeLayout rlAutoMode, rlDoorLockLanguageSwitch;
    public RelativeLayout rlSilentMode;
    public RelativeLayout rlDeviceInformation;
    public RelativeLayout rlCheckFirmwareUpdate;
    public Button btnDelete;
    public ImageView ivMessageFree;
    public ImageView ivAutoMode;
    /**
     * Mirrors the auto mode icon and decides in onClick whether the next request turns auto mode
     * on or off; it changes only in the auto mode callbacks.
     */
    public boolean autoModeOn;// false 关闭
    /**
     * Mirrors the silent mode icon; onClick sends setSilentMode(1) when it is true and
     * setSilentMode(0) when false, matching the callbacks where status 0 means silent on.
     */
    public boolean silentModeOn; //true 开启静音模式

    public ImageView ivSilentMode;

    public TextView tvDeviceName;
    /**
     * Name shown on screen and used as the dialog's starting text; it is replaced by pendingName
     * only when onNickNameUpdated confirms the server change.
     */
    public String nickName;
    /**
     * Holds the trimmed dialog input between the rename request and onNickNameUpdated, so it must
     * not be overwritten while a rename is in flight.
     */
    public String pendingName;
    public View rlCheckFaceOta;

    @Override
    public BluetoothMorePresenter createPresenter() {
        return new BluetoothMorePresenter<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_bluetooth_more);
        // Views must be bound first, since initListeners and initData dereference the fields set
        // here.
        bindViews(getWindow().getDecorView());
        getIntent().getStringExtra("source");
        bleLockInfo = presenter.getBleLockInfo();
        // functionSet is parsed with Integer.parseInt, so it must be a decimal integer string or a
        // NumberFormatException ends onCreate.
        if (BleLockUtils.isSupportAutoModeSetting(Integer.parseInt(bleLockInfo.getServerLockInfo().getFunctionSet()))) {
            rlAutoMode.setVisibility(View.VISIBLE);
        } else {
            rlAutoMode.setVisibility(View.GONE);
        }
        initListeners();
        initData();
        // The lock status is queried only when isAuth passes; its answer arrives through the view
        // callbacks below.
        if (presenter.isAuth(bleLockInfo, false)) {
            presenter.queryLockStatus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onNickNameUpdated() {
        // Completes the rename started in onClick: the confirmed pendingName becomes the shown
        // name and is written into the cached server lock info so later reads see it.
        hideLoading();
        nickName = pendingName;
        tvDeviceName.setText(nickName);
        bleLockInfo.getServerLockInfo().setLockNickName(nickName);
        ToastUtils.showLong(StringIds.device_nick_name_update_success);
    }

    public final void bindViews(View view) {
        ivBack = view.findViewById(ViewIds.iv_back);
        tvContent = view.findViewById(ViewIds.tv_content);
        ImageView ivRight = view.findViewById(ViewIds.iv_right);
        rlDeviceName = view.findViewById(ViewIds.rl_device_name);
        ivMessageFree = view.findViewById(ViewIds.iv_message_free);
        rlMessageFree = view.findViewById(ViewIds.rl_message_free);
        rlSafeMode = view.findViewById(ViewIds.rl_safe_mode);
        ivAutoMode = view.findViewById(ViewIds.iv_am);
        rlAutoMode = view.findViewById(ViewIds.rl_am);
        rlDoorLockLanguageSwitch = view.findViewById(ViewIds.rl_door_lock_language_switch);
        ivSilentMode = view.findViewById(ViewIds.iv_silent_mode);
        rlSilentMode = view.findViewById(ViewIds.rl_silent_mode);
        rlDeviceInformation = view.findViewById(ViewIds.rl_device_information);
        rlCheckFirmwareUpdate = view.findViewById(ViewIds.rl_check_firmware_update);
        btnDelete = view.findViewById(ViewIds.btn_delete);
        tvDeviceName = view.findViewById(ViewIds.tv_device_name);
        RelativeLayout ivFaceOta = view.findViewById(ViewIds.rl_check_face_ota);
        // The face OTA row gets its own listener here rather than in initListeners, routed through
        // onFaceOtaViewClick to onFaceOtaCheck.
        rlCheckFaceOta=view.findViewById(ViewIds.rl_check_face_ota);
        rlCheckFaceOta.setOnClickListener(this::onFaceOtaViewClick);
    }
    private void onFaceOtaViewClick(View v) {
        onFaceOtaCheck();
    }

    public final void onFaceOtaCheck() {
    }
    @Override
    public void onMessageReceived(String message) {
    }

    @Override
    public void onFlagReceived(boolean flag) {
    }


    @Override
    public void onErrorToast(Throwable throwable) {
        hideLoading();
        // Shows the raw throwable text, unlike onRequestError, which maps the error to a message
        // through ErrorMessages.
        ToastUtils.showShort("" + throwable.toString());
    }

    @Override
    public void onRequestError(Throwable throwable) {
        hideLoading();
        ToastUtils.showShort(ErrorMessages.getMessage(this, throwable));
    }

    @Override
    public void onAutoModeRead(int mode) {
        // 以锁信息中的自动模式为准
        if (bleLockInfo.getAutoMode() == 0) {
            autoModeOn = false;
            ivAutoMode.setImageResource(DrawableIds.iv_close);
        } else if (bleLockInfo.getAutoMode() == 1) {
            autoModeOn = true;
            ivAutoMode.setImageResource(DrawableIds.iv_open);
        }
    }

    @Override
    public void onAutoModeUpdated(boolean mode) {
        if (mode) {//开启了自动模式
            autoModeOn = true;
            ivAutoMode.setImageResource(DrawableIds.iv_open);
        } else
        {
            autoModeOn = false;
            ivAutoMode.setImageResource(DrawableIds.iv_close);
        }
    }

    @Override
    public void onAutoModeSet(boolean mode) {
        hideLoading();
        if (mode) {
            ivAutoMode.setImageResource(DrawableIds.iv_open);
        } else {
            ivAutoMode.setImageResource(DrawableIds.iv_close);
        }
        autoModeOn = mode;
    }

    @Override
    public void onSilentModeStatus(int silentMode) {
        if (silentMode == 0) {
            silentModeOn = true;
            ivSilentMode.setImageResource(DrawableIds.iv_open);
        } else {
            silentModeOn = false;
            ivSilentMode.setImageResource(DrawableIds.iv_close);
        }
    }

    @Override
    public void onSilentModeSet(int status) {
        hideLoading();
        if (status == 0) {
            silentModeOn = true;
            ivSilentMode.setImageResource(DrawableIds.iv_open);
            ivSilentMode.setEnabled(true);
        } else {
            silentModeOn = false;
            ivSilentMode.setImageResource(DrawableIds.iv_close);
            ivSilentMode.setEnabled(true);
        }
        ToastUtils.showLong(getString(StringIds.set_success));
    }

    @Override
    public void onSilentModeSetError(Throwable throwable, int status) {
        hideLoading();
        if (status == 0) {
            silentModeOn = true;
            ivSilentMode.setImageResource(DrawableIds.iv_open);
            ivSilentMode.setEnabled(true);
        } else {
            silentModeOn = false;
            ivSilentMode.setImageResource(DrawableIds.iv_close);
            ivSilentMode.setEnabled(true);
        }
        ToastUtils.showLong(getString(StringIds.set_failed));
    }

    @Override
    public void onDeleteSuccess() {
        ToastUtils.showLong(StringIds.delete_success);
        hideLoading();
        Intent intent = new Intent();
        intent.setClassName(BluetoothMoreActivity.this, "com.selsavex.lock.ui.MainActivity");
        startActivity(intent);
        finish();

    }

    @Override
    public void onDeleteError(Throwable throwable) {
        Logger5.debug("删除失败   " + throwable.getMessage());
        ToastUtils.showShort(ErrorMessages.getMessage(this, throwable));
        hideLoading();
    }

    @Override
    public void onDeleteFailedResult(BaseResult result) {
        Logger5.debug("删除失败   " + result.toString());
        if (TextUtils.isEmpty(result.getMsg())) {

        } else {
            ToastUtils.showShort(result.getMsg());
        }
        hideLoading();
    }

    @Override
    public void onResultFailed(BaseResult result) {
        hideLoading();
        if (TextUtils.isEmpty(result.getMsg())) {

        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void onUpdateBleVersionResult(BaseResult result) {
        hideLoading();
        ToastUtils.showLong(getString(StringIds.update_ble_version_failed));
    }

    @Override
    public void onUpdateBleVersionError(Throwable throwable) {
        hideLoading();
        ToastUtils.showLong(getString(StringIds.update_ble_version_failed));
    }

    @Override
    public void onCommandError(int deviceError) {
        hideLoading();
        // Codes not listed, and 0, leave the text empty; for example -108 shows the time out
        // string and -62 the check error string.
        String result = "";
        switch (deviceError) {
            case 0:
                break;
            case -108:
                result = getString(StringIds.time_out);
                break;
            case -62:
                result = getString(StringIds.check_error);
                break;
            case 1:
                result = getString(StringIds.fail);
                break;
            case -1:
                result = getString(StringIds.lock_receive_command_but_nothing);
                break;
            case -123:
                result = getString(StringIds.field_error);
                break;
            case -102:
                result = getString(StringIds.command_is_execute);
                break;

        }
        ToastUtils.showShort(result);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.iv_back) {
            finish();

        } else if (id == ViewIds.rl_device_name) {

            // Builds the rename dialog from a layout; its right button validates and sends the new
            // name, and its left button only dismisses it.
            View haveEditView = LayoutInflater.from(BluetoothMoreActivity.this).inflate(LayoutRes.have_edit_dialog, null);
            TextView tvTitle = haveEditView.findViewById(ViewIds.tv_title);

            EditText etName = haveEditView.findViewById(ViewIds.et_name);
            TextView tvLeft = haveEditView.findViewById(ViewIds.tv_left);
            TextView tvRight = haveEditView.findViewById(ViewIds.tv_right);

            AlertDialog dialog = DialogHelper3.getInstance().createDialog(BluetoothMoreActivity.this, haveEditView);
            tvTitle.setText(getString(StringIds.input_device_name));
            etName.setText(nickName);
            // Puts the cursor after the current name, or at 0 when no name is known.
            etName.setSelection(nickName == null ? 0 : nickName.length());
            // Input is limited to 50 characters before validation.
            etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimmed input is stored in the field, not a local, because onNickNameUpdated
                    // reads it after the server answers.
                    pendingName = etName.getText().toString().trim();
                    if (!NicknameValidator.isValid(pendingName)) {
                        ToastUtils.showShort(StringIds.nickname_verify_error);
                        return;
                    }
                    // An unchanged name closes the dialog without a server request.
                    if (nickName != null && nickName.equals(pendingName)) {
                        ToastUtils.showShort(getString(StringIds.device_nick_name_no_update));
                        dialog.dismiss();
                        return;
                    }
                    showLoading(getString(StringIds.upload_device_name));

                    //联网更新昵称
                    if (bleLockInfo != null && bleLockInfo.getServerLockInfo() != null && bleLockInfo.getServerLockInfo().getLockName() != null) {
                        // The rename is sent only when the lock name is known; the result comes
                        // back through onNickNameUpdated or the error callbacks.
                        presenter.modifyLockNickName(bleLockInfo.getServerLockInfo().getLockName(), MyApplication.getInstance().getUid(), pendingName);
                    }
                    dialog.dismiss();
                }
            });
        } else if (id == ViewIds.rl_message_free) {
            //首先读取当前的状态，根据状态，修改ui状态

            String devicesSN = bleLockInfo.getServerLockInfo().getLockName();
            // Each lock's switch is stored as the string "true" or "false" under its lock name
            // plus "messageStatus", default "false"; for lock name "A1" the key is
            // "A1messageStatus".
            String messageStatus = (String) SpUtils.getShareData(devicesSN + "messageStatus", "false");
            if (devicesSN != null) {

                // Flips the stored value and the icon together, so initData shows the same state
                // on the next visit.
                if (messageStatus.equals("false")) {
                    SpUtils.putShareData(devicesSN + "messageStatus", "true");
                    ivMessageFree.setImageResource(DrawableIds.iv_open);
                } else {
                    SpUtils.putShareData(devicesSN + "messageStatus", "false");
                    ivMessageFree.setImageResource(DrawableIds.iv_close);
                }
            }

        } else if (id == ViewIds.rl_safe_mode) {
            Intent intent = new Intent(this, BluetoothSafeModeActivity.class);
            startActivity(intent);
        } else if (id == ViewIds.rl_am) {

            String functionSet = bleLockInfo.getServerLockInfo().getFunctionSet();
            // Auto mode can only be changed on locks whose function set supports auto lock; others
            // get a toast and no request.
            boolean supportATL = BleLockUtils.isSupportAutoLock(Integer.parseInt(functionSet));
            if (supportATL) {
                if (!presenter.isAuth(bleLockInfo, true)) {
                    return;
                }
                if (autoModeOn) {//自动模式打开
                    // The request asks for the opposite of the current state; autoModeOn itself
                    // changes only in onAutoModeSet.
                    presenter.setAutoMode(false);

                    showLoading(getString(StringIds.is_open_auto_mode));

                } else {
                    presenter.setAutoMode(true);

                    showLoading(getString(StringIds.is_close_auto_mode));
                }
            } else {
                ToastUtils.showLong(StringIds.please_lock_countrol);
            }
        } else if (id == ViewIds.rl_door_lock_language_switch) {
            startActivity(new Intent(this,BluetoothLockLanguageSettingActivity.class));

        } else if (id == ViewIds.rl_silent_mode) {
            // The icon is disabled before the request to block repeat taps, and onSilentModeSet or
            // onSilentModeSetError enable it again.
            ivSilentMode.setEnabled(false);
            if (presenter.isAuth(bleLockInfo, true)) {
                if (silentModeOn) {
                    presenter.setSilentMode(1);
                } else {
                    presenter.setSilentMode(0);
                }
                showLoading(getString(StringIds.is_setting));
            }


        } else if (id == ViewIds.rl_device_information) {
            startActivity(new Intent(this, OldDeviceInfoActivity.class));

        } else if (id == ViewIds.rl_check_firmware_update) {
            Logger5.debug("");
            if (presenter.isAuth(bleLockInfo, true)) {
                // The result of the version check comes back through onUpdateBleVersionResult or
                // onUpdateBleVersionError, which hide this loading indicator.
                showLoading(getString(StringIds.is_check_vle_version));
                presenter.checkBleVersion();

            }
        } else if (id == ViewIds.btn_delete) {
            DialogHelper3.getInstance().showEditTwoButtonDialog(BluetoothMoreActivity.this, getString(StringIds.device_delete_dialog_head),
                    getString(StringIds.device_delete_lock_dialog_content), getString(StringIds.cancel), getString(StringIds.query), new DialogHelper3.DialogInputListener() {
                        @Override
                        public void onTextChanged2(String content) {

                        }

                        @Override
                        public void onRightClick() {
                            showLoading(getString(StringIds.is_deleting));
                            presenter.deleteDevice(bleLockInfo.getServerLockInfo().getLockName());

                        }

                        @Override
                        public void onLeftClick() {
                        }
                    });

        }

    }

    @Override
    public void onNickNameResult(String nickName) {
    }

    /**
     * Besides wiring every row to onClick, sets the title text; the face OTA row is wired in
     * bindViews instead.
     */
    public final void initListeners() {
        ivBack.setOnClickListener(this);
        tvContent.setText(getString(StringIds.settting));
        rlDeviceName.setOnClickListener(this);
        rlMessageFree.setOnClickListener(this);
        rlSafeMode.setOnClickListener(this);
        rlAutoMode.setOnClickListener(this);
        rlDoorLockLanguageSwitch.setOnClickListener(this);
        rlSilentMode.setOnClickListener(this);
        rlDeviceInformation.setOnClickListener(this);
        rlCheckFirmwareUpdate.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
    }

    public final void initData() {
        // Name and message-free state are filled in only when the server lock info carries a
        // nickname; otherwise the views keep their layout defaults.
        if (bleLockInfo != null && bleLockInfo.getServerLockInfo() != null && bleLockInfo.getServerLockInfo().getLockNickName() != null) {
            nickName = bleLockInfo.getServerLockInfo().getLockNickName();
            tvDeviceName.setText(nickName);

            String devicesSN = bleLockInfo.getServerLockInfo().getLockName();
            if (devicesSN != null) {
                String messageStatus = (String) SpUtils.getShareData(devicesSN + "messageStatus", "false");
                // Only the exact string "true" shows the open icon; a missing key falls back to
                // "false", which shows the closed icon.
                if (messageStatus.equals("true")) {
                    ivMessageFree.setImageResource(DrawableIds.iv_open);
                } else {
                    ivMessageFree.setImageResource(DrawableIds.iv_close);
                }
            }
        }
    }


}
