/*
 * Shows device details for the lock held by the app's BLE service. The model, nickname and admin
 * flag from the server appear at once. The serial number, versions and mode arrive later through
 * view callbacks, once the presenter reads them from the lock. A loading dialog opened in onCreate
 * is closed by showBleMode, by some failure callbacks or by the error handler. Admins can tap the
 * Bluetooth module version row to upload the serial number and version, which need an earlier
 * read. Any user can tap the name row to edit the nickname. On success the new name is written
 * back into the shared lock info.
 */
package com.selsavex.lock.activity.device.oldbluetooth;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseBleCheckInfoActivity;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.bean.ProductInfo;
import com.selsavex.lock.publiclibrary.ble.BleService;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClipboardCopier;
import unnamed.DeviceInfoPresenter;
import unnamed.DialogHelper3;
import unnamed.ErrorMessages;
import unnamed.LayoutRes;
import unnamed.LinkClickableSpan;
import unnamed.Logger2;
import unnamed.NicknameValidator;
import unnamed.OldDeviceInfoView;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

public class OldDeviceInfoActivity extends BaseBleCheckInfoActivity<OldDeviceInfoView, DeviceInfoPresenter>
    implements OldDeviceInfoView,View.OnClickListener {
    public ImageView backButton;
    public TextView titleView;
    public TextView serialNumberView;
    public TextView deviceModelView;
    public RelativeLayout bluetoothModuleVersionLayout;
    public TextView bluetoothModuleVersionView;
    public TextView softwareVersionView;
    public TextView deviceNameView;
    public RelativeLayout deviceNameLayout;
    public List<ProductInfo> productInfoList;
    public TextView bleModeView;
    public BleLockInfo lockInfo;
    public String nickName;
    public String serialNumber;
    public ImageView deviceInfoRightView;
    public String newNickName;
    public String bluetoothModuleVersion;

    /**
     * productInfoList is not set here; onCreate assigns it from the application instance.
     */
    public OldDeviceInfoActivity() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_old_bluetooth_more);

        View decorView = getWindow().getDecorView();
        initViews(decorView);

        productInfoList = MyApplication.getInstance().getProductInfos();

        // All setup below, including the click listeners and the title, runs only when the BLE
        // service holds lock info. Without it the fields stay empty and taps do nothing.
        if (MyApplication.getInstance().getBleService().getBleLockInfo() != null) {


           lockInfo = MyApplication.getInstance().getBleService().getBleLockInfo();
            // A display model from the server takes priority here. showDeviceModel later fills the
            // field only if it is still empty.
            if (lockInfo != null && !TextUtils.isEmpty(lockInfo.getServerLockInfo().getUIShowModel())) {
                deviceModelView.setText(lockInfo.getServerLockInfo().getUIShowModel());

            }
             // nickName is the baseline for the edit dialog's initial text and for detecting an
             // unchanged name on confirm.
             nickName = lockInfo.getServerLockInfo().getLockNickName();
            deviceNameView.setText(nickName);

            //从蓝牙中获取设备信息
            showLoadingDialog(getString(StringResourceIds3.being_get_device_information));
            // The device-info read starts only if the presenter's isAuth check passes. Its results
            // come back through showVersions, showSerialNumber, showBleMode and showDeviceModel.
            if (mPresenter.isAuth(lockInfo,true)){
                mPresenter.startDeviceInfoRead();
            }
            // An Is_admin value of exactly "1" marks an admin. Only admins see the right-side
            // indicator, which matches the admin-only check on the module version row in onClick.
            if (!"1".equals(lockInfo.getServerLockInfo().getIs_admin())) {
                deviceInfoRightView.setVisibility(View.GONE);

            } else {
                deviceInfoRightView.setVisibility(View.VISIBLE);


            }

            backButton.setOnClickListener(this);
            deviceNameLayout.setOnClickListener(this);
            titleView.setText(StringResourceIds3.device_info);
            bluetoothModuleVersionLayout.setOnClickListener(this);
        }
    }

    /**
     * This callback, onDeviceInfoFetchFailed and onBleInfoFailed only show a toast and leave any
     * loading dialog open. onReadFailedAndHideLoading also dismisses the dialog.
     */
    @Override
    public void onInfoReadFailed(Throwable throwable) {
        ToastUtils.showShort(StringResourceIds3.read_device_info_fail);

    }

    @Override
    public void onInfoEmpty() {

    }

    @Override
    public void onReadFailedAndHideLoading(Throwable throwable) {
        hideLoadingDialog();
        ToastUtils.showShort(StringResourceIds3.read_device_info_fail);

    }

    /**
     * A failed version upload, whether the server rejects it or the call throws, only closes the
     * dialog and writes a log line. No toast is shown.
     */
    @Override
    public void onBleVersionUpdateResultFailed(BaseResult baseResult) {
        hideLoadingDialog();
        Logger2.log(getString(StringResourceIds3.update_ble_version_failed));

    }

    @Override
    public void onBleVersionUpdateFailed(Throwable throwable) {
        hideLoadingDialog();
        Logger2.log(getString(StringResourceIds3.update_ble_version_failed));

    }

    @Override
    public void onDeviceInfoFetchFailed(Throwable throwable) {
        ToastUtils.showShort(StringResourceIds3.read_device_info_fail);

    }

    @Override
    public void onBleInfoFailed(Throwable throwable) {
        ToastUtils.showShort(StringResourceIds3.read_device_info_fail);
    }

    /**
     * Closes the loading dialog and shows the server's message only when it is non-empty.
     */
    @Override
    public void showResultMessage(BaseResult result) {
        hideLoadingDialog();
        if (!TextUtils.isEmpty(result.getMsg())){
            ToastUtils.showShort(result.getMsg());

        }
    }

    /**
     * Hiding the auth progress also reports a lost connection: if the inherited isConnected flag
     * is false at that point, a long toast asks the user to move closer.
     */
    @Override
    public void showAuthProgress(boolean show) {
        if (show){
            showLoadingDialog(getString(StringResourceIds3.is_authing));

        }else {
            hideLoadingDialog();
            if (!isConnected){
                ToastUtils.showLong(StringResourceIds3.connet_failed_please_near);
            }
        }
    }


    /**
     * 展示错误信息
     * @param throwable
     */
    @Override
    public void showErrorToast(Throwable throwable) {
        hideLoadingDialog();
        String errorMsg = ErrorMessages.getMessage(this,throwable);
        ToastUtils.showShort(errorMsg);

    }

    /**
     * The version string splits on dashes. For example, "V1.2-V3.4" gives "V1.2" for the Bluetooth
     * module and "V3.4" for the firmware, and any pieces after the second are ignored. With no
     * dash, the whole string is the Bluetooth version and the firmware field is set to empty text.
     */
    @Override
    public void showVersions(String versions) {
        String bleVersion = "";
        String deviceVersion = "";
        if (versions.contains("-")) {
            String[] s = versions.split("-");
            bleVersion = s[0];
            deviceVersion = s[1];
        } else {
            bleVersion = versions;
        }
        softwareVersionView.setText(deviceVersion.trim());
        bluetoothModuleVersionView.setText(bleVersion.trim());

    }

    /**
     * A blank serial number is ignored, so the serialNumber field stays unset and a later tap on
     * the version row triggers a new read instead of an upload. The number is appended after the
     * view's existing text, so each call adds to what is already shown.
     */
    @Override
    public void showSerialNumber(String serialNumber) {
        if (!serialNumber.trim().isEmpty()) {
            this.serialNumber = serialNumber.trim();
            serialNumberView.append(this.serialNumber);

            String str = getString(StringResourceIds3.click_to_copy);
            SpannableString spannableString = new SpannableString(str);
            LinkClickableSpan linkClickableSpan = new LinkClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Copies the trimmed parameter, which equals the serialNumber field stored
                    // above.
                    new ClipboardCopier(OldDeviceInfoActivity.this, serialNumber.trim()).copy();
                }
            };
            // The span covers the whole copy prompt, so tapping anywhere on that text copies the
            // number.
            spannableString.setSpan(linkClickableSpan, 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            serialNumberView.append(spannableString);
            //添加可以处理点击事件
            serialNumberView.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    /**
     * This is the only place in this class where a successful read dismisses the loading dialog
     * opened in onCreate.
     */
    @Override
    public void showBleMode(String bleMode) {
        bleModeView.setText(bleMode.trim());
        hideLoadingDialog();
    }

    @Override
    public void showDeviceModel(String deviceModel) {
        // Fills the model only when the view is still empty. For example, with an empty view, a
        // lock model of "X1" and an empty server model, it shows "X1". If the server model is
        // non-empty, it replaces the lock's value straight away.
        if (!TextUtils.isEmpty(deviceModel.trim()) && deviceModelView!=null && TextUtils.isEmpty(deviceModelView.getText().toString())) {
            deviceModelView.setText(deviceModel.trim());
            if (!TextUtils.isEmpty(lockInfo.getServerLockInfo().getUIShowModel())) {
                deviceModelView.setText(lockInfo.getServerLockInfo().getUIShowModel());
            }
        }
    }


    @Override
    public DeviceInfoPresenter createPresenter() {
        return new DeviceInfoPresenter();
    }

    /**
     * Runs once the presenter confirms the rename. newNickName was stored by the dialog's confirm
     * handler. Writing it into the lock info held by the BLE service keeps that shared object in
     * step with the server.
     */
    @Override
    public void onNickNameUpdated() {
       hideLoadingDialog();
        nickName = newNickName;
        deviceNameView.setText(nickName);
        lockInfo.getServerLockInfo().setLockNickName(nickName);
        ToastUtils.showLong(StringResourceIds3.device_nick_name_update_success);


    }

    /**
     * 初始化控件
     *
     * @param decorView
     */
    public final void initViews(View decorView) {
        backButton = decorView.findViewById(ViewIds4.iv_back);
        titleView = decorView.findViewById(ViewIds4.tv_content);
        ImageView iv_right = decorView.findViewById(ViewIds4.iv_right);
        serialNumberView = decorView.findViewById(ViewIds4.tv_serial_number);
        deviceModelView = decorView.findViewById(ViewIds4.tv_device_model);
        TextView softWareVerisonTiteLView = decorView.findViewById(ViewIds4.tv_lock_firmware_version);
        bluetoothModuleVersionLayout = decorView.findViewById(ViewIds4.rl_bluetooth_module_version);
        bluetoothModuleVersionView = decorView.findViewById(ViewIds4.tv_bluetooth_module_version);
        softwareVersionView = decorView.findViewById(ViewIds4.tv_lock_software_version);
        deviceNameView = decorView.findViewById(ViewIds4.tv_device_name);
        deviceNameLayout = decorView.findViewById(ViewIds4.rl_device_name);
        bleModeView = decorView.findViewById(ViewIds4.ble_mode);
        deviceInfoRightView = decorView.findViewById(ViewIds4.device_info_right);
    }

    @Override
    public void onClick(View v) {
        // The name row has no admin check here; only the module version row does.
        int id = v.getId();
        if (id == ViewIds4.iv_back) {
                finish();

        } else if (id == ViewIds4.rl_bluetooth_module_version) {
                if (!"1".equals(lockInfo.getServerLockInfo().getIs_admin())) {
                    return;
                }
                showLoadingDialog(getString(StringResourceIds3.is_check_vle_version));

                // Strips every "V", so a displayed "V1.2" is uploaded as "1.2".
                bluetoothModuleVersion = bluetoothModuleVersionView.getText().toString().replace("V", "");
                // If either value is missing, the info read is retried instead of uploading. The
                // loading dialog shown above stays up until a later callback closes it.
                if (TextUtils.isEmpty(serialNumber) || TextUtils.isEmpty(bluetoothModuleVersion)) {
                    ToastUtils.showLong(StringResourceIds3.get_device_info);
                    if (mPresenter.isAuth(lockInfo,true)){
                        mPresenter.startDeviceInfoRead();
                    }
                    return;
                }
                mPresenter.uploadBluetoothInfo(serialNumber,bluetoothModuleVersion);
        } else if (id == ViewIds4.rl_device_name) {
                  View dialogDataSave = LayoutInflater.from(OldDeviceInfoActivity.this).inflate(LayoutRes.have_edit_dialog, null);
                TextView tv_title_dia = dialogDataSave.findViewById(ViewIds4.tv_title);
                EditText et_name = dialogDataSave.findViewById(ViewIds4.et_name);
                TextView tv_left = dialogDataSave.findViewById(ViewIds4.tv_left);
                TextView tv_right = dialogDataSave.findViewById(ViewIds4.tv_right);
                // The dialog is built from the custom edit layout. Its two text buttons act as
                // cancel (left) and confirm (right).
                AlertDialog dialog = DialogHelper3.getInstance().createDialog(OldDeviceInfoActivity.this, dialogDataSave);

                tv_title_dia.setText(getString(StringResourceIds3.input_device_name));
                et_name.setText(nickName);
                et_name.setSelection(nickName.length());

                //控制最大输入长度
                et_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});

                tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The trimmed text is kept in a field so that onNickNameUpdated can apply
                        // it after the server accepts it.
                        newNickName = et_name.getText().toString().trim();
                        if (!NicknameValidator.isValid(newNickName)){
                            ToastUtils.showShort(StringResourceIds3.nickname_verify_error);
                            return;
                        }
                        // An unchanged name closes the dialog with a toast and sends no request.
                        if (nickName!=null && nickName.equals(newNickName)){
                            ToastUtils.showShort(getString(StringResourceIds3.device_nick_name_no_update));
                            dialog.dismiss();
                            return;
                        }
                        showLoadingDialog(getString(StringResourceIds3.upload_device_name));

                        if (lockInfo!=null
                            && lockInfo.getServerLockInfo()!=null
                            && lockInfo.getServerLockInfo().getLockName()!=null ){

                            // The rename is keyed by the lock's server name and the current user's
                            // uid.
                            mPresenter.updateLockNickname(lockInfo.getServerLockInfo().getLockName(), MyApplication.getInstance().getUid(), newNickName);

                        }
                        // The dialog closes right after the request is sent. The outcome arrives
                        // later through onNickNameUpdated or the error callbacks.
                        dialog.dismiss();

                    }
                });
        }
    }
}
