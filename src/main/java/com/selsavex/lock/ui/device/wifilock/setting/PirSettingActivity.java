/*
 * Runs a settings screen for a lock's PIR motion sensor: an on/off switch, a sensitivity level and
 * a stay time, each shown in a home fragment or one of two sub-page fragments. The activity
 * observes LiveData in PirSettingViewModel, which is seeded from the shared view model's current
 * WifiLockInfo. On thing-model devices, each change is sent at once as a property through the
 * request sender, and only when the lock's BLE link is connected and authenticated. On other
 * devices, changes stay local until the user leaves. Leaving then writes an encrypted BLE command,
 * uploads the values to the server and stores them back into the shared lock info.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.OrderStatusResult;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.bean.WifiVideoLockSetPirBean;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.device.wifilock.setting.fragment.pir.PirDistanceFragment;
import com.selsavex.lock.ui.device.wifilock.setting.fragment.pir.PirDurationFragment;
import com.selsavex.lock.ui.device.wifilock.setting.fragment.pir.PirHomeFragment;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.util.HashMap;
import java.util.Map;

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
import unnamed.Logger5;
import unnamed.ResultObserver;
import unnamed.ByteUtils3;
import unnamed.PacketFrame2;
import unnamed.BleStateEvent;
import unnamed.NetworkUtils2;
import unnamed.ApiRequests2;
import unnamed.BleConnection2;

/**
 * Host activity; all PIR state lives in the activity-scoped PirSettingViewModel, so the swapped
 * fragments read and write the same values.
 */
public class PirSettingActivity extends BaseActivity {

    PirSettingViewModel viewModel;
    ShareViewModel shareViewModel;

    /**
     * Binds the layout to viewModel; that field must already be set, so initViewModel runs before
     * this.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {


        return new DataBindingConfig(R.layout.pir_container_actvity, BR.viewModel, viewModel).addBindingParam(BR.clickEvent, new BackClickListener());
    }

    /**
     * Creates the view models, seeds state from the current lock, and wires the two result streams
     * that drive dialogs and loading.
     */
    @Override
    public void initViewModel() {

        viewModel = getActivityScopeViewModel(PirSettingViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel.initState(shareViewModel.getCurrentWifiLockInfo());
        // requestSate is a single-shot event: 1 means a thing-model change needs a BLE link first,
        // 2 means the property request has started.
        viewModel.requestSate.observe(this, integer -> {
            switch (integer) {
                case 1: {
                    observeBLEState();
                    // Locks flagged as short-BLE first show a dialog telling the user to wake the
                    // lock; the scan starts only from that dialog's callback.
                    if (FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
                        showBlePressDialog();

                    } else {
                        connectToBleDevice();
                    }
                    break;
                }
                case 2: {
                    showLoading(SelsavexApplication.getStringByResId(R.string.is_setting_now));
                    break;
                }
            }
        });
        // Receives every outcome: thing-model property writes, the BLE command, and the server
        // upload.
        viewModel.setResult.observe(this, (BaseResult result) -> {
            hideLoading();
            int code = result.getCode();
            // Code -1 is set when the lock answers the BLE command with a non-zero status; it only
            // hides loading and shows no dialog.
            if (code == -1) {
                return;
            }
            // Any other non-200 code, including the -2 timeout, opens a dialog whose two callbacks
            // either rerun onBackOperation or close the screen.
            if (code != 200) {
                showMsgDialog(getString(R.string.tips),
                        result.getMsg() != null ? result.getMsg() : getString(R.string.set_fail_retry_pls),
                        getString(R.string.back),
                        getString(R.string.retry),
                        new CommonAlertDialog.AlertDialogButtonCallback() {
                            @Override
                            public void onConfirm(View view, String content) {
                                onBackOperation();
                            }

                            @Override
                            public void onCancelClick(View view) {
                                finish();
                            }
                        });
            } else {
                toast(result.getMsg());
                // Mirrors the saved values into the shared lock info, so needUpdate compares
                // against them from now on; a fresh WifiVideoLockSetPirBean replaces any earlier
                // one.
                WifiLockInfo info = shareViewModel.getCurrentWifiLockInfo();
                info.setStay_status(viewModel.open.getValue() ? 1 : 0);
                info.setSetPir(new WifiVideoLockSetPirBean());
                info.getSetPir().setPir_sen(viewModel.getDistanceChange());
                info.getSetPir().setStay_time(viewModel.getTimeChange());
                shareViewModel.currentWiFiLockInfo.setValue(info);
                // Thing-model changes are saved one at a time, so the screen stays open; the other
                // path reaches here only while leaving, so it finishes.
                if (viewModel.isThingsModelDevice){
                    return;
                }
                finish();

            }
        });
        // Registered once at start so that an auto-sync can follow a connection made later.
        observeBLEState();
    }

    private void showBlePressDialog() {

        DialogUtils.showBlePressDialog(this, v -> connectToBleDevice(), shareViewModel.getCurrentWifiLockInfo().getPid());
    }

    /**
     * Scans for the lock's BLE MAC; the loading text is shown only when the shared view model
     * calls back.
     */
    private void connectToBleDevice() {
        shareViewModel.scanAndConnectBleDevicesWithTips(this, shareViewModel.getCurrentWifiLockInfo().getBleMac(), () -> {
            showLoading(getString(R.string.ble_connecting));
        });
    }


    /**
     * Stores the MAC and serial the BLE and property calls need, then shows the home fragment.
     */
    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {

        viewModel.setBleMac(shareViewModel.getCurrentBleMac(), shareViewModel.getCurrentWifiLockInfo().getWifiSN());
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new PirHomeFragment()).commit();

        // Title changes alone do not switch pages; the observer acts only once isSubPage is true,
        // picking the duration fragment for pir_duration and the distance fragment for any other
        // title.
        viewModel.title.observe(this, title -> {
            if (!viewModel.isSubPage.getValue()) {
                return;
            }
            if (title == R.string.pir_duration) {

                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new PirDurationFragment()).commit();
            } else {
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new PirDistanceFragment()).commit();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Sub-page back returns to the home fragment instead of leaving.
        if (viewModel.isSubPage.getValue()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new PirHomeFragment()).commit();
            // isSubPage is cleared before the title is reset, so the title observer returns early
            // and does not reopen a sub-page.
            viewModel.isSubPage.setValue(false);
            viewModel.title.setValue(R.string.pir_alarm);
        } else {
            onBackOperation();
        }
    }

