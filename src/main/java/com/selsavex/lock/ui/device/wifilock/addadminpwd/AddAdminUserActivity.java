/*
 * Collects a nickname for a lock administrator, gets the lock's BLE link ready, and then opens the
 * password or fingerprint enrolment screen, depending on what the admin already has. Tapping Next
 * checks network, location and Bluetooth, registers the LiveData observers once, and then either
 * syncs time over a ready connection or calls getBLEwd with the serial number. The observer for
 * httpPwdResult decrypts the returned BLE password with the session token, stores it, and then
 * logs in, connects, or fetches the user list. The user list and the admin-creation result each
 * decide whether to finish, open the password screen or open the fingerprint screen. Every step is
 * keyed by the sn and mac extras the activity was started with.
 */
package com.selsavex.lock.ui.device.wifilock.addadminpwd;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.AddOrdinaryUserResult;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.data.add.bean.BindDeviceBlePwdResult;
import com.selsavex.lock.databinding.AddAdminUserActivityBinding;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.addadmin.AddAdminUserPwdViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.util.List;

import unnamed.BaseClickProxy;
import unnamed.BleCache;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleStateEvent;
import unnamed.ClickUtils;
import unnamed.ConnectStateCallback;
import unnamed.AesDecrypter;
import unnamed.DataBindingConfig;
import unnamed.HomeDeviceManager;
import unnamed.Logger;
import unnamed.LocationHelper;
import unnamed.NetworkUtil;
import unnamed.WifiLockInfoHelper;

/**
 * The activity-scoped view model holds the sn and mac for this lock. The application-scoped
 * shareViewModel supplies the shared BLE state, the known devices and the connection helpers.
 */
public class AddAdminUserActivity extends BaseActivity {
    protected ClickHandler clickEvent;
    protected AddAdminUserPwdViewModel viewModel;
    protected ShareViewModel shareViewModel;
    EditText edName;
    Button btNext;
    /**
     * Set on the first Next tap that passes every check, so observeListen runs at most once. A
     * second registration would make each LiveData update run its handler twice.
     */
    private boolean observersRegistered;

    /**
     * Casts the generic binding from BaseActivity to this layout's generated binding type, so the
     * name field and Next button can be reached directly.
     */
    private AddAdminUserActivityBinding getBind() {
        return ((AddAdminUserActivityBinding) getBinding());

    }

