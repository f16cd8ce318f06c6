/*
 * Backs a lock's device settings screen by removing the lock from the current user's account,
 * renaming it, watching for action updates about one serial, and turning a WifiLockInfo into admin
 * and feature flags. Results reach the view only through the public MutableLiveData fields, which
 * the network callbacks fill with postValue. Each subscription is handed to addDisposable from
 * BaseViewModel. Removal and renaming both pick one of two LockApi calls by whether getProductID()
 * equals 1.
 */
package com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingViewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.WifiLockVideoBindResult;
import com.selsavex.lock.utils.FunctionUtil;

import io.reactivex.disposables.Disposable;

import unnamed.LockApi;
import unnamed.SpUtil;
import unnamed.HttpObserver;

public class PlLockDeviceSettingViewModel extends BaseViewModel {
    public MutableLiveData<WifiLockInfo> onWifiLockActionUpdate = new MutableLiveData<>();
    public MutableLiveData<WifiLockVideoBindResult> deleteSuccess = new MutableLiveData<>();
    /**
     * Gets the BaseResult when the server answers with an error code on removal, while
     * deleteThrowable gets failures that never produced such a result.
     */
    public MutableLiveData<BaseResult> deleteFail = new MutableLiveData<>();
    public MutableLiveData<Throwable> deleteThrowable = new MutableLiveData<>();

    public MutableLiveData<BaseResult> modifySuccess = new MutableLiveData<>();
    public MutableLiveData<Throwable> modifyFail = new MutableLiveData<>();

    public MutableLiveData<Boolean> videoScreen = new MutableLiveData<>();
    public MutableLiveData<Boolean> sensitivity = new MutableLiveData<>();

    public MutableLiveData<Boolean> isAdmin = new MutableLiveData<>();
    /**
     * Holds the current action-update subscription so listenActionUpdate can dispose of it before
     * subscribing again.
     */
    private Disposable listenActionUpdateDisposable;

    public void deleteVideoDevice(String wifiSN, WifiLockInfo wifiLockInfo) {
        // A product ID of 1 uses bindWifiLockUidAlt here, but setNickName uses the non-Alt call
        // for the same product ID.
        if (wifiLockInfo.getProductID() == 1) {
            LockApi.bindWifiLockUidAlt(wifiSN, MyApplication.getInstance().getUid())
                    .subscribe(new HttpObserver<WifiLockVideoBindResult>() {
                        @Override
                        public void onAckErrorCode(BaseResult baseResult) {
                            deleteFail.postValue(baseResult);
                        }

                        @Override
                        public void onFailed(Throwable e) {
                            deleteThrowable.postValue(e);
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            addDisposable(disposable);
                        }

                        @Override
                        public void onSuccess(WifiLockVideoBindResult bindResult) {
                            // After success, the device list is fetched again over MQTT and each
                            // stored record for this lock is removed. Every key is a fixed prefix
                            // plus the serial, so serial SN1 gives keys such as
                            // WifiLockAlarmRecordSN1.
                            MyApplication.getInstance().getAllDevicesByMqtt(true);
                            SpUtil.remove("WifiLockAlarmRecord" + wifiSN);
                            SpUtil.remove("WifiLockOperationRecord" + wifiSN);
                            SpUtil.remove("wifiLockOpenCount" + wifiSN);
                            SpUtil.remove("WifiLockShareUserList" + wifiSN);
                            SpUtil.remove("WifiLockPasswordList" + wifiSN);
                            SpUtil.remove("wifi_video_lock_visitor_record" + wifiSN);
                            deleteSuccess.postValue(bindResult);
                        }
                    });
        } else {
            LockApi.bindWifiLockUid(wifiSN, MyApplication.getInstance().getUid())
                    .subscribe(new HttpObserver<WifiLockVideoBindResult>() {
                        @Override
                        public void onAckErrorCode(BaseResult baseResult) {
                            deleteFail.postValue(baseResult);
                        }

                        @Override
                        public void onFailed(Throwable e) {
                            deleteThrowable.postValue(e);
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            addDisposable(disposable);
                        }

                        @Override
                        public void onSuccess(WifiLockVideoBindResult bindResult) {
                            // Same cleanup as the product ID 1 branch, so the two branches must be
                            // kept in step when keys are added or renamed.
                            MyApplication.getInstance().getAllDevicesByMqtt(true);
                            SpUtil.remove("WifiLockAlarmRecord" + wifiSN);
                            SpUtil.remove("WifiLockOperationRecord" + wifiSN);
                            SpUtil.remove("wifiLockOpenCount" + wifiSN);
                            SpUtil.remove("WifiLockShareUserList" + wifiSN);
                            SpUtil.remove("WifiLockPasswordList" + wifiSN);
                            SpUtil.remove("wifi_video_lock_visitor_record" + wifiSN);
                            deleteSuccess.postValue(bindResult);
                        }
                    });
        }
    }

