/*
 * Lets the user start creating an administrator for a lock, identified by a device id, over
 * Bluetooth and a server-backed user list. Tapping Next checks network, location and Bluetooth,
 * sets the view model's sync flag, and then either asks for the user list at once or first starts
 * a Bluetooth connection whose success event asks for the list again. The list observer runs in
 * two rounds. While the sync flag is set it only pushes lock users to the app. Once that sync
 * succeeds and clears the flag, it either creates a new admin or sends the user to the page for
 * the admin's missing password, fingerprint or key-type-18 credential. The did and functionSet
 * fields, read in init, are shared by all these observers.
 */
package com.selsavex.lock.ui.device.wifilock.thingsusermanager;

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
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.ThingsUserBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.ThingsAddAdminUserActivityBinding;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.selsavex.thingsmodelmanager.bean.KeyData;

import java.util.List;

import unnamed.BleCache;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleStateEvent;
import unnamed.BaseClickProxy;
import unnamed.ClickUtils;
import unnamed.DataBindingConfig;
import unnamed.HomeDeviceManager;
import unnamed.LocationHelper;
import unnamed.NetworkUtil;

public class ThingsAddAdminUserActivity extends BaseActivity {
    /**
     * Name box and Next button, bound in init; the button is enabled only while the name is
     * non-empty.
     */
    EditText edName;
    Button btNext;

    private ThingsUserManagerViewModel viewModel;

    private ShareViewModel shareViewModel;
    private ClickHandler clickEvent;
    /**
     * Device id from the intent; sent with every user-list, sync and add request and passed on to
     * the password page.
     */
    private String did;
    /**
     * Lock's function set, looked up by did; stays null when no lock matches, and is only used to
     * test for function 108 before routing to the finger vein page.
     */
    private String functionSet;

