package com.selsavex.lock.ui.device.add.blewifi.viewmodel;

import android.bluetooth.BluetoothDevice;

import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;

import java.util.concurrent.TimeUnit;

import unnamed.AnalyticsListener;
import io.reactivex.Observable;
import com.selsavex.lock.ble.model.BleDevice;
import unnamed.BleLog;
import unnamed.BleManager;
import unnamed.BluetoothDeviceUtils;
import unnamed.ByteUtils2;
import unnamed.BlePacket;
import unnamed.ClientConnection;
import unnamed.DefaultHandlerRegistry;
import androidx.databinding.ObservableField;
import unnamed.RxTransformers;
import unnamed.TimedCommand;

/**
 * Bind handshake: send the bind code and wait for notify 0x90 (command 144), then send the bind
 * password and wait for 0x91 (145), then wait for 0x93 (147). Each step posts its own result, and
 * a failure ends the chain.
 */
public class AddDeviceBindStep3ViewModel   extends  BaseBleViewModel{
    public BleDevice bleDevice;

    public ObservableField<Boolean> notifyResult90 = new ObservableField<>();//绑定的通知结果
    public ObservableField<Boolean> getNotifyResult91 = new ObservableField<>();//绑定的通知结果
    public ObservableField<Boolean> getNotifyResult93 = new ObservableField<>();//绑定的通知结果

    public String deviceMac;
    public String bindCode;
    public String bindPassword;


    /**
     * Device lookup order is the manager's connected device, then a device known by deviceMac,
     * then a new BleDevice built from the platform device or from the bare MAC. A live connection
     * is bound at once; otherwise binding starts in onConnected.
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


        ClientConnection connection = BleManager.getInstance().getConnection(bleDevice);

        if (connection != null && connection.isConnected()){
            bindConnection(connection);
        }else {
            AnalyticsListener listener = new AnalyticsListener() {

                private void handleConnected(ClientConnection connection) throws Exception {
                    callConnected(AddDeviceBindStep3ViewModel.this, connection);
                }

                @Override
                public void onServicesDiscovered(ClientConnection connection, int discoveryStatus) {
                }

                // handleConnected runs on the main scheduler.
                @Override
                public void onConnected(final ClientConnection connection) {
                    // wait a second after connecting before starting the bind
                    addDisposable(Observable.just(connection)
                            .delay(1000L,TimeUnit.MILLISECONDS)
                            .observeOn(RxTransformers.mainScheduler())
                            .subscribe(connection1 ->handleConnected(connection1)));
                }
            };

            final DefaultHandlerRegistry handlerRegistry = new DefaultHandlerRegistry();
            bleDevice.setAutoConnect(true);
            bleDevice.setMtu(251);
            bleDevice.setNeedPair(false);
            BleManager.getInstance().connectWithCallback(bleDevice, handlerRegistry);
            BleManager.getInstance().connect(bleDevice, listener);
        }
    }

    public ObservableField<Boolean> getGetNotifyResult91() {
        return getNotifyResult91;
    }

    public ObservableField<Boolean> getGetNotifyResult93() {
        return getNotifyResult93;
    }

    public ObservableField<Boolean> getNotifyResult90() {
        return notifyResult90;
    }



    /**
     * Byte 4 of the raw packet is the result code, so the packet must hold at least five bytes.
     * Zero posts true and moves on to the password step; any other value posts false and the chain
     * stops here.
     */
    public final void handleNotify90( BlePacket blePacket) {
        byte[] originalData = blePacket.getRawData();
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
     * Call before startBind or connectDevice: deviceMac resolves the device, and bindCode and
     * bindPassword are sent in the first two steps.
     */
    public void setBindParams(String deviceMac,String esn,String bindCode,String bindPassword) {
        this.deviceMac=deviceMac;
        this.bindCode=bindCode;
        this.bindPassword=bindPassword;
    }


    /**
     * Registers the session's device as current and connected in the manager, so later lookups by
     * bleDevice find this connection. The 0x90 listener removes itself on its first notify.
     */
    public final void bindConnection(ClientConnection connection){
        bleDevice = connection.getSessionInfo();
        BleManager.getInstance().setConnectDevice(bleDevice);
        BleManager.getInstance().setDevice(bleDevice);
        connection.getCallback().sendBindCode(bindCode);
        connection.addListener(new TimedCommand(144) {//通知 90 绑定
            @Override
            public void onNotify(BleDevice device, BlePacket blePacket, String uuid) {
                BleManager.getInstance().setDevice(device);
                BleManager.getInstance().getConnection(device).removeListener(this);
                callHandleNotify90(AddDeviceBindStep3ViewModel.this, blePacket);
            }
        });
    }

    /**
     * Reuses a live connection for the manager's current device; otherwise falls back to
     * connectDevice, which needs deviceMac.
     */
    public void startBind() {
        bleDevice = BleManager.getInstance().getBleDevice();
        ClientConnection connection = BleManager.getInstance().getConnection(bleDevice);
        if (connection!=null && connection.isConnected()){
            bindConnection(BleManager.getInstance().getConnection(bleDevice));
        }else {
            connectDevice();
        }
    }

    /**
     * Reached only after 0x90 succeeded. As with 0x90, the listener is one-shot and byte 4 of the
     * reply is the result.
     */
    public void subscribeNotify91() {
        BleManager.getInstance().getConnection(bleDevice).getCallback().sendBindPassword(bindPassword);
        BleManager.getInstance().getConnection(bleDevice).addListener(new TimedCommand(145) {//通知 91 绑定
            @Override
            public void onNotify(BleDevice device, BlePacket blePacket , String uuid) {
                BleManager.getInstance().getConnection(device).removeListener(this);
                byte[] originalData = blePacket.getRawData();
                BleLog.error("device------  subscribeNotify 0x91 originalData " + ByteUtils2.toHexString(originalData));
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
    }

    /**
     * Sends nothing and only waits. Packets with command 0xAA are skipped and leave the listener
     * registered, so only the first other packet settles the result.
     */
    public final void subscribeNotify93() {
        BleManager.getInstance().getConnection(bleDevice).addListener(new TimedCommand(147) {//通知 93
            @Override
            public void onNotify(BleDevice device, BlePacket blePacket , String uuid) {
                if (blePacket.getCommand()==0xAA){
                    return;
                }
                BleManager.getInstance().getConnection(device).removeListener(this);
                byte[] originalData = blePacket.getRawData();
                BleLog.error("device------  subscribeNotify 0x93 originalData " + ByteUtils2.toHexString(originalData));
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


    public static void callConnected(AddDeviceBindStep3ViewModel add, ClientConnection connection) {
        add.bindConnection(connection);
    }

    public static void callHandleNotify90(AddDeviceBindStep3ViewModel add, BlePacket blePacket) {
        add.handleNotify90(blePacket);
    }

    public static ObservableField getNotifyResult91Of(AddDeviceBindStep3ViewModel add) {
        return add.getNotifyResult91;
    }

    public static void callSubscribe93(AddDeviceBindStep3ViewModel add) {
        add.subscribeNotify93();
    }

    public static ObservableField getNotifyResult93Of(AddDeviceBindStep3ViewModel add) {
        return add.getNotifyResult93;
    }
}
