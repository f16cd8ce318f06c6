/*
 * Runs a two-file firmware upgrade of a lock over Bluetooth LE and shows its progress on screen. A
 * button press downloads the first and then the second image into binDir, scans for the device
 * whose address was passed in the intent, and connects to it. If the connected device lacks the
 * OTA service, the activity reads its System ID, authenticates with the two passwords,
 * acknowledges the lock's reply and writes an upgrade command; when the link drops it rescans and
 * reconnects. Once the OTA service is found, TiOadClient programs filePath and then filePath2.
 * Timeouts on the shared handler turn any stalled step into onUpgradeFailed, which uses statusText
 * to say which step stalled.
 */
package com.selsavex.lock.publiclibrary.ota.ble.ti;

import com.blankj.utilcode.util.BarUtils;
import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.ota.OtaBaseActivity;
import com.selsavex.lock.widget.CircleProgress;
import com.selsavex.lock.widget.OtaMutiProgress;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

import unnamed.ByteUtil;
import unnamed.DialogHelper3;
import unnamed.DoorLockProtocol;
import unnamed.LayoutRes;
import unnamed.Logger2;
import unnamed.PermissionCallback;
import unnamed.PermissionRequest2;
import unnamed.Permissions;
import unnamed.StringResourceIds3;
import unnamed.TiOadClient;
import unnamed.TiOadListener;
import unnamed.TiOadUtils;
import unnamed.ViewIds4;

/**
 * Extends OtaBaseActivity, whose downloadFile and setDownloadDir drive the download callbacks
 * below; one click listener serves the back arrow, the progress circle and the start button.
 */
public class Ti2FileOtaUpgradeActivity extends OtaBaseActivity implements View.OnClickListener {
    public TextView tvContent;
    public ImageView ivBack;
    public CircleProgress circleProgress;
    public OtaMutiProgress mutiProgress;
    public Button startButton;
    public TextView warning;

    /**
     * Intent values read in onCreate; password1 and password2 are hex strings that are decoded and
     * joined into the key for the authentication exchange.
     */
    public String deviceMac;
    public String binUrl;
    public String password1;
    public String password2;
    public String fileName;
    public String filePath;
    /**
     * Found by UUID during service discovery; sendAuth and sendUpgradeCommand fail or do nothing
     * while their characteristic is still null.
     */
    public BluetoothGattCharacteristic authCharacteristic;//发送鉴权
    public BluetoothGattCharacteristic systemIdCharacteristic;
    public BluetoothGattCharacteristic otaControlCharacteristic;//发送控制

    public BluetoothGattService otaService;
    public String binDir;

    public BluetoothLeScanner scanner;
    public ScanSettings scanSettings;
    public BluetoothGatt bluetoothGatt;
    /**
     * Set when a download starts and cleared by onUpgradeFailed or onUpgradeSuccess; while true,
     * the back arrow, the back key and the start button only show a toast.
     */
    public boolean isUpgrading;


    public Handler handler = new Handler();
    /**
     * Made again by each startOta call, one client per image, so that getFilePath tells which of
     * the two files the progress and completion callbacks refer to.
     */
    public TiOadClient tiOadClient;
    public String binUrl2;
    public String fileName2;
    public String filePath2;
    /**
     * While false, every disconnect starts a new scan; it is set true in OTA mode, on a connect
     * timeout and in onDestroy, so those disconnects do not bring back the scan loop.
     */
    public boolean noRescan =false;
    public String version="";
    public String sn = "";



    /**
     * Holds the name of the step under way; each timeout and failure message adds it, so a stall
     * reports where it happened.
     */
    public String statusText;//记录一些状态，用于失败信息