    /**
     * 监听蓝牙连接状态
     */
    private void observeBLEState() {

        // removeObservers drops only observers bound to this activity, so repeated calls leave one
        // observer here rather than stacking duplicates.
        if (shareViewModel.getBLEState().hasActiveObservers()) {
            shareViewModel.getBLEState().removeObservers(this);
        }
        shareViewModel.getBLEState().observe(this, (BleStateEvent q) -> {
            int state = q.state;
            // State 2 is treated as connected; negative states as failures.
            if (state == 2) {
                hideLoading();
                // Thing-model devices send each change as it is made, so a connection here has
                // nothing pending to push.
                if (viewModel.isThingsModelDevice){
                    return;
                }
                if (needUpdate()) {
                    toChange();
                }

            } else if (state < 0) {
                // Any negative state ends the loading and reports a failed connection.
                hideLoading();
                toast(getString(R.string.ble_connect_fail));
            }
        });
    }


    /**
     * Click proxy for the toolbar back button; it follows the same two steps as onBackPressed.
     */
    public class BackClickListener extends BaseClickProxy {
        public void onBackClick(View view) {

            if (viewModel.isSubPage.getValue()) {

                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new PirHomeFragment()).commit();


                viewModel.isSubPage.setValue(false);
                viewModel.title.setValue(R.string.pir_alarm);
            } else {
                onBackOperation();
            }

        }
    }

    /**
     * True when the edited values differ from those stored in the shared lock info, checking the
     * switch first, then duration, then sensitivity.
     */
    private boolean needUpdate() {

        // For example, open true against stay_status 0 compares 1 with 0 and returns true at once.
        boolean changed = (viewModel.open.getValue() ? 1 : 0) != shareViewModel.getCurrentWifiLockInfo().getStay_status();
        if (changed) {
            return changed;
        }
        // Duration and sensitivity count only when funcSet declares them; a missing setPir bean
        // counts as a change.
        if (viewModel.supportDuration()) {
            changed = shareViewModel.getCurrentWifiLockInfo().getSetPir() == null ||
                    viewModel.duration.getValue() != shareViewModel.getCurrentWifiLockInfo().getSetPir().getStay_time();
            if (changed) {
                return changed;
            }
        }
        if (viewModel.supportDistance()) {
            return shareViewModel.getCurrentWifiLockInfo().getSetPir() == null ||
                    (viewModel.getDistanceChange() != shareViewModel.getCurrentWifiLockInfo().getSetPir().getPir_sen());
        }
        // Reached when every supported value matches, so leaving needs no write.
        return false;

    }

    /**
     * Uses the BLE-command overload of changeState, not the toggle.
     */
    private void toChange() {
        showLoading(SelsavexApplication.getStringByResId(R.string.is_setting_now));
        viewModel.changeState(viewModel.open.getValue(), shareViewModel.getCurrentWifiLockInfo().getWifiSN());
    }

    /**
     * Leaves the screen, first pushing pending edits to the lock and server when the device is not
     * thing-model.
     */
    private void onBackOperation() {
        if (needUpdate() && !viewModel.isThingsModelDevice) {
            // Both connectivity checks must pass before any BLE write, because a successful write
            // is followed by a server upload.
            if (!NetworkUtil.isConnected()) {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
                return;
            }

            if (!NetworkUtils2.isNetworkConnected(MyApplication.getInstance())) {
                showNoNetToast();
                return;
            }

            // With an authenticated link the command goes out now; otherwise a connection is made
            // first and the command follows on state 2.
            if (shareViewModel.isBleReady(shareViewModel.getCurrentWifiLockInfo().getBleMac())) {
                //直接修改
                toChange();
            } else {
                /**
                 * 设置蓝牙连接状态的回调
                 */
                //监听蓝牙连接
                if (shareViewModel.getBLEState().hasActiveObservers()) {
                    shareViewModel.getBLEState().removeObservers(this);
                }

                // Replaces the general BLE observer with one that always sends the command after
                // connecting, instead of checking needUpdate.
                shareViewModel.getBLEState().observe(this, (BleStateEvent q) -> {
                    int state = q.state;
                    if (state == 2) {
                        hideLoading();
                        // The MAC is stored again because the link was just established and the
                        // shared current MAC is read anew.
                        viewModel.setBleMac(shareViewModel.getCurrentBleMac(), shareViewModel.getCurrentWifiLockInfo().getWifiSN());
                        toChange();
                    } else if (state < 0) {
                        hideLoading();
                        toast(getString(R.string.ble_connect_fail));
                        // The retry callback reruns onBackOperation, which reconnects and installs
                        // this observer again.
                        showMsgDialog(getString(R.string.tips),
                                getString(R.string.ble_connect_fail),
                                getString(R.string.back), getString(R.string.retry),
                                new CommonAlertDialog.AlertDialogButtonCallback() {
                                    @Override
                                    public void onConfirm(View view, String content) {


                                        onBackOperation();
                                    }

                                    @Override
                                    public void onCancelClick(View view) {

                                        finish();
                                    }
                                });
                    }
                });
                // Starts the connection only after the observer is in place, so a fast state
                // change is not missed.
                if (FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
                    showBlePressDialog();

                } else {
                    connectToBleDevice();
                }
            }

        } else {
            // Nothing changed, or the device is thing-model, so there is nothing left to write.
            finish();
        }

    }


    /**
     * Holds which optional PIR controls the layout shows, filled from funcSet in initState.
     */
    public static class PirState {
        private boolean supportDistance;
        private boolean supportDuration;

        public boolean isSupportDistance() {
            return supportDistance;
        }

        public boolean isSupportDuration() {
            return supportDuration;
        }

        public void setSupportDistance(boolean supportDistance) {
            this.supportDistance = supportDistance;
        }

        public void setSupportDuration(boolean supportDuration) {
            this.supportDuration = supportDuration;
        }
    }


    /**
     * Holds both the displayed values and the raw numbers sent to the lock.
     */
    public static class PirSettingViewModel extends BaseViewModel {
        /**
         * String resource id for the toolbar title; pir_alarm marks the home page.
         */
        public final MutableLiveData<Integer> title = new MutableLiveData<>(R.string.pir_alarm);
        public final MutableLiveData<Boolean> isSubPage = new MutableLiveData<>(false);
        /**
         * Switch state; in the non-thing-model flow it changes locally and is persisted only on
         * leaving.
         */
        public final MutableLiveData<Boolean> open = new MutableLiveData<>(false);
        //PIR灵敏度
        public final MutableLiveData<Integer> distance = new MutableLiveData<>(R.string.middle);
        /**
         * Sensitivity level 1 to 3; distance holds the matching label resource.
         */
        public final MutableLiveData<Integer> distanceLv = new MutableLiveData<>(2);
        /**
         * Stay time as selected, shown to the user; timeChange holds the value actually sent.
         */
        public final MutableLiveData<Integer> duration = new MutableLiveData<>(10);
        /**
         * Result channel the activity observes for dialogs, toasts and finishing.
         */
        public final MutableLiveData<BaseResult> setResult = new MutableLiveData<>();


        /**
         * Sensitivity as a percentage, taken from the level mapping or the stored pir_sen.
         */
        private int distanceChange;//灵敏度
        private int timeChange;//停留时间
        /**
         * Set from getIsThingModel() == 1; it picks between immediate property writes and the
         * deferred BLE command.
         */
        private boolean isThingsModelDevice;
        public final MutableLiveData<Integer> mediaType = new MutableLiveData<>(1);
        public final MutableLiveData<String> mediaUrl = new MutableLiveData<>();
        private String wifiSN;


        public final MutableLiveData<PirState> pirState = new MutableLiveData<>(new PirState());
        /**
         * SingleLiveEvent so a connect request is not replayed to a new observer after rotation.
         */
        public final SingleLiveEvent<Integer> requestSate  = new SingleLiveEvent<>();
        public final MutableLiveData<String> cloudState = new MutableLiveData<>();
        public final MutableLiveData<Boolean> isOpenCloudStorage = new MutableLiveData<>();//是否开通云存储

        private String bleMac;
        private WifiLockInfo info;
        private String funcSet;

        /**
         * Toggles the switch: status is the opposite of the current value.
         */
        public void changeState() {

            int status = open.getValue() ? 0 : 1;
            // Thing-model devices need an authenticated BLE link before sending; otherwise
            // requestSate 1 makes the activity connect, and the user must toggle again afterwards.
            if (isThingsModelDevice) {
                if (!isBleDeviceReady()) {
                    requestSate.setValue(1);
                } else {
                    requestSate.setValue(2);
                    ApiManager.getInstance().getRequestSender().setPropertiesMixed(new WifiLockCallback() {
                        @Override
                        public void onError(int serial, Exception e) {
                            super.onError(serial, e);
                            setResult.setValue(failResult);
                        }

                        @Override
                        public void onSuccess(BaseResult t) {
                            if (t.isSuccess()) {
                                // open flips only after a successful reply, so the switch never
                                // shows an unsaved state.
                                open.setValue(status != 0);
                            }
                            setResult.setValue(t);
                        }
                    }, wifiSN, bleMac, new PropertyValue("p_pir_enabled", "trigger_sensor_service", null, status, null));
                }

            } else {
                // Local toggle only; onBackOperation later sends it by BLE.
                open.setValue(status != 0);
            }

        }

        /**
         * Ready means a device with this MAC is known, connected and authenticated; an unknown MAC
         * returns false.
         */
        private boolean isBleDeviceReady() {
            BleDevice device = BleManager.getInstance().findDevice(bleMac);
            if (device == null) {
                return false;
            } else return device.isConnected() && device.isAuth();
        }


        /**
         * Unknown levels fall back to the middle label, so the display always shows one of the
         * three.
         */
        private int getShowText(int lv) {
            switch (lv) {
                case 1:
                    return R.string.near;
                case 2:
                    return R.string.middle;
                case 3:
                    return R.string.far;
                default:
                    return R.string.middle;
            }
        }


        /**
         * Any level outside 1 to 3 yields 0.
         */
        private int getDistanceChanges(int lv) {
            //1--35%。2--70%。3--90%。
            switch (lv) {
                case 1:
                    return 35;
                case 2:
                    return 70;
                case 3:
                    return 90;
                default:
                    return 0;
            }

        }


        /**
         * The five listed times map to the same numbers written in hex, for example 30 to 0x1E;
         * any other value, such as 15, becomes 0.
         */
        private int getTimeChangeHex(int time) {
            switch (time) {
                case 5:
                    time = 0x05;
                    break;
                case 10:
                    time = 0x0A;
                    break;
                case 20:
                    time = 0x14;
                    break;
                case 30:
                    time = 0x1E;
                    break;
                case 60:
                    time = 0x3C;
                    break;
                default:
                    time = 0x00;
                    break;
            }
            return time;

        }

        /**
         * Writes switch, sensitivity and stay time to the lock over BLE, then uploads them if the
         * lock reports success.
         */
        public void changeState(boolean open, String wifiSN) {

            BleConnection2 connection = BleManager.getInstance().getConnectionByMac(bleMac);
            // Without a connection the result carries only a message, and the activity shows it in
            // the retry dialog.
            if (connection == null) {
                BaseResult result = new BaseResult<>();
                result.setMsg(SelsavexApplication.getStringByResId(R.string.ble_not_conn_retry_pls));
                setResult.setValue(result);
                return;
            }
            int sensitive = distanceChange;
            int time = timeChange;
            // Five-byte payload: the switch flag, then sensitivity and time as 16-bit
            // little-endian values; open with 70 and 10 gives {1, 70, 0, 10, 0}.
            byte[] content = new byte[]{
                    (byte) (open ? 1 : 0),
                    (byte) (sensitive & 0xff),
                    (byte) (sensitive >> 8 & 0xff),
                    (byte) (time & 0xff),
                    (byte) (time >> 8 & 0xff)
            };
            // Command byte 65 is sealed with the device's BLE auth key.
            byte[] packet = LockCommandPacket.buildPayloadPacket(
                    (byte) 65,
                    content,
                    connection.getDevice().getAuthKey().getBleAuthKey());
            // The callback is matched by the command and transaction number read back from the
            // built packet, and is added before the write so a quick reply is not lost; it times
            // out after 10000 ms.
            connection.addCallback(new BleCommandCallback(PacketFrame2.parseCmd(packet), PacketFrame2.parseTsn(packet), 10000L) {
                @Override
                public void onTimeout() {
                    BaseResult result = new BaseResult<>();
                    result.setMsg(SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls));
                    result.setCode(-2);
                    // postValue, unlike setValue, may be called from a background thread.
                    setResult.postValue(result);
                }

                @Override
                public void onResponse(BleDevice device, PacketFrame2 frame, String c) {
                    // The reply is decrypted with the device's stored key; its first byte is the
                    // lock's status, and zero means accepted.
                    byte[] ret = ByteUtils3.decrypt(frame.extractPayload(), device.getPwds());
                    if (ret[0] != 0) {
                        BaseResult result = new BaseResult<>();
                        result.setMsg(SelsavexApplication.getStringByResId(R.string.set_failed));

                        result.setCode(-1);
                        setResult.postValue(result);
                    } else {
                        // Only a lock-accepted command is reported to the server.
                        uploadResult(open, wifiSN);
                    }

                    Logger5.log("收到原始数据是   " + ByteUtils3.bytesToHex(frame.getData()));

                }
            });
            connection.writeCommand("0000ffe5-0000-1000-8000-00805f9b34fb", packet, null);
        }

        /**
         * Reports the new values to the server under the lock's serial; type 5 is passed as the
         * code gives it.
         */
        private void uploadResult(boolean open, String wifiSN) {

            HashMap<String, Object> property = new HashMap<>();
            property.put("stay_status", open ? 1 : 0);
            Map<String, Object> subProperty = new HashMap<>();
            // Only supported fields go into setPir, so the server copy omits controls this lock
            // lacks.
            if (supportDistance()) {
                subProperty.put("pir_sen", distanceChange);
            }
            if (supportDuration()) {
                subProperty.put("stay_time", timeChange);
            }
            property.put("setPir", subProperty);
            ApiRequests.setDeviceReport(wifiSN, 5, property)
                    .subscribe(new ResultObserver<BaseResult>() {
                        @Override
                        public void onSuccess(BaseResult t) {
                            // open is updated before setResult, so the activity saves the
                            // confirmed switch value into the shared info.
                            PirSettingViewModel.this.open.setValue(open);
                            setResult.setValue(t);
                        }

                        @Override
                        public void onFailed(BaseResult t) {
                            setResult.setValue(t);
                        }

                        @Override
                        public void onError(Throwable e, String errorMsg) {
                            super.onError(e, errorMsg);
                            // Transport errors are turned into a result holding the error message
                            // for the dialog.
                            BaseResult result = new BaseResult<>();
                            result.setMsg(errorMsg);
                            setResult.setValue(result);

                        }

                    });
        }


        public String getFuncSet() {
            return funcSet;
        }

        /**
         * True when funcSet lists function 201; it returns a valid answer only after initState has
         * set funcSet.
         */
        public boolean supportDistance() {


            return FunctionUtil.containsAnyFunction(funcSet, 201);
        }

        /**
         * Same check for function 202, which gates the stay-time control and field.
         */
        public boolean supportDuration() {
            return FunctionUtil.containsAnyFunction(funcSet, 202);
        }


        /**
         * Seeds every field from the lock info and must run before the other methods, which read
         * funcSet, info and isThingsModelDevice.
         */
        public void initState(WifiLockInfo wifiLockInfo) {
            this.info = wifiLockInfo;
            // Assigned before the support checks and setDistanceState, which depend on it.
            this.isThingsModelDevice = info.getIsThingModel() == 1;

            this.funcSet = wifiLockInfo.getFunctionSet();
            PirState state = this.pirState.getValue();
            if (state == null) {
                state = new PirState();
            }
            state.setSupportDistance(supportDistance());
            state.setSupportDuration(supportDuration());
            this.pirState.setValue(state);
            this.open.setValue(wifiLockInfo.getStay_status() == 1);
            // A missing bean or a zero stay time falls back to 10.
            this.duration.setValue(wifiLockInfo.getSetPir() == null || wifiLockInfo.getSetPir().getStay_time() == 0 ?
                    10 : wifiLockInfo.getSetPir().getStay_time());
            // A missing bean or a zero sensitivity falls back to 70, the middle level.
            this.distanceChange = wifiLockInfo.getSetPir() == null || wifiLockInfo.getSetPir().getPir_sen() == 0 ?
                    70 : wifiLockInfo.getSetPir().getPir_sen();
            // Passes the raw pir_sen, so a stored 0 matches no case and the middle defaults stay
            // in place.
            setDistanceState(wifiLockInfo.getSetPir() == null ? 70 : wifiLockInfo.getSetPir().getPir_sen());
            // A stored 15 would show 15 as duration while timeChange becomes 0, following
            // getTimeChangeHex.
            timeChange = getTimeChangeHex(wifiLockInfo.getSetPir() == null || wifiLockInfo.getSetPir().getStay_time() == 0 ?
                    10 : wifiLockInfo.getSetPir().getStay_time());
        }

        /**
         * Called from init and again after a reconnect so later BLE writes use the current MAC.
         */
        public void setBleMac(String bleMac, String wifiSN) {
            this.bleMac = bleMac;
            this.wifiSN = wifiSN;
        }


        /**
         * distance is a level from 1 to 3, and the level, not the percentage, is what the
         * thing-model property receives.
         */
        public void onDistanceClick(int distance) {
            if (isThingsModelDevice) {
                if (!isBleDeviceReady()) {
                    requestSate.setValue(1);
                } else {
                    requestSate.setValue(2);
                    ApiManager.getInstance().getRequestSender().setPropertiesMixed(new WifiLockCallback() {
                        @Override
                        public void onError(int serial, Exception e) {
                            super.onError(serial, e);
                            setResult.setValue(failResult);
                        }

                        @Override
                        public void onSuccess(BaseResult t) {
                            if (t.isSuccess()) {
                                // All three values move together and only after success, keeping
                                // the label, level and percentage in step.
                                distanceLv.setValue(distance);
                                PirSettingViewModel.this.distance.setValue(getShowText(distance));
                                distanceChange = getDistanceChanges(distance);
                            }
                            setResult.setValue(t);
                        }
                    }, wifiSN, bleMac, new PropertyValue("p_wander_distance", "trigger_sensor_service", null, distance, null));
                }

            } else {
                // Local update only; the percentage is sent later by changeState when leaving.
                distanceLv.setValue(distance);
                this.distance.setValue(getShowText(distance));
                distanceChange = getDistanceChanges(distance);
            }


        }

        /**
         * On a thing-model device duration and timeChange change only after the server accepts the
         * value.
         */
        public void onDurationClick(int duration) {

            // When the link is not ready, the tap is dropped after the connect request and must be
            // repeated.
            if (isThingsModelDevice) {
                if (!isBleDeviceReady()) {
                    requestSate.setValue(1);
                } else {
                    requestSate.setValue(2);
                    ApiManager.getInstance().getRequestSender().setPropertiesMixed(new WifiLockCallback() {
                        @Override
                        public void onError(int serial, Exception e) {
                            super.onError(serial, e);
                            setResult.setValue(failResult);
                        }

                        @Override
                        public void onSuccess(BaseResult t) {
                            if (t.isSuccess()) {
                                PirSettingViewModel.this.duration.setValue(duration);
                                timeChange = getTimeChangeHex(duration);
                            }
                            setResult.setValue(t);
                        }
                    }, wifiSN, bleMac, new PropertyValue("p_pir_stay_time", "trigger_sensor_service", null, duration, null));
                }

            } else {
                // Local update only; the value is sent on leaving if needUpdate sees a change.
                this.duration.setValue(duration);
                timeChange = getTimeChangeHex(duration);
            }

        }

        public int getDistanceChange() {
            return distanceChange;
        }

        public int getTimeChange() {
            return timeChange;
        }

        public WifiLockInfo getInfo() {
            return info;
        }

        /**
         * Sets the level and label from one of two sources: thing-model devices read
         * pWanderDistance from the stored properties, others map the stored percentage 35, 70 or
         * 90.
         */
        private void setDistanceState(int distance) {

            // The support flag is read from pirState, which initState fills before calling this
            // method.
            if (isThingsModelDevice && pirState.getValue().isSupportDistance()) {
                if (info.getProperties() != null && info.getProperties().getTriggerSensorService() != null) {
                    int distanceCmd = info.getProperties().getTriggerSensorService().getpWanderDistance();
                    switch (distanceCmd) {
                        case 1:
                            this.distance.setValue(R.string.near);
                            distanceLv.setValue(1);
                            break;
                        case 2:
                            this.distance.setValue(R.string.middle);
                            distanceLv.setValue(2);
                            break;
                        case 3:
                            this.distance.setValue(R.string.far);
                            distanceLv.setValue(3);
                            break;
                    }
                }
            } else {
                // Percentages other than 35, 70 or 90 leave the current level and label unchanged.
                switch (distance) {
                    case 35:
                        this.distance.setValue(R.string.near);
                        distanceLv.setValue(1);
                        break;
                    case 70:
                        this.distance.setValue(R.string.middle);
                        distanceLv.setValue(2);
                        break;
                    case 90:
                        this.distance.setValue(R.string.far);
                        distanceLv.setValue(3);
                        break;
                }

            }
        }


        /**
         * Reloads the cloud-storage status each time the screen resumes, so changes made elsewhere
         * show on return.
         */
        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            super.onResume(owner);
            loadCloudStatus();
        }

        /**
         * Queries the order status for this lock's serial and service type.
         */
        private void loadCloudStatus() {


            ApiRequests2.getOrderStatus(info.getWifiSN(), info.getServiceType())
                    .subscribe(new ResultObserver<BaseResult<OrderStatusResult>>() {
                        @Override
                        public void onSuccess(BaseResult<OrderStatusResult> t) {
                            // Status 1 means cloud storage is active; null data or any other
                            // status shows the alternative text.
                            isOpenCloudStorage.setValue(t.getData() != null && t.getData().getStatus() == 1);
                            cloudState.setValue(t.getData() != null && t.getData().getStatus() == 1 ? SelsavexApplication.getStringByResId(R.string.cloud_guarding) : SelsavexApplication.getStringByResId(R.string.cloud_for_video));
                        }

                        // Failures leave the previous values in place.
                        @Override
                        public void onFailed(BaseResult<OrderStatusResult> t) {

                        }
                    });
        }
    }


}
