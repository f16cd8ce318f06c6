/*
 * Lets the user switch a Wi‑Fi lock between two modes (0 and 1 in amMode) and set two timeouts in
 * seconds, then reports each change to the server. A change takes one of two routes. For locks
 * whose isThingModel is 1, a single setPropertiesMixed request is sent. Otherwise a command packet
 * is written over BLE, and only when the lock answers with a decrypted status byte of 0 are the
 * setDeviceReport calls made. Every outcome is posted to viewModel.setResult, whose observer in
 * init hides the loading view and shows a toast or dialog; currentType, set when a picker opens or
 * a mode button is pressed, decides which time uploadResult sends.
 */
package com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.ble.BleProtocolFailedException;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.ui.device.wifilock.setting.LockModeTimeSetActivity;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.util.HashMap;

import unnamed.BleCallback2;
import unnamed.BleCommandCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleResponse;
import unnamed.BleStateEvent;
import unnamed.ApiManager;
import unnamed.ApiRequests;
import unnamed.CommandFactory;
import unnamed.DataBindingConfig;
import unnamed.BaseClickProxy;
import unnamed.Logger5;
import unnamed.HexUtil;
import unnamed.LockCommandPacket;
import unnamed.PacketFrame2;
import unnamed.PropertyValue;
import unnamed.ByteUtils3;
import unnamed.ResultObserver;
import unnamed.WifiLockCallback;

public class LockAmModeFragment extends BaseFragment {
    /**
     * Both constants serve as picker types and as values of currentType; setAutoTime also passes
     * TYPE_AUTO_LOCK to uploadResult as the mode value, where it counts as amMode 0.
     */
    public static final int TYPE_AUTO_LOCK = 0;
    public static final int TYPE_OBLIQUE_TONGUE_REBOUND = 1;
    ShareViewModel shareViewModel;
    private LockAmModeFragmentViewModel viewModel;
    /**
     * Seconds cached from the shared WifiLockInfo each time it changes and overwritten by a picker
     * choice before the BLE write; uploadResult reads them to build its report and to refresh the
     * displayed text.
     */
    private int autoRelockTime=0;
    private int boltReboundTime=0;
    //当前正在设置的类型，0 自动落锁超时时间  1 斜舌回弹时间
    private int currentType=0;

    /**
     * mode switch method.
     *
     * @param amMode        target lock am mode, 0 auto lock; 1 oblique tongue rebound
     * @param bleConnection ble connection
     */
    public void switchMode(int amMode, BleConnection2 bleConnection) {
        // Thing-model locks get the mode through the server as property p_model_am, and the BLE
        // connection argument goes unused; the click handlers in this file call switchMode only
        // when this check is already true.
        if (shareViewModel.getCurrentWifiLockInfo().getIsThingModel() == 1) {
            ApiManager.getInstance().getRequestSender().setPropertiesMixed(new WifiLockCallback() {
                @Override
                public void onError(int errorCode, Exception throwable) {
                    super.onError(errorCode, throwable);
                    // setValue, unlike postValue, dispatches at once and must run on the main
                    // thread, per the LiveData rules.
                    viewModel.setResult.setValue(failResult);
                }

                @Override
                public void onSuccess(BaseResult result) {
                    //设置一下返回结果
                    viewModel.setResult.setValue(result);
                    viewModel.amMode.postValue(amMode);
                    shareViewModel.getCurrentWifiLockInfo().setAmMode(amMode);
                    // Setting the shared LiveData again with the same object re-runs the observer
                    // in init, which reloads mode, times and support flags from it.
                    shareViewModel.currentWiFiLockInfo.setValue(shareViewModel.getCurrentWifiLockInfo());
                }
            }, shareViewModel.getCurrentWifiLockInfo().getWifiSN(), shareViewModel.getCurrentWifiLockInfo().getBleMac(), new PropertyValue("p_model_am", "lock_service", null, amMode, null));
            return;
        }
        // Mode 1 sends a time of 0 and mode 0 sends 10, under the same command byte 0x46 that
        // setAutoTime uses; the packet is built with the device's BLE auth key.
        byte[] data = LockCommandPacket.buildPayloadPacket((byte) 0x46, HexUtil.intToByteArray(amMode == 1 ? 0 : 10), bleConnection.getBleDevice().getAuthKey().getBleAuthKey());
        // The callback is registered before the write, so a reply is matched by the command and
        // TSN parsed back out of the outgoing packet; 10000L is the timeout handed to the
        // callback.
        bleConnection.addCommandCallback(new BleCommandCallback(PacketFrame2.parseCmd(data), PacketFrame2.parseTsn(data), 10000L) {
            @Override
            public void onResponse(BleDevice bleDevice, PacketFrame2 frame2, String s) {
                // The reply payload is decrypted with the device's pwds, and only the first
                // decrypted byte is checked, 0 meaning the lock accepted the command.
                byte[] decrypted = ByteUtils3.decrypt(frame2.extractPayload(), bleDevice.getPwds());
                if (decrypted[0] == 0) {
                    //将锁的mode上传到服务器
                    callUploadResult(LockAmModeFragment.this, amMode, viewModel.bleWifiSn);
                } else {
                    // The lock refused the time: only this failure posts a result; a timeout
                    // posts nothing.
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg(SelsavexApplication.getStringByResId(R.string.set_fail_retry_pls));
                    viewModel.setResult.postValue(baseResult);
                }
            }
        });
        // Every BLE command in this class is written to this same characteristic UUID.
        bleConnection.writeCharacteristic("0000ffe5-0000-1000-8000-00805f9b34fb", data, null);
    }

