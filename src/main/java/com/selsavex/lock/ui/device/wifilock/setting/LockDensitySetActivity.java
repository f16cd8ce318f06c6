/*
 * Lets the user pick the lock's body-sensor level and applies it either over BLE or through a
 * thing-model property request. A selection stores the level and checks the network. It then
 * applies the level at once if BLE is ready; if not, it connects first (after a press dialog for
 * short-BLE locks) and applies once the shared BLE state reports state 2. Applying shows a loading
 * indicator and calls changeState. That sends command 0x44 with the mapped level and, when the
 * reply's first byte is zero, reports the level to the server. Every outcome lands in setResult,
 * whose observer hides the loading, toasts, and on code 200 stores the level in the shared lock
 * info.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.viewModel.ShareViewModel;

import java.util.HashMap;

import unnamed.PropertyValue;
import unnamed.DataBindingConfig;
import unnamed.BaseClickProxy;
import unnamed.BleManager;
import unnamed.BleCommandCallback;
import unnamed.WifiLockCallback;
import unnamed.ApiRequests;
import unnamed.NetworkUtil;
import unnamed.ApiManager;
import unnamed.LockCommandPacket;
import com.blankj.utilcode.util.LogUtils;
import unnamed.ResultObserver;
import unnamed.ByteUtils3;
import unnamed.PacketFrame2;
import unnamed.BleStateEvent;
import unnamed.NetworkUtils2;
import unnamed.BleConnection2;

public class LockDensitySetActivity extends BaseActivity {

    private FaceDensityViewModel viewModel;
    private ShareViewModel shareViewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.face_density_set_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new DensityClickListener());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {

    }

    @Override
    public void initViewModel() {
        // shareViewModel must be set first because the next lines read its current lock info.
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel = getActivityScopeViewModel(FaceDensityViewModel.class);
        viewModel.setLockInfo(shareViewModel.getCurrentWifiLockInfo());
        viewModel.setResult.observe(this, result -> {
            hideLoading();
            toast(result.getMsg());
            if (result.getCode() == 200) {
                WifiLockInfo wifiLockInfo = shareViewModel.getCurrentWifiLockInfo();
                // The raw selected level lv is stored, not the value mapped by toServerLv.
                wifiLockInfo.setBodySensor(viewModel.lv);
                // Posting the same updated object notifies every observer of the shared lock info,
                // and setLockInfo then resyncs this screen's flags and image.
                shareViewModel.currentWiFiLockInfo.postValue(wifiLockInfo);
                viewModel.setLockInfo(wifiLockInfo);
            }
        });
    }


    public static class FaceDensityViewModel extends BaseViewModel {
        public final MutableLiveData<Integer> densityLv = new MutableLiveData<>();
        public final MutableLiveData<Integer> img = new MutableLiveData<>();
        private final MutableLiveData<Boolean> supportHeight = new MutableLiveData<>();
        private final MutableLiveData<Boolean> supportLow = new MutableLiveData<>();
        private final MutableLiveData<Boolean> supportOff = new MutableLiveData<>();
        public MutableLiveData<BaseResult> setResult = new MutableLiveData<>();
        private WifiLockInfo lockInfo;
        private int lv;

        public LiveData<Boolean> getSupportHeight() {
            return supportHeight;
        }

        public LiveData<Boolean> getSupportLow() {
            return supportLow;
        }

        public LiveData<Boolean> getSupportOff() {
            return supportOff;
        }

        /**
         * Maps 1 to 3, 2 to 2 and 3 to 1; default falls through to case 0, so 0 and any value
         * outside 1..3, such as 4, give 0. For example, lv 1 gives 3.
         */
        public int toServerLv(int lv) {
            switch (lv) {
                default:
                case 0:
                    return 0;


                case 1:
                    return 3;
                case 2:
                    return 2;
                case 3:
                    return 1;
            }
        }

        /**
         * The BLE payload uses the same mapping as the server.
         */
        public int toBleLv(int lv) {
            return toServerLv(lv);
        }


        /**
         * lv is the value that changeState and uploadResult send; the image is not driven by it.
         */
        public void setDensityLv(int i) {
            this.lv = i;
            changeImg(i);
        }

        // The image follows the lock's stored sensor level, not the argument
        private void changeImg(int i) {
            // Stored level 4 or any unlisted value shows the closed image, 1 the high image and 3
            // the low image. Level 2 has no case, so it also shows the closed image. lockInfo must
            // be set before this runs.
            switch (lockInfo.getBodySensor()) {
                case 4:
                    img.postValue(R.mipmap.lock_density_close_dis);
                    break;
                case 1:
                    img.postValue(R.mipmap.lock_density_hight_dis);
                    break;
                case 3:
                    img.postValue(R.mipmap.lock_density_low_dis);
                    break;
                default:
                    img.postValue(R.mipmap.lock_density_close_dis);
                    break;
            }
        }

        public void setLockInfo(WifiLockInfo lockInfo) {
            this.lockInfo = lockInfo;
            // Resets lv to the stored level, so an earlier selection that never succeeded is
            // dropped.
            setDensityLv(lockInfo.getBodySensor());
            densityLv.postValue(
                    lockInfo.getBodySensor()
            );
            changeImg(lockInfo.getBodySensor());
            // The three support flags come from the lock's function set, checked for codes 181,
            // 182 and 196.
            supportHeight.postValue(FunctionUtil.containsAnyFunction(lockInfo.getFunctionSet(), 181));
            supportLow.postValue(FunctionUtil.containsAnyFunction(lockInfo.getFunctionSet(), 182));
            supportOff.postValue(FunctionUtil.containsAnyFunction(lockInfo.getFunctionSet(), 196));

        }

        public void changeState() {
            // With no open connection for the lock's MAC, a result carrying only a message is
            // posted and nothing is sent; this check applies to thing-model locks too.
            BleConnection2 conn = BleManager.getInstance().getConnection(lockInfo.getBleMac());
            if (conn == null) {
                BaseResult result = new BaseResult();
                result.setMsg(SelsavexApplication.getStringByResId(R.string.ble_not_conn_retry_pls));
                setResult.postValue(result);
                return;

            }
            if (this.lockInfo.getIsThingModel() == 1) {
                //请求物模型
                executeThingsModelCommand();
                return;
            }
            // The payload is one byte, the mapped level, so lv 3 goes out as 1; the packet is
            // built with the device's BLE auth key.
            byte[] packet = LockCommandPacket.buildPayloadPacket((byte) 0x44, new byte[]{(byte) toBleLv(this.lv)}, conn.getDevice().getAuthKey().getBleAuthKey());
            // The reply is matched by the command and transaction number parsed from this same
            // packet, with a timeout value of 10000.
            conn.registerCallback(new BleCommandCallback(PacketFrame2.parseCmd(packet), PacketFrame2.parseTsn(packet), 10000) {
                @Override
                public void onReceived(BleDevice bleDevice, PacketFrame2 cmd, String mac) {
                    // The payload is decoded with the device's pwds; a first byte of 0 counts as
                    // success and goes on to the server report, and anything else posts code -1.
                    byte[] decode = ByteUtils3.decrypt(cmd.extractPayload(), bleDevice.getPwds());
                    if (decode[0] == 0x00) {
                        //发送给服务器，更新信息
                        uploadResult();
                    } else {
                        BaseResult result = new BaseResult();
                        result.setMsg(SelsavexApplication.getStringByResId(R.string.set_failed));
                        result.setCode(-1);
                        setResult.postValue(result);
                    }
                    LogUtils.d("收到原始数据是   " + ByteUtils3.toHexString(cmd.getData()));
                }

                @Override
                public void onTimeout() {
                    // A timeout posts code -2, so the observer hides the loading and toasts
                    // without updating the lock info.
                    BaseResult result = new BaseResult();
                    result.setMsg(SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls));
                    result.setCode(-2);
                    setResult.postValue(result);

                }
            });
            // The callback is registered before the write so that a reply arriving straight away
            // is still matched.
            conn.writeCommand("0000ffe5-0000-1000-8000-00805f9b34fb", packet, null);
        }

        private void executeThingsModelCommand() {
            // Sends the raw lv as property p_body_sensor of service trigger_sensor_service; errors
            // post the callback's failResult.
            ApiManager.getInstance().getRequestSender().setPropertiesMixed(new WifiLockCallback() {
                @Override
                public void onError(int errorCode, Exception e) {
                    super.onError(errorCode, e);
                    setResult.setValue(failResult);
                }

                @Override
                public void onSuccess(BaseResult result) {
                    setResult.setValue(result);
                }
            }, lockInfo.getWifiSN(), lockInfo.getBleMac(), new PropertyValue("p_body_sensor", "trigger_sensor_service",null, lv, null));
        }

        private void uploadResult() {
            // The server report carries the raw lv under the key bodySensor.
            HashMap map = new HashMap();
            map.put("bodySensor", lv);
            ApiRequests.setDeviceReport(lockInfo.getWifiSN(), 10, map)
                    .subscribe(new ResultObserver<BaseResult>() {
                        @Override
                        public void onError(Throwable e, String errorMsg) {
                            super.onError(e, errorMsg);
                            // Network errors yield a result with only a message, which has no code
                            // 200, so the shared lock info is not updated.
                            BaseResult baseResult = new BaseResult();
                            baseResult.setMsg(errorMsg);
                            setResult.postValue(baseResult);
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            setResult.postValue(result);
                        }

                        @Override
                        public void onFailed(BaseResult result) {
                            setResult.postValue(result);
                        }
                    });
        }
    }

    public class DensityClickListener extends BaseClickProxy {
        public void onDensitySelected(int i) {
            // The selection is stored before the network and BLE checks, so a later connection
            // applies this level.
            getDensityViewModel(LockDensitySetActivity.this).setDensityLv(i);
            if (!NetworkUtils2.isNetworkConnected(MyApplication.getInstance())) {
                showNoNetToast();
                return;
            }
            String mac = getShareViewModel(LockDensitySetActivity.this).getCurrentWifiLockInfo().getBleMac();
            if (getShareViewModel(LockDensitySetActivity.this).isBleReady(mac)) {
                changeDensity(LockDensitySetActivity.this);
                return;
            }
            // The state observer is attached before scanning starts so that it catches the
            // connection event.
            observeBleState();
            // Short-BLE locks show a press dialog first, and scanning starts only when it is
            // clicked.
            if (FunctionUtil.isShortBle(getShareViewModel(LockDensitySetActivity.this).getCurrentWifiLockInfo().getFunctionSet())) {
                showConfirmDialog();
            } else {
                scanAndConnect();
            }

        }

        public final void showConfirmDialog() {
            DialogUtils.showBlePressDialog(LockDensitySetActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scanAndConnect();
                }
            }, getShareViewModel(LockDensitySetActivity.this).getCurrentWifiLockInfo().getPid());
        }

        public final void scanAndConnect() {
            getShareViewModel(LockDensitySetActivity.this).scanAndConnectBleDevicesWithTips(LockDensitySetActivity.this, getShareViewModel(LockDensitySetActivity.this).getCurrentWifiLockInfo().getBleMac(), this::showConnecting);

        }

        public final void showConnecting() {
            LockDensitySetActivity.this.showLoading(LockDensitySetActivity.this.getString(R.string.ble_connecting));
        }

        public final void observeBleState() {
            // Clears this activity's earlier observers so repeated taps don't stack observers,
            // each of which would apply the change again.
            if (getShareViewModel(LockDensitySetActivity.this).getBLEState().hasActiveObservers()) {
                getShareViewModel(LockDensitySetActivity.this).getBLEState().removeObservers(LockDensitySetActivity.this);
            }
            getShareViewModel(LockDensitySetActivity.this).getBLEState().observe(LockDensitySetActivity.this, new Observer<BleStateEvent>() {
                @Override
                public void onChanged(BleStateEvent event) {
                    // The observer removes itself on state 2 or on any negative state, so it acts
                    // once; other states keep it waiting.
                    if (event.state == 2) {
                        getShareViewModel(LockDensitySetActivity.this).getBLEState().removeObserver(this);
                        LockDensitySetActivity.this.hideLoading();
                        changeDensity(LockDensitySetActivity.this);
                    } else if (event.state < 0) {
                        getShareViewModel(LockDensitySetActivity.this).getBLEState().removeObserver(this);
                        //连接失败
                        toast(getString(R.string.ble_connect_fail));
                    }
                }
            });
        }
    }

    /**
     * Static accessors give the inner listener access to the activity's private fields and method.
     */
    public static FaceDensityViewModel getDensityViewModel(LockDensitySetActivity activity) {
        return activity.viewModel;
    }

    public static void changeDensity(LockDensitySetActivity activity) {
        activity.toChange();
    }

    public static ShareViewModel getShareViewModel(LockDensitySetActivity activity) {
        return activity.shareViewModel;
    }

    private void toChange() {
        // Checks the network again at send time; the loading shown here is hidden only when
        // setResult fires.
        if (!NetworkUtil.isAvailable()) {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
            return;
        }
        showLoading(SelsavexApplication.getStringByResId(R.string.is_setting_now));
        viewModel.changeState();
    }

}