    /**
     * The click handler is created here and bound to the layout under BR.clickEvent. onBackPressed
     * calls into the same instance, so it depends on this method having run.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        clickEvent = new ClickHandler();
        return new DataBindingConfig(R.layout.add_admin_user_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent);
    }

    /**
     * Reads the sn and mac extras into the view model and initialises it with the lock info that
     * MyApplication finds for that serial number. It then ties the Next button's enabled state to
     * the name field.
     */
    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        String sn = getIntent().getStringExtra("sn");
        String mac = getIntent().getStringExtra("mac");
        viewModel.sn.setValue(sn);
        viewModel.mac.setValue(mac);
        viewModel.init(MyApplication.getInstance().getWifiLockInfoBySn(sn));
        edName = getBind().name;
        btNext = getBind().btNext;
        edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Enables Next only while the name is non-empty, so onNextClick never sends a blank
            // nickname. For example, clearing the field back to "" disables the button again.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    btNext.setEnabled(false);
                } else {
                    btNext.setEnabled(true);
                }
            }
        });
    }

    /**
     * The two scopes mean viewModel lives only as long as this activity, while shareViewModel is
     * the same instance for the whole application.
     */
    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(AddAdminUserPwdViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
    }

    /**
     * Registers four observers: BLE state, the BLE password reply, the user list, and the
     * admin-creation result. They are called lazily from onNextClick.
     */
    public void observeListen() {
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent event) {
                // A state of 2 starts the user-list fetch for the device's serial number. Any
                // negative state shows the connect-failure toast and clears the spinner. Other
                // states are ignored.
                if (event.state == 2) {
                    BleDevice bleDevice = shareViewModel.getBleDeviceByMac(viewModel.mac.getValue());
                    hideLoading();
                    showLoading(getString(R.string.loading));
                    viewModel.getUserManagerList(bleDevice.getDeviceSN());
                } else if (event.state < 0) {
                    toast(getString(R.string.ble_connect_fail));
                    hideLoading();
                }
            }
        });
        viewModel.httpPwdResult.observe(this, new Observer<BindDeviceBlePwdResult>() {
            @Override
            public void onChanged(BindDeviceBlePwdResult pwdResult) {
                // A null reply only clears the spinner. Replies with a code other than "200", or
                // with an empty password, are also just dismissed further down.
                if (pwdResult == null) {
                    hideLoading();
                    return;
                }
                if (pwdResult.getCode().equals("200")) {
                    String password = pwdResult.getData().getBlePwd();
                    if (password != null && !TextUtils.isEmpty(password)) {
                        String token = MyApplication.getInstance().getToken();
                        // The AES key is the last 16 characters of the session token. For example,
                        // a 40-character token yields its characters 24 to 39. A token shorter
                        // than 16 characters makes substring throw.
                        String mToken = token.substring(token.length() - 16);
                        Logger.d("解密 token");
                        String decrypt = AesDecrypter.decrypt(password, mToken);
                        password = decrypt;
                        // The decrypted password is written back to the cached lock info for this
                        // MAC, if one exists, so later connections can use it.
                        WifiLockInfo info = HomeDeviceManager.getInstance().getLockByBleMac(viewModel.mac.getValue());
                        if (info != null) {
                            Logger.d("info 不为null 更新blePWD");
                            info.setBlePwd(decrypt);
                            WifiLockInfoHelper.getInstance().updateInfo(info);
                        }

                        // If the shared view model has no device for this MAC, a fresh BleDevice
                        // is built from the MAC alone. This lets the auth key be attached either
                        // way.
                        BleDevice bleDevice = shareViewModel.getBleDeviceByMac(viewModel.mac.getValue());
                        if (bleDevice == null) {
                            bleDevice = new BleDevice(viewModel.mac.getValue());
                        }
                        // The key is set before the readiness check, so the user-list path and the
                        // connect path both see the new password.
                        bleDevice.setAuthKeyV2(bleDevice.getDeviceSN(), password);
                        // When the link is already ready, there is no need to connect, so the user
                        // list is fetched at once.
                        if (shareViewModel.isBleReady(bleDevice.getDeviceMAC())) {
                            showLoading(getString(R.string.loading));
                            viewModel.getUserManagerList(bleDevice.getDeviceSN());
                            return;
                        }
                        BleConnection2 connector = BleManager.getInstance().getConnection(bleDevice);
                        // A connection that is up but not authenticated is logged in directly with
                        // the decrypted password. On a successful connect callback,
                        // shareViewModel.onAuthSuccessAfter runs. In every other case, including a
                        // null connector, connectBleDevice starts a connection through the shared
                        // view model.
                        if (connector != null && connector.isConnected() && !connector.isAuthenticated()) {
                            connector.setConnectStateCallback(new ConnectStateCallback() {
                                @Override
                                public void onConnectStates(BleDevice bleDevice, boolean isConnect, int errorCode) {
                                    ConnectStateCallback.super.onConnectStates(bleDevice, isConnect, errorCode);
                                    if (isConnect) {
                                        shareViewModel.onAuthSuccessAfter(connector);

                                    }
                                }
                            });
                            connector.getAuthCommander().login(bleDevice.getDeviceSN(), decrypt, opened -> { });
                        } else {
                            shareViewModel.connectBleDevice(bleDevice);
                        }

                    } else {
                        hideLoading();
                    }
                } else {
                    hideLoading();
                }


            }
        });
        viewModel.userData.observe(this, new Observer<List<UserManagerBean.Data>>() {
            @Override
            public void onChanged(List<UserManagerBean.Data> data) {
                // With no users at all, connectBle is tried first. Only when it reports that
                // nothing was started (it returns false) is syncLockPassword called with the typed
                // nickname.
                if (data == null || data.size() == 0) {
                    if (!connectBle()) {
                        BleDevice bleDevice = shareViewModel.getBleDeviceByMac(viewModel.mac.getValue());
                        viewModel.syncLockPassword(bleDevice, edName.getText().toString());
                    }
                } else {
                    hideLoading();
                    UserManagerBean.Data Manage = null;
                    // Picks the first record whose isAdmin is 1. Any later admin records are
                    // ignored.
                    for (UserManagerBean.Data record : data) {
                        if (record.getIsAdmin() == 1) {
                            Manage = record;
                            break;
                        }
                    }
                    if (Manage == null) {
                        if (!connectBle()) {
                            BleDevice bleDevice = shareViewModel.getBleDeviceByMac(viewModel.mac.getValue());
                            viewModel.syncLockPassword(bleDevice, edName.getText().toString());
                        }
                    } else {
                        // A list counts as present only when it is non-null and has at least one
                        // entry.
                        boolean password = Manage.getPwdList() != null && Manage.getPwdList().size() > 0;
                        boolean fingerprint = Manage.getFingerprintList() != null && Manage.getFingerprintList().size() > 0;
                        // Both credentials present: there is nothing to enrol, so the activity
                        // closes. Neither present: the admin is treated like a missing admin and
                        // goes through connectBle and syncLockPassword.
                        if (password && fingerprint) {
                            finish();
                        } else if (!password && !fingerprint) {
                            if (!connectBle()) {
                                BleDevice bleDevice = shareViewModel.getBleDeviceByMac(viewModel.mac.getValue());
                                viewModel.syncLockPassword(bleDevice, edName.getText().toString());
                            }

                        } else if (!password) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("userId", Manage.getUserId());
                            bundle.putString("sn", viewModel.sn.getValue());
                            bundle.putString("mac", viewModel.mac.getValue());
                            bundle.putBoolean("hasFingerprint", fingerprint);
                            startActivity(AddAdminPwdActivity.class, bundle);
                            finish();
                        } else if (!fingerprint) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("userId", Manage.getUserId());
                            bundle.putString("sn", viewModel.sn.getValue());
                            bundle.putString("mac", viewModel.mac.getValue());
                            startActivity(AddAdminFingerprintActivity.class, bundle);
                            finish();
                        }
                    }
                }

            }
        });
        viewModel.httpCreateAdminResult.observe(this, new Observer<BaseResult<AddOrdinaryUserResult>>() {
            @Override
            public void onChanged(BaseResult<AddOrdinaryUserResult> result) {
                hideLoading();
                if (result.isSuccess()) {
                    // A success with a non-empty params list is sorted by credential type. A
                    // success with no params, or a null params list, goes straight to the password
                    // screen with hasFingerprint false.
                    if (result.getData().getParams() != null && result.getData().getParams().size() != 0) {

                        boolean password = false;
                        boolean fingerprint = false;
                        List<AddOrdinaryUserResult.Params> paramsList = result.getData().getParams();
                        if (paramsList.size() > 0) {
                            for (AddOrdinaryUserResult.Params params : paramsList) {
                                // Type 0 marks a password and type 4 marks a fingerprint. Params
                                // of any other type change neither flag.
                                if (params.getType() == 0) {
                                    password = true;
                                } else if (params.getType() == 4) {
                                    fingerprint = true;
                                }
                            }
                        }
                        if (fingerprint && password) {
                            finish();
                        } else if (!password) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("userId", result.getData().getDeviceUserId());
                            bundle.putString("sn", viewModel.sn.getValue());
                            bundle.putString("mac", viewModel.mac.getValue());
                            bundle.putBoolean("hasFingerprint", fingerprint);
                            startActivity(AddAdminPwdActivity.class, bundle);
                            finish();
                        } else if (!fingerprint) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("userId", result.getData().getDeviceUserId());
                            bundle.putString("sn", viewModel.sn.getValue());
                            bundle.putString("mac", viewModel.mac.getValue());
                            startActivity(AddAdminFingerprintActivity.class, bundle);
                            finish();
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("userId", result.getData().getDeviceUserId());
                        bundle.putString("sn", viewModel.sn.getValue());
                        bundle.putString("mac", viewModel.mac.getValue());
                        bundle.putBoolean("hasFingerprint", false);
                        startActivity(AddAdminPwdActivity.class, bundle);
                        finish();
                    }
                } else {
                    // On failure, the server's message is shown and the user stays on this screen
                    // to retry.
                    toast(result.getMsg());
                }
            }
        });

    }

    /**
     * Returns true when it has started a connect flow (the press dialog or a scan), telling the
     * caller to wait for a BLE state event. Returns false when the caller may go on to
     * syncLockPassword. A cached short-BLE device also returns false when there is no current lock
     * info, when its function set is not short-BLE, or when its connection is already connected
     * and authenticated.
     */
    public boolean connectBle() {
        BleDevice connectedUnNetDevice = shareViewModel.getBleDeviceByMac(viewModel.mac.getValue());
        if (connectedUnNetDevice != null && BleCache.getInstance().isShortBle(connectedUnNetDevice.getDeviceMAC())) {
            BleConnection2 connector = BleManager.getInstance().getConnectionByMac(connectedUnNetDevice.getDeviceMAC());
            if (shareViewModel.getCurrentWifiLockInfo() != null &&
                    FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
                if (connector != null && connector.isConnected() && connector.isAuthenticated()) {
                } else {
                    String pidStr = shareViewModel.getCurrentWifiLockInfo().getPid();
                    String pid;
                    // The pid cached for this MAC takes precedence. The lock info's pid is used
                    // only when the cache gives an empty value, for example when the cached pid is
                    // "" and the lock info pid is used instead.
                    if (!TextUtils.isEmpty(BleCache.getInstance().getPid(connectedUnNetDevice.getDeviceMAC()))) {
                        pid = BleCache.getInstance().getPid(connectedUnNetDevice.getDeviceMAC());
                    } else {
                        pid = pidStr;
                    }

                    // The dialog starts nothing by itself. Scanning and connecting begin only when
                    // the user taps its button, which also shows the connecting spinner.
                    DialogUtils.showBlePressDialog(this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLoading(getString(R.string.ble_connecting));
                            shareViewModel.scanAndConnectBleDevices(connectedUnNetDevice.getDeviceMAC());
                        }
                    }, pid);
                    return true;
                }

            }
        } else {
            // For non-short-BLE devices, or when no device is known for the MAC, a link that is
            // both connected and authenticated needs nothing more. Otherwise a scan is started
            // after the permission prompt succeeds.
            if (shareViewModel.isBleConnect(viewModel.mac.getValue()) && shareViewModel.isBleAuth(viewModel.mac.getValue())) {
                return false;
            } else {
                shareViewModel.scanAndConnectBleDevicesWithTips(this, viewModel.mac.getValue(), new PermissionTipsUtil.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        shareViewModel.scanAndConnectBleDevices(viewModel.mac.getValue());
                    }
                });
                return true;


            }
        }
        return false;
    }


    /**
     * Back does not call the superclass, so it never closes the screen directly. Only confirming
     * the sign-out dialog finishes the activity.
     */
    @Override
    public void onBackPressed() {
        clickEvent.showSignOutDialog();
    }

    /**
     * Target of the layout's click bindings. It also owns the exit confirmation used by
     * onBackPressed.
     */
    public class ClickHandler extends BaseClickProxy {
        public void showSignOutDialog() {
            showMsgDialog(getString(R.string.signout_add_admin), new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View v, String content) {
                    finish();
                }

                // Cancelling leaves the user on the screen with no further action.
                @Override
                public void onCancelClick(View v) {

                }
            });
        }

        public void onNextClick(View view) {
            // Continues only when ClickUtils.isFastClick returns true for this view's hash within
            // a 1000 ms window. Otherwise the tap is dropped.
            if (!ClickUtils.isFastClick(view.hashCode(), 1000L)) {
                return;
            }
            // The checks run in order: network, then location services, then Bluetooth. The first
            // failure shows its own prompt and stops the tap before any observer is registered.
            if (!NetworkUtil.isNetworkAvailable()) {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));

                return;
            }
            if (!LocationHelper.isLocationEnabled(getApplication())) {
                PermissionTipsUtil.getInstance().showLocationServiceIsCLoseDialog(AddAdminUserActivity.this);
                return;
            }

            if (!BleManager.getInstance().isBluetoothEnabled()) {
                PermissionTipsUtil.getInstance().showBluetoothServiceIsCLoseDialog(AddAdminUserActivity.this);
                return;
            }
            // Observers are registered here, not in init, so they attach only once the user has
            // passed the checks. Because LiveData replays its current value to a new observer, any
            // value already set is delivered at this point.
            if (!observersRegistered) {
                observersRegistered = true;
                observeListen();
            }
            BleDevice connectedUnNetDevice = shareViewModel.getBleDeviceByMac(viewModel.mac.getValue());
            // A cached short-BLE device whose connection is not up gets the press dialog, and the
            // tap ends there. Unlike connectBle, this check does not test authentication, and it
            // falls back to an empty pid when there is no lock info.
            if (connectedUnNetDevice != null && BleCache.getInstance().isShortBle(connectedUnNetDevice.getDeviceMAC())) {
                String pidStr = "";
                if (shareViewModel.getCurrentWifiLockInfo() != null) {
                    pidStr = shareViewModel.getCurrentWifiLockInfo().getPid();
                }
                String pid;
                if (!TextUtils.isEmpty(BleCache.getInstance().getPid(connectedUnNetDevice.getDeviceMAC()))) {
                    pid = BleCache.getInstance().getPid(connectedUnNetDevice.getDeviceMAC());
                } else {
                    pid = pidStr;
                }
                BleConnection2 connector = BleManager.getInstance().getConnectionByMac(connectedUnNetDevice.getDeviceMAC());
                if (connector != null && connector.isConnected()) {

                } else {
                    DialogUtils.showBlePressDialog(AddAdminUserActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLoading(getString(R.string.ble_connecting));
                            shareViewModel.scanAndConnectBleDevices(connectedUnNetDevice.getDeviceMAC());
                        }
                    }, pid);
                    return;
                }
            }
            // The spinner shown here is cleared by the observers, either on failure or before
            // moving to another screen.
            showLoading(getResources().getString(R.string.setting_up_wait));
            // The typed nickname is handed to the view model before either branch runs.
            viewModel.setAdminNickname(edName.getText().toString());
            BleDevice bleDevice = shareViewModel.getBleDeviceByMac(viewModel.mac.getValue());
            BleConnection2 connector = BleManager.getInstance().getConnection(bleDevice);
            // A ready link with a connector syncs the lock's time directly. Otherwise, or when no
            // device is known for this MAC, getBLEwd is called with the serial number.
            if (bleDevice != null && shareViewModel.isBleReady(bleDevice.getDeviceMAC()) && connector != null) {
                shareViewModel.doSyncTime(connector);
            } else {
                viewModel.getBLEwd(viewModel.sn.getValue());
            }
        }
    }
}
