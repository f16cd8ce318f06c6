/*
 * Thing-model locks make one configureWifi call with a 60-second limit. Its write result sets both
 * the name and password stages, and its final result or error sets the settings stage. Other locks
 * go step by step. The name is sent with a 0x90 listener, then the password with a 0x91 listener,
 * then sendWifiNameToBle's caller subscribes to 0x93 with a 180-second limit. Each listener
 * removes itself on its first accepted reply and treats payload byte 4 equal to 0 as success.
 * setThingsModelDeviceInfo must run before sendWifiNameToBle, since it sets the branch flag and
 * the stored credentials.
 */
package com.selsavex.lock.ui.device.wifilock.setting.changewifi;

import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;

import unnamed.BleCallback2;
import unnamed.BleCommandCallback;
import unnamed.BleManager;
import unnamed.HexUtil;
import unnamed.Logger;
import unnamed.Logger5;
import unnamed.PacketFrame2;

/**
 * Drives the BLE commands for a Wi-Fi change and reports each stage through LiveData. The lock's
 * answers arrive on the connection's thread, so the stages are posted.
 */
public class ChangeWifiCheckViewModel extends BaseBleViewModel {

    public MutableLiveData<Boolean> wifiSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> pwdSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> wifiSettingSuccess = new MutableLiveData<>();
    private boolean isThingsModelDevice;
    /**
     * Starts as the BLE manager's current device; the activity replaces it with the lookup by MAC.
     */
    public BleDevice device = BleManager.getInstance().getBleDevice();
    private String wifiName;
    private String wifiPassword;

    /**
     * Sends the name and password stored by setThingsModelDeviceInfo, not any argument, with a
     * 60,000 ms limit.
     */
    private void sendSsidInfo() {
        BleManager.getInstance().getConnection(device).getThingModelApi().configureWifi(wifiName, wifiPassword, 60 * 1000, new BleCallback2<Integer>() {
            @Override
            public void onError(int code, Object bleStateEvent) {
                super.onError(code, bleStateEvent);
                Logger5.log("sendSsidInfo onError -> " + code);
                // An error is reported as a failed final stage, which opens the failure screen.
                wifiSettingSuccess.postValue(false);
            }

            @Override
            public void onWriteResult(int result) {
                super.onWriteResult(result);
                Logger5.log("sendSsidInfo onWriteResult -> " + result);
                // A write result of 0 posts true to both early stages; any other value posts false
                // to both, so the activity's isFinishing check keeps it to one failure screen.
                wifiSuccess.postValue(result == 0);
                pwdSuccess.postValue(result == 0);
            }

            @Override
            public void onResult(Integer integer) {
                Logger5.log("sendSsidInfo result -> " + integer);
                // The boxed result is unboxed for comparison, and only 0 counts as connected.
                wifiSettingSuccess.postValue(integer == 0);
            }
        });
    }

    public MutableLiveData<Boolean> getPwdSuccess() {
        return pwdSuccess;
    }

    public MutableLiveData<Boolean> getWifiSettingSuccess() {
        return wifiSettingSuccess;
    }

    public MutableLiveData<Boolean> getWifiSuccess() {
        return wifiSuccess;
    }

    /**
     * On the thing-model path the wifiName parameter is ignored and the stored name is used
     * instead.
     */
    public void sendWifiNameToBle(String wifiName) {
        if(isThingsModelDevice){
            sendSsidInfo();
            return;
        }
        //订阅0x90 返回 (before the name goes out, so that a quick answer finds it)
        BleManager.getInstance().getConnection(device).addNotifyCallback(new BleCommandCallback(0x90, -1, 10 * 1000) {
            @Override
            public void onNotify(BleDevice device, PacketFrame2 packet, String macData) {
                // The listener removes itself at once, so only the first 0x90 reply is acted on.
                BleManager.getInstance().getConnection(device).removeNotifyCallback(this);
                String hexData = HexUtil.bytesToHex(packet.getData());
                Logger.d("device------  subscribeNotify 0x90 originalData " + hexData);
                // Byte 4 of the payload holds the result code; a payload shorter than five bytes
                // throws here.
                byte result = packet.getData()[4];
                Logger.d("device------  subscribeNotify 0x90 result " + result);
                if (result == 0) {
                    wifiSuccess.postValue(true);
                } else {
                    wifiSuccess.postValue(false);
                }
            }
        });
        BleManager.getInstance().getConnection(device).getBleProtocol().sendWifiName(wifiName);
    }

    /**
     * Thing-model locks return without sending, because configureWifi already carried the
     * password.
     */
    public void sendWifiPWDToBle(String wifiPWD) {
        if(isThingsModelDevice){
            return;
        }
        //订阅0x91 返回 (before the password goes out, so that a quick answer finds it)
        BleManager.getInstance().getConnection(device).addNotifyCallback(new BleCommandCallback(0x91, -1, 10 * 1000) {
            @Override
            public void onNotify(BleDevice device, PacketFrame2 packet, String macData) {
                BleManager.getInstance().getConnection(device).removeNotifyCallback(this);
                String hexData = HexUtil.bytesToHex(packet.getData());
                Logger.d("device------  subscribeNotify 0x91 originalData " + hexData);
                // Read the same way as the 0x90 reply, with byte 4 of the payload as the result.
                byte result = packet.getData()[4];
                Logger.d("device------  subscribeNotify 0x91 result " + result);
                // 发送密码返回0是成功
                if (result == 0) {
                    pwdSuccess.postValue(true);
                } else {
                    pwdSuccess.postValue(false);
                }
            }
        });
        BleManager.getInstance().getConnection(device).getBleProtocol().sendWifiPassword(wifiPWD);
    }

    /**
     * Replacing the LiveData does not move observers already attached to the old instance.
     */
    public void setPwdSuccess(MutableLiveData<Boolean> pwdSuccess) {
        this.pwdSuccess = pwdSuccess;
    }

    public void setThingsModelDeviceInfo(boolean thingsModelDevice, String wifiName, String wifiPassword) {
        isThingsModelDevice = thingsModelDevice;
        this.wifiName = wifiName;
        this.wifiPassword = wifiPassword;
    }

    public void setWifiSuccess(MutableLiveData<Boolean> wifiSuccess) {
        this.wifiSuccess = wifiSuccess;
    }

    public void subscribeWifiSetting(){
        BleManager.getInstance().getConnection(device).addNotifyCallback(new BleCommandCallback(0x93, -1, 180* 1000) {

            @Override
            public void onTimeout() {
                // No 0x93 reply within 180,000 ms counts as a failed final stage.
                wifiSettingSuccess.postValue(false);
            }

            @Override
            public void onNotify(BleDevice device, PacketFrame2 packet, String macData) {
                // 0xAA packets are not the reply to this command
                if (packet.getCmd() == 0xAA) {
                    return;
                }
                // The listener is removed only after the 0xAA check, so skipped packets leave it
                // waiting for the real reply.
                BleManager.getInstance().getConnection(device).removeNotifyCallback(this);
                String hexData = HexUtil.bytesToHex(packet.getData());
                Logger.d("device------  subscribeNotify 0x93 originalData " + hexData);
                byte result = packet.getData()[4];
                Logger.d("device------  subscribeNotify 0x93 result " + result);
                if (result == 0) {
                    wifiSettingSuccess.postValue(true);
                } else {
                    wifiSettingSuccess.postValue(false);
                }
            }
        });
    }
}
