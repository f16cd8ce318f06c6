/*
 * Toggles the lock's double-verification safe mode and shows a product help video for the setting.
 * A switch click checks the network, asks for confirmation only when turning the mode on, then
 * makes sure Bluetooth is ready before toChange asks the nested view model to flip the current
 * value. The view model sends the change either as a cloud property (thing-model locks) or as an
 * encrypted Bluetooth command that, once the lock acknowledges it, is reported to the server.
 * Every outcome ends in setResult, whose observer hides loading, shows the message and saves the
 * new safe mode on success. The pendingChange flag links a connection request to the BLE state
 * event that later completes it.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.ProductResourceBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.VerificationModeSettingActivityBindingImpl;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.viewModel.ShareViewModel;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import unnamed.ApiManager;
import unnamed.ApiRequests;
import unnamed.BaseClickProxy;
import unnamed.BleCommandCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleStateEvent;
import unnamed.ByteUtils3;
import unnamed.DataBindingConfig;
import unnamed.LockCommandPacket;
import unnamed.Logger5;
import unnamed.NetworkUtil;
import unnamed.NetworkUtils2;
import unnamed.PacketFrame2;
import unnamed.PropertyValue;
import unnamed.ResultObserver;
import unnamed.WifiLockCallback;

public class VerificationModeSettingActivity extends BaseActivity {
    private Disposable disposable;
    private VerificationModeSettingViewModel viewModel;
    private ShareViewModel shareViewModel;
    /**
     * Set when a change waits for a Bluetooth connection. Cleared when that connection succeeds
     * (state 2) or fails, so one connection event starts at most one change.
     */
    private boolean pendingChange;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.verification_mode_setting_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new VerificationClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(VerificationModeSettingViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel.setLockInfo(shareViewModel.getCurrentWifiLockInfo());
        // The switch starts from the stored safe mode: 1 means on, and any other value means off.
        viewModel.isDouble.postValue(shareViewModel.getCurrentWifiLockInfo().getSafeMode() == 1);
        viewModel.setResult.observe(this, result -> {
            hideLoading();
            if (result.getMsg() != null) {
                toast(result.getMsg());
            }
            if (result.getCode() == 200) {
                WifiLockInfo lockInfo = shareViewModel.getCurrentWifiLockInfo();
                // isDouble has already been set to the new value by the view model's success path,
                // so this writes the flipped mode. For example, off to on stores safeMode 1.
                lockInfo.setSafeMode(viewModel.isDouble.getValue() ? 1 : 0);
                shareViewModel.currentWiFiLockInfo.postValue(lockInfo);
            }
        });
        if (shareViewModel.productResourceResult.hasObservers()) {
            shareViewModel.productResourceResult.removeObservers(this);
        }
        shareViewModel.productResourceResult.observe(this, new Observer<ProductResourceBean>() {
            @Override
            public void onChanged(ProductResourceBean result) {
                // Only the first entry of the product resource list drives the video. A null or
                // empty list, or a null first entry, leaves the defaults unchanged.
                if (result.getData() != null && result.getData().size() > 0 && result.getData().get(0) != null) {
                    viewModel.mediaType.postValue(result.getData().get(0).getResourceType());
                    viewModel.mediaUrl.postValue(result.getData().get(0).getUrl());
                }
            }
        });
        shareViewModel.getProductResource(shareViewModel.getCurrentWifiLockInfo().getPid(), "public_setting_video_verification_01");

        if (shareViewModel.getBLEState().hasActiveObservers()) {
            shareViewModel.getBLEState().removeObservers(this);
        }
        // Finishes a change that was waiting on Bluetooth. checkBleStatus replaces this observer
        // when it has to connect.
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEvent) {
                int state = bleStateEvent.state;
                if (state == 2) {
                    hideLoading();
                    if (pendingChange) {
                        pendingChange = false;
                        toChange();
                    }
                } else if (state < 0) {
                    hideLoading();
                    toast(getString(R.string.ble_connect_fail));
                }
            }
        });
    }

    public class VerificationClickHandler extends BaseClickProxy {
        public void onSwitchClick(View v) {
            if (!NetworkUtil.isNetworkAvailable()) {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
                return;
            }
            // Turning the mode off goes straight to the Bluetooth check; turning it on first needs
            // the user to confirm the tips dialog.
            if (viewModel.isDouble.getValue()) {
                checkBleStatus();
                return;
            }
            showMsgDialog(getString(R.string.verification_open_tips), (view, result) -> checkBleStatus());
        }
    }

    private void checkBleStatus() {
        if (!NetworkUtils2.isNetworkConnected(MyApplication.getInstance())) {
            showNoNetToast();
            return;
        }
        // When Bluetooth is not ready, the observer registered here runs toChange after state 2.
        // Its loading is hidden on every event, including intermediate ones.
        if (shareViewModel.isBleReady(shareViewModel.getCurrentWifiLockInfo().getBleMac())) {
            toChange();
        } else {
            //连接蓝牙
            pendingChange = true;
            if (shareViewModel.getBLEState().hasActiveObservers()) {
                shareViewModel.getBLEState().removeObservers(this);
            }
            shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
                @Override
                public void onChanged(BleStateEvent bleStateEvent) {
                    hideLoading();
                    int state = bleStateEvent.state;
                    if (state == 2 && pendingChange) {
                        pendingChange = false;
                        toChange();
                    } else if (state < 0) {
                        pendingChange = false;
                        toast(getString(R.string.ble_connect_fail));
                    }
                }
            });
            // Short-BLE locks show the press-to-wake dialog first, and scanning starts from its
            // button. Other locks scan right away with tips.
            if (FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
                //显示连接蓝牙的dialog
                DialogUtils.showBlePressDialog(VerificationModeSettingActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareViewModel.scanAndConnectBleDevicesWithTips(VerificationModeSettingActivity.this, shareViewModel.getCurrentWifiLockInfo().getBleMac(), () -> showLoading(getString(R.string.ble_connecting)));
                    }
                }, shareViewModel.getCurrentWifiLockInfo().getPid());
            } else {
                shareViewModel.scanAndConnectBleDevicesWithTips(VerificationModeSettingActivity.this, shareViewModel.getCurrentWifiLockInfo().getBleMac(), () -> showLoading(getString(R.string.ble_connecting)));
            }

        }

    }

    private VerificationModeSettingActivityBindingImpl getBind() {
        return (VerificationModeSettingActivityBindingImpl) getBinding();
    }

    private void toChange() {
        showLoading(getString(R.string.is_setting_now));
        // Requests the opposite of the current switch value; isDouble itself changes only after
        // the lock and server accept it.
        viewModel.openVerification(!viewModel.isDouble.getValue(), shareViewModel.getCurrentWifiLockInfo().getWifiSN());
    }

    @Override
    public void onDestroy() {
        shareViewModel.productResourceResult.removeObservers(this);
        super.onDestroy();
    }


    public static class VerificationModeSettingViewModel extends BaseViewModel {
        private WifiLockInfo lockInfo;
        public final MutableLiveData<Boolean> isDouble = new MutableLiveData<>(false);
        public final MutableLiveData<BaseResult> setResult = new MutableLiveData<>();
        public final MutableLiveData<Integer> mediaType = new MutableLiveData<>(1);
        public final MutableLiveData<String> mediaUrl = new MutableLiveData<>();
        private String bleMac;


        public void setLockInfo(WifiLockInfo wifiLockInfo) {
            this.lockInfo = wifiLockInfo;
            bleMac = wifiLockInfo.getBleMac();
        }


        /**
         * Without a connection for the lock's MAC, only a retry message is posted. Thing-model
         * locks go through cloud properties; otherwise a command with one payload byte (1 to
         * enable, 0 to disable) is built with the device's BLE auth key.
         */
        public void openVerification(final boolean enable, final String wifiSN) {
            BleConnection2 bleConnection = BleManager.getInstance().getConnectionByMac(bleMac);
            if (bleConnection == null) {
                BaseResult result = new BaseResult();
                result.setMsg(SelsavexApplication.getStringByResId(R.string.ble_not_conn_retry_pls));
                setResult.postValue(result);
                return;
            }
            if (lockInfo.getIsThingModel() == 1) {
                executeThingsModelCommand(enable);
                return;
            }
            final byte[] arr = LockCommandPacket.buildPayloadPacket((byte) 8, new byte[]{(byte) (enable ? 0x01 : 0x00)}, bleConnection.getDevice().getAuthKey().getBleAuthKey());
            // The callback is registered before the write and is matched by the command and
            // transaction number parsed from the packet. It gives up after 10000 ms with code -2.
            bleConnection.addCommandCallback(new BleCommandCallback(PacketFrame2.parseCmd(arr), PacketFrame2.parseTsn(arr), 10000L) {
                @Override
                public void onTimeout() {
                    BaseResult result = new BaseResult();
                    result.setMsg(SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls));
                    result.setCode(-2);
                    setResult.postValue(result);
                }

                @Override
                public void onResponse(BleDevice bleDevice, PacketFrame2 packetFrame, String exception) {

                    byte[] data = packetFrame.getData();
                    byte[] src = packetFrame.extractPayload();
                    byte[] dest = ByteUtils3.decrypt(src, bleDevice.getPwds());
                    // The first decrypted byte is the lock's status: a non-zero value posts
                    // set_failed with code -1, and 0 goes on to the server report. The success
                    // result comes only from that report.
                    if (dest[0] != 0) {
                        BaseResult result = new BaseResult();
                        result.setMsg(SelsavexApplication.getStringByResId(R.string.set_failed));
                        result.setCode(-1);
                        setResult.postValue(result);
                    } else {
                        uploadResult(enable, wifiSN);
                    }
                    Logger5.debug("收到原始数据是   " + ByteUtils3.toHexString(data));
                }
            });

            bleConnection.writeData("0000ffe5-0000-1000-8000-00805f9b34fb", arr, null);
        }

        /**
         * Reports safeMode as 1 or 0 for the serial number. Errors post just the message, and
         * server failures pass the server's result through.
         */
        private void uploadResult(final boolean isOpen, String wifiSN) {
            HashMap map = new HashMap();
            map.put("safeMode", isOpen ? 1 : 0);
            ApiRequests.setDeviceReport(wifiSN, 4, map).subscribe(new ResultObserver<BaseResult>() {
                @Override
                public void onError(Throwable e, String msg) {
                    super.onError(e, msg);
                    BaseResult error = new BaseResult();
                    error.setMsg(msg);
                    setResult.postValue(error);
                }

                @Override
                public void onFailed(BaseResult result) {
                    setResult.postValue(result);
                }

                @Override
                public void onSuccess(BaseResult result) {
                    // isDouble is set before setResult so the activity's observer saves the new
                    // mode, not the old one.
                    isDouble.setValue(isOpen);
                    setResult.setValue(result);
                }
            });
        }

        /**
         * Writes property p_model_safe of lock_service as 1 or 0. On success, isDouble changes
         * before setResult for the same reason as in uploadResult.
         */
        private void executeThingsModelCommand(final boolean enable) {
            ApiManager.getInstance().getRequestSender().setPropertiesMixed(new WifiLockCallback() {
                @Override
                public void onError(int error, Exception exception) {
                    super.onError(error, exception);
                    setResult.setValue(failResult);
                }

                @Override
                public void onSuccess(BaseResult result) {
                    isDouble.setValue(enable);
                    setResult.setValue(result);
                }
            }, lockInfo.getWifiSN(), lockInfo.getBleMac(), new PropertyValue("p_model_safe", "lock_service", enable ? 1 : 0));
        }
    }

}
