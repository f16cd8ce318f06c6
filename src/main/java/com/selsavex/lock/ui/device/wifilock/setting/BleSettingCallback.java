/*
 * Receives the lock's reply to the intelligent-watch BLE command and, on success, copies the new
 * settings to the server as a fixed chain of device reports. onResponse decrypts the reply and, if
 * the status byte is zero, reports the switch state (0x15). WatchSwitchSubscriber then calls
 * pushWatchType (0x16) only while watching is on, WatchTypeSubscriber calls pushAlarmSettings
 * (0x17 or 0x18), and the last subscriber posts the outcome. Each step reads its values from the
 * activity's view model at the moment it runs. A failure or timeout at any step ends the chain by
 * posting a BaseResult to setResult.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import com.google.gson.Gson;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.bean.Invade;
import com.selsavex.lock.publiclibrary.bean.Wander;
import com.selsavex.lock.publiclibrary.ble.BleProtocolFailedException;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiRequests;
import unnamed.BleCommandCallback;
import unnamed.ByteUtils3;
import unnamed.Logger;
import unnamed.Logger5;
import unnamed.PacketFrame2;

public class BleSettingCallback extends BleCommandCallback {
    /**
     * Activity that registered the command; every step of the chain reads its view model and
     * shared lock info through this reference.
     */
    final IntelligentSettingActivity activity;

    /**
     * cmd, tsn and timeout go to BleCommandCallback unchanged; the activity passes values parsed
     * back from the packet it sent and a timeout of 10_000.
     */
    public BleSettingCallback(IntelligentSettingActivity activity, int cmd, int tsn, long timeout) {
        super(cmd, tsn, timeout);
        this.activity = activity;
    }

    /**
     * Static entry points that let the subscriber classes continue the report chain.
     */
    public static void callPushAlarmSettings(BleSettingCallback cb) {
        cb.pushAlarmSettings();
    }

    public static void callPushWatchType(BleSettingCallback cb) {
        cb.pushWatchType();
    }

    /**
     * Posts code -2 with a retry message. The activity's setResult observer routes code -2 to its
     * Bluetooth-service dialog branch, not to the generic retry dialog.
     */
    @Override
    public void onTimeout() {
        BaseResult baseResult = new BaseResult();
        baseResult.setMsg(SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls));
        baseResult.setCode(-2);
        activity.viewModel.setResult.postValue(baseResult);
    }

    /**
     * Last report of the chain, chosen by alarmMode: 1 sends a Wander bean under "wander" as
     * report 0x17, and any other value sends an Invade bean under "invade" as 0x18. Distance is
     * distanceLv times ten, so level 2 gives 20 and custom level 4 gives 40. The shape string is
     * sent only for level 4 and is empty otherwise. The bean is sent as a JSON string inside the
     * map, not as a nested object.
     */
    public final void pushAlarmSettings() {
        HashMap<String, Object> param = new HashMap<>();
        if (activity.viewModel.alarmMode.getValue() == 1) {
            Wander wander = new Wander();
            if (activity.viewModel.distanceLv.getValue() == 4) {
                wander.setShape(activity.viewModel.stayShape.getValue());
                wander.setDistance(activity.viewModel.distanceLv.getValue() * 10);
            } else {
                wander.setShape("");
                wander.setDistance(activity.viewModel.distanceLv.getValue() * 10);
            }

            wander.setSecond(activity.viewModel.stayTime.getValue());
            Logger.e("智能看家"," wander  "+ new Gson().toJson(wander));
            param.put("wander", new Gson().toJson(wander));
            ApiRequests.setDeviceReport(activity.shareViewModel.getCurrentWifiLockInfo().getWifiSN(), 0x17, param).subscribe(new WanderSettingSubscriber(this));
        } else {
            Invade invade = new Invade();
            if (activity.viewModel.distanceLv.getValue() == 4) {
                invade.setShape(activity.viewModel.detectionIntervalShape.getValue());
                invade.setDistance(activity.viewModel.distanceLv.getValue() * 10);
            } else {
                invade.setShape("");
                invade.setDistance(activity.viewModel.distanceLv.getValue() * 10);
            }
            invade.setSecond(activity.viewModel.detectionIntervalTime.getValue());
            Logger.e("智能看家"," invade  "+ new Gson().toJson(invade));

            param.put("invade", new Gson().toJson(invade));

            ApiRequests.setDeviceReport(activity.shareViewModel.getCurrentWifiLockInfo().getWifiSN(), 0x18, param).subscribe(new InvadeSettingSubscriber(this));

        }

    }

    /**
     * Second report: sends watchType "wander" for alarmMode 1 and "invade" otherwise. While open
     * is false nothing is sent and no result is posted, so the chain stops without an outcome;
     * WatchSwitchSubscriber only calls this while open is true.
     */
    public final void pushWatchType() {
        if (activity.viewModel.open.getValue()) {

            HashMap<String, Object> param = new HashMap<>();
            param.put("watchType", activity.viewModel.alarmMode.getValue() == 1 ? "wander" : "invade");
            Logger.e("智能看家"," watchType  "+ (activity.viewModel.alarmMode.getValue() == 1 ? "wander" : "invade"));

            ApiRequests.setDeviceReport(activity.shareViewModel.getCurrentWifiLockInfo().getWifiSN(), 0x16, param).subscribe(new WatchTypeSubscriber(this));

        }
    }

    /**
     * Byte 0 of the decrypted payload is the lock's status. A non-zero status posts code -1 with
     * the message that BleProtocolFailedException builds from byte 4 of the raw frame, read as
     * unsigned (a raw -15 becomes 241). A zero status starts the server chain with the switch
     * state.
     */
    @Override
    public void onResponse(BleDevice bleDevice, PacketFrame2 frame, String mac) {

        //获取该条命令返回的数据
        byte[] resp = frame.extractPayload();
        // The payload has to be decrypted with the device's keys before byte 0 can be read as a
        // status.
        resp = ByteUtils3.decrypt(resp, bleDevice.getPwds());

        //对原始数据进行处理得到返回值
        int ret = resp[0];

        //如果返回0则成功
        if (ret != 0) {

            BaseResult baseResult = new BaseResult();
            BleProtocolFailedException e = new BleProtocolFailedException(frame.getData()[4] & 0xff);
            baseResult.setMsg(e.getMessage());
            baseResult.setCode(-1);
            activity.viewModel.setResult.postValue(baseResult);
        } else {

            HashMap<String, Object> param = new HashMap<>();
            param.put("watchSwitch", activity.viewModel.open.getValue());
            Logger.e("智能看家"," watchSwitch  "+ activity.viewModel.open.getValue());

            ApiRequests.setDeviceReport(activity.shareViewModel.getCurrentWifiLockInfo().getWifiSN(), 0x15, param).subscribe(new WatchSwitchSubscriber(this));
        }
        Logger5.log("收到原始数据是   " +ByteUtils3.toHexString(frame.getData()));

    }

}
