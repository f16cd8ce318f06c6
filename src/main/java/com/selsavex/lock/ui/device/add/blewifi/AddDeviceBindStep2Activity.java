/*
 * Second step of adding a device: the screen fetches a wifi list from the device, lets the user
 * pick a network and type its password, and enables the next button only when both are valid.
 * initData starts the scan and attaches the observers. Results reach viewModel.wifiDevices, and
 * its observer swaps the searching dialog for the list or for a no-wifi dialog.
 * WifiListDialogCallback and WifiListDialogBinder build the wifi list dialog and pass its
 * RecyclerView and progress bar back through the accessors below. A static weak reference lets
 * finishAct close the current instance from outside.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep2Binding;
import com.selsavex.lock.ui.device.add.blewifi.adapter.WifiListAdapter;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleActivity;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep2ViewModel;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.BleCallback2;
import unnamed.BleManager;
import unnamed.DialogClickListener;
import unnamed.WifiItem;

public class AddDeviceBindStep2Activity extends BaseBleActivity<AddDeviceBindStep2ViewModel, ActivityAddDeviceBindStep2Binding> {

    /**
     * Created once in the constructor, so every rebuilt wifi list dialog reuses this adapter and
     * keeps its item click listener.
     */
    private WifiListAdapter mWifiListAdapter;

    /**
     * The wifi list dialog currently shown, if any; the helper classes read it to dismiss it
     * before opening or leaving the list.
     */
    private CustomDialog mCustomWifiListDialog;

    /**
     * Latest wifi result, refilled in place by the wifiDevices observer; WifiItemClickListener
     * indexes into it by adapter position.
     */
    private ArrayList<WifiItem> mWifiDevices;

    /**
     * Holds whichever of the searching dialog or the no-wifi dialog is current, so each new one
     * replaces and dismisses the old one.
     */
    private CustomDialog mCustomDialog;

    /**
     * Set by WifiListDialogBinder from the dialog layout; null until a wifi list dialog has been
     * bound, which is why the observer checks it.
     */
    private RecyclerView rl_wifi_list;

    private ProgressBar mProgressBar;

    private String deviceSn;
    ShareViewModel shareViewModel;

    /**
     * Weak, so a finished screen can still be collected; a newer instance overwrites it in
     * initData.
     */
    private static WeakReference<BaseBleActivity> activityWeakReference;

    public AddDeviceBindStep2Activity() {
        mWifiListAdapter = new WifiListAdapter();
        mWifiDevices = new ArrayList<>();
    }

    // Accessors used by the wifi list dialog classes
    public CustomDialog getCustomWifiListDialog() {
        return mCustomWifiListDialog;
    }

    public void setCustomWifiListDialog(CustomDialog customWifiListDialog) {
        mCustomWifiListDialog = customWifiListDialog;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public void setProgressBar(ProgressBar progressBar) {
        mProgressBar = progressBar;
    }

    public RecyclerView getRlWifiList() {
        return rl_wifi_list;
    }

    public void setRlWifiList(RecyclerView rlWifiList) {
        rl_wifi_list = rlWifiList;
    }

    public WifiListAdapter getWifiListAdapter() {
        return mWifiListAdapter;
    }

    public ArrayList<WifiItem> getWifiDevices() {
        return mWifiDevices;
    }

    /**
     * Asks for confirmation before leaving. The second listener opens AddDeviceBindStep4Activity
     * with an empty bundle and finishes this screen; the first only returns false.
     */
    private void backPress() {
        DialogUtils.showCustomOkCancelDialog(this, getString(R.string.exit_wifi_configuration_title), new DialogClickListener() {
            @Override
            public boolean onClick(BaseDialog dialog, View v) {
                return false;
            }
        }, new DialogClickListener() {
            @Override
            public boolean onClick(BaseDialog dialog, View v) {
                Bundle bundle = new Bundle();
                startActivity(AddDeviceBindStep4Activity.class, bundle);
                finish();
                return false;
            }
        });
    }

    /**
     * Example: wifi "Home" with password "1234567" gives false because 7 < 8; "12345678" gives
     * true. An empty name or password is also false.
     */
    private boolean enableNextBtn() {
        String wifi = viewModel.wifi.get();
        String password = viewModel.password.get();
        if (TextUtils.isEmpty(wifi)) {
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        if (password != null && password.length() < 8) {
            return false;
        }
        return true;
    }

    /**
     * Does nothing when no instance has registered yet or after onDestroy cleared the reference.
     */
    public static void finishAct() {
        if (activityWeakReference != null && activityWeakReference.get() != null) {
            activityWeakReference.get().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContent(R.layout.activity_add_device_bind_step2);
        super.onCreate(savedInstanceState);
        try {
            if (null != mCustomDialog && mCustomDialog.isShow()) {
                mCustomDialog.dismiss();
            }
            // The searching dialog stays up until the first wifi result reaches the wifiDevices
            // observer in initData.
            mCustomDialog = DialogUtils.showWifiSearchingDialog(this);
        } catch (Exception e) {
        }
    }

    /**
     * Order matters only loosely: sanWifiDevices runs before the observers are attached, but
     * LiveData hands the latest posted value to an observer once it becomes active.
     */
    @Override
    public void initData() {
        activityWeakReference = new WeakReference<>(this);
        // 获取SN和mac地址
        String deviceMac = getIntent().getStringExtra("deviceMac");
        deviceSn = getIntent().getStringExtra("deviceSn");
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel.init(this, deviceSn, deviceMac);
        // Captured once and shared by the lambdas below and by WifiListDialogCallback for refresh
        // and reconnect prompts.
        BleDevice bleDevice = BleManager.getInstance().getSelectBleDevice();
        viewModel.sanWifiDevices();
        viewModel.getWifiDevices().observe(this, new Observer<ArrayList<WifiItem>>() {
            @Override
            public void onChanged(ArrayList<WifiItem> wifiItems) {
                mWifiDevices.clear();
                mWifiDevices.addAll(wifiItems);
                // Closes the searching dialog, or an earlier no-wifi dialog, so only one of them
                // is on screen at a time.
                if (mCustomDialog != null && mCustomDialog.isShow()) {
                    mCustomDialog.dismiss();
                }
                // An empty list, as posted on BLE failure or a missing session key, ends here in
                // the no-wifi dialog; its button runs the scan again and brings the searching
                // dialog back.
                if (wifiItems == null || wifiItems.size() == 0) {
                    mCustomDialog = DialogUtils.showNoWifiDialog(AddDeviceBindStep2Activity.this, new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewModel.sanWifiDevices();
                            try {
                                mCustomDialog.dismiss();
                                mCustomDialog = DialogUtils.showWifiSearchingDialog(AddDeviceBindStep2Activity.this);
                            } catch (Exception e) {
                            }
                        }
                    });
                }
                // Undoes the loading state that RefreshWifiClickListener set when the user asked
                // for a refresh.
                if (mProgressBar != null && mProgressBar.isShown()) {
                    mProgressBar.setVisibility(View.GONE);
                }
                if (rl_wifi_list != null && mWifiListAdapter != null) {
                    rl_wifi_list.setVisibility(View.VISIBLE);
                    mWifiListAdapter.setList(mWifiDevices);
                }
            }
        });
        // Each change of wifiListClickObservable opens a fresh wifi list dialog.
        viewModel.getUIChangeObservable().wifiListClickObservable.addOnPropertyChangedCallback(new WifiListDialogCallback(this, bleDevice));
        viewModel.getUIChangeObservable().passwordShowEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                boolean isShow = viewModel.getUIChangeObservable().passwordShowEvent.getValue();
                bindingView.ivPasswordShow.setBackgroundResource(isShow ? R.mipmap.password_show : R.mipmap.password_hide);
                bindingView.etPassword.setTransformationMethod(isShow ?
                        HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                // Keeps the cursor at the end of the password after switching between hidden and
                // shown text.
                bindingView.etPassword.setSelection(viewModel.password.get().length());
            }
        });
        viewModel.getUIChangeObservable().showShortBleTips.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Runs on every event; the Boolean carried by the event is not checked.
                showShortBleConnect(bleDevice);
            }
        });
        shareViewModel.getBLEState().observe(this, bleStateEvent -> {
            // Only state 2 and negative states change the UI; other states of zero or above are
            // ignored here.
            switch (bleStateEvent.state) {
                case 2:
                    //蓝牙连接成功
                    hideLoading();
                    ToastUtils.showShort(getResources().getString(R.string.ble_connect_successfully));
                    break;
                default:
                    if (bleStateEvent.state < 0) {
                        hideLoading();
                        ToastUtils.showShort(getResources().getString(R.string.ble_connect_fail));
                    }
                    break;
            }
        });

        // With a session key, the key is stored on the device and the wifi list is read over BLE,
        // with a timeout of 30 * 1000 = 30000 ms. A failure, no session key or no network found
        // posts an empty list. On success the first network is preselected. postValue delivers the
        // list on the main thread whatever thread the callback runs on.
        viewModel.getSessionKeyResult.observe(this, result -> {
            if (result.isSuccess()) {
                bleDevice.getAuthKey().setSessionKey((String) result.getData());
                BleManager.getInstance().getConnectionByMac(bleDevice.getDeviceMAC()).getThingsModelControl().requestWifiList(30 * 1000, new BleCallback2<List<WifiItem>>() {
                    @Override
                    public void onFailure(int code, Object object) {
                        // The code and object of the failure are dropped; the empty list leads to
                        // the no-wifi dialog in the observer above.
                        viewModel.wifiDevices.postValue(new ArrayList<WifiItem>());
                    }

                    @Override
                    public void onSuccess(List<WifiItem> list) {
                        //读取wifi列表成功
                        if (list != null && !list.isEmpty()) {
                            WifiItem wifiItem = list.get(0);
                            viewModel.wifi.set(wifiItem.name);
                            viewModel.wifiDevices.postValue((ArrayList<WifiItem>) list);
                        } else {
                            viewModel.wifiDevices.postValue(new ArrayList<WifiItem>());
                        }
                    }
                });
            } else {
                viewModel.wifiDevices.postValue(new ArrayList<WifiItem>());
            }

        });
    }

    /**
     * Both watchers below recompute the next button, so editing either field re-checks the wifi
     * name and password rules.
     */
    @Override
    public void initView() {
        bindingView.includeTitle.tvTitle.setText(getString(R.string.add_wifi));
        bindingView.includeTitle.tvTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backPress();
            }
        });
        bindingView.etWifiName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabled state and background stay in step: the dark round background marks the
                // enabled button.
                bindingView.btnNext.setEnabled(enableNextBtn());
                bindingView.btnNext.setBackgroundResource(enableNextBtn() ? R.drawable.button_round_blue_dark : R.drawable.button_round_blue);
            }
        });
        bindingView.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bindingView.btnNext.setEnabled(enableNextBtn());
                bindingView.btnNext.setBackgroundResource(enableNextBtn() ? R.drawable.button_round_blue_dark : R.drawable.button_round_blue);
            }
        });
    }

    /**
     * System back goes through the same confirmation as the title back button, so leaving never
     * skips it.
     */
    @Override
    public void onBackPressed() {
        backPress();
    }

    /**
     * After this, finishAct finds no activity and does nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (activityWeakReference != null) {
            activityWeakReference.clear();
        }
    }
}