    public void listenActionUpdate(String wifiSN) {
        // Disposes of the earlier listener first, so repeated calls never stack listeners and only
        // the latest serial is matched.
        if (listenActionUpdateDisposable != null) {
            listenActionUpdateDisposable.dispose();
        }
        listenActionUpdateDisposable = MyApplication.getInstance().listenerWifiLockAction()
                .subscribe(wifiLockInfo -> {
                    // Drops null locks and locks with an empty serial before comparing, so only
                    // updates whose serial equals wifiSN exactly reach onWifiLockActionUpdate.
                    if (wifiLockInfo != null && !TextUtils.isEmpty(wifiLockInfo.getWifiSN()) && wifiLockInfo.getWifiSN().equals(wifiSN)) {
                        onWifiLockActionUpdate.postValue(wifiLockInfo);
                    }
                }, Throwable::printStackTrace);
        // Also registered with the view model's disposables, so it is cleared along with the
        // network calls.
        addDisposable(listenActionUpdateDisposable);
    }

    public void setNickName(String wifiSN, String lockNickName, WifiLockInfo wifiLockInfo) {
        if (wifiLockInfo.getProductID() == 1) {
            LockApi.updateWifiLockNickName(wifiSN, MyApplication.getInstance().getUid(), lockNickName)
                    .subscribe(new HttpObserver<BaseResult>() {
                        @Override
                        public void onAckErrorCode(BaseResult baseResult) {
                            modifySuccess.postValue(baseResult);
                        }

                        @Override
                        public void onFailed(Throwable e) {
                            modifyFail.postValue(e);
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            addDisposable(disposable);
                        }

                        @Override
                        public void onSuccess(BaseResult baseResult) {
                            // Writes the new name into the app's shared WifiLockInfo for this
                            // serial before notifying the view, so other readers of that object
                            // see the name without a reload.
                            MyApplication.getInstance().getWifiLockInfoBySn(wifiSN).setLockNickname(lockNickName);
                            modifySuccess.postValue(baseResult);
                        }
                    });
        } else {
            LockApi.updateWifiLockNickNameAlt(wifiSN, MyApplication.getInstance().getUid(), lockNickName)
                    .subscribe(new HttpObserver<BaseResult>() {
                        @Override
                        public void onAckErrorCode(BaseResult baseResult) {
                            modifySuccess.postValue(baseResult);
                        }

                        @Override
                        public void onFailed(Throwable e) {
                            modifyFail.postValue(e);
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            addDisposable(disposable);
                        }

                        @Override
                        public void onSuccess(BaseResult baseResult) {
                            MyApplication.getInstance().getWifiLockInfoBySn(wifiSN).setLockNickname(lockNickName);
                            modifySuccess.postValue(baseResult);
                        }
                    });
        }
    }

    /**
     * Uses setValue, not postValue, so it must be called on the main thread. A null lock changes
     * nothing, and the three flags keep their earlier values.
     */
    public void setWifiLockInfo(WifiLockInfo wifiLockInfo) {
        if (wifiLockInfo != null) {
            // Only an exact 1 counts as admin, so getIsAdmin() of 0 or 2 gives false.
            isAdmin.setValue(wifiLockInfo.getIsAdmin() == 1);
            videoScreen.setValue(FunctionUtil.isChangeWifiMode(wifiLockInfo.getFunctionSet()));
            // True when FunctionUtil.isSensorSensitivity accepts the function set, or when the set
            // contains 181 or 182, either being enough.
            sensitivity.setValue(FunctionUtil.isSensorSensitivity(wifiLockInfo.getFunctionSet())
                    || FunctionUtil.containsAnyFunction(wifiLockInfo.getFunctionSet(), 181, 182));
        }
    }
}
