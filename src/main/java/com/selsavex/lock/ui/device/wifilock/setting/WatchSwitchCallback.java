/*
 * Handles the server's reply to the watch switch report, the first report sent after the lock
 * accepts the Bluetooth command, and decides whether the save chain goes on.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import unnamed.ApiResponse;
import unnamed.ApiCallback;

public class WatchSwitchCallback extends ApiCallback<ApiResponse> {
    public final SettingCommand command;
    public WatchSwitchCallback(SettingCommand command) {
        this.command = command;
    }

    @Override
    public void onError(Throwable throwable, String desc) {
        super.onError(throwable,desc);
        ApiResponse apiResponse = new ApiResponse();
        apiResponse.setMessage(desc);
        command.activity.viewModel.resultLiveData.postValue(apiResponse);
    }

    @Override
    public void onFailed(ApiResponse data) {
        command.activity.viewModel.finishOnSave.setValue(false);
        command.activity.viewModel.resultLiveData.postValue(data);
    }

    @Override
    public void onSuccess(ApiResponse data) {
        // With the switch off there is nothing more to report, so the save ends here with
        // finishOnSave false. With it on, postWatchType sends the next report.
        if (!command.activity.viewModel.watchSwitch.getValue()) {
            command.activity.settingInProgress = false;
            command.activity.viewModel.finishOnSave.setValue(command.activity.settingInProgress);
            command.activity.viewModel.resultLiveData.postValue(data);
        } else {
            command.postWatchType();
        }
    }
}
