/*
 * Turns the lock's Bluetooth reply into a chain of server reports, each sent from the callback of
 * the one before. The switch report (21) goes from onResponse, then the type report (22) from
 * postWatchType while the switch is on, then the wander (23) or invade (24) report from
 * postWatchConfig. Values come from the activity's view model, and each outcome reaches the screen
 * as an ApiResponse posted to resultLiveData.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import com.google.gson.Gson;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.publiclibrary.bean.Invade;
import com.selsavex.lock.publiclibrary.bean.Wander;
import com.zensatix.lock.R;

import java.util.HashMap;

import unnamed.ApiResponse;
import unnamed.BleCommandCallback;
import unnamed.BleDevice;
import unnamed.BleLog;
import unnamed.BlePacket;
import unnamed.ByteUtil;
import unnamed.DeviceApi;
import unnamed.ErrorCodeException;
import unnamed.Logger2;

public class SettingCommand extends BleCommandCallback {


    public final IntelligentSettingActivity activity;

    public SettingCommand(IntelligentSettingActivity activity, int cmd, int tsn, long timeout) {
        super(cmd, tsn, timeout);
        this.activity = activity;
    }

    /**
     * 蓝牙返回请求结果
     *
     * @param bleDevice
     * @param packet
     */
    @Override
    public void onResponse(BleDevice bleDevice, BlePacket packet, String id) {
        byte[] cmdBody = packet.extractPayload();
        byte[] key = bleDevice.getKey();
        byte[] decryptedBody = ByteUtil.decrypt(cmdBody, key);
        // The payload is decrypted with the device's own key. A first byte of 0 is taken as
        // success and starts the server reports; any other value is reported as an error.
        if (decryptedBody[0] == 0) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("watchSwitch", activity.viewModel.watchSwitch.getValue());
            BleLog.errorWithTag("智能看家", " watchSwitch  " + String.valueOf(activity.viewModel.watchSwitch.getValue()));
            DeviceApi.setReport(activity.shareViewModel.getCurrentWifiLockInfo().getWifiSN(), 21, map).subscribe(new WatchSwitchCallback(SettingCommand.this));

        } else {
            ApiResponse apiResponse = new ApiResponse();
            // The error code is byte 4 of the raw packet, masked with 0xff so it reads 0 to 255: a
            // raw byte of 0xF0 gives 240, not -16. Code -1 marks this device-side error.
            apiResponse.setMessage(new ErrorCodeException(packet.getRawData()[4] & 0xff).getMessage());
            apiResponse.setCode(-1);
            activity.viewModel.resultLiveData.postValue(apiResponse);
        }

        Logger2.log("收到原始数据是   " + ByteUtil.bytesToHex(packet.getRawData()));


    }

    /**
     * 蓝牙请求超时
     */
    @Override
    public void onTimeout() {
        ApiResponse apiResponse = new ApiResponse();
        // Code -2 sets a timeout apart from the device error (-1).
        apiResponse.setMessage(SelsavexApplication.getResString(R.string.op_timeout_retry_pls));
        apiResponse.setCode(-2);
        activity.viewModel.resultLiveData.postValue(apiResponse);

    }

    /**
     * Picks the last report by watchType. A value of 1 sends the wander setup as report 23; any
     * other value sends the invade setup as report 24. The bean is sent as a JSON string under one
     * map key.
     */
    public final void postWatchConfig() {
        HashMap<String, Object> map = new HashMap<>();

        if (activity.viewModel.watchType.getValue() == 1) {
            Wander wanderBean = new Wander();
            // Only distance level 4 carries a shape; other levels send an empty one. Distance is
            // the level times ten either way, so level 3 sends 30.
            if (activity.viewModel.distanceLevel.getValue() == 4) {
                wanderBean.setShape(activity.viewModel.wanderShape.getValue());
                wanderBean.setDistance(activity.viewModel.distanceLevel.getValue() * 10);
            } else {
                wanderBean.setShape("");
                wanderBean.setDistance(activity.viewModel.distanceLevel.getValue() * 10);
            }
            // Wander uses stayTime as its seconds, where invade uses detectionIntervalTime.
            wanderBean.setSecond(activity.viewModel.stayTime.getValue());
            BleLog.errorWithTag("智能看家", " wander  " + new Gson().toJson(wanderBean));
            map.put("wander", new Gson().toJson(wanderBean));
            DeviceApi.setReport(activity.shareViewModel.getCurrentWifiLockInfo().getWifiSN(), 23, map).subscribe(new WanderConfigCallback(SettingCommand.this));
        } else {
            Invade invadeBean = new Invade();
            if (activity.viewModel.distanceLevel.getValue() == 4) {
                invadeBean.setShape(activity.viewModel.invadeShape.getValue());
                invadeBean.setDistance(activity.viewModel.distanceLevel.getValue() * 10);
            } else {
                invadeBean.setShape("");
                invadeBean.setDistance(activity.viewModel.distanceLevel.getValue() * 10);
            }
            invadeBean.setSecond(activity.viewModel.detectionIntervalTime.getValue());
            BleLog.errorWithTag("智能看家", " invade  " + new Gson().toJson(invadeBean));
            map.put("invade", new Gson().toJson(invadeBean));
            DeviceApi.setReport(activity.shareViewModel.getCurrentWifiLockInfo().getWifiSN(), 24, map).subscribe(new InvadeConfigCallback(SettingCommand.this));
        }
    }

    /**
     * With watchSwitch off, nothing is sent and no callback runs, so the chain stops. A null
     * watchSwitch or watchType throws NullPointerException on unboxing.
     */
    public final void postWatchType() {
        if (activity.viewModel.watchSwitch.getValue()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("watchType", activity.viewModel.watchType.getValue() == 1 ? "wander" : "invade");
            BleLog.errorWithTag("智能看家", " watchType  " + (activity.viewModel.watchType.getValue() == 1 ? "wander" : "invade"));
            DeviceApi.setReport(activity.shareViewModel.getCurrentWifiLockInfo().getWifiSN(), 22, map).subscribe(new WatchTypeCallback(SettingCommand.this));
        }
    }
}