    /**
     * upload the value to the server.
     *
     * @param value value
     * @param sn    wifisn
     */
    private void uploadResult(final int value, String sn) {
        // Two reports are sent. The first carries a time under an action code chosen from
        // currentType, and the second carries amMode under action 14. Each subscribes on its own
        // and posts from onNext, onSuccess and onError, so the result observer can run more than
        // once for one change.
        HashMap<String, Object> setWifiLockConfigParameterJsonObject = new HashMap<>();
        // When no branch below matches, action stays 0 and the map stays empty, so the first
        // request carries no time field.
        int action = 0;
        //am mode
        if (value == 0 && currentType == TYPE_AUTO_LOCK) {
            // currentType selects which time is sent; the auto-lock time also needs value 0.
            // currentType is set before the picker or mode switch can reach here.
            setWifiLockConfigParameterJsonObject.put("autoRelockTime", autoRelockTime);
            // Example: after picking 20s for auto-lock, value is 0 and currentType is
            // TYPE_AUTO_LOCK, so the map is {autoRelockTime=20} and action is 0x10.
            action = 0x10;
        } else if (currentType == TYPE_OBLIQUE_TONGUE_REBOUND) {
            setWifiLockConfigParameterJsonObject.put("boltReboundTime", boltReboundTime);
            // This branch ignores value, so it runs for either mode whenever the rebound picker
            // was the last to set currentType.
            action = 0xf;
        } else {
            //切换模式
        }
        //下发配置
        ApiRequests.setDeviceReport(sn, action, setWifiLockConfigParameterJsonObject).subscribe(new ResultObserver<BaseResult>() {

            @Override
            public void onError(Throwable e, String errorMsg) {
                super.onError(e, errorMsg);

                // The failure result carries only the message; the observer in init decides
                // between dialog and toast by its code.
                BaseResult baseResult = new BaseResult();
                baseResult.setMsg(errorMsg);
                viewModel.setResult.postValue(baseResult);
            }


            @Override
            public void onSuccess(BaseResult data) {
                viewModel.setResult.postValue(data);
            }

            @Override
            public void onNext(BaseResult baseResult) {
                // The displayed mode and the shared WifiLockInfo take the requested value, not
                // anything read from the response.
                viewModel.amMode.postValue(value);
                viewModel.setResult.postValue(baseResult);
                shareViewModel.getCurrentWifiLockInfo().setAmMode(value);
            }
        });
        HashMap<String, Object> setWifiLockConfigParameterJsonObject2 = new HashMap<>();
        setWifiLockConfigParameterJsonObject2.put("amMode", value);//01 oblique tongue rebound
        // The mode is always reported again, even when the first request only changed a time.
        ApiRequests.setDeviceReport(sn, 14, setWifiLockConfigParameterJsonObject2).subscribe(new ResultObserver<BaseResult>() {

            @Override
            public void onError(Throwable e, String errorMsg) {
                super.onError(e, errorMsg);

                BaseResult baseResult = new BaseResult();
                baseResult.setMsg(errorMsg);
                viewModel.setResult.postValue(baseResult);
            }


            @Override
            public void onSuccess(BaseResult data) {
                viewModel.setResult.postValue(data);
            }

            @Override
            public void onNext(BaseResult baseResult) {
                viewModel.amMode.postValue(value);
                viewModel.setResult.postValue(baseResult);
                shareViewModel.getCurrentWifiLockInfo().setAmMode(value);
            }
        });

        // These updates run as soon as both requests are subscribed, without waiting for a reply,
        // so the text and shared WifiLockInfo show the new values even if the server rejects them.
        viewModel.auto_lock_second.postValue(autoRelockTime + "s");
        viewModel.oblique_tongue_rebound_second.postValue(boltReboundTime + "s");
        shareViewModel.getCurrentWifiLockInfo().setAmMode(value);

        // Only the time just set is copied into the shared info, under the same conditions that
        // filled the first request.
        if (value == 0 && currentType == TYPE_AUTO_LOCK) {
            shareViewModel.getCurrentWifiLockInfo().setAutoRelockTime(autoRelockTime);
        } else if (currentType == TYPE_OBLIQUE_TONGUE_REBOUND) {
            shareViewModel.getCurrentWifiLockInfo().setBoltReboundTime(boltReboundTime);
        }


    }


    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The layout binds viewModel and a ClickHandler, so the click methods below are reached
        // from the layout through BR.clickEvent.
        return new DataBindingConfig(R.layout.lock_am_mode_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new ClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // Runs for each new WifiLockInfo. It fills the mac, Wi‑Fi SN and support flags, then
        // reloads the mode and both cached times, replacing any picked value that is not in the
        // shared info yet.
        shareViewModel.currentWiFiLockInfo.observe(this, wifiLockInfo -> {
            viewModel.init(wifiLockInfo);
            viewModel.amMode.postValue(shareViewModel.getCurrentWifiLockInfo().getAmMode());
            autoRelockTime = shareViewModel.getCurrentWifiLockInfo().getAutoRelockTime();
            boltReboundTime = shareViewModel.getCurrentWifiLockInfo().getBoltReboundTime();
            Logger5.log("lyy" + shareViewModel.getCurrentWifiLockInfo().getAutoRelockTime() + "s  getBoltReboundTime()  " + shareViewModel.getCurrentWifiLockInfo().getBoltReboundTime() + "s");
            // Times are shown with an s suffix, for example 15s; showSecondDialog passes this
            // string to the picker, and onTimeSelected strips the s off again.
            viewModel.auto_lock_second.postValue(shareViewModel.getCurrentWifiLockInfo().getAutoRelockTime() + "s");
            viewModel.oblique_tongue_rebound_second.postValue(shareViewModel.getCurrentWifiLockInfo().getBoltReboundTime() + "s");
        });
        viewModel.setResult.observe(this, result -> {
            // Any result ends the loading state. A code other than 200 opens a dialog with the
            // message, or with a generic retry text when the message is null, and 200 shows the
            // message as a toast.
            hideLoading();
            if (result.getCode() != 200) {
                showMsgDialog(getString(R.string.tips), null == result.getMsg() ? getString(R.string.set_fail_retry_pls) : result.getMsg(), getString(R.string.back), getString(R.string.retry), new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View view, String input) {

                    }

                    @Override
                    public void onCancelClick(View view) {

                    }
                });
            } else {
                toast(result.getMsg());
            }
        });
    }

    @Override
    public void initViewModel() {
        // ShareViewModel comes from application scope, so the same instance and its WifiLockInfo
        // outlive this fragment, while the local view model is fragment-scoped.
        viewModel = getFragmentScopeViewModel(LockAmModeFragmentViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent event) {
                int state = event.state;
                // State 2 ends loading with the connected toast, and any negative state ends it
                // with the failure toast. Other states leave the loading view up; connectBle and
                // showConnectDialog show it before scanning.
                if (state == 2) {
                    hideLoading();
                    toast(getString(R.string.ble_connect_successfully));
                } else if (state < 0) {
                    hideLoading();
                    toast(getString(R.string.ble_connect_fail));
                }
            }
        });
    }

    public void showSecondDialog(String title, int type) {
        SelectSecondTimeDialog dialog;
        // currentType is set before the picker opens so that a later uploadResult knows which time
        // to send; any type other than TYPE_AUTO_LOCK is treated as rebound.
        if (type == TYPE_AUTO_LOCK) {
            currentType = TYPE_AUTO_LOCK;
            // The picker starts from the displayed string, for example 15s, or 5s for rebound
            // before init has posted the real values.
            dialog = new SelectSecondTimeDialog(viewModel.auto_lock_second.getValue(), type);
        } else {
            currentType = TYPE_OBLIQUE_TONGUE_REBOUND;
            dialog = new SelectSecondTimeDialog(viewModel.oblique_tongue_rebound_second.getValue(), type);
        }
        dialog.setTitle(title);
        dialog.setOnSelectedDatetimeCallback(new SelectSecondTimeDialog.SecondTimeSelectedCallback() {
            @Override
            public void onTimeSelected(int type, String time) {
                if (type == TYPE_AUTO_LOCK) {

                    // The connection is looked up again when a time is chosen, because it may have
                    // dropped while the picker was open; only null is rejected here, not a
                    // disconnected object.
                    BleConnection2 bleConnection = BleManager.getInstance().getConnectionByMac(viewModel.bleMac);
                    if (bleConnection == null) {
                        BaseResult result = new BaseResult();
                        result.setMsg(SelsavexApplication.getStringByResId(R.string.ble_not_conn_retry_pls));
                        viewModel.setResult.postValue(result);
                        return;
                    }
                    // Example: 30s becomes 30. The cached field and the displayed text change
                    // before the lock answers, so they show 30 even if the write then fails.
                    int value = Integer.parseInt(time.replace("s", ""));
                    autoRelockTime = value;
                    viewModel.auto_lock_second.postValue(time);
                    setAutoTime(bleConnection, value);
                } else {
                    BleConnection2 bleConnection = BleManager.getInstance().getConnectionByMac(viewModel.bleMac);
                    if (bleConnection == null) {
                        BaseResult result = new BaseResult();
                        result.setMsg(SelsavexApplication.getStringByResId(R.string.ble_not_conn_retry_pls));
                        viewModel.setResult.postValue(result);
                        return;
                    }
                    int value = Integer.parseInt(time.replace("s", ""));
                    boltReboundTime = value;
                    viewModel.oblique_tongue_rebound_second.postValue(time);
                    setReboundTime(bleConnection, value);
                }
            }
        });
        // Nothing is written to the lock until the user confirms a time in the picker callback
        // above.
        dialog.show(requireActivity());
        //确定之后下发
    }


    /**
     * set auto lock time
     *
     * @param bleConnection ble connection.
     * @param value         the time value.
     */
    private void setAutoTime(BleConnection2 bleConnection, int value) {
        String hexString = Integer.toHexString(value);
        // The time is the payload of command 0x46, the same command that switchMode and
        // setBoltReboundMode send with other values.
        byte[] data = LockCommandPacket.buildPayloadPacket((byte) 0x46, HexUtil.intToByteArray(value), bleConnection.getBleDevice().getAuthKey().getBleAuthKey());
        bleConnection.addCommandCallback(new BleCommandCallback(PacketFrame2.parseCmd(data), PacketFrame2.parseTsn(data), 10000L) {
            @Override
            public void onTimeout() {
                // A timeout posts code -2 with a retry message, which the result observer shows as
                // a dialog because the code is not 200.
                BaseResult result = new BaseResult();
                result.setMsg(SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls));
                result.setCode(-2);
                viewModel.setResult.postValue(result);
            }

            @Override
            public void onResponse(BleDevice bleDevice, PacketFrame2 frame2, String s) {
                byte[] originData = frame2.extractPayload();
                byte[] pwds = bleDevice.getPwds();
                byte[] decrypted = ByteUtils3.decrypt(originData, pwds);
                //只判断返回值,0表示成功,其他失败
                if (decrypted[0] == 0) {
                    // TYPE_AUTO_LOCK is 0, so this uploads amMode 0; when currentType is
                    // TYPE_AUTO_LOCK, uploadResult also sends autoRelockTime.
                    callUploadResult(LockAmModeFragment.this, TYPE_AUTO_LOCK, viewModel.bleWifiSn);
                } else {
                    BaseResult result = new BaseResult();
                    // On refusal, the fifth byte of the raw frame is turned into a message by
                    // BleProtocolFailedException, while the success test above reads the decrypted
                    // payload.
                    result.setMsg(new BleProtocolFailedException(frame2.getData()[4] & 0xff).getMessage());
                    result.setCode(-1);
                    viewModel.setResult.postValue(result);
                }
                Logger5.log("收到原始数据是   " + ByteUtils3.bytesToHex(frame2.getData()));

            }
        });
        bleConnection.writeCharacteristic("0000ffe5-0000-1000-8000-00805f9b34fb", data, null);
    }


    /**
     * 斜舌回弹时间设置
     *
     * @param bleConnection ble connection.
     * @param value         the time value.
     */
    private void setReboundTime(BleConnection2 bleConnection, int value) {
        // Thing-model locks get the rebound time through the server as p_bolt_rebound_time. This
        // branch only posts the result; it neither updates the shared WifiLockInfo nor calls
        // uploadResult.
        if (shareViewModel.getCurrentWifiLockInfo().getIsThingModel() == 1) {
            ApiManager.getInstance().getRequestSender().setPropertiesMixed(new WifiLockCallback() {
                @Override
                public void onError(int errorCode, Exception throwable) {
                    super.onError(errorCode, throwable);
                    viewModel.setResult.setValue(failResult);
                }

                @Override
                public void onSuccess(BaseResult result) {
                    viewModel.setResult.setValue(result);
                }
            }, shareViewModel.getCurrentWifiLockInfo().getWifiSN(), shareViewModel.getCurrentWifiLockInfo().getBleMac(), new PropertyValue("p_bolt_rebound_time", "lock_service", null, value, null));

            return;
        }
        // Only the third byte carries the time, and the other three are 0xff. The (byte) cast
        // keeps the low 8 bits, so 300 would be sent as 44.
        byte[] valueAry = new byte[4];
        valueAry[0] = (byte) 0xff;
        valueAry[1] = (byte) 0xff;
        valueAry[2] = (byte) value;
        valueAry[3] = (byte) 0xff;
        // The rebound time uses command 0x45, unlike the 0x46 used for the auto-lock time and the
        // mode.
        byte[] data = LockCommandPacket.buildPayloadPacket((byte) 0x45, valueAry, bleConnection.getBleDevice().getAuthKey().getBleAuthKey());
        bleConnection.addCommandCallback(new BleCommandCallback(PacketFrame2.parseCmd(data), PacketFrame2.parseTsn(data), 10000L) {
            @Override
            public void onTimeout() {
                BaseResult result = new BaseResult();
                result.setMsg(SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls));
                result.setCode(-2);
                viewModel.setResult.postValue(result);
            }

            @Override
            public void onResponse(BleDevice bleDevice, PacketFrame2 frame2, String s) {
                byte[] originData = frame2.extractPayload();
                byte[] pwds = bleDevice.getPwds();
                byte[] decrypted = ByteUtils3.decrypt(originData, pwds);
                //只判断返回值,0表示成功,其他失败
                if (decrypted[0] == 0) {
                    // Passes the current mode. Because currentType is TYPE_OBLIQUE_TONGUE_REBOUND
                    // after the rebound dialog, uploadResult then sends boltReboundTime.
                    callUploadResult(LockAmModeFragment.this, shareViewModel.getCurrentWifiLockInfo().getAmMode(), viewModel.bleWifiSn);
                } else {
                    BaseResult result = new BaseResult();
                    result.setMsg(new BleProtocolFailedException(frame2.getData()[4] & 0xff).getMessage());
                    result.setCode(-1);
                    viewModel.setResult.postValue(result);
                }
                Logger5.log("收到原始数据是   " + ByteUtils3.bytesToHex(frame2.getData()));

            }
        });
        bleConnection.writeCharacteristic("0000ffe5-0000-1000-8000-00805f9b34fb", data, null);


    }


    /**
     * Static entry point to the private uploadResult, used by the BLE reply callbacks in this
     * class.
     */
    public static void callUploadResult(LockAmModeFragment fragment, int value, String sn) {
        fragment.uploadResult(value, sn);
    }

    /**
     * Holds the values the layout binds to; bleMac and bleWifiSn stay null until init runs from
     * the shared WifiLockInfo observer.
     */
    public static class LockAmModeFragmentViewModel extends BaseViewModel {
        public String bleMac;
        public String bleWifiSn;
        /**
         * These defaults are shown until the observer in init posts the times read from the lock
         * info.
         */
        public MutableLiveData<String> auto_lock_second = new MutableLiveData<>("15s"); //自动落锁时间单位秒
        public MutableLiveData<String> oblique_tongue_rebound_second = new MutableLiveData<>("5s"); //斜舌回弹时间单位秒

        public MutableLiveData<Integer> amMode = new MutableLiveData<>(0); //00 auto lock; 01 oblique tongue rebound
        public MutableLiveData<Boolean> supportAutoLockTime = new MutableLiveData<>(false);   //support change to auto lock time.
        public MutableLiveData<Boolean> supportLatchTongueReboundTime = new MutableLiveData<>(false);   //support change to latch tongue rebound time.
        /**
         * Single sink for every outcome. Each writer builds its own BaseResult, and the fragment's
         * observer turns it into a dialog or toast.
         */
        public final MutableLiveData<BaseResult> setResult = new MutableLiveData<>();

        private void setBleMac(String mac) {
            this.bleMac = mac;
        }

        private void setBleWifiSn(String wifiSn) {
            this.bleWifiSn = wifiSn;
        }

        public void init(WifiLockInfo wifiLockInfo) {
            setBleMac(wifiLockInfo.getBleMac());
            setBleWifiSn(wifiLockInfo.getWifiSN());
            // Function codes 143 and 142 in the lock's function set fill the two support flags;
            // postValue applies them on a later main-thread pass, not immediately.
            supportAutoLockTime.postValue(FunctionUtil.containsAnyFunction(wifiLockInfo.getFunctionSet(), 143));
            supportLatchTongueReboundTime.postValue(FunctionUtil.containsAnyFunction(wifiLockInfo.getFunctionSet(), 142));
        }
    }

    public class ClickHandler extends BaseClickProxy {
        public void setAutoLockMode() {
            // Pressing the mode that is already active does nothing; amMode starts as 0, so it
            // holds a value before init posts one.
            if (viewModel.amMode.getValue() == 0) {
                return;
            }
            BleConnection2 bleConnection = BleManager.getInstance().getConnectionByMac(viewModel.bleMac);
            if (bleConnection != null && bleConnection.isConnected()) {
                //有连接
                if (shareViewModel.getCurrentWifiLockInfo().getIsThingModel() == 1) {
                    switchMode(0, bleConnection);
                    return;
                }
                currentType = TYPE_AUTO_LOCK;
                // Switching to auto-lock resends the cached auto-lock time, using 10 when it is 0:
                // a cached 0 sends 10 and a cached 25 sends 25. On success, setAutoTime then
                // uploads mode 0 with that time.
                setAutoTime(bleConnection, getAutoRelockTime2(LockAmModeFragment.this) == 0 ? 10 : getAutoRelockTime2(LockAmModeFragment.this));
            } else {
                // Without a live connection no command is sent. Locks whose function set contains
                // 0xaa get a dialog before scanning, others start scanning at once, and the user
                // has to press again once connected.
                if (FunctionUtil.containsAnyFunction(shareViewModel.getCurrentWifiLockInfo().getFunctionSet(), 0xaa)) {
                    showConnectDialog();
                } else {
                    connectBle();
                }
            }
        }


        public void onAutoLockTimeClick() {
            //自动落锁超时时间设置
            if (FunctionUtil.containsAnyFunction(shareViewModel.getCurrentWifiLockInfo().getFunctionSet(), 249)) {
                Bundle bundle = new Bundle();
                bundle.putString("wifiSN", shareViewModel.getCurrentWifiLockInfo().getWifiSN());
                bundle.putInt("type", 2);
                bundle.putInt("value", shareViewModel.getCurrentWifiLockInfo().getAutoRelockTime());
                startActivity(LockModeTimeSetActivity.class, bundle);
            } else {
                //判断蓝牙
                Log.e("lyy", " autoLockTime  ");
                BleConnection2 bleConnection = BleManager.getInstance().getConnectionByMac(viewModel.bleMac);
                if (bleConnection == null || (!bleConnection.isConnected())) {
                    //未连接
                    if (FunctionUtil.containsAnyFunction(shareViewModel.getCurrentWifiLockInfo().getFunctionSet(), 0xaa)) {
                        showConnectDialog();
                    } else {
                        connectBle();

                    }

                    return;
                }
                showSecondDialog(getResources().getString(R.string.automatic_lock_time), TYPE_AUTO_LOCK);
            }
        }

        public final void connectBle() {
            showLoading(getString(R.string.ble_connecting));
            // The scan reports back through getBLEState, whose observer in initViewModel hides
            // this loading view.
            shareViewModel.scanAndConnectBleDevices(viewModel.bleMac);

        }

        public final void showConnectDialog() {
            // The scan starts only after the user taps inside the dialog; the lock's pid is passed
            // along to the dialog.
            DialogUtils.showBlePressDialog(getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading(getString(R.string.ble_connecting));
                    shareViewModel.scanAndConnectBleDevices(viewModel.bleMac);
                }
            }, shareViewModel.getCurrentWifiLockInfo().getPid());

        }

        public void setBoltReboundMode() {
            // Pressing the mode that is already active does nothing, as in setAutoLockMode.
            if (viewModel.amMode.getValue() == 1) {
                return;
            }
            BleConnection2 bleConnection = BleManager.getInstance().getConnectionByMac(viewModel.bleMac);
            if (bleConnection != null && bleConnection.isConnected()) {
                //有连接
                if (shareViewModel.getCurrentWifiLockInfo().getIsThingModel() == 1) {
                    switchMode(1, bleConnection);
                    return;
                }
                // The payload is the time value 0, as switchMode sends for mode 1 under the same
                // command 0x46.
                byte[] valueAry = new byte[4];
                valueAry[0] = (byte) 0x00;
                byte[] data = LockCommandPacket.buildPayloadPacket((byte) 0x46, valueAry, bleConnection.getBleDevice().getAuthKey().getBleAuthKey());
                bleConnection.addCommandCallback(new BleCommandCallback(PacketFrame2.parseCmd(data), PacketFrame2.parseTsn(data), 10000L) {
                    @Override
                    public void onTimeout() {
                        BaseResult result = new BaseResult();
                        result.setMsg(SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls));
                        result.setCode(-2);
                        viewModel.setResult.postValue(result);
                    }

                    @Override
                    public void onResponse(BleDevice bleDevice, PacketFrame2 frame2, String s) {
                        byte[] originData = frame2.extractPayload();
                        byte[] pwds = bleDevice.getPwds();
                        byte[] decrypted = ByteUtils3.decrypt(originData, pwds);
                        //只判断返回值,0表示成功,其他失败
                        if (decrypted[0] == 0) {
                            // Only amMode 1 is reported, under action 14, directly rather than
                            // through uploadResult, so currentType and the cached times are
                            // neither used nor changed.
                            HashMap<String, Object> setWifiLockConfigParameterJsonObject = new HashMap<>();
                            setWifiLockConfigParameterJsonObject.put("amMode", 1);
                            ApiRequests.setDeviceReport(viewModel.bleWifiSn, 14, setWifiLockConfigParameterJsonObject).subscribe(new ResultObserver<BaseResult>() {

                                @Override
                                public void onError(Throwable e, String errorMsg) {
                                    super.onError(e, errorMsg);

                                    BaseResult baseResult = new BaseResult();
                                    baseResult.setMsg(errorMsg);
                                    viewModel.setResult.postValue(baseResult);
                                }


                                @Override
                                public void onSuccess(BaseResult data) {
                                    viewModel.setResult.postValue(data);
                                }

                                @Override
                                public void onNext(BaseResult baseResult) {
                                    // The displayed mode and the shared WifiLockInfo change only
                                    // when the server response arrives.
                                    viewModel.amMode.postValue(1);
                                    viewModel.setResult.postValue(baseResult);
                                    shareViewModel.getCurrentWifiLockInfo().setAmMode(1);
                                }
                            });

                        } else {
                            BaseResult result = new BaseResult();
                            result.setMsg(new BleProtocolFailedException(frame2.getData()[4] & 0xff).getMessage());
                            result.setCode(-1);
                            viewModel.setResult.postValue(result);
                        }
                        Logger5.log("收到原始数据是   " + ByteUtils3.bytesToHex(frame2.getData()));

                    }
                });
                bleConnection.writeCharacteristic("0000ffe5-0000-1000-8000-00805f9b34fb", data, null);
            } else {
                //门没有蓝牙连接
                if (FunctionUtil.containsAnyFunction(shareViewModel.getCurrentWifiLockInfo().getFunctionSet(), 0xaa)) {
                    showConnectDialog();
                } else {
                    connectBle();

                }
            }
        }

        public void onBoltReboundTimeClick() {
            //斜舌回弹时间设置
            if (FunctionUtil.containsAnyFunction(shareViewModel.getCurrentWifiLockInfo().getFunctionSet(), 248)) {
                Bundle bundle = new Bundle();
                bundle.putString("wifiSN", shareViewModel.getCurrentWifiLockInfo().getWifiSN());
                bundle.putInt("type", 1);
                bundle.putInt("value", shareViewModel.getCurrentWifiLockInfo().getBoltReboundTime());
                startActivity(LockModeTimeSetActivity.class, bundle);
            } else {
                //判断蓝牙
                BleConnection2 bleConnection = BleManager.getInstance().getConnectionByMac(viewModel.bleMac);
                if (bleConnection == null || (!bleConnection.isConnected())) {
                    //未连接
                    if (FunctionUtil.containsAnyFunction(shareViewModel.getCurrentWifiLockInfo().getFunctionSet(), 0xaa)) {
                        showConnectDialog();
                    } else {
                        connectBle();

                    }
                    return;
                }
                // Opening this picker sets currentType to TYPE_OBLIQUE_TONGUE_REBOUND, which later
                // makes uploadResult send boltReboundTime.
                showSecondDialog(getResources().getString(R.string.oblique_tongue_rebound_time), TYPE_OBLIQUE_TONGUE_REBOUND);
            }

        }


    }

    /**
     * Static accessors give other classes access to this fragment's private state. The setters
     * change only the cached seconds, not the displayed text, the shared WifiLockInfo or the lock.
     */
    public static int getAutoRelockTime2(LockAmModeFragment lockAmModeFragment) {
        return lockAmModeFragment.autoRelockTime;
    }

    public static void setAutoRelockTime2(LockAmModeFragment lockAmModeFragment, int value) {
        lockAmModeFragment.autoRelockTime = value;
    }

    public static void setBoltReboundTime2(LockAmModeFragment lockAmModeFragment, int value) {
        lockAmModeFragment.boltReboundTime = value;
    }

    /**
     * These forward to the private BLE writes without touching currentType, so the uploadResult
     * that follows uses whichever type was set last.
     */
    public static void setAutoTimeOf(LockAmModeFragment lockAmModeFragment, BleConnection2 bleConnection, int value) {
        lockAmModeFragment.setAutoTime(bleConnection, value);
    }

    public static void setReboundTimeOf(LockAmModeFragment lockAmModeFragment, BleConnection2 bleConnection, int value) {
        lockAmModeFragment.setReboundTime(bleConnection, value);
    }

    /**
     * Returns the fragment-scoped view model, which is null until initViewModel has run.
     */
    public static LockAmModeFragmentViewModel getViewModel(LockAmModeFragment lockAmModeFragment) {
        return lockAmModeFragment.viewModel;
    }
}
