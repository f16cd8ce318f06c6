/*
 * Lets the user change a Wi-Fi lock's screen settings: the auto-light switch, the brightness level
 * and the screen-on duration. The activity swaps a home fragment and two sub-page fragments in one
 * container. The nested view model keeps the edited values in LiveData and in the raw
 * lightLvChange and lightTimeChange numbers. For thing-model devices each change is written at
 * once as a property; for other devices edits stay local until back is pressed, when needUpdate
 * compares them with the shared WifiLockInfo and, once Bluetooth is ready, one BLE command writes
 * all three, followed by a server report. Every outcome comes back through setResult, which hides
 * loading and copies successful values into the shared lock info.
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
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.ble.BleProtocolFailedException;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.device.wifilock.setting.fragment.screen.ScreenDurationFragment;
import com.selsavex.lock.ui.device.wifilock.setting.fragment.screen.ScreenHomeFragment;
import com.selsavex.lock.ui.device.wifilock.setting.fragment.screen.ScreenLightLvFragment;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.util.HashMap;

import unnamed.BaseClickProxy;
import unnamed.BleCommandCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleStateEvent;
import unnamed.ApiManager;
import unnamed.ApiRequests;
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

/**
 * 屏幕设置
 */

public class ScreenSettingActivity extends BaseActivity {

    /**
     * Application-scoped; its current WifiLockInfo holds the saved values that edits are compared
     * with and written back into.
     */
    ShareViewModel shareViewModel;
    ScreenSettingViewModel viewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {

        // Binds the layout to the nested view model and routes clickEvent to BackClickListener, so
        // the layout's back button takes the same path as the system back key.
        return new DataBindingConfig(R.layout.screen_container_actvity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new BackClickListener());

    }

