/*
 * Handles the answer to the watch switch report, the first server step after a successful BLE
 * reply. Errors and failures end the chain like the other subscribers. Success with watching off
 * is the final step: it clears isFinishAfterSet, so finish becomes false and the screen stays
 * open, then forwards the result. With watching on, it continues with the watch type report
 * instead of posting anything.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import com.selsavex.core.network.result.BaseResult;

import unnamed.ResultObserver;

public class WatchSwitchSubscriber extends ResultObserver<BaseResult> {
    final BleSettingCallback callback;

    public WatchSwitchSubscriber(BleSettingCallback callback) {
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
    public void onSuccess(BaseResult baseResult) {
        if (!callback.activity.viewModel.open.getValue()) {
            IntelligentSettingActivity.setFinishAfterSet(callback.activity, false);
            callback.activity.viewModel.finish.setValue(IntelligentSettingActivity.isFinishAfterSet(callback.activity));
            callback.activity.viewModel.setResult.postValue(baseResult);
        }
        else{
            BleSettingCallback.callPushWatchType(callback);

        }
    }
}
