/*
 * Lets the user pick a language for the current Wi-Fi lock and applies it over Bluetooth, then
 * reports the result. A tap on a language goes through LanguageClickEvent, which checks the
 * network and makes sure a Bluetooth link exists, waiting on the shared BLE state and starting a
 * scan if needed. The view model then either writes a "p_language" property (thing-model devices)
 * or sends an encrypted command 1 to the lock, and on success reports the language to the server.
 * Every outcome ends up in setResult, whose observer hides loading, toasts any message and, on
 * code 200, stores the static language into the shared WifiLockInfo.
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
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.viewModel.ShareViewModel;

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

public class DeviceLanguageSettingActivity extends BaseActivity {

    private DeviceLanguageSettingViewModel viewModel;
    private LanguageClickEvent clickEvent;
    private ShareViewModel shareViewModel;
    /**
     * Last code passed to onLanguageSelected, later read by the setResult observer to update the
     * cached lock info; being static, it is shared by all instances of the activity and outlives
     * any one of them.
     */
    private static String language;
    @Override
    public DataBindingConfig getDataBindingConfig() {
        // shareViewModel is bound as viewModel and this activity's view model as uiViewModel;
        // clickEvent is only created here, so it stays null until this method runs.
        return new DataBindingConfig(R.layout.device_language_setting_activity, BR.viewModel, shareViewModel)
                .addBindingParam(BR.uiViewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new LanguageClickEvent());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // isThingModel == 1 makes changeLanguage use the property path instead of the raw BLE
        // command.
        viewModel.setIsThingsModelDevice(shareViewModel.getCurrentWifiLockInfo().getIsThingModel() == 1);
        viewModel.setBleMac(shareViewModel.getCurrentBleMac());
        viewModel.init(shareViewModel.getCurrentWifiLockInfo());
    }

    @Override
    public void initViewModel() {
        // getDataBindingConfig and init both read these two fields, so they need this method to
        // have run first.
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel = getActivityScopeViewModel(DeviceLanguageSettingViewModel.class);
        viewModel.setResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                hideLoading();
                // Only code 200 writes the language into the cached lock info; postValue lets
                // other screens observing currentWiFiLockInfo see it. A non-null message is
                // toasted whatever the code.
                if (baseResult.getCode() == 200) {
                    WifiLockInfo wifiLockInfo = shareViewModel.getCurrentWifiLockInfo();
                    wifiLockInfo.setLanguage(language );
                    shareViewModel.currentWiFiLockInfo.postValue(wifiLockInfo);}
                if (baseResult.getMsg() != null) {
                    toast(baseResult.getMsg());
                }

            }
        });
    }

    public class LanguageClickEvent extends BaseClickProxy {
        public void onLanguageSelected(String language) {
            // Stored before the network check, so it changes even when the tap ends with the
            // no-network toast.
            DeviceLanguageSettingActivity.language = language;
            if (!NetworkUtils2.isNetworkConnected(MyApplication.getInstance())) {
                showNoNetToast();
                return;
            }

            // With a ready link to this lock's MAC the command goes out at once; otherwise the
            // send is deferred until the BLE state observer sees state 2.
            if (shareViewModel.isBleReady(shareViewModel.getCurrentWifiLockInfo().getBleMac())) {
                viewModel.setBleMac(shareViewModel.getCurrentBleMac());
                applyLanguage(language);
            } else {
                // Clears this activity's earlier BLE observers so repeated taps do not stack
                // listeners that would each send the command once connected.
                if (shareViewModel.getBLEState().hasActiveObservers()) {
                    shareViewModel.getBLEState()
                            .removeObservers(DeviceLanguageSettingActivity.this);
                }

                shareViewModel.getBLEState()
                        .observe(DeviceLanguageSettingActivity.this, new Observer<BleStateEvent>() {
                            @Override
                            public void onChanged(BleStateEvent state) {
                                int s = state.state;
                                // On state 2 the observer removes itself before sending, so a
                                // later reconnect does not resend; on a negative state it only
                                // reports failure and stays registered.
                                if (s == 2) {
                                    shareViewModel.getBLEState().removeObserver(this);
                                    hideLoading();
                                    viewModel.setBleMac(shareViewModel.getCurrentBleMac());
                                    applyLanguage(language);
                                } else if (s < 0) {
                                    hideLoading();
                                    toast(getString(R.string.ble_connect_fail));
                                }
                            }
                        });
                // For these function sets the scan starts only after the user taps the dialog
                // shown for the lock's pid; otherwise it starts immediately. In both cases the
                // callback shows the connecting loader.
                if (FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
                    DialogUtils.showBlePressDialog(DeviceLanguageSettingActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            shareViewModel.scanAndConnectBleDevicesWithTips(
                                    DeviceLanguageSettingActivity.this,
                                    shareViewModel.getCurrentWifiLockInfo().getBleMac(),
                                    () -> showConnectingLoading());
                        }
                    }, shareViewModel.getCurrentWifiLockInfo().getPid());
                } else {
                    shareViewModel.scanAndConnectBleDevicesWithTips(
                            DeviceLanguageSettingActivity.this,
                            shareViewModel.getCurrentWifiLockInfo().getBleMac(),
                            () -> showConnectingLoading());
                }

            }
        }

        public final void showConnectingLoading() {
            showLoading(getString(R.string.ble_connecting));
        }

        public final void applyLanguage(String language) {
            // A second network check; returning here skips changeLanguage, so no result is posted
            // and no loader is shown.
            if (!NetworkUtil.isAvailable()) {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
                return;
            }
            // This loader is dismissed only by the setResult observer.
            showLoading(SelsavexApplication.getStringByResId(R.string.is_setting_now));
            viewModel.changeLanguage(language,shareViewModel.getCurrentWifiLockInfo().getWifiSN());
        }


    }

    public static class DeviceLanguageSettingViewModel extends BaseViewModel {

        public MutableLiveData<BaseResult> setResult = new MutableLiveData<>();
        public MutableLiveData<SupportLanguages> supportLanguage = new MutableLiveData<>(new SupportLanguages());

        private String bleMac;
        private boolean isThingsModelDevice;

        public void changeLanguage(String language,String wifiSN) {
            // A missing connection posts a result carrying only a retry message, with no code set.
            BleConnection2 connection = BleManager.getInstance().getConnectionByMac(bleMac);
            if (connection == null) {
                BaseResult baseResult = new BaseResult();
                baseResult.setMsg(SelsavexApplication.getStringByResId(R.string.ble_not_conn_retry_pls));
                setResult.postValue(baseResult);
                return;
            }
            // Thing-model devices get the language through a property write carrying the serial
            // and MAC; these callbacks use setValue, which LiveData allows only on the main
            // thread, unlike postValue used elsewhere.
            if (isThingsModelDevice) {
                ApiManager.getInstance().getRequestSender().setPropertiesMixed(new WifiLockCallback() {
                    @Override
                    public void onError(int errorCode, Exception e) {
                        super.onError(errorCode, e);
                        setResult.setValue(failResult);
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult2) {
                        setResult.setValue(baseResult2);
                    }
                }, wifiSN, bleMac, new PropertyValue("p_language", "lock_service", language));

                return;
            }
            // command 1 carries the language code
            byte[] cmdBytes = LockCommandPacket.buildPayloadPacket((byte) 1
                    , language.getBytes(), connection.getBleDevice().getAuthKey().getBleAuthKey());
            // The callback is registered before the write so the reply can be matched by the
            // command and tsn parsed from the outgoing packet; after 10000 ms without a reply
            // onTimeout posts code -2.
            connection.addCommandCallback(new BleCommandCallback(PacketFrame2.parseCmd(cmdBytes), PacketFrame2.parseTsn(cmdBytes), 10000L) {
                @Override
                public void onResponse(BleDevice bleDevice, PacketFrame2 pf, String tsn) {
                    byte[] bytes = ByteUtils3.decrypt(pf.extractPayload(), bleDevice.getAuthKey().getBleAuthKey());
                    // A non-zero first byte of the decrypted payload is a refusal and is posted as
                    // code -1; zero means the lock accepted, and the final result then comes from
                    // the server report rather than from the lock.
                    if (bytes[0] != 0) {
                        BaseResult baseResult = new BaseResult();
                        baseResult.setMsg(SelsavexApplication.getStringByResId(R.string.set_failed));
                        baseResult.setCode(-1);
                        setResult.postValue(baseResult);
                    } else {
                        uploadResult(language,wifiSN);
                    }
                    Logger5.debug("收到原始数据是   " + (ByteUtils3.bytesToHex(pf.getData())));
                }

                @Override
                public void onTimeout() {
                    BaseResult baseResult = new BaseResult();
                    baseResult.setMsg(SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls));
                    baseResult.setCode(-2);
                    setResult.postValue(baseResult);
                }
            });
            // Sends the packet to the characteristic with this UUID; the reply reaches the
            // callback registered above.
            connection.writeData("0000ffe5-0000-1000-8000-00805f9b34fb", cmdBytes, null);
        }

        /**
         * Reports the applied language to the server for this serial with type 2 and a single
         * "language" entry; success, failure and error all post to setResult, the error case with
         * only its message.
         */
        private void uploadResult(String language,String wifiSN) {
            HashMap params = new HashMap<>();
            params.put("language", language);

            ApiRequests.setDeviceReport(wifiSN, 2,  params)
                    .subscribe(new ResultObserver<BaseResult>() {
                        @Override
                        public void onError(Throwable e, String msg) {
                            super.onError(e, msg);
                            BaseResult result = new BaseResult();
                            result.setMsg(msg);
                            setResult.postValue(result);
                        }

                        @Override
                        public void onSuccess(BaseResult tBaseResult) {
                            setResult.postValue(tBaseResult);
                        }

                        @Override
                        public void onFailed(BaseResult tBaseResult) {
                            setResult.postValue(tBaseResult);
                        }
                    });
        }

        /**
         * Four language options, each pairing an enabled flag with the code passed to
         * onLanguageSelected; the no-argument constructor disables all of them and supplies the
         * initial LiveData value.
         */
        public static class SupportLanguages {


            public final LanguageOption sp;
            public final LanguageOption ru;
            public final LanguageOption ar;
            public final LanguageOption kz;

            public SupportLanguages() {
                this(false, false, false, false);
            }
            public SupportLanguages(boolean isSupportSpanish, boolean isSupportRussia,
                                    boolean isSupportArabic, boolean isSupportKazakh) {
                sp = new LanguageOption(isSupportSpanish, "es");
                ru = new LanguageOption(isSupportRussia, "ru");
                ar = new LanguageOption(isSupportArabic, "ar");
                kz = new LanguageOption(isSupportKazakh, "kk");
            }
        }

        /**
         * Immutable pair of an enabled flag and a language code.
         */
        public static class LanguageOption {
            public final boolean enable;
            public final String label;

            public LanguageOption(boolean enable, String label) {
                this.enable = enable;
                this.label = label;
            }
        }


        public void init(WifiLockInfo wifiLockInfo) {
            String functionSet = wifiLockInfo.getFunctionSet();
            boolean spanishEnable = FunctionUtil.isFunctionCode(functionSet, 157);
            // Russian reuses function code 157, so Spanish and Russian are always enabled or
            // disabled together. For example, a function set containing 157 but neither 314 nor
            // 315 enables es and ru and leaves ar and kk disabled.
            boolean russiaEnable = spanishEnable;
            boolean arabicEnable = FunctionUtil.isFunctionCode(functionSet, 314);
            boolean kazakhEnable = FunctionUtil.isFunctionCode(functionSet, 315);
            // setValue is used because init is called from the activity's init, on the main
            // thread.
            supportLanguage.setValue(new SupportLanguages(spanishEnable, russiaEnable, arabicEnable,kazakhEnable));
        }

        public void setBleMac(String bleMac) {
            this.bleMac = bleMac;
        }

        public void setIsThingsModelDevice(boolean thingModel) {
            isThingsModelDevice = thingModel;
        }
    }

}