    @Override
    public void init(ViewDataBinding binding, Bundle bundle) {

        // Stores the lock info, BLE MAC and thing-model flag that every write path in the view
        // model reads.
        viewModel.setBleMac(shareViewModel.getCurrentWifiLockInfo());

        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new ScreenHomeFragment()).commit();
        // Opens a sub-page whenever title changes while isSubPage is true; a screen_duration title
        // opens the duration page and any other title opens the brightness page. The guard keeps
        // navigateToHome's own title post from reopening a sub-page.
        viewModel.title.observe(this, res -> {

            if (!viewModel.isSubPage.getValue())
                return;

            if (res == R.string.screen_duration) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new ScreenDurationFragment()).commit();
            } else {
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new ScreenLightLvFragment()).commit();
            }
        });
    }

    @Override
    public void initViewModel() {

        viewModel = getActivityScopeViewModel(ScreenSettingViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);

       viewModel.initState(shareViewModel.getCurrentWifiLockInfo());

        // Single handler for both write paths; any code other than 200 is a failure, including the
        // locally built BLE timeout (-2) and protocol (-1) results.
        viewModel.setResult.observe(this, result -> {
            hideLoading();
            if (result.getCode() != 200) {

                if (viewModel.isThingsModelDevice) {
                    toast(getString(R.string.set_fail_retry_pls));
                    return;
                }
                // Non-thing-model failure: shows the server or BLE message, falling back to a
                // generic text; confirm re-runs onBackOperation, repeating the whole
                // check-and-write sequence, while cancel closes without saving.
                showMsgDialog(getString(R.string.tips), result.getMsg() != null ? result.getMsg() : getString(R.string.set_fail_retry_pls), getString(R.string.back), getString(R.string.retry), new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View view, String text) {
                        onBackOperation();

                    }

                    @Override
                    public void onCancelClick(View view) {
                        finish();
                    }
                });
                return;
            }

            toast(result.getMsg());

            // Copies the view model's values into the shared lock info so needUpdate finds no
            // difference afterwards and observers of currentWiFiLockInfo refresh.
            WifiLockInfo lockInfo = shareViewModel.getCurrentWifiLockInfo();
            lockInfo.setScreenLightSwitch(viewModel.autoLight.getValue() ? 1 : 0);
            lockInfo.setScreenLightLevel(viewModel.getLightLvChange());
            lockInfo.setScreenLightTime(viewModel.getLightTimeChange());
            shareViewModel.currentWiFiLockInfo.postValue(lockInfo);

            // Thing-model devices stay open after each immediate write; other devices only write
            // on leaving, so success ends the screen.
            if (!viewModel.isThingsModelDevice)
                finish();
        });


        // requestSate comes from setParamsForThingsModelDevice: 1 means the device is not
        // connected and authenticated, so a connection starts (locks whose function set passes
        // isShortBle first get a press dialog that connects on click); 2 means a property write is
        // in flight.
        viewModel.requestSate.observe(this, integer -> {

            switch (integer) {
                case 1://连接蓝牙
                    observeBLEState();
                    if (FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {

                        showBlePressDialog();

                    } else {

                        connectToBleDevice();
                    }
                    break;

                case 2://网络操作等待
                    showLoading(SelsavexApplication.getStringByResId(R.string.is_setting_now));
                    break;
            }
        });

        // Registered here and again on each connection attempt, so reaching the connected state
        // can start a pending write.
        observeBLEState();

    }


    @Override
    public void onBackPressed() {

        onBackOperation();
    }


    /**
     * isSubPage is posted before title, so when the title observer runs it reads false and does
     * not open a sub-page.
     */
    private void navigateToHome() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new ScreenHomeFragment()).commit();
        viewModel.isSubPage.postValue(false);
        viewModel.title.postValue(R.string.screen);
    }


    /**
     * Home page of a non-thing-model device: with nothing changed it closes; otherwise it needs
     * network, because the BLE write is followed by a server report, and a ready BLE link. If the
     * link is not ready it starts a connection and lets the BLE state observer call toChange once
     * connected.
     */
    private void handleBackOperationWithUpdate() {
        if (!needUpdate()) {
            finish();
            return;
        }

        if (!NetworkUtils2.isNetworkConnected(MyApplication.getInstance())) {
            showNoNetToast();
            return;
        }
        String bleMac = shareViewModel.getCurrentWifiLockInfo().getBleMac();

        if (!shareViewModel.isBleReady(bleMac)) {
            observeBLEState();
            if (FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
                showBlePressDialog();
            } else {
                connectToBleDevice();
            }
        } else {
            toChange();
        }
    }

    private void onBackOperation() {
        // Offline guard only for the home page of a non-thing-model device with unsaved edits;
        // sub-pages and thing-model devices can still leave without network.
        if (!NetworkUtil.isNetworkAvailable() && !viewModel.isSubPage.getValue() && !viewModel.isThingsModelDevice && needUpdate()) {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
            return;
        }
        // A sub-page returns home first; thing-model devices then close directly because each edit
        // was already sent.
        if (viewModel.isSubPage.getValue()) {
            navigateToHome();
        } else {

            if (viewModel.isThingsModelDevice) {
                finish();
                return;
            }

            handleBackOperationWithUpdate();
        }
    }

    /**
     * 是否需要更新
     */
    private boolean needUpdate() {
        // Any difference in the three saved values means a write is needed; autoLight is mapped to
        // 1 or 0 to match the stored switch.
        if ((viewModel.autoLight.getValue() ? 1 : 0) != shareViewModel.getCurrentWifiLockInfo().getScreenLightSwitch()) {
            return true;
        }


        if (viewModel.getLightLvChange() != shareViewModel.getCurrentWifiLockInfo().getScreenLightLevel()) {
            return true;
        }

        if (viewModel.getLightTimeChange() != shareViewModel.getCurrentWifiLockInfo().getScreenLightTime()) {
            return true;
        }

        return false;
    }

    private void toChange() {

        showLoading(SelsavexApplication.getStringByResId(R.string.is_setting_now));
        // Passes the current autoLight as the wanted switch state; the view model sends its own
        // lightLvChange and lightTimeChange with it.
        viewModel.changeState(viewModel.autoLight.getValue(), shareViewModel.getCurrentWifiLockInfo().getWifiSN());

    }

    private void connectToBleDevice() {
        // Scans for and connects to the lock's BLE MAC; the lambda shows the connecting indicator,
        // and the outcome arrives through the BLE state observer.
        shareViewModel.scanAndConnectBleDevicesWithTips(this, shareViewModel.getCurrentWifiLockInfo().getBleMac(), () -> {

            showLoading(getString(R.string.ble_connecting));
        });
    }

    private void observeBLEState() {

        // Drops this activity's earlier observer before adding a new one, since this method runs
        // on every connection attempt and stacked observers would each call toChange.
        if (shareViewModel.getBLEState().hasActiveObservers()) {
            shareViewModel.getBLEState().removeObservers(this);
        }

        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEvent) {

                // State 2 is handled as connected: a non-thing-model device with pending edits
                // starts the write at once. Negative states are failures and end in a toast or a
                // retry dialog.
                if (bleStateEvent.state == 2) {

                    hideLoading();

                    if (viewModel.isThingsModelDevice) return;

                    if (!needUpdate())//没有更新
                        return;

                    toChange();
                    return;
                }

                if (bleStateEvent.state < 0) {

                    hideLoading();
                    if (viewModel.isThingsModelDevice) {
                        toast(getString(R.string.ble_connect_fail));
                        return;
                    }
                    showConnectionFailDialog();
                }

            }
        });

    }

    /**
     * Retry goes through onBackOperation, which checks the connection again and reconnects; back
     * closes without saving.
     */
    private void showConnectionFailDialog() {
        showMsgDialog(getString(R.string.tips), getString(R.string.ble_connect_fail), getString(R.string.back), getString(R.string.retry), new CommonAlertDialog.AlertDialogButtonCallback() {
            @Override
            public void onConfirm(View view, String text) {
                onBackOperation();
            }

            @Override
            public void onCancelClick(View view) {
                //返回
                ScreenSettingActivity.this.finish();
            }
        });
    }

    private void showBlePressDialog() {
        DialogUtils.showBlePressDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                connectToBleDevice();
            }
        }, shareViewModel.getCurrentWifiLockInfo().getPid());
    }


    /**
     * lightLv (1 to 3) and light (a label) drive the brightness UI, while lightLvChange holds the
     * device percentage (30, 50 or 80) and lightTimeChange the duration; those two are what get
     * sent and compared.
     */
    public static class ScreenSettingViewModel extends BaseViewModel {

        public final MutableLiveData<Integer> title = new MutableLiveData<>(R.string.screen);
        public final MutableLiveData<Boolean> isSubPage = new MutableLiveData<>(false);
        public final MutableLiveData<Boolean> autoLight = new MutableLiveData<>(false);
        public final MutableLiveData<Integer> light = new MutableLiveData<>(R.string.middle);
        public final MutableLiveData<Integer> lightLv = new MutableLiveData<>(2);
        public final MutableLiveData<Integer> time = new MutableLiveData<>(10);
        public final MutableLiveData<BaseResult> setResult = new MutableLiveData<>();
        /**
         * SingleLiveEvent, so a connect or loading request is delivered once and not replayed to a
         * new observer.
         */
        public final SingleLiveEvent<Integer> requestSate = new SingleLiveEvent<>();
        private int lightLvChange;
        private int lightTimeChange;
        private WifiLockInfo lockInfo;
        private String bleMac;
        private boolean isThingsModelDevice;

        /**
         * Maps a brightness choice to its label and, as a side effect, sets lightLvChange: 1 gives
         * low and 30, 2 gives centre and 50, 3 gives high and 80, anything else gives middle and
         * 50.
         */
        private int getShowText(int id) {
            int show = 0;
            switch (id) {
                case 1:
                    show = R.string.low;
                    lightLvChange = 30;

                    break;
                case 2:
                    show = R.string.centre;
                    lightLvChange = 50;
                    break;
                case 3:
                    show = R.string.high;

                    lightLvChange = 80;
                    break;
                default:
                    show = R.string.middle;
                    lightLvChange = 50;
                    break;
            }
            return show;
        }

        /**
         * The label updates at once; for thing-model devices lightLv only changes after the
         * property write succeeds, otherwise it changes locally and is saved on leaving.
         */
        public void onLightClick(int i) {

            light.postValue(getShowText(i));

            if (isThingsModelDevice) {
                setParamsForThingsModelDevice("p_brightness", "lock_screen_service", lightLvChange, () -> lightLv.postValue(i));
                return;
            }

            lightLv.postValue(i);
        }

        public void onTimeClick(int timeSec) {

            // Only 5, 10 and 15 are kept; any other value stores 0, while time still shows the raw
            // value for non-thing-model devices.
            lightTimeChange = timeChange(timeSec);

            if (isThingsModelDevice) {
                setParamsForThingsModelDevice("p_duration", "lock_screen_service", lightTimeChange, () -> time.postValue(timeSec));
                return;
            }

            time.postValue(timeSec);
        }

        public void changeState() {
            // The requested state is the inverse of the current autoLight, sent as 1 for on and 0
            // for off.
            int isOpen = !autoLight.getValue() ? 1 : 0;

            if (isThingsModelDevice) {
                setParamsForThingsModelDevice("p_enabled", "lock_screen_service", isOpen, () -> autoLight.setValue(isOpen != 0));
                return;
            }

            autoLight.postValue(isOpen != 0);
        }

        /**
         * Writes all three settings over BLE and, when the lock accepts them, reports them to the
         * server; every outcome ends in setResult.
         */
        public void changeState(boolean isOpen, String wifiSN) {

            BleConnection2 bleConnection2 = BleManager.getInstance().getConnectionByMac(bleMac);
            if (bleConnection2 == null) {

                BaseResult result = new BaseResult();
                result.setMsg(SelsavexApplication.getStringByResId(R.string.ble_not_conn_retry_pls));
                setResult.postValue(result);
                return;
            }

            // Command 66 payload: brightness percent, switch, then duration as 16 bits, low byte
            // first. Example: 50, on, 10 gives 0x32, 0x01, 0x0A, 0x00. The packet is built with
            // the connection's BLE auth key.
            byte[] data = LockCommandPacket.buildPayloadPacket((byte) 66, new byte[]{
                    (byte) lightLvChange,
                    isOpen ? (byte) (0x01) : (byte) 0x00,
                    (byte) (lightTimeChange & 0xFF),
                    (byte) ((lightTimeChange >> 8) & 0xFF),


            }, bleConnection2.getDeviceInfo().getAuthKey().getBleAuthKey());

            // The callback is registered under the command and transaction number parsed from this
            // packet so the reply can be matched, with a 10000 ms timeout that yields code -2; the
            // packet is written afterwards.
            bleConnection2.sendCommand(new BleCommandCallback(PacketFrame2.parseCmd(data), PacketFrame2.parseTsn(data), 10 * 1000) {
                @Override
                public void onTimeout() {

                    BaseResult result = new BaseResult();
                    result.setMsg(SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls));
                    result.setCode(-2);
                    setResult.postValue(result);
                }

                @Override
                public void onResponse(BleDevice bleDevice, PacketFrame2 packetFrame, String address) {
                    byte[] reportData = packetFrame.extractPayload();
                    // The first byte of the verified payload is the status: zero uploads the
                    // values, anything else becomes code -1 with a message built from byte 4 of
                    // the raw frame.
                    int status = ByteUtils3.verifyPayload(reportData, bleDevice.getPwds())[0];
                    if (status != 0) {

                        BaseResult result = new BaseResult();
                        result.setMsg(new BleProtocolFailedException(packetFrame.getData()[4] & 0xFF).getMessage());
                        result.setCode(-1);
                        setResult.postValue(result);

                    } else
                        uploadResult(isOpen, wifiSN);
                    Logger5.log("收到原始数据是   " + ByteUtils3.bytesToHex(packetFrame.getData()));
                }
            });

            bleConnection2.writeCharacteristic("0000ffe5-0000-1000-8000-00805f9b34fb", data, null);



        }

        /**
         * Reports the values to the server under wifiSN with report type 7; autoLight changes only
         * on success, and every branch posts to setResult so the loading indicator is cleared.
         */
        private void uploadResult(boolean isOpen, String wifiSN) {
            HashMap<String, Object> props = new HashMap<String, Object>();
            props.put("screenLightSwitch", isOpen ? 1 : 0);
            props.put("screenLightLevel", lightLvChange);
            props.put("screenLightTime", lightTimeChange);
            ApiRequests.setDeviceReport(wifiSN, 7, props).subscribe(new ResultObserver<BaseResult>() {
                @Override
                public void onError(Throwable throwable, String msg) {
                    super.onError(throwable, msg);

                    BaseResult result = new BaseResult();
                    result.setMsg(msg);
                    setResult.postValue(result);
                }

                @Override
                public void onFailed(BaseResult baseResult) {

                    setResult.postValue(baseResult);
                }

                @Override
                public void onSuccess(BaseResult baseResult) {
                    autoLight.postValue(isOpen);
                    setResult.postValue(baseResult);
                }
            });
        }

        /**
         * Durations 5, 10 and 15 pass through unchanged; anything else becomes 0.
         */
        private int timeChange(int i) {
            int show = 0;
            switch (i) {
                case 5:
                    show = 5;
                    break;
                case 10:
                    show = 10;
                    break;
                case 15:
                    show = 15;
                    break;
                default:
                    break;
            }
            return show;
        }

        /**
         * autoLight is on only when the stored switch is exactly 1.
         */
        public void initState(WifiLockInfo info) {
            autoLight.postValue(info.getScreenLightSwitch() == 1);
            time.postValue(info.getScreenLightTime());
            setLightLvState(info.getScreenLightLevel());

            // Because this goes through timeChange, a stored duration other than 5, 10 or 15
            // counts as 0 in needUpdate.
            lightTimeChange = timeChange(info.getScreenLightTime());
        }

        public void setBleMac(WifiLockInfo lockInfo) {

            this.lockInfo = lockInfo;
            bleMac = lockInfo.getBleMac();
            isThingsModelDevice = lockInfo.getIsThingModel() == 1;
        }

        private void setLightLvState(int lv) {

            // A stored level of 0 is skipped, leaving lightLvChange and the default middle level
            // as they are.
            if (lv == 0) return;

            this.lightLvChange = lv;

            // Thing-model devices get the level written as a property with an empty callback
            // instead of the label buckets below; the flag comes from setBleMac.
            if (isThingsModelDevice) {

                setParamsForThingsModelDevice("p_brightness", "lock_screen_service", lv, new StateChangeCallback() {
                    @Override
                    public void onComplete() {

                    }
                });
                return;
            }


            // Puts a percentage into one of three choices: 30 or less is low (1), up to 60 is
            // centre (2), above that is high (3); for example 50 gives centre and 80 gives high.
            if (lv <= 30) {
                light.postValue(R.string.low);
                lightLv.postValue(1);
            } else if (lv <= 60) {
                light.postValue(R.string.centre);
                lightLv.postValue(2);
            } else {
                light.postValue(R.string.high);
                lightLv.postValue(3);
            }

        }

        public int getLightLvChange() {
            return lightLvChange;
        }

        public int getLightTimeChange() {
            return lightTimeChange;
        }

        /**
         * If the device is not connected and authenticated, it only raises requestSate 1 and sends
         * nothing; otherwise it raises 2 for the loading indicator and sends the property with the
         * lock's Wi-Fi SN and BLE MAC.
         */
        private void setParamsForThingsModelDevice(String prop, String service, int value, StateChangeCallback iChangeState) {

            if (!isBleDeviceReady()) {

                requestSate.setValue(1);
                return;
            }
            requestSate.setValue(2);
            ApiManager.getInstance().getRequestSender().setPropertiesMixed(new WifiLockCallback() {
                @Override
                public void onError(int ex, Exception e) {
                    super.onError(ex, e);

                    setResult.setValue(failResult);
                }

                @Override
                public void onSuccess(BaseResult baseResult) {

                    // iChangeState runs only on a successful result, so on failure the UI value
                    // stays unchanged; setResult is set in either case.
                    if (baseResult.isSuccess()) {
                        iChangeState.onComplete();
                    }

                    setResult.setValue(baseResult);
                }
            }, lockInfo.getWifiSN(), lockInfo.getBleMac(), new PropertyValue(prop, service, null, value, null));


        }

        /**
         * Ready means the BLE manager knows the MAC and the device is both connected and
         * authenticated.
         */
        private boolean isBleDeviceReady() {

            BleDevice device = BleManager.getInstance().findDevice(bleMac);

            if (device == null)
                return false;

            return device.isConnected() && device.isAuth();
        }

        public interface StateChangeCallback {
            void onComplete();
        }
    }

    public class BackClickListener extends BaseClickProxy {

        public void onBackClick(View view) {

            onBackOperation();
        }
    }


}
