/*
 * Final step of adding a Bluetooth/Wi-Fi lock: the user picks or types a lock name, and once the
 * view model reports that the name was saved, the activity sends the user to an admin-user setup
 * screen. initView wires LiveData observers from the view model and the shared view model, so
 * control moves through callbacks rather than direct calls. The device selected in BleManager is
 * read at startup and cleared when the user backs out through the confirm dialog. Which screen
 * opens next depends on whether the device is in things mode, whether its stored function set has
 * user management, or on a server user-task query, sometimes followed by a password sync.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.DevUserTaskbean;
import com.selsavex.lock.bean.deviceAdd.AddBluetoothPairSuccessBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep4Binding;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.device.add.blewifi.adapter.AddBluetoothPairSuccessAdapter;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleActivity;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep4ViewModel;
import com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminUserActivity;
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddAdminUserActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.DialogUtils;
import com.kongzue.dialogx.interfaces.BaseDialog;

import java.util.ArrayList;

import unnamed.BleManager;
import unnamed.DialogClickListener;
import unnamed.BleStateEvent;

public class AddDeviceBindStep4Activity extends BaseBleActivity<AddDeviceBindStep4ViewModel, ActivityAddDeviceBindStep4Binding>implements BaseQuickAdapter.OnItemClickListener {
    private AddBluetoothPairSuccessAdapter mAdapter;
    BleDevice device;
    /**
     * True only when a stored WifiLockInfo matches the device SN and its function set reports user
     * management; with no stored info it stays false, which sends the flow to the server user-task
     * query.
     */
    private boolean userExistsInDevice;
    /**
     * Set on the first save-name success so that later successes do not register a second pair of
     * observers in observeListen.
     */
    private boolean userTaskObserved;


    @Override
    public void initData() {
        viewModel.initData(this);
    }

    @Override
    public void initView() {
        // getDeviceSN is called on the next line, so a null selection fails here before any
        // observer is set up.
        device = BleManager.getInstance().getSelectBleDevice();
        WifiLockInfo lockInfo = MyApplication.getInstance().getWifiLockInfoBySn(device.getDeviceSN());
        if (lockInfo != null) {
             userExistsInDevice = FunctionUtil.isLockHasUserManagement(lockInfo.getFunctionSet());
        }
        bindingView.includeTitle.tvTitle.setText(getString(R.string.device_added_successfully));
        bindingView.rvNames.setLayoutManager(new GridLayoutManager(this, 3));
        // Each emission rebuilds the adapter, marks the first entry selected and resets the text
        // field to the default name; get(0) needs a non-empty list.
        viewModel.getNameListMutableLiveData().observe(this, new Observer<ArrayList<AddBluetoothPairSuccessBean>>() {
            @Override
            public void onChanged(ArrayList<AddBluetoothPairSuccessBean> lockNicknameBean) {
                if (lockNicknameBean!=null){
                    mAdapter =new AddBluetoothPairSuccessAdapter (lockNicknameBean);
                    mAdapter.getData().get(0).setSelected(true);
                    bindingView.etSetDeviceName.setText(getResources().getString(R.string.my_lock));
                    bindingView.etSetDeviceName.requestFocus();
                    bindingView.rvNames.setAdapter(mAdapter);
                    mAdapter.setOnItemClickListener(AddDeviceBindStep4Activity.this);
                }
                String s = bindingView.etSetDeviceName.getText().toString().trim();

            }
        });
        // The title back arrow only finishes on confirm, while the system back path in backPress
        // also clears the selected device.
        bindingView.includeTitle.tvTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showCustomOkCancelDialog(AddDeviceBindStep4Activity.this, getResources().getString(R.string.exit_admin_user_addition), new DialogClickListener() {
                    @Override
                    public boolean onClick(BaseDialog dialog, View v) {
                        return false;
                    }
                }, new DialogClickListener() {
                    @Override
                    public boolean onClick(BaseDialog dialog, View v) {
                        finish();
                        return false;
                    }
                });
            }
        });
        viewModel.setNameSuccess.observe(this, aBoolean -> {
            if (aBoolean) {
                // Falls back to BleManager's current device if the field was never set.
                if (device == null){
                    device = BleManager.getInstance().getBleDevice();
                }
                if (device.isThingsModeDevice()) {
                    Bundle bundle = new Bundle();
                    // The did is the model followed by the SN without its first three characters;
                    // for example, model "K20" and SN "ABC12345" give "K2012345". An SN shorter
                    // than three characters throws here.
                    String did = device.getDeviceModel() +device.getDeviceSN().substring(3, device.getDeviceSN().length());
                    bundle.putString("mac", device.getDeviceMAC());
                    bundle.putString("did",did);
                    startActivity(ThingsAddAdminUserActivity.class, bundle);
                    finish();
                }else {
                    // The lock already supports user management, so the admin-user screen opens at
                    // once with mac and sn.
                    if (userExistsInDevice){
                        Bundle bundle = new Bundle();
                        bundle.putString("mac", device.getDeviceMAC());
                        bundle.putString("sn", device.getDeviceSN());
                        startActivity(AddAdminUserActivity.class, bundle);
                        finish();
                    }else {
                        // The reply to devUserTask is handled by the observers that observeListen
                        // registers, so they are registered before the request is sent.
                        if (!userTaskObserved) {
                            userTaskObserved = true;
                            observeListen(device);
                        }
                        shareViewModel.devUserTask(device.getDeviceSN());
                    }

                }

            }
        });
        bindingView.etSetDeviceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled and gets the dark background only while
                // viewModel.deviceName holds non-empty text; both are checked after every edit.
                bindingView.btnAddDoorMagnetism.setEnabled(enableNextBtn());
                bindingView.btnAddDoorMagnetism.setBackgroundResource(enableNextBtn() ? R.drawable.button_round_blue_dark : R.drawable.button_round_blue);
            }
        });
        viewModel.showSettingLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Hiding first keeps at most one loading dialog up when true arrives more than
                    // once.
                    hideLoading();
                    showLoading(getResources().getString(R.string.setting_up_wait));
                } else {
                    hideLoading();
                }
            }
        });
        // Captured once, so the short BLE tip always refers to this device even if the device
        // field is replaced later.
        BleDevice bleDevice = BleManager.getInstance().getSelectBleDevice();

        viewModel.getUIChangeObservable().showShortBleTips.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showShortBleConnect(bleDevice);
            }
        });
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEvent) {
                hideLoading();
                // State 1 means connected and a negative state means failure; any other value only
                // hides the loading dialog.
                if (bleStateEvent.state == 1) {
                    ToastUtils.showShort(getResources().getString(R.string.ble_connect_successfully));
                } else if (bleStateEvent.state < 0) {
                    ToastUtils.showShort(getResources().getString(R.string.ble_connect_fail));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back key never finishes directly; it goes through the confirm dialog.
        backPress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout id is passed in before the base class's onCreate runs.
        setContent(R.layout.activity_add_device_bind_step4);
        super.onCreate(savedInstanceState);
    }

    private void backPress() {
        DialogUtils.showCustomOkCancelDialog(AddDeviceBindStep4Activity.this, getString(R.string.exit_the_administrator_password_add), new DialogClickListener() {
            @Override
            public boolean onClick(BaseDialog dialog, View v) {
                return false;
            }
        }, new DialogClickListener() {
            @Override
            public boolean onClick(BaseDialog dialog, View v) {
                // Clearing the shared selection means later screens do not find this device still
                // selected in BleManager.
                BleManager.getInstance().setSelectBleDevice(null);
                AddDeviceBindStep4Activity.this.finish();
                return false;
            }
        });
    }

    /**
     * Keeps a single selection: clears every flag, marks the tapped entry, copies its name into
     * the field with the cursor at the end, then redraws the whole list.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        bindingView.etSetDeviceName.setCursorVisible(true);
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            mAdapter.getData().get(i).setSelected(false);
        }
        String name = mAdapter.getData().get(position).getName();
        bindingView.etSetDeviceName.setText(name);
        if (name != null) {
            bindingView.etSetDeviceName.setSelection(name.length());
        }

        bindingView.etSetDeviceName.setFocusable(true);
        bindingView.etSetDeviceName.setFocusableInTouchMode(true);
        bindingView.etSetDeviceName.requestFocus();

        mAdapter.getData().get(position).setSelected(true);
        mAdapter.notifyDataSetChanged();
    }

    private boolean enableNextBtn() {
        // TextUtils.isEmpty also returns true for null, so the result is false for both null and
        // "".
        return viewModel.deviceName.get() != null && !TextUtils.isEmpty(viewModel.deviceName.get());
    }

    private void observeListen(BleDevice device){
        // On a successful task reply with a non-empty Wi-Fi SN, passwords are synced and
        // navigation waits for httpSyncResult; otherwise the admin-user screen opens at once.
        // Failed replies are ignored, so the screen stays open.
        shareViewModel.httpUserTaskResult.observe(this, new Observer<BaseResult<DevUserTaskbean>>() {
            @Override
            public void onChanged(BaseResult<DevUserTaskbean> result) {
                if (result.isSuccess()){
                    if (!TextUtils.isEmpty(result.getData().getWifiSN())){
                        shareViewModel.syncLockPassword(device,device.getDeviceSN(),result.getData().getPwdType());
                    }else {
                        // Removing this observer stops a repeated emission from finishing and
                        // navigating a second time.
                        if (shareViewModel.httpUserTaskResult.hasObservers()) {
                            shareViewModel.httpUserTaskResult.removeObserver(this);
                        }
                        finish();
                        Bundle bundle = new Bundle();
                        bundle.putString("mac", device.getDeviceMAC());
                        bundle.putString("sn", device.getDeviceSN());
                        startActivity(AddAdminUserActivity.class, bundle);
                    }
                }
            }
        });
        shareViewModel.httpSyncResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult result) {
                // Only a successful sync navigates; the observer removes itself first, then opens
                // the admin-user screen with mac and sn.
                if (result.isSuccess()){
                    if (shareViewModel.httpSyncResult.hasObservers()) {
                        shareViewModel.httpSyncResult.removeObserver(this);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("mac", device.getDeviceMAC());
                    bundle.putString("sn", device.getDeviceSN());
                    startActivity(AddAdminUserActivity.class, bundle);
                    finish();
                }
            }
        });
    }
}