    /**
     * All GATT events for bluetoothGatt arrive here; the connect, discovery, read and notification
     * steps each cancel connectTimeoutRunnable and post it again for the next step.
     */
    public BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            // On a new connection, the 20 s connect timeout set in onScanResult is replaced by a
            // 10 s timeout for service discovery, and the scan is stopped.
            if (newState == BluetoothGatt.STATE_CONNECTED) {
                Log.e("OTA  升级", "连接成功");
                gatt.discoverServices();//连接成功,去发现服务
                handler.removeCallbacks(connectTimeoutRunnable);
                statusText = "发现服务";
                handler.postDelayed(connectTimeoutRunnable, 10000);
                scanner.stopScan(scanCallback);
            } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                Log.e("OTA  升级", "断开连接   ");
                handler.removeCallbacks(connectTimeoutRunnable);
                // The service cache is cleared before the GATT is closed, so that a later
                // connection rediscovers services rather than reusing the list from the other
                // mode.
                refreshGatt(gatt);
                if (bluetoothGatt != null) {
                    bluetoothGatt.disconnect();
                    bluetoothGatt.close();
                    bluetoothGatt = null;
                }

                // In normal mode this rescan is what finds the device again after the upgrade
                // command and reconnects it.
                if (!noRescan) {
                    //掉线了  重新扫描
                    startScan();
                }
            }
        }

        // Walks every characteristic to collect the System ID, control and authentication handles
        // and to subscribe to notifications on ffe4, then picks the mode from the services the
        // device offers.
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            handler.removeCallbacks(connectTimeoutRunnable);
            List<BluetoothGattService> services = gatt.getServices();
            for (BluetoothGattService service : services) {
                Log.e("OTA  升级", "服务UUID   " + service.getUuid().toString());
                List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                for (BluetoothGattCharacteristic characteristic : characteristics) {
                    Log.e("OTA  升级", "特征UUID   " + characteristic.getUuid().toString());
                    // 2a23 is the standard System ID characteristic; its value is read later and
                    // used as the random input to the authentication command.
                    if (characteristic.getUuid().toString().equals("00002a23-0000-1000-8000-00805f9b34fb")) {
                        systemIdCharacteristic = characteristic;
                    }
                    if (characteristic.getUuid().toString().equals("f000ffd0-0451-4000-b000-000000000000")) {
                        otaControlCharacteristic = characteristic;
                    }
                    if (characteristic.getUuid().toString().equals("0000ffe9-0000-1000-8000-00805f9b34fb")) {
                        authCharacteristic = characteristic;
                    }
                    // ffe4 carries the lock's replies; its notification is enabled by writing
                    // ENABLE_NOTIFICATION_VALUE to each of its descriptors.
                    if (characteristic.getUuid().toString().equals("0000ffe4-0000-1000-8000-00805f9b34fb")) {//开启蓝牙到APP的通知
                        boolean b = gatt.setCharacteristicNotification(characteristic, true);

                        Log.e("OTA  升级", "开启蓝牙->APP   通知  " + b);
                        if (b) {
                            List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();
                            for (BluetoothGattDescriptor descriptor : descriptors) {
                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                gatt.writeDescriptor(descriptor);
                            }
                        }
                    }
                }


            }
            // Only the presence of this service decides the path: with it, the device is flashed
            // at once; without it, the device is still in normal mode and must first be told to
            // switch.
            otaService = gatt.getService(UUID.fromString("f000ffc0-0451-4000-b000-000000000000"));//靠是否发现Ota服务判断是否在OTA模式下
            if (otaService != null) {
                Logger2.log("OTA模式下");
                // From here on a disconnect must not restart the scan, since the OAD client runs
                // its own connection.
                noRescan = true;
                Logger2.log("线程是   "+Thread.currentThread().getName());
                startOta(gatt.getDevice(), filePath);
            } else {
                Logger2.log("普通模式下");
                // In normal mode the control characteristic is taken from the f000ffd0 service, is
                // written without response, and gets its notifications enabled.
                BluetoothGattService normalGattService = gatt.getService(UUID.fromString("f000ffd0-0451-4000-b000-000000000000"));//普通模式开启通知
                if (normalGattService != null) {
                    otaControlCharacteristic = normalGattService.getCharacteristic(UUID.fromString("f000ffd1-0451-4000-b000-000000000000"));
                    otaControlCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);


                    boolean b = gatt.setCharacteristicNotification(otaControlCharacteristic, true);
                    Log.e("OTA  升级", " 通知的特征是否成功==" + b + "   " + otaControlCharacteristic.getUuid().toString());

                    if (b) {
                        List<BluetoothGattDescriptor> descriptors = otaControlCharacteristic.getDescriptors();
                        for (BluetoothGattDescriptor descriptor : descriptors) {
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            gatt.writeDescriptor(descriptor);
                        }
                    }

                    // The System ID read waits 500 ms, after the descriptor writes above, and only
                    // goes ahead if the characteristic was found and the GATT is still open; it
                    // arms a 5 s timeout.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("OTA  升级", "读取SystemId   " + (systemIdCharacteristic != null) + "   " + (bluetoothGatt != null));
                            if (!(systemIdCharacteristic == null || bluetoothGatt == null)) {
                                Log.e("OTA  升级", "读取SystemId");
                                statusText = "读取SystemId";
                                handler.postDelayed(connectTimeoutRunnable, 5000);
                                bluetoothGatt.readCharacteristic(systemIdCharacteristic);
                            }
                        }
                    }, 500L);//等待一个延迟  再去鉴权
                }
            }

        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);

            // Any characteristic read lands here, and only the System ID is read in this code; the
            // value is zero-padded or cut to 16 bytes, so an 8-byte ID becomes bytes 0 to 7
            // followed by eight zeros.
            handler.removeCallbacks(connectTimeoutRunnable);
            byte[] value = characteristic.getValue();
            if (value == null) {
                onUpgradeFailed("读取特征值为空" + "    SystemID");
                return;
            }
            Log.e("OTA  升级", "读取特征值   " + ByteUtil.bytesToHex(value));
            byte[] bytes = new byte[16];
            System.arraycopy(value, 0, bytes, 0, Math.min(value.length, bytes.length));
            sendAuth(bytes);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            Log.e("OTA  升级", "写入成功   " + characteristic.getUuid());
            // Only the write of the 20-byte acknowledgement to ffe4 moves on to the upgrade
            // command; writes to the authentication characteristic are just logged.
            if (characteristic.getUuid().toString().equals("0000ffe4-0000-1000-8000-00805f9b34fb")) {
                sendUpgradeCommand();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            Log.e("OTA  升级", "收到数据   " + ByteUtil.bytesToHex(characteristic.getValue()));
            byte[] value = characteristic.getValue();
            // A reply counts as the authentication answer only with at least 20 bytes, value[0]
            // equal to 1 and value[3] equal to 8; byte 1 is a sequence number, byte 2 a checksum,
            // and bytes 4 to 19 the 16 encrypted bytes.
            if (value != null && value.length >= 20 && value[0] == 1 && value[3] == 8) {
                // The key is password1's bytes followed by password2's bytes in a zero-filled
                // 16-byte buffer, so the two decoded passwords together must fit in 16 bytes.
                byte[] temp_p = new byte[16];
                byte[] k1pwd = ByteUtil.hexToBytes(password1);
                byte[] k2pwd = ByteUtil.hexToBytes(password2);
                System.arraycopy(k1pwd, 0, temp_p, 0, k1pwd.length);
                System.arraycopy(k2pwd, 0, temp_p, k1pwd.length, k2pwd.length);


                byte[] random = new byte[16];
                System.arraycopy(value, 4, random, 0, 16);

                byte[] wxydm_temp = ByteUtil.decrypt(random,
                        temp_p);

                // The checksum is the byte sum of the decrypted block and wraps at 8 bits; bytes
                // summing to 300 give 44, which must equal value[2].
                byte verify = 0;
                for (int i = 0; i < wxydm_temp.length; i++) {
                    verify += wxydm_temp[i];
                }

                // The reply is accepted only when the checksum matches and the first decrypted
                // byte is 2; otherwise nothing happens, and the 5 s auth timeout armed in sendAuth
                // fails the upgrade.
                if (value[2] == verify && wxydm_temp[0] == 2) {
                    byte[] osrand = new byte[4];
                    System.arraycopy(wxydm_temp, 1, osrand, 0, 4);
                    byte[] osskey = new byte[16];
                    System.arraycopy(k1pwd, 0, osskey, 0, k1pwd.length);
                    System.arraycopy(osrand, 0, osskey, k1pwd.length, osrand.length);

                    Log.e("OTA  升级", "鉴权成功");
                    handler.removeCallbacks(connectTimeoutRunnable);
                    // The acknowledgement is 20 zero bytes with the reply's sequence number in
                    // byte 1; if the write cannot be queued, the upgrade command is sent at once
                    // rather than waiting for onCharacteristicWrite.
                    byte[] bytes = new byte[20];
                    bytes[1] = value[1];//序列号
                    characteristic.setValue(bytes);
                    if (!gatt.writeCharacteristic(characteristic)) {
                        sendUpgradeCommand();
                    }
                }

            }


        }
    };

    /**
     * Builds the authentication command from both passwords and the 16-byte System ID block, then
     * writes it with a 5 s timeout; a missing characteristic or closed GATT fails the upgrade at
     * once.
     */
    public void sendAuth(byte[] random) {
        byte[] bytes = DoorLockProtocol.buildAuthCommand(password1, password2, random);
        Log.e("OTA  升级", "发送鉴权   isWrite: " + ByteUtil.bytesToHex(bytes));
        statusText = "  鉴权  ";
        if (authCharacteristic != null) {
            authCharacteristic.setValue(bytes);
            if (bluetoothGatt != null) {
                handler.postDelayed(connectTimeoutRunnable, 5000);
                boolean isWrite = bluetoothGatt.writeCharacteristic(authCharacteristic);
                Log.e("OTA  升级", "发送数据   isWrite: " + isWrite + "时间 " + System.currentTimeMillis());

            } else {
                Log.e("OTA  升级", "Ble 发送数据   Gatt为空");
                onUpgradeFailed("鉴权失败  Gatt为空");
            }
        } else {
            Log.e("OTA  升级", "Ble 发送数据   characteristic为空");
            onUpgradeFailed("鉴权失败  characteristic为空");
        }
    }

    /**
     * Finds each view by id in the decor view; it must run after setContentView, since onCreate
     * uses these fields right after.
     */
    public final void bindViews(View decorView) {
        tvContent = decorView.findViewById(ViewIds4.tv_content);
        ivBack = decorView.findViewById(ViewIds4.iv_back);
        circleProgress = decorView.findViewById(ViewIds4.circle_progress_bar2);
        mutiProgress = decorView.findViewById(ViewIds4.mutiprogree_ota);
        startButton = decorView.findViewById(ViewIds4.start_upgrade);
        warning = decorView.findViewById(ViewIds4.warring);
    }

    // 权限请求
    public final void checkPermissions() {
        try {
            // Asks for fine and coarse location and for storage; both result callbacks are empty,
            // so the flow carries on whether or not they are granted.
            PermissionRequest2 permissionRequest = PermissionRequest2.with(this);
            permissionRequest.permissions(Manifest.permission.ACCESS_FINE_LOCATION);
            permissionRequest.permissions(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionRequest.permissions(Permissions.Group.STORAGE);
            permissionRequest.request(new PermissionCallback() {
                @Override
                public void onPermissionsGranted(List<String> grantedPermissions, boolean areAllGranted) {
                }

                @Override
                public void onPermissionsDenied(List<String> deniedPermissions, boolean doNotAskAgain) {
                }
            });
        } catch (Exception e) {
            Log.d("", "checkPermissions: " + e.getMessage());
        }
    }

    /**
     * Results are matched by exact, case-sensitive address against deviceMac; devices with no name
     * are skipped before any check.
     */
    public ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onBatchScanResults(List<ScanResult> results) {
        }

        @Override
        public void onScanFailed(int errorCode) {
            Logger2.log( "已经启动了扫描设备    "+errorCode);
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            if (device.getName() == null) {
                return;
            }
            Log.e("OTA  升级", "搜索到设备" + device.getName());
            // On a match the scan timeout is cancelled, the scan stopped and a 20 s connect
            // timeout armed before connectGatt, with autoConnect false.
            if (device.getAddress().equals(deviceMac)) {
                handler.removeCallbacks(scanTimeoutRunnable);
                scanner.stopScan(scanCallback);
                statusText = "正在连接设备";
                handler.postDelayed(connectTimeoutRunnable, 20000);
                Log.e("OTA  升级", "停止扫描   " + device.getName() + "  mac  " + device.getAddress());
                bluetoothGatt = device.connectGatt(Ti2FileOtaUpgradeActivity.this, false, gattCallback);
            }
        }
    };

    /**
     * Scans with no filter in low-latency mode and fails after 10 s unless onScanResult cancels
     * the timeout; it runs after the second download and again after each disconnect while
     * noRescan is false.
     */
    public void startScan() {
        statusText = "搜索设备";
        handler.postDelayed(scanTimeoutRunnable, 10 * 1000);
        scanner.startScan(null, scanSettings, scanCallback);
    }


    /**
     * Writes the single byte 1 to the control characteristic, which in normal mode belongs to the
     * f000ffd0 service; it returns whether the write was queued and false if either handle is
     * missing.
     */
    public boolean sendUpgradeCommand() {
        byte[] bytes = {1};
        Log.e("OTA  升级", "发送升级   isWrite: ");
        if (otaControlCharacteristic != null) {
            otaControlCharacteristic.setValue(bytes);
            if (bluetoothGatt != null) {
                boolean isWrite = bluetoothGatt.writeCharacteristic(otaControlCharacteristic);
                Log.e("OTA  升级", "发送数据   isWrite: " + isWrite + "时间 " + System.currentTimeMillis());
                return isWrite;
            } else {
                Log.e("OTA  升级", "Ble 发送数据   Gatt为空");
            }
        } else {
            Log.e("OTA  升级", "Ble 发送数据   characteristic为空");
        }

        return false;
    }

    /**
     * Calls BluetoothGatt's hidden refresh method by reflection to clear the cached services, and
     * returns its Boolean result, or false when gatt is null or the call throws.
     */
    public boolean refreshGatt(BluetoothGatt gatt) {
        if (null != gatt) {
            try {
                Method localMethod = gatt.getClass().getMethod("refresh", new Class[0]);
                if (null != localMethod) {
                    return (Boolean) (localMethod.invoke(gatt, new Object[0]));
                }
            } catch (Exception e) {
                Log.e("refreshServices()", "An exception occured while refreshing device");
            }
        }
        return false;
    }

    /**
     * Armed for 20 s by each OAD state change during programming, so it fires only when the client
     * reports no new state for that long.
     */
    public Runnable upgradeTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            onUpgradeFailed("升级超时  " + statusText);
        }
    };

    /**
     * Fires 10 s after startScan if the device was not seen; it stops the scan, asks the user to
     * come closer and reports the step.
     */
    public Runnable scanTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (scanner != null) {
                scanner.stopScan(scanCallback);
            }
            ToastUtils.showLong(StringResourceIds3.please_near_lock);
            onUpgradeFailed("搜索超时  " + statusText);
        }
    };

    /**
     * Shared by the connect, discovery, System ID read and auth steps, each of which re-arms it;
     * it sets noRescan before closing, so the disconnect that follows does not start a new scan.
     */
    public Runnable connectTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (bluetoothGatt != null) {
                bluetoothGatt.disconnect();
                bluetoothGatt.close();
                noRescan=true;
            }
            ToastUtils.showLong(StringResourceIds3.connet_failed_please_near);
            onUpgradeFailed(getResources().getString(StringResourceIds3.tiem_out) + "  " + statusText);
        }
    };

    /**
     * Flashes one image; called first with filePath from discovery and then with filePath2 from
     * the first image's success, giving two chained OAD sessions with the same device.
     */
    public void startOta(BluetoothDevice device, final String updateFilePath) {
        Log.e("OTA  升级", "开始升级");
        handler.post(new Runnable() {
            @Override
            public void run() {
                mutiProgress.setCurrentStep(2, false);
            }
        });
        tiOadClient = new TiOadClient(Ti2FileOtaUpgradeActivity.this);

        tiOadClient.connect(device, new TiOadListener() {
            @Override
            public void onStateChanged(TiOadUtils.State state) {
                Logger2.log("OTA升级  状态改变   " + TiOadUtils.describeState(state));
                // The MTU-set state does not reset the timer; every other state, while upgrading,
                // re-arms the 20 s timeout and becomes statusText.
                if (TiOadUtils.State.tiOADClientDeviceMTUSet != state && isUpgrading) {
                    handler.removeCallbacks(upgradeTimeoutRunnable);
                    handler.postDelayed(upgradeTimeoutRunnable, 20000);
                    statusText = TiOadUtils.describeState(state);
                }

                final TiOadUtils.State tiOADClientCompleteDeviceDisconnectedPositive = TiOadUtils.State.tiOADClientCompleteDeviceDisconnectedPositive;
                // Programming starts only once the client reports it is ready, with the path
                // captured by this call, so each session flashes its own file.
                if (state == TiOadUtils.State.tiOADClientReady) {
                    Logger2.log("文件准备好了  ");
                    tiOadClient.startProgramming(updateFilePath);
                } else if (state == TiOadUtils.State.tiOADClientFileIsNotForDevice) {
                    // An image the device rejects ends the upgrade at once, with a failure dialog
                    // and a toast.
                    handler.removeCallbacks(upgradeTimeoutRunnable);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onUpgradeFailed("镜像不匹配  " + statusText);
                            handler.removeCallbacks(upgradeTimeoutRunnable);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(Ti2FileOtaUpgradeActivity.this, getString(StringResourceIds3.image_not_match), Toast.LENGTH_SHORT).show();

                                }
                            });
                        }
                    });
                } else if (state == TiOadUtils.State.tiOADClientCompleteFeedbackOK) {
                    // Success is told apart by the client's file path: the end of filePath
                    // releases this client and starts a second session for filePath2, and the end
                    // of filePath2 marks step 3 and shows the success dialog.
                    handler.removeCallbacks(upgradeTimeoutRunnable);

                    if (tiOadClient.getFilePath().equalsIgnoreCase(filePath2)) {
                        if (tiOadClient != null) {
                            tiOadClient.disconnect();
                            tiOadClient.release();
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mutiProgress.setCurrentStep(3, true);
                                Toast.makeText(Ti2FileOtaUpgradeActivity.this, getString(StringResourceIds3.update_success), Toast.LENGTH_SHORT).show();
                                onUpgradeSuccess();
                            }
                        });
                    } else if (tiOadClient.getFilePath().equalsIgnoreCase(filePath)) {

                        if (tiOadClient != null) {
                            tiOadClient.disconnect();
                            tiOadClient.release();
                        }
                        Logger2.log("升级成功一个文件    线程是   "+Thread.currentThread().getName());
                        startOta(device, filePath2);
                    }
                } else if (state == TiOadUtils.State.tiOADClientCompleteDeviceDisconnectedDuringProgramming) {
                    // A disconnect during programming is reported as an interruption, and the user
                    // is asked to retry.
                    handler.removeCallbacks(upgradeTimeoutRunnable);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onUpgradeFailed("升级中断  " + statusText);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(Ti2FileOtaUpgradeActivity.this, getString(StringResourceIds3.update_failed_please_retry), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                }
            }

            // The bar's last half is split between the images: 50 plus a quarter of the percentage
            // for the first, 75 plus a quarter for the second, so 60 % of the second file shows
            // 90.
            @Override
            public void onProgress(float percentage, int i) {
                Ti2FileOtaUpgradeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("OTA  升级", "Progress update : " + percentage + "%");
                        mutiProgress.setCurrentStep(2, true);
                        if (tiOadClient.getFilePath().equalsIgnoreCase(filePath)) {

                            circleProgress.setValue(50 + percentage / 4);
                        } else if (tiOadClient.getFilePath().equalsIgnoreCase(filePath2)) {
                            circleProgress.setValue(75 + percentage / 4);
                        }
                    }
                });
            }
        });
    }

    /**
     * Does nothing if the activity is finishing; otherwise it uploads the message with sn and
     * version, clears isUpgrading and shows a dialog that either closes the screen or starts over
     * from the first download.
     */
    public final void onUpgradeFailed(String errorMsg) {
        if(isFinishing()) return;
        MyApplication.getInstance().uploadOtaResult(sn,version,errorMsg,1);
        isUpgrading = false;
        DialogHelper3.getInstance().showNonCancelableEditDialog(this, getString(StringResourceIds3.ota_fail),
                getString(StringResourceIds3.ota_fail_reply), getString(StringResourceIds3.cancel), getString(StringResourceIds3.query),
                new DialogHelper3.DialogInputListener() {
                    @Override
                    public void onLeftClick() {
                        //直接退出界面
                        finish();
                    }

                    @Override
                    public void onRightClick() {
                        //重新升级
                        isUpgrading = true;
                        mutiProgress.setCurrentStep(0, true);
                        downloadFile(binUrl, filePath);

                        warning.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onTextChanged2(String text) {
                    }
                });
    }

    /**
     * Uploads "0" as the result message for sn and version, then shows a one-button dialog whose
     * buttons both close the screen.
     */
    public final void onUpgradeSuccess() {
        isUpgrading = false;
        MyApplication.getInstance().uploadOtaResult(sn,version,"0",1);
        DialogHelper3.getInstance().showSingleButtonEditDialog(this, getString(StringResourceIds3.good_for_you),
                getString(StringResourceIds3.ota_good_for_you), getString(StringResourceIds3.hao_de), new DialogHelper3.DialogInputListener() {
                    @Override
                    public void onLeftClick() {
                        finish();
                    }

                    @Override
                    public void onRightClick() {
                        finish();
                    }

                    @Override
                    public void onTextChanged2(String text) {
                    }
                });

    }

    /**
     * The start button begins the flow only when no upgrade is under way; the progress circle's
     * click does nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == ViewIds4.iv_back) {
            if (isUpgrading) {
                ToastUtils.showLong(StringResourceIds3.isupdating_can_not_back);
            } else {
                finish();
            }

        } else if(id == ViewIds4.circle_progress_bar2) {
        } else if(id == ViewIds4.start_upgrade) {
            if (isUpgrading) {
                ToastUtils.showLong(StringResourceIds3.isupdating_can_not_back);
            } else {
                isUpgrading = true;
                mutiProgress.setCurrentStep(0, true);
                downloadFile(binUrl, filePath);
                warning.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Gets the default adapter's LE scanner, sets up the views, asks for permissions, and builds
     * both local file paths from binDir and the names in the intent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_ota_upgrade);
        bindViews(getWindow().getDecorView());
        BarUtils.transparentStatusBar(this);
        warning.setVisibility(View.INVISIBLE);
        scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        scanSettings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();


        tvContent.setText(getResources().getString(StringResourceIds3.ota_lock_upgrade));
        ivBack.setOnClickListener(this);
        circleProgress.setOnClickListener(this);
        startButton.setOnClickListener(this);
        mutiProgress.setCurrentStep(0, false);
        checkPermissions();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Both images go to a binFile folder under the app's external files dir; this is also set
        // as the download folder, so downloads and OAD use the same paths.
        binDir = getExternalFilesDir("").getAbsolutePath() + File.separator + "binFile";
        setDownloadDir(binDir);
        Intent intent = getIntent();
        if (intent != null) {
            deviceMac = intent.getStringExtra("DEVICE_MAC");
            password1 = intent.getStringExtra("PASSWORD1");
            password2 = intent.getStringExtra("PASSWORD2");
            fileName = intent.getStringExtra("FILE_NAME");
            binUrl = intent.getStringExtra("BIN_URL");
            filePath = binDir + "/" + fileName;

            fileName2 = intent.getStringExtra("FILE_NAME2");
            binUrl2 = intent.getStringExtra("BIN_URL2");
            filePath2 = binDir + "/" + fileName2;

            version = intent.getStringExtra("version");
            sn = intent.getStringExtra("sn");
        }

        mutiProgress.setCurrentStep(0, false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // All pending timeouts and posts on the handler are dropped, so none can call
        // onUpgradeFailed after the screen is gone.
        handler.removeCallbacks(null);
        handler.removeCallbacksAndMessages(null);
        // Set before the GATT is closed, so the disconnect callback that may follow does not start
        // a new scan.
        noRescan = true;
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        if (tiOadClient != null) {
            tiOadClient.disconnect();
            tiOadClient.release();
        }
    }

    @Override
    public void onDownloadStart(String url, String savePath) {

    }

    /**
     * Downloads fill the first half of the bar, a quarter each; 40 % of the first file gives 25 *
     * 40 / 100 = 10, and 40 % of the second gives 35.
     */
    @Override
    public void onDownloadProgress(String url, String savePath, int progress) {
        if (url.equalsIgnoreCase(binUrl)) {
            circleProgress.setValue(25 * progress / 100);
        } else if (url.equalsIgnoreCase(binUrl2)) {
            circleProgress.setValue(25 + 25 * progress / 100);
        }
    }

    /**
     * Chains the downloads: the end of binUrl starts binUrl2, and the end of binUrl2 starts the
     * scan.
     */
    @Override
    public void onDownloadComplete(String url, String savePath) {
        mutiProgress.setCurrentStep(1, false);
        if (url.equalsIgnoreCase(binUrl)) {
            circleProgress.setValue(25);
            downloadFile(binUrl2, filePath2);
        } else if (url.equalsIgnoreCase(binUrl2)) {
            circleProgress.setValue(50);
            startScan();
        }
    }

    /**
     * Handles a finished download the same way as onDownloadComplete, pinning the bar at 25 or 50
     * and moving to the next step.
     */
    @Override
    public void onDownloadSuccess(String url, String savePath) {
        mutiProgress.setCurrentStep(1, false);
        if (url.equalsIgnoreCase(binUrl)) {
            circleProgress.setValue(25);
            downloadFile(binUrl2, filePath2);
        } else if (url.equalsIgnoreCase(binUrl2)) {
            circleProgress.setValue(50);
            startScan();
        }
    }

    /**
     * Resets the steps and the bar, then reports the failure with an empty message.
     */
    @Override
    public void onDownloadError(String url, String savePath, Throwable throwable) {
        Logger2.log("下载出错  " + throwable.getMessage());
        ToastUtils.showLong(StringResourceIds3.down_failed);
        mutiProgress.setCurrentStep(0, false);
        circleProgress.setValue(0);
        onUpgradeFailed("");
    }

    /**
     * The back key is consumed while upgrading; otherwise it closes the screen and still passes
     * the key on to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isUpgrading) {
                ToastUtils.showLong(StringResourceIds3.isupdating_can_not_back);
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
