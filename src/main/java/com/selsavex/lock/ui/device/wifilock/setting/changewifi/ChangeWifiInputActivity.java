/*
 * Lets the user enter or pick the Wi-Fi network for the current Wi-Fi lock, then hands the name
 * and password to ChangeWifiCheckActivity. init wires the input fields and calls initConnect. That
 * method either prompts the user to wake a short-BLE lock, or shows a searching dialog and asks
 * the view model to scan for Wi-Fi, connecting over BLE first when the link is not ready. Scan
 * results come back through the view model's LiveData into mWifiDevices and the shared adapter,
 * and a list dialog lets the user copy a network name into the name field. Both BLE waits first
 * remove this activity's existing observers on the shared BLE state.
 */
package com.selsavex.lock.ui.device.wifilock.setting.changewifi;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.library.adapter.base.BaseQuickAdapter;
import com.selsavex.library.adapter.base.listener.OnItemClickListener;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.ChangeWifiInputActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.device.add.blewifi.adapter.WifiListAdapter;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseClickProxy;
import unnamed.BleManager;
import unnamed.BleConnection2;
import unnamed.ClickUtils;
import unnamed.BleStateEvent;
import unnamed.DataBindingConfig;
import unnamed.DialogClickListener;
import com.kongzue.dialogx.interfaces.OnBindView;
import unnamed.WifiItem;

public class ChangeWifiInputActivity extends BaseActivity {

