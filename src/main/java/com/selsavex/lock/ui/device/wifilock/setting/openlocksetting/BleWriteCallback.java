/*
 * Handles the lock's reply to a BLE command that writes a value. If the first decrypted payload
 * byte is nonzero, it posts a failure with code -1 to the view model's result. If that byte is
 * zero, it reports the value to the server, and SwitchUploadCallback posts the outcome. A timeout
 * posts code -2.
 */
package com.selsavex.lock.ui.device.wifilock.setting.openlocksetting;

import com.selsavex.lock.SelsavexApplication;
import com.zensatix.lock.R;

import java.util.HashMap;

import unnamed.ApiResponse;
import unnamed.BleCommandCallback;
import unnamed.BleDevice;
import unnamed.BlePacket;
import unnamed.ByteUtil;
import unnamed.DeviceApi;
import unnamed.ErrorCodeException;
import unnamed.Logger2;

public class BleWriteCallback extends BleCommandCallback {
    /**
     * Value written to the lock; it is sent as fingerDisableSwitch, and SwitchUploadCallback later
     * copies it into disableSwitch.
     */
    final int value;
    final FingerIntervalActivity.FingerIntervalViewModel viewModel;

    public BleWriteCallback(FingerIntervalActivity.FingerIntervalViewModel viewModel, int command, int connectionId, long timeout, int value) {
        super(command, connectionId, timeout);
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public void onResponse(BleDevice device, BlePacket packet, String mac) {
        // Only the first byte of the decrypted payload is checked: zero means accepted, any other
        // value means failure.
        byte flags = ByteUtil.decrypt(packet.extractPayload(), device.getKey())[0];
        if (flags != 0) {
            ApiResponse apiRetry = new ApiResponse();
            // Masking with 0xff keeps the raw byte unsigned, so 0xF0 becomes 240 rather than -16,
            // before it is mapped to an error message.
            apiRetry.setMessage(new ErrorCodeException(packet.getRawData()[4] & 0xff).getMessage());
            apiRetry.setCode(-1);
            viewModel.result.postValue(apiRetry);
        } else {
            // The lock accepted the setting; report it to the server
            HashMap<String, Object> params = new HashMap<>();
            params.put("fingerDisableSwitch", value);
            DeviceApi.setReport(FingerIntervalActivity.sharedViewModel.getCurrentWifiLockInfo().getWifiSN(), 20, params).subscribe(new SwitchUploadCallback(this));
        }
        Logger2.debug("收到原始数据是   " + ByteUtil.bytesToHex(packet.getRawData()));
    }

    @Override
    public void onTimeout() {
        ApiResponse apiRetry = new ApiResponse();
        apiRetry.setMessage(SelsavexApplication.getResString(R.string.op_timeout_retry_pls));
        // The -2 code sets a timeout apart from the -1 code posted when the lock rejects the
        // command.
        apiRetry.setCode(-2);
        viewModel.result.postValue(apiRetry);
    }
}
