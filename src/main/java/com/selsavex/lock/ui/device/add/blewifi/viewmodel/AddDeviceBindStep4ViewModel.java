/*
 * Runs the naming step after binding: the screen shows a preset name list and a name field, and a
 * click submits the nickname for the lock's ESN to the server. initData must be called before any
 * click, since it creates deviceName, the preset list and the Context that the error toasts use.
 * The click handler checks network, Bluetooth and the BLE tip condition, takes the ESN from the
 * device captured at construction or else the connected device, then calls submitNickname. Server
 * replies set setNameSuccess and clear showSettingLoading, and a success also updates the cached
 * lock nickname.
 */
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
import com.selsavex.lock.R;

import java.util.ArrayList;

import com.selsavex.lock.ble.model.BleDevice;
import unnamed.BleManager;
import unnamed.ClickUtils;
import unnamed.LanguageUtil;
import unnamed.LockApi;
import unnamed.NetworkUtils;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import unnamed.ResultObserver2;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorMessages;
import unnamed.SingleLiveEvent;

public class AddDeviceBindStep4ViewModel extends BaseBleViewModel {
    public MutableLiveData<Boolean> setNameSuccess = new MutableLiveData<>();
    public UIChangeObservable uiChangeObservable;
    public MutableLiveData<ArrayList<AddBluetoothPairSuccessBean>> pairSuccessLive = new MutableLiveData<>();
    public Context context;
    /**
     * Captured once in the constructor from BleManager.getBleDevice and never replaced, so a
     * device stored later is not seen. When it is null, the click falls back to the connected
     * device.
     */
    public final BleDevice currentDevice;

    public MutableLiveData<ArrayList<AddBluetoothPairSuccessBean>> getNameListMutableLiveData() {
        return pairSuccessLive;
    }

    public View.OnClickListener setDeviceName;
    public ObservableField<String> deviceName;
    public ArrayList<AddBluetoothPairSuccessBean> pairSuccessList;

    public static UIChangeObservable getUIChangeObservableOf(AddDeviceBindStep4ViewModel add) {
        return add.uiChangeObservable;
    }

    public AddDeviceBindStep4ViewModel(){
        currentDevice = BleManager.getInstance().getBleDevice();
        setDeviceName = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Network and Bluetooth are checked before anything else. With Bluetooth off and a
                // BLE service present, the service is released and a dialog is shown instead of
                // submitting.
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.noNet));
                    return;
                }
                if ((!BleManager.getInstance().isBluetoothEnabled()) && (MyApplication.getInstance().getBleService() != null)) {
                    MyApplication.getInstance().getBleService().release();
                    PermissionTipsUtil.getInstance().showBluetoothDisabledDialog(view.getContext());
                    return;
                }
                BleDevice con = BleManager.getInstance().getConnectDevice();
                // getUIChangeObservable() must have been called first, because this reads the field
                // directly and does not create the holder.
                if (checkShowShortBleTips(con,false)) {
                    getUIChangeObservableOf(AddDeviceBindStep4ViewModel.this).showShortBleTips.postValue(true);
                    return;
                }
                // currentDevice takes precedence over the connected device whenever it is
                // non-null, even if both exist.
                String esn = null;
                if (getCurrentDeviceOf(AddDeviceBindStep4ViewModel.this) != null) {
                    esn = getCurrentDeviceOf(AddDeviceBindStep4ViewModel.this).getDeviceSN();
                } else {
                    BleDevice connectDevice = BleManager.getInstance().getConnectDevice();
                    if (connectDevice != null) {
                        esn=connectDevice.getDeviceSN();
                    }
                }
                // Without an ESN, or on a rejected repeat click, nothing happens. deviceName is
                // created in initData, which must run before clicks.
                if (ClickUtils.isValidClick() && esn != null) {
                    // An empty field shows the nickname hint toast instead of submitting; with the
                    // default from initData the field starts non-empty.
                    if (TextUtils.isEmpty(deviceName.get())) {
                        ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.period_pwd_nickname_hint));
                        return;
                    }
                    submitNickname(esn, deviceName.get());
                }
            }
        };
    }

    /**
     * Creates the holder on the first call and returns the same one afterwards.
     */
    public UIChangeObservable getUIChangeObservable(){
        if (uiChangeObservable == null){
            uiChangeObservable = new UIChangeObservable();
        }
        return uiChangeObservable;
    }

    /**
     * The list goes out through postValue, so observers get it on the main thread after this
     * returns. All three entries start unselected, and the field's default text matches the first
     * entry.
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
     * Rechecks the network itself, so a direct call without the click still toasts and returns
     * when offline. Loading is shown before the request, and each reply path below clears it.
     */
    public void submitNickname(String esn, String nickname) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.noNet));
            return;
        }
        showSettingLoading.postValue(true);
        // The observer hands its Disposable to addDisposable, tying the request to the view
        // model's disposables.
        LockApi.updateWifiLockNickName(esn, MyApplication.getInstance().getUid(), nickname).subscribe(new ResultObserver2<BaseResult>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
               // The cached lock info is updated only when one exists for this ESN; setNameSuccess
               // becomes true either way. setValue here, unlike postValue in the failure paths,
               // delivers at once and so must run on the main thread.
               if (MyApplication.getInstance().getWifiLockInfoBySn(esn)!=null){
                   MyApplication.getInstance().getWifiLockInfoBySn(esn).setLockNickname(nickname);
               }
                setNameSuccess.setValue(true);
                showSettingLoading.postValue(false);
            }

            @Override
            public void onAckErrorCode(BaseResult baseResult) {
                setNameSuccess.postValue(false);
                showSettingLoading.postValue(false);
                // Message choice: the text mapped from the error code comes first, then the
                // server's msg, and there is no toast when both are empty.
                String loadInfo = ErrorMessages.getErrorMessage(baseResult.getCode());

                if (!(TextUtils.isEmpty(loadInfo))){
                    ToastUtils.showShort(getContextOf(AddDeviceBindStep4ViewModel.this).getString(R.string.set_failed)+" "+loadInfo);
                }else if (!(TextUtils.isEmpty(baseResult.getMsg()))){
                    ToastUtils.showShort(getContextOf(AddDeviceBindStep4ViewModel.this).getString(R.string.set_failed)+" "+baseResult.getMsg());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                setNameSuccess.postValue(false);
                showSettingLoading.postValue(false);
                // The toast text is derived from the throwable together with the Context that
                // initData stored.
                ToastUtils.showShort(getContextOf(AddDeviceBindStep4ViewModel.this).getString(R.string.set_failed) + " " + ErrorMessages.getThrowableMessage(getContextOf(AddDeviceBindStep4ViewModel.this),e));
            }

        });
    }

    public static BleDevice getCurrentDeviceOf(AddDeviceBindStep4ViewModel add) {
        return add.currentDevice;
    }

    /**
     * Holds one-shot events for the screen; showShortBleTips is posted when the click finds the
     * BLE tip condition true.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> showShortBleTips = new SingleLiveEvent<>();
    }
}
