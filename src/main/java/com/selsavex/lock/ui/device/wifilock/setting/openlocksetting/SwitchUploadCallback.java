/*
 * Relays the server's answer to the value report started by BleWriteCallback into that callback's
 * view model result.
 */
package com.selsavex.lock.ui.device.wifilock.setting.openlocksetting;

import unnamed.ApiCallback;
import unnamed.ApiResponse;

public class SwitchUploadCallback extends ApiCallback<ApiResponse> {
    private final BleWriteCallback callback;

    public SwitchUploadCallback(BleWriteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Throwable throwable, String message) {
        super.onError(throwable, message);
        ApiResponse apiFailed = new ApiResponse();
        // Only the message is set, so the code keeps whatever default ApiResponse gives it.
        apiFailed.setMessage(message);
        callback.viewModel.result.postValue(apiFailed);
    }

    @Override
    public void onFailed(ApiResponse apiResponse) {
        // Failures are posted as the server returned them, and disableSwitch is left unchanged.
        callback.viewModel.result.postValue(apiResponse);
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        callback.viewModel.result.postValue(apiResponse);
        // Only a successful upload updates disableSwitch with the value the lock accepted.
        callback.viewModel.disableSwitch.setValue(callback.value);
    }
}
