/*
 * Switches a Wi-Fi lock between two connection modes. init reads the serial from the bundle key
 * "wifiSn" and seeds longConnectMode from the lock's connectModel. setLockConnectModel sends the
 * new value over HTTP and, when the server accepts it, waits on the MQTT result stream for the
 * lock's reply with the same msgId. The outcome goes out through setResultEvent, and loadingEvent
 * is set back to false on every path. init must run first because the request uses wifiSN.
 */
package com.selsavex.lock.viewModel.locksetting;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.HttpSetResult;
import com.selsavex.lock.utils.FunctionUtil;

import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.LockApi;
import unnamed.Logger5;
import unnamed.ResultTransformers;

public class WiFiModeSettingVM extends BaseViewModel {
    /**
     * Stays null until init receives a non-null lock; true stands for connectModel 1.
     */
    public MutableLiveData<Boolean> longConnectMode = new MutableLiveData<>();
    public SingleLiveEvent<SetResult> setResultEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    private String funcSet;
    private String wifiSN;
    /**
     * Kept in a field so the MQTT wait can dispose of itself on the first match, and so the outer
     * error path can dispose of it.
     */
    private Disposable setResultDisposable;

    /**
     * Turns the result code into an int; any exception, such as from a null or non-numeric code,
     * gives -2. For example "203" gives 203 and "abc" gives -2.
     */
    private int getCodeInt(HttpSetResult result) {
        try {
            return Integer.parseInt(result.getCode());
        } catch (Exception e) {
            return -2;
        }
    }


    public void init(Bundle bundle, WifiLockInfo wifiLockInfo) {
        wifiSN = bundle.getString("wifiSn");
        funcSet = FunctionUtil.getInstance().getSnValue(wifiSN);
        if (wifiLockInfo != null) {
            longConnectMode.setValue(wifiLockInfo.getConnectModel() == 1 ? true : false);
            Logger5.log("wifiConnectModel=" + wifiLockInfo.getConnectModel());
        }
    }


    /**
     * Objects.equals makes a null value, before init or without lock info, count as false.
     */
    public boolean isLongConnect() {
        return Objects.equals(longConnectMode.getValue(), Boolean.TRUE);
    }

    /**
     * The requested mode is sent as 1 or 0 and is echoed back as requestValue in every SetResult.
     */
    public void setLockConnectModel(boolean mode) {
        loadingEvent.postValue(true);
        addDisposable(LockApi.setLockPayload(wifiSN, "connectModel", mode ? 1 : 0)
                .subscribe(result -> {
                    int code = getCodeInt(result);
                    // Codes 200 and 203 both mean the command was sent; any other code is reported
                    // at once with its own value.
                    if (code == 200 || code == 203) {
                        // wait for the lock's reply over MQTT
                        addDisposable(setResultDisposable = MyApplication.getInstance()
                                .getMqttService()
                                .observeResults()
                                .filter(jsonObject -> Objects.equals(jsonObject.get("msgId"), result.getData().getMsgId()))
                                .timeout(15, TimeUnit.SECONDS)
                                .compose(ResultTransformers.applySchedulers())
                                .subscribe(jsonObject -> {
                                    // The first MQTT message whose msgId matches ends the wait.
                                    // Messages with another msgId are skipped by the filter.
                                    setResultDisposable.dispose();
                                    loadingEvent.postValue(false);
                                    if (Objects.equals(jsonObject.get("msgId"), result.getData().getMsgId())) {
                                        // longConnectMode only changes here, after the lock has
                                        // confirmed, so a timeout or a failure leaves the
                                        // displayed mode as it was.
                                        longConnectMode.setValue(mode);
                                        setResultEvent.postValue(new SetResult(true, code, mode ? 1 : 0));
                                    }
                                }, throwable -> {
                                    loadingEvent.postValue(false);
                                    // When no matching message arrives within 15 seconds, the
                                    // error path reports TIMEOUT_CODE.
                                    setResultEvent.postValue(new SetResult(false, SetResult.TIMEOUT_CODE, mode ? 1 : 0));
                                }));
                    } else {
                        loadingEvent.postValue(false);
                        setResultEvent.postValue(new SetResult(false, code, mode ? 1 : 0));

                    }
                }, throwable -> {
                    loadingEvent.postValue(false);
                    // A failed HTTP request reports code -1, unlike the -2 that getCodeInt gives
                    // for an unreadable code.
                    setResultEvent.postValue(new SetResult(false, -1, mode ? 1 : 0));
                    if (setResultDisposable != null) {
                        setResultDisposable.dispose();
                    }
                }));

    }

    /**
     * code holds the server code, -1 for a failed request, -2 for an unreadable code, or
     * TIMEOUT_CODE when no MQTT reply arrived in time.
     */
    public static class SetResult {
        public static final int TIMEOUT_CODE = -1000;

        public SetResult(boolean isSuccess, int code, int requestValue) {
            this.isSuccess = isSuccess;
            this.code = code;
            this.requestValue = requestValue;
        }

        public int code;
        public boolean isSuccess;
        public int requestValue;

        public boolean isTimeout() {
            return code == TIMEOUT_CODE;
        }
    }
}