    /**
     * Returns false only when the lock at viewModel.mac is already connected and authenticated, so
     * the caller may talk to it now. True means a dialog or scan was started, and the caller must
     * wait for the BLE state observer, which asks for the user list again on success.
     */
    public boolean connectBle() {
        BleDevice bleDevice = BleManager.getInstance().findDevice(viewModel.mac.getValue());
        // First case: the cache marks this MAC as a short-BLE lock, so the user is asked to press
        // the lock before scanning; the model shown comes from the found device, or is null if
        // none was found.
        if (BleCache.getInstance().isShortBle(viewModel.mac.getValue())) {
            if (bleDevice != null && bleDevice.isConnected() && bleDevice.isAuth()) {
                //已连接，并且已验证，无需再连接
                return false;
            }
            String deviceModel = bleDevice != null ? bleDevice.getDeviceModel() : null;
            // Scanning only begins when the user confirms the press dialog, with a loading view
            // that the BLE state observer later hides.
            DialogUtils.showBlePressDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading(getString(R.string.ble_connecting));
                    shareViewModel.scanAndConnectBleDevices(viewModel.mac.getValue());
                }
            }, deviceModel);
            return true;

        } else if (shareViewModel.getCurrentWifiLockInfo() != null && FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
            if (bleDevice == null) {
                DialogUtils.showBlePressDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading(getString(R.string.ble_connecting));
                        shareViewModel.scanAndConnectBleDevices(viewModel.mac.getValue());
                    }
                }, shareViewModel.getCurrentWifiLockInfo().getPid());
                return true;
            }
            if (bleDevice.isConnected() && bleDevice.isAuth()) {
                //已连接，并且已验证，无需再连接
                return false;
            }
            String deviceModel = bleDevice.getDeviceModel();
            DialogUtils.showBlePressDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading(getString(R.string.ble_connecting));
                        shareViewModel.scanAndConnectBleDevices(viewModel.mac.getValue());
                }
            }, deviceModel);
            return true;
        }

        // Other locks: connection and auth are checked through the shared view model, and scanning
        // goes through the permission tips flow, starting only after permissions are granted.
        if (shareViewModel.isBleConnect(viewModel.mac.getValue()) && shareViewModel.isBleAuth(viewModel.mac.getValue())) {
            //已连接，并且已验证，无需再连接
            return false;
        }
        shareViewModel.scanAndConnectBleDevicesWithTips(this, viewModel.mac.getValue(), new PermissionTipsUtil.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                shareViewModel.scanAndConnectBleDevices(viewModel.mac.getValue());
            }
        });
        return true;
    }


    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Handler created here so the layout's clickEvent variable reaches onNextClick and
        // onAddAdminClick.
        clickEvent = new ClickHandler();
        return new DataBindingConfig(R.layout.things_add_admin_user_activity, BR.viewModel, viewModel).addBindingParam(BR.clickEvent, clickEvent);
    }

    @Override
    public void init(ViewDataBinding v, Bundle savedInstanceState) {
        did = getIntent().getStringExtra("did");
        String mac = getIntent().getStringExtra("mac");
        WifiLockInfo wifiLockInfo = HomeDeviceManager.getInstance().getLockByWifiSn(did);
        if (wifiLockInfo != null) {
            functionSet = wifiLockInfo.getFunctionSet();
        }
        // An empty or missing "mac" extra falls back to the shared view model's current BLE MAC.
        viewModel.mac.setValue(TextUtils.isEmpty(mac) ? shareViewModel.getCurrentBleMac() : mac);
        // If a connection for this MAC already exists, it is handed to the shared view model so
        // things-model data can flow before any new connect.
        if (viewModel.mac.getValue() != null && BleManager.getInstance().getConnectionByMac(viewModel.mac.getValue()) != null) {
            BleConnection2 ble = BleManager.getInstance().getConnectionByMac(viewModel.mac.getValue());
            shareViewModel.setOnBleThingsModelData(ble);
        }


        edName = ((ThingsAddAdminUserActivityBinding) getBinding()).name;
        btNext = ((ThingsAddAdminUserActivityBinding) getBinding()).btNext;
        edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Keeps Next disabled for an empty name, so the admin created later never gets a blank
            // name from this box.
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

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(ThingsUserManagerViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);

        // State 2 is treated as connected: the new connection is attached and the user list is
        // asked for again, which re-enters the list observer and resumes whatever step was waiting
        // on connectBle. Any negative state is a failure and only shows a toast and hides loading.
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent state) {
                if (state.state == 2) {
                    hideLoading();
                    BleConnection2 ble = BleManager.getInstance().getConnectionByMac(viewModel.mac.getValue());
                    shareViewModel.setOnBleThingsModelData(ble);
                    viewModel.deviceUserList(did);
                } else if (state.state < 0) {
                    toast(getString(R.string.ble_connect_fail));
                    hideLoading();
                }
            }
        });

        // A successful sync clears the sync flag before asking for the list again, so the next
        // list result takes the create-or-route branch instead of syncing once more.
        viewModel.syncUserResponse.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                if (baseResult.isSuccess()) {
                    viewModel.isSyncLockUser.setValue(false);
                    viewModel.deviceUserList(did);
                } else {
                    toast(baseResult.getMsg());
                }
            }
        });

        viewModel.deviceUserListResult.observe(this, new Observer<BaseResult<List<ThingsUserBean>>>() {
            @Override
            public void onChanged(BaseResult<List<ThingsUserBean>> baseResult) {
                // First round after Next: with the flag set, the list contents are ignored. The
                // sync runs only when BLE is ready; otherwise connectBle starts a connection, and
                // the state observer asks for the list again, which lands here with the flag still
                // set.
                if (viewModel.isSyncLockUser.getValue()) {
                    if (!connectBle()) {
                        viewModel.syncUserData(did);
                    }
                    return;
                }

                hideLoading();
                if (baseResult.isSuccess()) {
                    // An empty or null list means the lock has no users yet, so an admin is
                    // created from the typed name, again only once BLE is ready.
                    if (baseResult.getData() == null || baseResult.getData().size() == 0) {
                        if (!connectBle()) {
                            //管理员为空，新建管理员
                            ThingsUserBean bean = new ThingsUserBean(
                                    255,
                                    edName.getText().toString(),
                                    (int) (System.currentTimeMillis() / 1000),
                                    0,
                                    0,
                                    0,
                                    0,
                                    0,
                                    0,
                                    0,
                                    null
                            );
                            // The creation time is whole seconds cut to int, e.g. 1,234,567 ms
                            // gives 1,234; the outcome arrives through createUserResponse.
                            bean.setDid(did);
                            viewModel.addUser(bean);
                        }
                    } else {
                        // Non-empty list: nothing happens unless adminUserData holds a value. Each
                        // credential list is scanned for a key whose p_key_id is 0, and only such
                        // a key counts as present.
                        if (viewModel.adminUserData.getValue() != null) {
                            boolean hasPwd = false, hasFp = false, hasFV = false;
                            if (viewModel.adminUserData.getValue().getPasswords() != null && viewModel.adminUserData.getValue().getPasswords().size() > 0) {
                                for (KeyData passWord : viewModel.adminUserData.getValue().getPasswords()) {
                                    if (passWord.getP_key_id() == 0) {
                                        hasPwd = true;
                                    }
                                }
                            }
                            if (viewModel.adminUserData.getValue().getFingers() != null && viewModel.adminUserData.getValue().getFingers().size() > 0) {
                                for (KeyData finger : viewModel.adminUserData.getValue().getFingers()) {
                                    if (finger.getP_key_id() == 0) {
                                        hasFp = true;
                                    }
                                }
                            }
                            // Keys of type 18 set hasFV, which is passed on as the finger vein
                            // flag.
                            if (!viewModel.adminUserData.getValue().getKeysForKeyType(18).isEmpty()) {
                                for (KeyData fv : viewModel.adminUserData.getValue().getKeysForKeyType(18)) {
                                    if (fv.getP_key_id() == 0) {
                                        hasFV = true;
                                    }
                                }
                            }
                            // A password plus either a fingerprint or a type-18 key means nothing
                            // is missing, so the page just closes.
                            if (hasPwd && hasFp) {
                                //已经有密码和指纹了,不需要添加
                                finish();
                            } else if (hasPwd && hasFV) {
                                finish();
                            } else {
                                // Routing order is password first, then finger vein only when the
                                // function set contains 108, then fingerprint. Example: with a
                                // password, no type-18 key, no fingerprint and no 108 in the set,
                                // the user goes to the fingerprint page. Each branch closes this
                                // page after starting the next.
                                if (!hasPwd) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("userId", viewModel.adminUserData.getValue().getP_user_id());
                                    bundle.putString("mac", viewModel.mac.getValue());
                                    bundle.putString("did", did);
                                    bundle.putBoolean("hasFingerprint", hasFp);
                                    bundle.putBoolean("hasFingerVein", hasFV);
                                    bundle.putString("form", "ThingsAddAdminUserActivity");
                                    startActivity(ThingsAddPwdActivity.class, bundle);
                                    finish();
                                } else if (!hasFV && FunctionUtil.containsAnyFunction(functionSet, 108)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("userId", viewModel.adminUserData.getValue().getP_user_id());
                                    bundle.putString("mac", viewModel.mac.getValue());
                                    bundle.putString("form", "ThingsAddAdminUserActivity");
                                    startActivity(FingerVeinAddActivity.class, bundle);
                                    finish();
                                } else if (!hasFp) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("userId", viewModel.adminUserData.getValue().getP_user_id());
                                    bundle.putString("mac", viewModel.mac.getValue());
                                    bundle.putString("form", "ThingsAddAdminUserActivity");
                                    startActivity(ThingsAddFingerprintActivity.class, bundle);
                                    finish();
                                }
                            }
                        }

                    }
                }
            }
        });


        // After addUser succeeds, the new user's id from userData goes to the password page with
        // both biometric flags false, since a freshly created admin has no credentials yet.
        viewModel.createUserResponse.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                if (baseResult.isSuccess()) {
                    //成功,跳转到添加密码页面。
                    Bundle bundle = new Bundle();
                    bundle.putInt("userId", viewModel.userData.getValue().getP_user_id());
                    bundle.putString("mac", viewModel.mac.getValue());
                    bundle.putString("did", did);
                    bundle.putBoolean("hasFingerprint", false);
                    bundle.putBoolean("hasFingerVein", false);
                    bundle.putString("form", "ThingsAddAdminUserActivity");
                    startActivity(ThingsAddPwdActivity.class, bundle);
                    finish();
                } else {
                    toast(baseResult.getMsg());
                }
            }
        });
    }

    public class ClickHandler extends BaseClickProxy {
        /**
         * Asks for confirmation before leaving; confirming closes the page with no admin added,
         * and cancelling keeps it open.
         */
        public void onAddAdminClick() {
            showMsgDialog(getString(R.string.signout_add_admin), new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View view, String isChecked) {
                    finish();
                }

                @Override
                public void onCancelClick(View view) {

                }
            });
        }

        public void onNextClick(View view) {
            // Drops taps that ClickUtils rejects for this view within a 1000 ms window.
            if (!ClickUtils.isValidClick(view.hashCode(), 1000)) {
                return;
            }

            // Each check that fails shows its own message or dialog and returns before the sync
            // flag is set.
            if (!NetworkUtil.isNetworkAvailable()) {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
                return;
            }
            if (!LocationHelper.isLocationEnabled(getApplication())) {
                //位置服务未开启
                PermissionTipsUtil.getInstance().showLocationServiceIsCLoseDialog(ThingsAddAdminUserActivity.this);
                return;
            }
            if (!BleManager.getInstance().isBluetoothEnabled()) {
                //蓝牙未开启
                PermissionTipsUtil.getInstance().showBluetoothServiceIsCLoseDialog(ThingsAddAdminUserActivity.this);
                return;
            }
            //调用同步指令将锁端用户拉取到app端
            viewModel.isSyncLockUser.setValue(true);
            // The sync flag is already set when either path reaches the list observer, which uses
            // it to pick the sync round. When BLE is not ready, the list request is left to the
            // state observer.
            if (!connectBle()) {
                //蓝牙已经连接
                showLoading(getString(R.string.please_wait_one));
                viewModel.deviceUserList(did);
            }
        }
    }

}
