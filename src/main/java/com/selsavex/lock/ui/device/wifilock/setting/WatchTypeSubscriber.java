/*
 * Handles the answer to the watch type report. Errors and failures post a result and end the
 * chain. Success posts nothing and goes straight to pushAlarmSettings, whose subscriber delivers
 * the final result.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import com.selsavex.core.network.result.BaseResult;

import unnamed.ResultObserver;

public class WatchTypeSubscriber extends ResultObserver<BaseResult> {
    final BleSettingCallback callback;

    public WatchTypeSubscriber(BleSettingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e, String msg) {
        super.onError(e, msg);
        BaseResult baseResult = new BaseResult();
        baseResult.setMsg(msg);
        callback.activity.viewModel.setResult.postValue(baseResult);
    }

    @Override
    public void onFailed(BaseResult noReportResult) {
        callback.activity.viewModel.finish.setValue(false);
        callback.activity.viewModel.setResult.postValue(noReportResult);
    }

    @Override
    public void onSuccess(BaseResult o) {
       BleSettingCallback.callPushAlarmSettings(callback);
    }
}
