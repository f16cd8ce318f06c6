/*
 * Handles the server's reply to the watch type report. Success moves on to the wander or invade
 * configuration through postWatchConfig.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import unnamed.ApiResponse;
import unnamed.ApiCallback;

public class WatchTypeCallback extends ApiCallback<ApiResponse> {
    public final SettingCommand command;

    public WatchTypeCallback(SettingCommand command) {
        this.command = command;
    }

    @Override
    public void onError(Throwable throwable, String desc) {
        super.onError(throwable, desc);
        ApiResponse apiResponse = new ApiResponse();
        apiResponse.setMessage(desc);
        command.activity.viewModel.resultLiveData.postValue(apiResponse);
    }

    @Override
    public void onFailed(ApiResponse data) {
        // Failure clears finishOnSave and then posts the server's own response. Error, above,
        // posts a new ApiResponse with just the message and leaves finishOnSave as it was.
        command.activity.viewModel.finishOnSave.setValue(false);
        command.activity.viewModel.resultLiveData.postValue(data);
    }

    @Override
    public void onSuccess(ApiResponse data) {
        command.postWatchConfig();
    }

}
