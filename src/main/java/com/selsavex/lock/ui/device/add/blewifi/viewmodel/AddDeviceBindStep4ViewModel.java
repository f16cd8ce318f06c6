package com.selsavex.lock.ui.device.add.blewifi.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.bean.deviceAdd.AddBluetoothPairSuccessBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.zensatix.lock.R;

import java.util.ArrayList;

import unnamed.BleDevice;
import unnamed.BleManager;
import unnamed.Checkable2;
import unnamed.ClickUtils;
import unnamed.LanguageUtil;
import unnamed.LockRequests;
import unnamed.NetworkUtils;
import androidx.databinding.ObservableField;
import unnamed.ResultObserver2;
import unnamed.ErrorMessageUtils;
import unnamed.SingleLiveEvent;

/**
 * Last naming step: the click handler checks the network, Bluetooth and the lock connection, then
 * saves the chosen nickname for the lock's ESN on the server.
 */
public class AddDeviceBindStep4ViewModel extends BaseBleViewModel {
    public ObservableField<Boolean> requestSuccess = new ObservableField<>();
    public ResultHolder resultHolder;
    public ObservableField<ArrayList<AddBluetoothPairSuccessBean>> pairSuccessLive = new ObservableField<>();
    public Context context;
    /**
     * Read once at construction and may be null; the click handler then takes the ESN from the
     * connected device.
     */
    public final BleDevice currentDevice;

    public ObservableField<ArrayList<AddBluetoothPairSuccessBean>> getPairSuccessLive() {
        return pairSuccessLive;
    }

    public View.OnClickListener setDeviceName;
    public ObservableField<String> deviceName;
    public ArrayList<AddBluetoothPairSuccessBean> pairSuccessList;

    public static ResultHolder getResultHolderOf(AddDeviceBindStep4ViewModel add) {
        return add.resultHolder;
    }

    public AddDeviceBindStep4ViewModel(){
        currentDevice = BleManager.getInstance().getDevice();
        setDeviceName = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.noNet));
                    return;
                }
                // The BLE service is released and the disabled dialog shown only when a service
                // exists; with no service the click carries on.
                if ((!BleManager.getInstance().isBluetoothEnabled()) && (MyApplication.getInstance().getBleService() != null)) {
                    MyApplication.getInstance().getBleService().release();
                    PermissionTipsUtil.getInstance().showBluetoothDisabledDialog(view.getContext());
                    return;
                }
                BleDevice con = BleManager.getInstance().getConnectDevice();
                // getResultHolder() must have been called first, because this reads the field
                // directly and does not create the holder.
                if (checkNeedReconnect(con,false)) {
                    getResultHolderOf(AddDeviceBindStep4ViewModel.this).result.postValue(true);
                    return;
                }
                String esn = null;
                if (getCurrentDeviceOf(AddDeviceBindStep4ViewModel.this) != null) {
                    esn = getCurrentDeviceOf(AddDeviceBindStep4ViewModel.this).getEsn();
                } else {
                    BleDevice connectDevice = BleManager.getInstance().getConnectDevice();
                    if (connectDevice != null) {
                        esn=connectDevice.getEsn();
                    }
                }
                // Without an ESN, or on a rejected repeat click, nothing happens. deviceName is
                // created in initData, which must run before clicks.
                if (ClickUtils.isValidClick() && esn != null) {
                    if (TextUtils.isEmpty(deviceName.get())) {
                        ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.period_pwd_nickname_hint));
                        return;
                    }
                    submitNickname(esn, deviceName.get());
                }
            }
        };
    }

    public ResultHolder getResultHolder(){
        if (resultHolder == null){
            resultHolder = new ResultHolder();
        }
        return resultHolder;
    }

    /**
     * All three presets start unselected, and the default nickname equals the first preset.
     */
    public void initData(Context context) {
        this.context=context;
        deviceName = new ObservableField<>(context.getResources().getString(R.string.my_lock));
        pairSuccessList = new ArrayList<>();
        //0我的锁，1家里的门，2单位
        pairSuccessList.add(new AddBluetoothPairSuccessBean(this.context.getResources().getString(R.string.my_lock),false));
        pairSuccessList.add(new AddBluetoothPairSuccessBean(this.context.getResources().getString(R.string.home),false));
        pairSuccessList.add(new AddBluetoothPairSuccessBean(context.getString(R.string.wifi_lock_company),false));
        pairSuccessLive.postValue(pairSuccessList);
    }


    public static Context getContextOf(AddDeviceBindStep4ViewModel add) {
        return add.context;
    }

    /**
     * Checks the network again because it can be called directly. loading is cleared in each of
     * the result callbacks.
     */
    public void submitNickname(String esn, String nickname) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.noNet));
            return;
        }
        loading.postValue(true);
        LockRequests.updateLockNickname(esn, MyApplication.getInstance().getUid(), nickname).subscribe(new ResultObserver2<BaseResult>() {

            @Override
            public void onSubscribe(Checkable2 disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
               // Only a device already cached in the application gets its local nickname updated.
               if (MyApplication.getInstance().getWifiLockInfoBySn(esn)!=null){
                   MyApplication.getInstance().getWifiLockInfoBySn(esn).setLockNickname(nickname);
               }
                requestSuccess.setValue(true);
                loading.postValue(false);
            }

            @Override
            public void onAckErrorCode(BaseResult baseResult) {
                requestSuccess.postValue(false);
                loading.postValue(false);
                // Prefers the message mapped from the result code, then the server message; with
                // both empty no toast is shown.
                String loadInfo = ErrorMessageUtils.getCodeMessage(baseResult.getCode());

                if (!(TextUtils.isEmpty(loadInfo))){
                    ToastUtils.showShort(getContextOf(AddDeviceBindStep4ViewModel.this).getString(R.string.set_failed)+" "+loadInfo);
                }else if (!(TextUtils.isEmpty(baseResult.getMsg()))){
                    ToastUtils.showShort(getContextOf(AddDeviceBindStep4ViewModel.this).getString(R.string.set_failed)+" "+baseResult.getMsg());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                requestSuccess.postValue(false);
                loading.postValue(false);
                ToastUtils.showShort(getContextOf(AddDeviceBindStep4ViewModel.this).getString(R.string.set_failed) + " " + ErrorMessageUtils.getThrowableMessage(getContextOf(AddDeviceBindStep4ViewModel.this),e));
            }

        });
    }

    public static BleDevice getCurrentDeviceOf(AddDeviceBindStep4ViewModel add) {
        return add.currentDevice;
    }

    /**
     * Holds the reconnect signal posted from the click handler.
     */
    public class ResultHolder {
        public SingleLiveEvent<Boolean> result = new SingleLiveEvent<>();
    }
}
