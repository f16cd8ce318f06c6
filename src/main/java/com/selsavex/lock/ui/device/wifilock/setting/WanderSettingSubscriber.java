/*
 * Handles the server's answer to the wander settings report, the last step of the chain when
 * alarmMode is 1. An error posts a result with only the message, and a failed reply sets finish to
 * false and forwards it. Success sets finish from isFinishAfterSet and forwards the result, which
 * the activity's 200 branch then uses to close or stay.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import com.selsavex.core.network.result.BaseResult;

import unnamed.ResultObserver;

public class WanderSettingSubscriber extends ResultObserver<BaseResult> {
    final BleSettingCallback callback;

    public WanderSettingSubscriber(BleSettingCallback callback) {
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
        callback.activity.viewModel.finish.setValue(IntelligentSettingActivity.isFinishAfterSet(callback.activity));
        callback.activity.viewModel.setResult.postValue(o);
    }
}