    /**
     * Assigned in initViewModel; getDataBindingConfig hands this reference to the layout, so it
     * must already be set when the binding is built.
     */
    private ChangeWifiInputViewModel viewModel;
    private ShareViewModel shareViewModel;
    private ChangeWifiInputActivityBinding mBindingView;
    /**
     * Looked up by the current BLE MAC in init and passed to the short-BLE check and the press
     * dialog.
     */
    private BleDevice bleDevice;
    /**
     * Holds whichever searching or no-Wi-Fi dialog is current, so it can be dismissed before
     * another is shown.
     */
    private CustomDialog mCustomDialog;
    private CustomDialog mCustomWifiListDialog;
    /**
     * Set in initConnect and used for every scan and connect call afterwards.
     */
    private String mac;
    /**
     * Assigned only when the Wi-Fi list dialog is bound, so it stays null until that dialog has
     * been opened.
     */
    private ProgressBar mProgressBar;
    private RecyclerView rl_wifi_list;
    /**
     * One adapter is reused by every list dialog, so its item click listener is replaced on each
     * bind.
     */
    private WifiListAdapter mWifiListAdapter = new WifiListAdapter();
    /**
     * Backs the adapter; item clicks index into this list by position, so it must hold the same
     * items the adapter shows.
     */
    private ArrayList<WifiItem> mWifiDevices = new ArrayList<>();


    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.change_wifi_input_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new WifiInputHandler());
    }

    @Override
    public void initViewModel() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel = getActivityScopeViewModel(ChangeWifiInputViewModel.class);
        // Only an isThingModel value of 1 marks a things-model device; any other value is treated
        // as false.
        viewModel.setIsThingsModelDevice(shareViewModel.getCurrentWifiLockInfo().getIsThingModel() == 1);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        bleDevice = shareViewModel.getBleDeviceByMac(shareViewModel.getCurrentBleMac());

        if (shareViewModel.getCurrentWifiLockInfo() != null){
            // The dual-band flag later picks the hint text in the Wi-Fi list dialog.
            viewModel.isWifiDualBand.setValue(FunctionUtil.isWifiDualBand(shareViewModel.getCurrentWifiLockInfo().getFunctionSet()));
        }

        mBindingView = (ChangeWifiInputActivityBinding) binding;
        mBindingView.title.setTitleBackOnClick(v -> backPress());
        mBindingView.etWifiName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled and shown with the dark background only when enableNextBtn
                // passes, e.g. name "home" with a 7-character password stays disabled, and 8
                // characters enables it.
                mBindingView.btnNext.setEnabled(enableNextBtn());
                mBindingView.btnNext.setBackgroundResource(enableNextBtn() ? R.drawable.button_round_blue_dark : R.drawable.button_round_blue);
            }
        });
        mBindingView.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBindingView.btnNext.setEnabled(enableNextBtn());
                mBindingView.btnNext.setBackgroundResource(enableNextBtn() ? R.drawable.button_round_blue_dark : R.drawable.button_round_blue);
            }
        });
        initObs();
        initConnect();
    }

    /**
     * Asks for confirmation before leaving; cancel does nothing, while confirm clears the selected
     * BLE device in BleManager and closes the screen.
     */
    private void backPress() {
        DialogUtils.showCustomOkCancelDialog(this, getString(R.string.exit_wifi_configuration_title)
                , new DialogClickListener() {
                    @Override
                    public boolean onClick(BaseDialog dialog, View v) {
                        return false;
                    }
                }, new DialogClickListener() {
                    @Override
                    public boolean onClick(BaseDialog dialog, View v) {
                        BleManager.getInstance().setSelectBleDevice(null);
                        finish();
                        return false;
                    }
                });
    }

    /**
     * Hardware back goes through the same confirmation as the title bar's back arrow.
     */
    @Override
    public void onBackPressed() {
        backPress();
    }

    /**
     * Results do not return here; they arrive through the getWifiDevices observer registered in
     * initObs.
     */
    private void doScan() {
        viewModel.sanWifiDevices(mac);
    }

    /**
     * Requires a non-empty name and a password of at least 8 characters, the same limits
     * onNextClick reports with toasts.
     */
    private boolean enableNextBtn() {
        String wifi = viewModel.wifi.get();
        String pwd = viewModel.password.get();
        if (TextUtils.isEmpty(wifi)) {
            return false;
        }
        if (TextUtils.isEmpty(pwd)) {
            return false;
        }
        return pwd == null || pwd.length() >= 8;
    }

    /**
     * mac is read first because every later path needs it. An exception from the short-BLE check
     * is swallowed, and the normal searching path continues.
     */
    private void initConnect() {
        mac = shareViewModel.getCurrentBleMac();
        try{
            boolean showShortBleTips = checkShowShortBleTips(bleDevice, false);
            if (showShortBleTips) {
                showShortBleConnect(bleDevice);
                return;
            }
        }catch (Exception e){

        }

        // Called again by the no-Wi-Fi retry and by the refresh button, so any earlier dialog is
        // closed to avoid stacking them.
        if (mCustomDialog != null && mCustomDialog.isShow()) {
            mCustomDialog.dismiss();
        }
        mCustomDialog = DialogUtils.showWifiSearchingDialog(this);
        // With BLE ready the scan starts at once; otherwise lisBLeStatus is registered before
        // connecting, so the scan runs when the connection event arrives.
        if (shareViewModel.isBleReady(mac)) {
            doScan();
        } else {
            lisBLeStatus();
            shareViewModel.scanAndConnectBleDevicesWithTips(this, mac, () -> {
            });
        }
    }
    /**
     * Registered under BR.clickEvent in getDataBindingConfig. It validates input before leaving
     * for the check screen.
     */
    public class WifiInputHandler extends BaseClickProxy {
        public void onNextClick() {
            // Input is checked only when ClickUtils.isValidClick accepts the click.
            if (ClickUtils.isValidClick()) {
                String wifi = viewModel.wifi.get();
                String pwd = viewModel.password.get();
                if (TextUtils.isEmpty(wifi)) {
                    ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.wifi_pwd_empty_input_tip));
                    return;
                }

                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.please_enter_password));
                    return;
                }
                // For example, "1234567" is rejected here with a toast, while "12345678" passes.
                if (pwd.length() < 8) {
                    ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.activity_wifi_video_fourth_password));
                    return;
                }
                // finish removes this screen, so going back from the check screen does not return
                // here.
                if (shareViewModel.isBleReady(mac)) {
                    Bundle mBle = new Bundle();
                    mBle.putString("wifiName", wifi);
                    mBle.putString("wifiPassword", pwd);
                    startActivity(ChangeWifiCheckActivity.class, mBle);
                    finish();
                } else {
                    showLoading(getString(R.string.ble_connecting));
                    // Existing observers from this activity are removed first so that the observer
                    // set by lisBLeStatus, which would start a rescan, does not also react. Only
                    // this callback, which carries the typed name and password, remains.
                    if (shareViewModel.getBLEState().hasObservers()) {
                        shareViewModel.getBLEState().removeObservers(ChangeWifiInputActivity.this);
                    }
                    shareViewModel.getBLEState().observe(ChangeWifiInputActivity.this, q -> onBleConnectState(wifi, pwd, q));
                    shareViewModel.scanAndConnectBleDevicesWithTips(ChangeWifiInputActivity.this, mac, () -> {
                    });
                }
            }
        }

        /**
         * State 2 forwards wifi and pwd to the check screen. Any state below 1 hides the loading
         * dialog and shows a failure toast. Other values leave the loading dialog up and wait for
         * the next event.
         */
        public final void onBleConnectState(String wifi, String pwd, BleStateEvent event) {
            int state = event.state;
            if (state == 2) {
                hideLoading();
                Bundle mBle = new Bundle();
                mBle.putString("wifiName", wifi);
                mBle.putString("wifiPassword", pwd);
                startActivity(ChangeWifiCheckActivity.class, mBle);
                finish();
            } else if (state < 1) {
                hideLoading();
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.ble_connect_fail));
            }
        }
    }

    /**
     * Registers the scan-result observer, the list-dialog trigger, the password-visibility toggle
     * and the short-BLE prompt request.
     */
    private void initObs() {
        viewModel.getWifiDevices().observe(this, new Observer<ArrayList<WifiItem>>() {
            @Override
            public void onChanged(ArrayList<WifiItem> wifiInfos) {
                // Clearing and refilling the same list keeps the reference the adapter received
                // valid.
                mWifiDevices.clear();
                mWifiDevices.addAll(wifiInfos);

                //取消进度弹框
                if (mCustomDialog != null && mCustomDialog.isShow()) {
                    mCustomDialog.dismiss();
                }

                //如果wifi列表为空
                if (wifiInfos == null || wifiInfos.size() == 0) {
                    try {
                        if (mCustomDialog != null && mCustomDialog.isShow()) {
                            mCustomDialog.dismiss();
                        }
                        mCustomDialog = DialogUtils.showNoWifiDialog(ChangeWifiInputActivity.this, view -> {
                            mCustomDialog.dismiss();
                            initConnect();
                        });
                    } catch (Exception e) {
                    }
                }
                // The refresh button shows this progress bar and hides the list, so both are
                // reversed here once results arrive.
                if (mProgressBar != null && mProgressBar.isShown()) {
                    mProgressBar.setVisibility(View.GONE);
                }

                if (null != rl_wifi_list && null != mWifiListAdapter) {
                    rl_wifi_list.setVisibility(View.VISIBLE);
                    mWifiListAdapter.setList(mWifiDevices);
                }
            }
        });
        // Every change to this observable builds and shows a new list dialog from
        // layout_wifi_list_dialog.
        viewModel.getUIChangeObservable().wifiListClickObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mCustomWifiListDialog = CustomDialog.show(new OnBindView<CustomDialog>(R.layout.layout_wifi_list_dialog) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tv_refresh_wifi = v.findViewById(R.id.tv_refresh_wifi);
                        TextView wifi_list_cancel = v.findViewById(R.id.wifi_list_cancel);
                        TextView tvWifiListHint = v.findViewById(R.id.tv_wifi_list_hint);
                        //判断wifi锁类型
                        tvWifiListHint.setText(viewModel.isWifiDualBand.getValue()
                                ? ChangeWifiInputActivity.this.getString(R.string.wifi_requirements) : ChangeWifiInputActivity.this.getString(R.string.wifi_list_hint));
                        mProgressBar = v.findViewById(R.id.pb_circle);
                        rl_wifi_list = v.findViewById(R.id.rl_wifi_list);
                        rl_wifi_list.setLayoutManager(new LinearLayoutManager(ChangeWifiInputActivity.this));
                        rl_wifi_list.setAdapter(mWifiListAdapter);
                        // Networks from an earlier scan are shown at once, without waiting for a
                        // new scan.
                        List<WifiItem> mResultArray = mWifiDevices;

                        //已经扫描到wifi列表
                        if (mResultArray.size() > 0) {
                            mWifiListAdapter.setList(mResultArray);
                        }
                        // Refresh shows the spinner and hides the list. For a short-BLE lock that
                        // is not connected, it closes the list and shows the press prompt instead
                        // of rescanning; otherwise initConnect rescans and the result observer
                        // refills the list.
                        tv_refresh_wifi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickUtils.isValidClick()) {
                                    mProgressBar.setVisibility(View.VISIBLE);
                                    rl_wifi_list.setVisibility(View.GONE);
                                    boolean showShortBleTips = checkShowShortBleTips(bleDevice, false);
                                    if (showShortBleTips) {
                                        if (mCustomWifiListDialog != null && mCustomWifiListDialog.isShow()) {
                                            mCustomWifiListDialog.dismiss();
                                        }
                                        showShortBleConnect(bleDevice);
                                        return;
                                    } else {
                                        initConnect();
                                    }
                                }
                            }
                        });
                        wifi_list_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // Replaced on every bind because the adapter is shared. The chosen name
                        // goes into etWifiName, whose watcher then re-evaluates the Next button.
                        mWifiListAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                dialog.dismiss();
                                WifiItem wifiItem = mWifiDevices.get(position);
                                mBindingView.etWifiName.setText(wifiItem.name);
                            }
                        });
                    }
                }).setMaskColor(getResources().getColor(R.color.black50));
            }
        });

        viewModel.getUIChangeObservable().passwordShowEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //是否显示密码
                boolean isShow = viewModel.getUIChangeObservable().passwordShowEvent.getValue();
                //更改密码显示的图标
                mBindingView.ivPasswordShow.setBackgroundResource(isShow ? R.mipmap.password_show : R.mipmap.password_hide);
                // 根据按钮的状态显示或隐藏密码
                mBindingView.etPassword.setTransformationMethod(isShow ?
                        HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                // 光标移到密码末尾
                mBindingView.etPassword.setSelection(mBindingView.etPassword.getText().toString().length());
            }
        });
        // Lets the view model ask for the press prompt; the event value itself is ignored.
        viewModel.getUIChangeObservable().showShortBleTips.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showShortBleConnect(bleDevice);
            }
        });
    }


    /**
     * 短连接弹框
     */
    public void showShortBleConnect(BleDevice bleDevice) {
        if (mCustomDialog != null && mCustomDialog.isShow()) {
            mCustomDialog.dismiss();
        }
        DialogUtils.showBlePressDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(getString(R.string.ble_connecting));
                lisBLeStatus();
                shareViewModel.scanAndConnectBleDevicesWithTips(ChangeWifiInputActivity.this, mac, () -> {
                });
            }
        },shareViewModel.getCurrentWifiLockInfo().getPid());
    }


    /**
     * Runs the same state handling as onBleConnectState, but continues with doScan instead of
     * leaving the screen. Existing observers from this activity are removed first, so a single
     * callback handles each connection attempt.
     */
    private void lisBLeStatus() {
        if (shareViewModel.getBLEState().hasObservers()) {
            shareViewModel.getBLEState().removeObservers(ChangeWifiInputActivity.this);
        }
        shareViewModel.getBLEState().observe(ChangeWifiInputActivity.this, q -> {
            int state = q.state;
            if (state == 2) {
                hideLoading();
                doScan();
            } else if (state < 1) {
                hideLoading();
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.ble_connect_fail));
            }
        });
    }



    /**
     * Returns false for locks whose function set lacks short BLE. Otherwise it returns true when
     * no connection exists or it is not connected. When connected, it returns true only if
     * iswaitScanDevice is set and the connection is not ready. Both calls in this class pass
     * false, so there a connected short-BLE lock gives false.
     */
    public boolean checkShowShortBleTips(BleDevice bleDevice, boolean iswaitScanDevice) {
        //判断锁是否支持蓝牙短连接 然后判断是否是在长连接状态 如果是短连接的时候就提示用户需要按键击开启
        boolean shortBle = FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet());
        boolean showShortBleTips = false;
        if (shortBle) {
            BleConnection2 conn = BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentBleMac());
            if (null == conn || !conn.isConnected()) {
                return  true;
            } else if (iswaitScanDevice) {
                showShortBleTips = !conn.isReady();
            }
        }
        return showShortBleTips;
    }

}
