/*
 * Follows a successful administrator password and leads the admin into fingerprint enrolment.
 * Prestore results with secType 4 decide the branch: syncStatus 0 either creates an entry through
 * createPwd when listNumber is non-empty, or opens AddFingerprintActivity. syncStatus 1 closes the
 * page. A true toAddAdminFingerprint event also opens enrolment. When Bluetooth turns on, the
 * selected device is connected and authenticated. A disconnect clears the shared auth flag.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.PrestoreBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep5SuccessBinding;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleActivity;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep5SuccessViewModel;
import com.selsavex.lock.ui.device.wifilock.usermanager.AddFingerprintActivity;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.kongzue.dialogx.interfaces.BaseDialog;

import unnamed.BleManager;
import unnamed.DialogClickListener;

public class AddDeviceBindStep5SuccessActivity extends BaseBleActivity<AddDeviceBindStep5SuccessViewModel, ActivityAddDeviceBindStep5SuccessBinding> {

    @Override
    public void initData() {
        // Captured once when initData runs. The fingerprint bundles use this instance, while the
        // createPwd branch declares its own local and reads the device again.
        final BleDevice bleDevice = BleManager.getInstance().getBleDevice();

        viewModel.httpPrestore.observe(this, new Observer<BaseResult<PrestoreBean>>() {
            @Override
            public void onChanged(BaseResult<PrestoreBean> baseResult) {
                if (baseResult.isSuccess()) {
                    if (baseResult.getData().getSyncStatus() == 0 && baseResult.getData().getSecType() == 4) {
                        // A null or empty listNumber goes straight to enrolment; otherwise
                        // createPwd is called with type argument 4 in place of the password page's
                        // 0.
                        if (viewModel.listNumber.getValue() != null && viewModel.listNumber.getValue().size() != 0) {
                            BleDevice bleDevice = BleManager.getInstance().getBleDevice();
                            viewModel.createPwd(bleDevice.getDeviceSN(), viewModel.userId.getValue(), 4, 1, 0, 1, 0, "");
                        } else {
                            //跳转录入指纹
                            Bundle bundle = new Bundle();
                            bundle.putInt("userId", viewModel.userId.getValue());
                            // The enrolment page receives userId, sn, admin flag 1, mac and the
                            // "addDevice5" origin tag. The toAddAdminFingerprint observer below
                            // builds the same bundle.
                            bundle.putString("sn", bleDevice.getDeviceSN());
                            // 1为管理员
                            bundle.putInt("admin", 1);
                            bundle.putString("mac", bleDevice.getDeviceMAC());
                            bundle.putString("from", "addDevice5");
                            AddDeviceBindStep5SuccessActivity.this.startActivity(AddFingerprintActivity.class, bundle);
                            finish();
                        }
                    } else if (baseResult.getData().getSyncStatus() == 1 && baseResult.getData().getSecType() == 4) {
                        finish();
                    }
                }

            }
        });
        viewModel.getToAddAdminFingerprint().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    //跳转入录指纹
                    Bundle bundle = new Bundle();
                    bundle.putInt("userId", viewModel.userId.getValue());
                    bundle.putString("sn", bleDevice.getDeviceSN());
                    // 1为管理员
                    bundle.putInt("admin", 1);
                    bundle.putString("mac", bleDevice.getDeviceMAC());
                    bundle.putString("from", "addDevice5");
                    AddDeviceBindStep5SuccessActivity.this.startActivity(AddFingerprintActivity.class, bundle);
                    finish();
                }
            }
        });

        viewModel.showSettingLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // hideLoading first dismisses any current dialog before the setting-up message
                    // is shown.
                    hideLoading();
                    showLoading(getResources().getString(R.string.setting_up_wait));
                } else {
                    hideLoading();
                }
            }
        });

        viewModel.showConnectAndAuthBleLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Unlike the setting observer, no hideLoading runs before showLoading here.
                if (aBoolean) {
                    showLoading(getResources().getString(R.string.bluetooth_connection));
                } else {
                    hideLoading();
                }
            }
        });


        viewModel.getBleDeviceConnectedState().observe(this, new Observer<BleDevice>() {
            @Override
            public void onChanged(BleDevice bleDevice) {
                if(!bleDevice.isConnected()){
                    // 蓝牙断开
                    if(!BleManager.getInstance().isBluetoothEnabled()){
                        // 蓝牙未打开
                        if(MyApplication.getInstance().getBleService() != null){
                            MyApplication.getInstance().getBleService().onBluetoothDisabled();
                            PermissionTipsUtil.getInstance().showBluetoothServiceIsCLoseDialog(AddDeviceBindStep5SuccessActivity.this);
                        }

                    }
                    // isAuth is static on BaseBleViewModel, so clearing it on any disconnect marks
                    // the device as unauthenticated for every screen that reads it.
                    BaseBleViewModel.isAuth = false;
                }
                hideLoading();
            }
        });
    }

    @Override
    public void bleStateChange(boolean state) {
        super.bleStateChange(state);
        if (state) {
            BleDevice bleDevice = BleManager.getInstance().getSelectBleDevice();
            // The connect message is shown before connectDeviceAndAuth starts. The view model's
            // loading events may later replace it or hide it.
            showLoading(getResources().getString(R.string.connect_device_later));
            viewModel.connectDeviceAndAuth(bleDevice);

        }


    }
    @Override
    public void initView() {
        bindingView.includeTitle.tvTitle.setText(getString(R.string.administrator_password_success));

        bindingView.includeTitle.tvTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the title back arrow through onBackPressed so it shows the same
                // confirmation dialog as the system back key.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        backPress();

    }

    private void backPress(){
        DialogUtils.showTwoButtonDialog(getString(R.string.exit_the_administrator_fingerprint_add),
                getString(R.string.exit_the_administrator_fingerprint_add_content),
                getResources().getString(R.string.cancel), getResources().getString(R.string.confirm),
                new DialogClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                }, new DialogClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // Confirming clears the selected device before closing, so later screens
                        // do not reuse it; cancel has no effect.
                        BleManager.getInstance().setSelectBleDevice(null);
                        finish();
                        return false;
                    }
                });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContent(R.layout.activity_add_device_bind_step5_success);
        super.onCreate(savedInstanceState);

        // Defaults to 0 when no extra is sent. This happens when the password page opens this page
        // without a bundle after toAddAdminPWDSuccessPage fires.
        int userId = getIntent().getIntExtra("userId", 0);
        viewModel.userId.setValue(userId);

    }
}
