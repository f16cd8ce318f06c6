/*
 * Drives the BLE bind step for a lock as a chain of command exchanges. startBind reuses a live
 * connection or calls connectDevice, which resolves a BleDevice, connects, and after a one-second
 * delay on the main thread hands the connection to bindConnection. bindConnection listens for
 * command 0x90 and sends the bind code. A success reply leads to subscribeNotify91, which listens
 * for 0x91 and sends the bind password, and a success there leads to subscribeNotify93, which only
 * listens. Byte 4 of each reply decides the Boolean posted to notifyResult90, getNotifyResult91 or
 * getNotifyResult93, and a failure ends the chain.
 */
package com.selsavex.lock.ui.device.add.blewifi.viewmodel;

import android.bluetooth.BluetoothDevice;

import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.selsavex.lock.ble.model.BleDevice;
import unnamed.BleCommandCallback;
import unnamed.BleConnectCallback;
import unnamed.BleConnection2;
import unnamed.BleLog;
import unnamed.BleManager;
import unnamed.BluetoothDeviceUtils;
import unnamed.HexUtil;
import unnamed.PacketFrame2;
import androidx.lifecycle.MutableLiveData;

public class AddDeviceBindStep3ViewModel   extends  BaseBleViewModel{
    /**
     * Device the whole chain works on: it is set by connectDevice, bindConnection and startBind,
     * and subscribeNotify91 and subscribeNotify93 read it to look up the connection.
     */
    public BleDevice bleDevice;

    public MutableLiveData<Boolean> notifyResult90 = new MutableLiveData<>();//绑定的通知结果
    public MutableLiveData<Boolean> getNotifyResult91 = new MutableLiveData<>();//绑定的通知结果
    public MutableLiveData<Boolean> getNotifyResult93 = new MutableLiveData<>();//绑定的通知结果

    public String deviceMac;
    public String bindCode;
    public String bindPassword;


