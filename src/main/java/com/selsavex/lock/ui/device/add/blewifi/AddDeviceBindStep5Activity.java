/*
 * Collects a new administrator password typed twice, has the view model check the pair on every
 * keystroke, and moves the bind flow on from the results the view model posts. Two text watchers
 * keep password1 and password2 current and re-run verification. The next-enabled observer styles
 * and enables the button. When Bluetooth turns on, the selected device is connected and
 * authenticated. Prestore responses and lock result bytes then decide whether to create or send
 * the password, or to open step 6, the failed page or the success page. The launching intent
 * supplies userId and hasFingerprint, which onCreate copies into the view model.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.PrestoreBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep5Binding;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleActivity;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep5ViewModel;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.kongzue.dialogx.interfaces.BaseDialog;

import unnamed.BleManager;
import unnamed.DialogClickListener;
import unnamed.HexUtil;
import unnamed.Logger;

public class AddDeviceBindStep5Activity extends BaseBleActivity<AddDeviceBindStep5ViewModel, ActivityAddDeviceBindStep5Binding> {

    /**
     * Latest text of each field, kept so either watcher can verify against the other field's
     * current value; both start empty, so verification never gets null before the second field is
     * typed in.
     */
    private String password1 = "";
    private String password2 = "";

    @Override
    public void bleStateChange(boolean state) {
        // Base handling runs first; only a switch to on starts connecting and authenticating the
        // device chosen earlier in the flow.
        super.bleStateChange(state);
        if (state) {
            BleDevice bleDevice = BleManager.getInstance().getSelectBleDevice();
            viewModel.connectDeviceAndAuth(bleDevice);
        }


    }

    @Override
    public void initData() {
        viewModel.getPasswordEasy().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });
        viewModel.getNextEnable().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Background and enabled state change together, so the button looks dark only when
                // it can actually be pressed.
                if (aBoolean) {
                    bindingView.btnNext.setBackgroundResource(R.drawable.button_round_blue_dark);
                } else {
                    bindingView.btnNext.setBackgroundResource(R.drawable.button_round_blue_light);
                }
                bindingView.btnNext.setEnabled(aBoolean);
            }
        });

        viewModel.showSettingLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // hideLoading runs first so any dialog already showing is dismissed before the
                // setting-up message appears.
                if (aBoolean) {
                    hideLoading();
                    showLoading(getResources().getString(R.string.setting_up_wait));
                } else {
                    hideLoading();
                }
            }
        });

        viewModel.httpPrestore.observe(this, new Observer<BaseResult<PrestoreBean>>() {
            @Override
            public void onChanged(BaseResult<PrestoreBean> baseResult) {
                // Failed results are ignored. On success the pair (syncStatus, secType) picks the
                // branch: (0,0) creates or sends the password, (1,0) leaves the page, and
                // syncStatus 2 only reads secType. Any other pair does nothing.
                if (baseResult.isSuccess()) {
                    if (baseResult.getData().getSyncStatus() == 0 && baseResult.getData().getSecType() == 0) {
                        // A null or empty listNumber falls through to sendAddPwd with the first
                        // password field's value; otherwise createPwd is called with the connected
                        // device's SN and the userId from the intent.
                        if (viewModel.listNumber.getValue() != null && viewModel.listNumber.getValue().size() != 0) {
                            // Uses getBleDevice, not the selected device used for connecting in
                            // bleStateChange.
                            BleDevice bleDevice = BleManager.getInstance().getBleDevice();
                            viewModel.createPwd(bleDevice.getDeviceSN(), viewModel.userId.getValue(), 0, 1, 0, 1, 0, "");
                        } else {
                            viewModel.sendAddPwd(viewModel.password1Filed.get());
                        }
                    } else if (baseResult.getData().getSyncStatus() == 1 && baseResult.getData().getSecType() == 0) {
                        // With the hasFingerprint extra set, the page just closes. Otherwise
                        // userId is forwarded so the success page can read it in its onCreate.
                        if(viewModel.hasFingerprint.getValue()){
                            finish();
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("userId", viewModel.userId.getValue());
                            startActivity(AddDeviceBindStep5SuccessActivity.class, bundle);
                            finish();
                        }



                    } else if (baseResult.getData().getSyncStatus() == 2) {
                        int type = baseResult.getData().getSecType();
                    }
                }


            }
        });

        viewModel.getResultByte().observe(this, new Observer<Byte>() {
            @Override
            public void onChanged(Byte aByte) {
                Logger.d("send36------  ResultByte = " + HexUtil.byteToHexString(aByte));
                // The unboxed byte is compared as a signed value. 0 opens step 6 and -118 opens
                // the failed page, and both finish this page. Any other value is only logged.
                switch (aByte) {
                    case 0:
                        startActivity(AddDeviceBindStep6Activity.class);
                        finish();
                        break;

                    case -118:
                        startActivity(AddDeviceBindStep5FailedActivity.class);
                        finish();
                        break;
                }
            }
        });

        viewModel.getToAddAdminPWDSuccessPage().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean toPage) {
                if (toPage) {
                    // No bundle is passed here, so the success page's getIntExtra falls back to
                    // userId 0.
                    AddDeviceBindStep5Activity.this.startActivity(AddDeviceBindStep5SuccessActivity.class);
                    finish();
                }
            }
        });


        viewModel.getUIChangeObservable().passwordShowEvent1.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Reads the LiveData again instead of using the parameter. Both fields switch
                // together, so the two entries always share one visibility.
                boolean show = viewModel.getUIChangeObservable().passwordShowEvent1.getValue();
                bindingView.ivPwdShow.setImageResource(show ? R.mipmap.password_show : R.mipmap.password_hide);
                bindingView.etAddPassword.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                bindingView.etAddPasswordAgain.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            }
        });
        viewModel.getBleDeviceConnectedState().observe(this, new Observer<BleDevice>() {
            @Override
            public void onChanged(BleDevice bleDevice) {
                // Reacts only to a disconnect while the adapter is off and the BLE service exists.
                // The loading dialog is hidden on every state change, connected or not.
                if(!bleDevice.isConnected()){
                    // 蓝牙断开
                    if(!BleManager.getInstance().isBluetoothEnabled()){
                        // 蓝牙未打开
                        if(MyApplication.getInstance().getBleService() != null){
                            MyApplication.getInstance().getBleService().onBluetoothDisabled();
                            PermissionTipsUtil.getInstance().showBluetoothServiceIsCLoseDialog(AddDeviceBindStep5Activity.this);
                        }

                    }
                }
                hideLoading();
            }
        });
    }

    @Override
    public void initView() {
        bindingView.includeTitle.tvTitle.setText(getString(R.string.administrator_password));

        bindingView.etAddPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke stores this field's text and verifies it against the other
                // field's last stored value, so the button state follows edits in either field.
                password1 = s.toString();
                viewModel.verification(password1, password2);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        bindingView.etAddPasswordAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                password2 = s.toString();
                viewModel.verification(password1, password2);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        backPress();
    }

    private void backPress() {

        // Cancel does nothing else. Confirm clears the selected device before finishing, so a
        // later flow does not reuse it.
        DialogUtils.showTwoButtonDialog(getString(R.string.exit_the_administrator_password_add),
                getString(R.string.exit_the_administrator_password_add_content),
                getResources().getString(R.string.cancel), getResources().getString(R.string.confirm),
                new DialogClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                }, new DialogClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        BleManager.getInstance().setSelectBleDevice(null);
                        finish();
                        return false;
                    }
                });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, and bindingView and viewModel are used only
        // after that call.
        setContent(R.layout.activity_add_device_bind_step5);
        super.onCreate(savedInstanceState);
        // The title back arrow shares backPress with the system back key, so both ask for the same
        // confirmation.
        bindingView.includeTitle.tvTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backPress();
            }
        });

        // Missing extras give userId 0 and hasFingerprint false. These values are read later by
        // the prestore branches.
        int userId = getIntent().getIntExtra("userId", 0);
        boolean hasFingerPrint = getIntent().getBooleanExtra("hasFingerprint",false);
        viewModel.userId.setValue(userId);
        viewModel.hasFingerprint.setValue(hasFingerPrint);
    }
}
