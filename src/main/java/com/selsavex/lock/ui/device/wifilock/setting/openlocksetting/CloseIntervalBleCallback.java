/*
 * Handles the lock's reply to a BLE command that sets a chosen interval. A reply whose first
 * decrypted payload byte is zero leads to a server report of the interval, handed on to
 * CloseIntervalDataCallback. Any other reply posts an error result with code -1. A timeout posts
 * code -2 with a retry message.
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

public class CloseIntervalBleCallback extends BleCommandCallback {

    public final CloseIntervalActivity activity;
    public final int selectedInterval;

    public CloseIntervalBleCallback(CloseIntervalActivity context, int command, int tsn, long timeout, int selectedInterval) {
        super(command, tsn, timeout);
        this.activity = context;
        this.selectedInterval = selectedInterval;
    }

    @Override
    public void onReceive(BleDevice device, BlePacket pkt, String tsn) {
        // Only the first byte of the decrypted payload is checked, and any nonzero value takes the
        // error path.
        if (ByteUtil.decrypt(pkt.getPayload(), device.getDecryptKey())[0] != 0) {
            ApiResponse apiResponse = new ApiResponse<>();
            // Masking with 0xff turns the signed byte into 0 to 255 before building the error, so
            // a byte of -1 becomes 255.
            apiResponse.setMsg(new ErrorCodeException(0xff&pkt.getRawData()[4]).getMessage());
            apiResponse.setCode(-1);
            activity.viewModel.result.postValue(apiResponse);
        } else {
            HashMap<String, Object> report = new HashMap<>();
            report.put("faceDisableTime", selectedInterval);
            // The server report is sent only after the lock accepted the command.
            // CloseIntervalDataCallback reads activity and selectedInterval back from this object.
            DeviceApi.setReport(CloseIntervalActivity.lockInfo.getWifiSN(), 0x13, report).subscribe(new CloseIntervalDataCallback(this));
        }
        // Logs the raw packet in hex after either branch.
        Logger2.debug( "收到原始数据是   " + ByteUtil.bytesToHex(pkt.getRawData()));
    }

    @Override
    public void onTimeout() {
        ApiResponse apiResponse = new ApiResponse<>();
        apiResponse.setMsg(SelsavexApplication.getResString(R.string.op_timeout_retry_pls));
        apiResponse.setCode(-2);
        activity.viewModel.result.postValue(apiResponse);
    }

}