    /**
     * Resolves the device in falling order: the manager's connected device, then a device known by
     * deviceMac, then a system BluetoothDevice for that MAC, and last a BleDevice built from the
     * MAC string alone. This way bleDevice is non-null before getConnection.
     */
    public final void connectDevice(){
        bleDevice = BleManager.getInstance().getConnectDevice();
        if (bleDevice==null){
            bleDevice = BleManager.getInstance().getDeviceByMac(deviceMac);
        }
        if (bleDevice==null){
            BluetoothDevice bluetoothDevice = BluetoothDeviceUtils.getRemoteDevice(deviceMac);
            if (bluetoothDevice != null) {
                BleDevice device=new BleDevice(bluetoothDevice);
                bleDevice =device;
            }else {
                BleDevice device = new BleDevice(deviceMac);
                bleDevice=device;
            }
        }


        BleConnection2 connection = BleManager.getInstance().getConnection(bleDevice);

        // An already connected link skips the connect and its one-second wait.
        if (connection != null && connection.isConnected()){
            bindConnection(connection);
        }else {
            BleConnectCallback listener = new BleConnectCallback() {

                private void handleConnected(BleConnection2 connection) throws Exception {
                    callConnected(AddDeviceBindStep3ViewModel.this, connection);
                }

                @Override
                public void onConnectSuccess(final BleConnection2 connection) {
                    // wait a second after connecting before starting the bind
                    addDisposable(Observable.just(connection)
                            .delay(1000L,TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(connection1 ->handleConnected(connection1)));
                }
            };

            // Both settings are applied to the device object before connect, so the manager
            // receives the device with them already set.
            bleDevice.setAutoEnableNotify(true);
            bleDevice.setMtu(251);
            BleManager.getInstance().connect(bleDevice, listener);
        }
    }

    public MutableLiveData<Boolean> getGetNotifyResult91() {
        return getNotifyResult91;
    }

    public MutableLiveData<Boolean> getGetNotifyResult93() {
        return getNotifyResult93;
    }

    public MutableLiveData<Boolean> getNotifyResult90() {
        return notifyResult90;
    }



    /**
     * Reads the status at byte 4 of the packet data as a signed byte. Only 0 counts as success:
     * 0x01 or 0xFF post false and stop the chain, while 0 posts true and moves on to the password
     * step.
     */
    public final void handleNotify90( PacketFrame2 blePacket) {
        byte[] originalData = blePacket.getData();
        int result = originalData[4];
        BleLog.error("device------  subscribeNotify 0x90 result " + result);
        //成功 失败 ，吧最后的结果返回去
        if (result == 0) {
            notifyResult90.postValue(true);
            subscribeNotify91();
        } else {
            notifyResult90.postValue(false);
        }

    }

    /**
     * Must run before startBind: deviceMac feeds the device lookup, bindCode goes out in
     * bindConnection and bindPassword goes out in subscribeNotify91.
     */
    public void setBindParams(String deviceMac,String esn,String bindCode,String bindPassword) {
        this.deviceMac=deviceMac;
        this.bindCode=bindCode;
        this.bindPassword=bindPassword;
    }


    /**
     * Registers the 0x90 callback before sending, so a reply that arrives right after sendWifiName
     * is still caught. The callback removes itself on its first notify, so the step fires once,
     * and it records the notifying device as the manager's device before handing the packet to
     * handleNotify90.
     */
    public final void bindConnection(BleConnection2 connection){
        bleDevice = connection.getDevice();
        BleManager.getInstance().setBleDevice(bleDevice);
        connection.addNotifyCallback(new BleCommandCallback(0x90) {//通知 90 绑定
            @Override
            public void onNotify(BleDevice device, PacketFrame2 blePacket, String uuid) {
                BleManager.getInstance().setBleDevice(device);
                BleManager.getInstance().getConnection(device).removeNotifyCallback(this);
                callHandleNotify90(AddDeviceBindStep3ViewModel.this, blePacket);
            }
        });
        connection.getBleProtocol().sendWifiName(bindCode);
    }

    /**
     * Starts from the manager's stored device rather than deviceMac; when that device has no live
     * connection, connectDevice does the fallback lookup by deviceMac.
     */
    public void startBind() {
        bleDevice = BleManager.getInstance().getBleDevice();
        BleConnection2 connection = BleManager.getInstance().getConnection(bleDevice);
        if (connection!=null && connection.isConnected()){
            bindConnection(BleManager.getInstance().getConnection(bleDevice));
        }else {
            connectDevice();
        }
    }

    /**
     * Same pattern as bindConnection: listen for 0x91, then send the password. A status of 0 at
     * byte 4 posts true and goes on to subscribeNotify93; any other value posts false.
     */
    public void subscribeNotify91() {
        BleManager.getInstance().getConnection(bleDevice).addNotifyCallback(new BleCommandCallback(0x91) {//通知 91 绑定
            @Override
            public void onNotify(BleDevice device, PacketFrame2 blePacket , String uuid) {
                BleManager.getInstance().getConnection(device).removeNotifyCallback(this);
                byte[] originalData = blePacket.getData();
                BleLog.error("device------  subscribeNotify 0x91 originalData " + HexUtil.toHexString(originalData));
                int result = originalData[4];
                BleLog.error("device------  subscribeNotify 0x91 result " + result);
                //成功 失败 ，吧最后的结果返回去
                if (result == 0) {
                    getGetNotifyResult91().postValue(true);
                    subscribeNotify93();
                } else {
                    getGetNotifyResult91().postValue(false);
                }
            }
        });
        BleManager.getInstance().getConnection(bleDevice).getBleProtocol().sendWifiPassword(bindPassword);
    }

    /**
     * Only registers a listener; no command is sent in this method.
     */
    public final void subscribeNotify93() {
        BleManager.getInstance().getConnection(bleDevice).addNotifyCallback(new BleCommandCallback(0x93) {//通知 93
            @Override
            public void onNotify(BleDevice device, PacketFrame2 blePacket , String uuid) {
                // Packets whose command is 0xAA return early without removing the callback, so it
                // keeps waiting for a later 0x93 notify that carries a result.
                if (blePacket.getCmd()==0xAA){
                    return;
                }
                BleManager.getInstance().getConnection(device).removeNotifyCallback(this);
                byte[] originalData = blePacket.getData();
                BleLog.error("device------  subscribeNotify 0x93 originalData " + HexUtil.toHexString(originalData));
                int result = originalData[4];
                BleLog.error("device------  subscribeNotify 0x93 result " + result);
                //成功 失败 ，吧最后的结果返回去
                if (result == 0) {
                    getGetNotifyResult93().postValue(true);
                } else {
                    getGetNotifyResult93().postValue(false);
                }
            }
        });
    }


    /**
     * callConnected and callHandleNotify90 are how the anonymous callbacks reach this instance;
     * the other static helpers return or call the same members directly.
     */
    public static void callConnected(AddDeviceBindStep3ViewModel add, BleConnection2 connection) {
        add.bindConnection(connection);
    }

    public static void callHandleNotify90(AddDeviceBindStep3ViewModel add, PacketFrame2 blePacket) {
        add.handleNotify90(blePacket);
    }

    public static MutableLiveData getNotifyResult91Of(AddDeviceBindStep3ViewModel add) {
        return add.getNotifyResult91;
    }

    public static void callSubscribe93(AddDeviceBindStep3ViewModel add) {
        add.subscribeNotify93();
    }

    public static MutableLiveData getNotifyResult93Of(AddDeviceBindStep3ViewModel add) {
        return add.getNotifyResult93;
    }
}
