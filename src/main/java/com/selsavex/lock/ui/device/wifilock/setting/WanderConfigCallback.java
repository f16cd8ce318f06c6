/*
 * Final step of the save chain when watch type is 1: handles the server's reply to the wander
 * configuration report. Success ends the save, with finishOnSave set to the activity's
 * settingInProgress. Failure clears finishOnSave. Error posts an ApiResponse holding only the
 * message and leaves finishOnSave unchanged.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import unnamed.ApiResponse;
import unnamed.ApiCallback;

public class WanderConfigCallback extends ApiCallback<ApiResponse> {
    public final SettingCommand command;
    public WanderConfigCallback(SettingCommand command) {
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

        command.activity.viewModel.finishOnSave.setValue(command.activity.settingInProgress);
        command.activity.viewModel.resultLiveData.postValue(data);
    }

}
