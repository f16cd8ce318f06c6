/*
 * Handles the server's answer to the interval report. On success it posts the interval to the view
 * model and writes it into the shared lock info. Errors and failures only post a result.
 */
package com.selsavex.lock.ui.device.wifilock.setting.openlocksetting;

import unnamed.ApiCallback;
import unnamed.ApiResponse;

public class CloseIntervalDataCallback extends ApiCallback<ApiResponse> {
    public final CloseIntervalBleCallback bleCallback;

    public CloseIntervalDataCallback(CloseIntervalBleCallback bleCallback) {
        this.bleCallback = bleCallback;
    }

    @Override
    public void onError(Throwable throwable, String errorMsg) {
        super.onError(throwable, errorMsg);
        // Only the message is set here, unlike the -1 and -2 codes the BLE callback sets.
        ApiResponse apiResponse = new ApiResponse<>();
        apiResponse.setMsg(errorMsg);
        bleCallback.activity.viewModel.result.postValue(apiResponse);
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        bleCallback.activity.viewModel.faceDisableTime.postValue(bleCallback.selectedInterval);
        bleCallback.activity.viewModel.result.postValue(apiResponse);
        // Keeps the shared cached lock info in step with the value the server accepted.
        bleCallback.activity.shareViewModel.getCurrentWifiLockInfo().setFaceDisableTime(bleCallback.selectedInterval);
    }

    @Override
    public void onFailed(ApiResponse apiResponse) {
        bleCallback.activity.viewModel.result.postValue(apiResponse);
    }
}
