/*
 * Runs a firmware upgrade of a Bluetooth key and publishes its progress as an UpgradeState through
 * viewState. scanBleMac finds the device by MAC address and serial and stores it in
 * currentBleDevice. init stores the firmware parameters and calls downloadFile, whose completion
 * starts startYModemTask. That task builds a YModemSender and then calls sendOTACommand, which
 * writes the start packet, registers result callbacks and feeds pushed bytes back into the sender;
 * the sender's packets are written to two characteristics. Every write looks up its connection
 * from currentBleDevice, so the scan must have found the device before the download ends, or the
 * writes are skipped when no connection is returned.
 */
package com.selsavex.lock.viewModel.smartkey;

import android.app.Activity;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.ble.ymodem.YModemSender;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.selsavex.lock.utils.PermissionTipsUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.BleCharacteristicCallback;
import unnamed.BleCommandCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleScanCallback2;
import unnamed.BleServiceHandler;
import unnamed.ApiRequests;
import unnamed.ByteUtils3;
import unnamed.LocationHelper;
import unnamed.Logger;
import unnamed.NotifyCallback;
import unnamed.PacketBuilder;
import unnamed.PacketFrame2;
import unnamed.ResultObserver;
import unnamed.ScanConfig;
import unnamed.VideoUtils;

public class SmartKeyUpgradeViewModel extends BaseViewModel {
    /**
     * Holds one UpgradeState object that most callbacks change in place and then set again,
     * because changing the object alone does not notify observers; the download start, the scan
     * start and the scan failure each replace it with a new instance.
     */
    MutableLiveData<UpgradeState> viewState = new MutableLiveData<>(new UpgradeState());
    /**
     * Set only when a scan result's serial contains the requested key serial; every later write
     * reads this value to look up its connection.
     */
    SingleLiveEvent<BleDevice> currentBleDevice = new SingleLiveEvent<>();
    /**
     * A new sender is created for each transfer in startYModemTask; the push callback in
     * sendOTACommand reads it through getYModem.
     */
    private YModemSender yModem;

    /**
     * Static accessors through which the anonymous listeners in this class reach the sender and
     * start the transfer.
     */
    public static YModemSender getYModem(SmartKeyUpgradeViewModel smartKeyUpgradeViewModel) {
        return smartKeyUpgradeViewModel.yModem;
    }

    public static void startYModem(SmartKeyUpgradeViewModel smartKeyUpgradeViewModel, File file) {
        smartKeyUpgradeViewModel.startYModemTask(file);
    }

    /**
     * md5, otaVersion, subSN and subDevelopCode are stored by init and read only when the OTA
     * start command is built after the download.
     */
    private String md5;
    private String otaVersion;
    private String subSN;
    /**
     * Download source for downloadFile; it is set by init before the download starts.
     */
    String fileUrl;
    private String subDevelopCode;


    /**
     * Writes two lowercase hex digits per byte; masking with 0xff stops sign extension, so -1
     * becomes "ff" rather than "ffffffff", and {0x0A, -1} gives "0aff".
     */
    public static String bytesToHexFun(byte[] bytes) {
        StringBuilder buf = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) { // 使用String的format方法进行转换
            buf.append(String.format("%02x", new Integer(b & 0xff)));

        }

        return buf.toString();
    }


    /**
     * Makes two passes: the first sums the lengths to size the result, and the second copies each
     * array at a running offset. For example, {1,2} and {3} give {1,2,3}, and an empty list gives
     * an empty array.
     */
    private byte[] concat(List<byte[]> list) {
        int length = 0;
        for (byte[] data : list) {
            length += data.length;
        }
        byte[] newData = new byte[length];
        int offset = 0;
        for (byte[] data : list) {
            System.arraycopy(data, 0, newData, offset, data.length);
            offset += data.length;
        }
        return newData;

    }


    /**
     * Joins the model code, device number, version, MD5 text and serial back to back, with no
     * separators or length fields, using the platform charset. The result is zero-padded to 64
     * bytes. For example, a 2-char code, 1 device byte, "1.0", a 32-char MD5 and a 2-char serial
     * fill 40 bytes and leave 24 zeros.
     */
    private byte[] getOTACommand(byte[] devNum, String version, String md5, String serialnum) {
        byte[] bytes = new byte[64];
        byte[] modelNumberBytes = subDevelopCode.getBytes();
        byte[] devNumBytes = devNum;
        byte[] versionBytes = version.getBytes();
        byte[] md5Bytes = md5.getBytes();
        byte[] serialnumBytes = serialnum.getBytes();
        List<byte[]> list = new ArrayList<>();
        list.add(modelNumberBytes);
        list.add(devNumBytes);
        list.add(versionBytes);
        list.add(md5Bytes);
        list.add(serialnumBytes);
        byte[] concatbytes = concat(list);
        // The joined fields must total at most 64 bytes, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(concatbytes, 0, bytes, 0, concatbytes.length);//指令
        Log.e("OTA ", "sendOTACommand concatbytes " + ByteUtils3.toHex(concatbytes));
        // 68 is the 4 header bytes plus the 64-byte body; (byte) -95 is 0xA1, which is 161
        // unsigned, the same number given to the first command callback in sendOTACommand.
        return groupPackage(68, (byte) -95, bytes, null);
    }

    /**
     * Builds a frame of len zero-filled bytes: byte 0 is the protocol flag, byte 1 is the next
     * value from PacketBuilder.nextTsn(), byte 2 is the checksum, byte 3 is the command code, and
     * the payload starts at byte 4. len must be at least 4 plus the payload length, or arraycopy
     * throws.
     */
    public static byte[] groupPackage(int len, byte code, byte[] content, byte[] localSerialNum) {
        byte[] groupBytes = new byte[len];
        int addContent = 0;
        // Adds signed bytes in an int, and its low 8 bits equal the unsigned byte sum mod 256. For
        // example, 0xFF (-1) plus 0x02 gives 1, stored as 0x01.
        for (byte contentData : content) {
            addContent += contentData;
        }


        // With a serial, the flag is 0x01 and the serial is appended after the content, but the
        // checksum still covers only the content.
        if (localSerialNum != null) {
            Arrays.fill(groupBytes, (byte) 0);
            groupBytes[0] = (byte) 0x01;
            byte[] data = ByteUtils3.concat(content, localSerialNum);
            // If ByteUtils3.concat returns null, the method returns null and no frame is built.
            if (data == null) {
                return null;
            }
            groupBytes[1] = PacketBuilder.nextTsn();
            //数据校验
            groupBytes[2] = (byte) ((byte) 0xFF & addContent);
            //指令
            groupBytes[3] = code;
            if (data.length > 0) {
                System.arraycopy(data, 0, groupBytes, 4, data.length);
            }
        } else {
            Arrays.fill(groupBytes, (byte) 0);
            //协议标记
            groupBytes[0] = 0x00;
            groupBytes[1] = PacketBuilder.nextTsn();
            //数据校验
            groupBytes[2] = (byte) ((byte) 0xFF & addContent);
            //指令
            groupBytes[3] = code;
            if (content.length > 0) {
                System.arraycopy(content, 0, groupBytes, 4, content.length);
            }

        }

        return groupBytes;
    }


    private void startYModemTask(File file) {


        yModem = new YModemSender();
        // The sender names the file, its size and its MD5 in its first block.
        yModem.setFiles(Collections.singletonList(new YModemSender.FileInfo(file)));
        yModem.setListener(new YModemSender.SenderListener() {
                    @Override
                    public void onFileStart(String fileName, long fileSize) {

                    }

                    @Override
                    public void onFileSent(File sentFile) {

                    }

                    // A control (EOT, CAN) is one byte; blocks are longer.
                    @Override
                    public void onPacket(byte[] data) {
                        // Any packet longer than one byte goes unchanged to the ffe9
                        // characteristic, and its callback only logs the outcome.
                        boolean isControl = data.length == 1;
                        if (!isControl) {
                            BleConnection2 connection = BleManager.getInstance().getConnection(currentBleDevice.getValue());
                            if (connection != null) {

                                connection.write("0000ffe9-0000-1000-8000-00805f9b34fb", data, new BleCharacteristicCallback() {
                                    @Override
                                    public void onStatusChanged(int i) {
                                        Logger.e("OTA ffe9 发送:","onWriteFail");
                                    }

                                    @Override
                                    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
                                        Logger.e("OTA ffe9 发送:"," "+bytesToHexFun(data));
                                    }
                                });
                            }
                        } else {
                            // A one-byte control is wrapped as a 5-byte frame: 0x00, the sequence
                            // byte, the byte itself as the checksum, 0xA3 ((byte) -93) and the
                            // byte again. It is then written to ffa3.
                            byte[] command = groupPackage(data.length + 4, (byte) -93, data, null);
                            Logger.e("ffa3通道数据:",bytesToHexFun(command));
                            BleConnection2 connection = BleManager.getInstance().getConnection(currentBleDevice.getValue());
                            if (connection != null) {
                                connection.write("0000ffa3-0000-1000-8000-00805f9b34fb", command, new BleCharacteristicCallback() {
                                    @Override
                                    public void onStatusChanged(int status) {
                                        Log.e("OTA ffa3 发送:", "onWriteFail");
                                    }
                                    @Override
                                    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
                                        Log.e("OTA ffa3 发送:", "onWriteSuccess");
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onProgress(int percent) {

                        // Maps the transfer percent onto 50–100 after the 0–50 download. For
                        // example, 0 gives 50 and 50 gives 75, while 98, 99 and 100 map to 99,
                        // 99.5→99 and 100, which all become 98. Only a percent of 104 or more
                        // reaches 102 and becomes 99.
                        int progress = (int) ((percent / 100.0f) * 50 + 50);
                        if (progress > 98 && progress < 102) {
                            progress = 98;
                        }
                        if (progress >= 102) {
                            progress = 99;
                        }
                        // Changes the shared state and sets it again so that observers get the new
                        // progress.
                        viewState.getValue().setProgress(progress);
                        viewState.setValue(viewState.getValue());

                    }

                    @Override
                    public void onFinish() {
                        Logger.e("OTA", "OTA onSuccess");

                        // Marks step 3 and success on the current state object, keeping its
                        // progress and tips.
                        UpgradeState upgradeState = viewState.getValue();
                        upgradeState.setTitle(SelsavexApplication.getStringByResId(R.string.upgrade_succeeded));
                        upgradeState.setStepLv(3);
                        upgradeState.setSuccessed(true);
                        viewState.setValue(upgradeState);

                    }

                    @Override
                    public void onError(String msg) {
                        Logger.e("OTA", "onFailed " + msg);
                        // Only the failed flag changes; the title and tips keep their earlier
                        // values.
                        viewState.getValue().setFailed(true);
                        viewState.setValue(viewState.getValue());
                    }


                });

        // The sender is stored in yModem before sendOTACommand installs the data callback that
        // reads it through getYModem; it sends its first block when the key asks for it (C).
        // otaVersion, md5 and subSN come from init. This sends the OTA start command after the
        // YModem sender is running.
        sendOTACommand(otaVersion, md5, subSN);

    }

    public void downloadFile() {

        // Saves to a fixed file name in the external "ota"/"bin" directory, so each download
        // replaces the previous one.
        String baseFilePath = VideoUtils.getExternalVideoDir("ota", "bin").getAbsolutePath();
        String fileName = "file_name";
        String saveFilePath = baseFilePath + File.separator + fileName + ".bin";

        final File file = new File(saveFilePath);
        // Deletes any old file first, and setForceReDownload below also makes the library download
        // again instead of reusing it.
        if (file.exists()) {
            file.delete();
        }
        // A fresh state resets progress, flags and title, then enters step 1 with the downloading
        // tip.
        UpgradeState stateValue = new UpgradeState();
        stateValue.setStepLv(1);
        stateValue.setStepDownloadTips(SelsavexApplication.getStringByResId(R.string.downloading_new_firmware));
        viewState.setValue(stateValue);


        // Appending "" turns a null fileUrl into the text "null" instead of passing null to
        // create.
        FileDownloader.getImpl().create(fileUrl + "")
                .setPath(saveFilePath)//自定义下载文件路径
                .setForceReDownload(true)
                .setListener(new FileDownloadListener() {
            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                LogUtils.d("OTA", "开始下载");
            }

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                LogUtils.d("OTA", "下载进度：" + (soFarBytes * 1.0 / totalBytes) * 100);
                // Download progress fills only the first half of the bar. For example, 300 of 600
                // bytes gives 25.
                viewState.getValue().setProgress((int) ((soFarBytes * 1.0 / totalBytes) * 50));
                viewState.setValue(viewState.getValue());
            }

            @Override
            public void completed(BaseDownloadTask task) {
                LogUtils.d("OTA", "下载成功 MD5：");
                // Fixes progress at 50 and moves to step 2 before starting the transfer, so
                // onProgress continues from 50.
                stateValue.setProgress(50);
                stateValue.setStepLv(2);
                stateValue.setStepDownloadTips(SelsavexApplication.getStringByResId(R.string.firmware_download_success));
                stateValue.setStepUpgradeTips(SelsavexApplication.getStringByResId(R.string.under_upgrade));
                viewState.setValue(stateValue);
                startYModem(SmartKeyUpgradeViewModel.this, file);
            }

            @Override
            public void error(BaseDownloadTask task, Throwable error) {
                LogUtils.d("error", "error ：" + error.getMessage());
                // Changes the captured stateValue and sets it again, marking the download and
                // upgrade tips and the title as failed.
                stateValue.setTitle(SelsavexApplication.getStringByResId(R.string.tips_upgrade_fail));
                stateValue.setStepDownloadTips(SelsavexApplication.getStringByResId(R.string.firmware_download_faild));
                stateValue.setStepUpgradeTips(SelsavexApplication.getStringByResId(R.string.tips_upgrade_fail));
                stateValue.setFailed(true);
                viewState.setValue(stateValue);
            }

            @Override
            public void warn(BaseDownloadTask task) {
                LogUtils.d("OTA", "已存在   任务");
            }
        }).start();
    }

    public LiveData<BleDevice> getBleDevice() {
        return currentBleDevice;
    }

    public LiveData<UpgradeState> getViewState() {
        return viewState;
    }

    /**
     * The FileDownloader setup and all five fields must be in place before downloadFile runs,
     * because its completion builds the OTA command from them.
     */
    public void init(String fileUrl, String md5, String otaVersion, String subSN, String subDevelopCode) {
        FileDownloader.setup(MyApplication.getInstance());
        this.fileUrl = fileUrl;
        this.otaVersion = otaVersion;
        this.subSN = subSN;
        this.md5 = md5;
        this.subDevelopCode = subDevelopCode;
        downloadFile();


    }


    /**
     * 申请定位和蓝牙权限(前提条件)
     * 1.定位开启 -> 2.蓝牙开启 -> 3.定位 + 蓝牙权限
     */
    public void scanBleDevicesWithTips(Activity activity, PermissionTipsUtil.PermissionCallback callBack) {
        // When location services are off, it closes any open tip dialog, shows the location
        // dialog, reports cancel and stops before any Bluetooth or permission step.
        if (!LocationHelper.isLocationEnabled(MyApplication.getInstance())) {
            PermissionTipsUtil.getInstance().dismissDialog();
            PermissionTipsUtil.getInstance().showLocationServiceIsCLoseDialog(activity);
            if (callBack != null) {
                callBack.cancel();
            }
            return;
        }

        // When Bluetooth is off, it also tells the BLE service, if there is one, before showing
        // the dialog and reporting cancel.
        if (!BleManager.getInstance().isBluetoothEnabled()) {
            PermissionTipsUtil.getInstance().dismissDialog();
            if (MyApplication.getInstance().getBleService() != null) {
                MyApplication.getInstance().getBleService().onBluetoothDisabled();
            }
            PermissionTipsUtil.getInstance().showBluetoothServiceIsCLoseDialog(activity);
            if (callBack != null) {
                callBack.cancel();
            }
            return;
        }
        // Forwards each permission outcome to the caller's callback and skips the call when that
        // callback is null.
        PermissionTipsUtil.getInstance().requestLocationAndBluetooth().setCallBack(new PermissionTipsUtil.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                if (callBack != null) {
                    callBack.onPermissionGranted();
                }
            }

            @Override
            public void onPermissionDenied() {
                if (callBack != null) {
                    callBack.onPermissionDenied();
                }
            }

            @Override
            public void cancel() {
                if (callBack != null) {
                    callBack.cancel();
                }
            }
        }).callPermission(activity);
    }


    public void scanBleMac(String mac, String keySn) {
        // Disconnects any device already held by BleManager so the new scan starts from no
        // connection.
        BleDevice existMsg = BleManager.getInstance().getBleDevice();
        if (existMsg != null) {
            BleManager.getInstance().disconnect(existMsg);
        }

        // Resets the state to step 1 with the downloading tip, replacing any earlier failure or
        // progress.
        UpgradeState stateValue = new UpgradeState();
        stateValue.setStepLv(1);
        stateValue.setStepDownloadTips(SelsavexApplication.getStringByResId(R.string.downloading_new_firmware));
        viewState.setValue(stateValue);


        // Stops any scan still running before starting the filtered one.
        BleManager.getInstance().stopScan();

        ScanConfig scanConfig = new ScanConfig();
        scanConfig.setMac(mac);
        // Filters by MAC address and ends the scan after 20000 ms, that is 20 seconds, if it has
        // not stopped earlier.
        scanConfig.setTimeoutMs(20000L);
        BleManager.getInstance().startScanWithFilter(scanConfig, new BleScanCallback2() {
            @Override
            public void onDeviceFound(BleDevice device) {
                LogUtils.d("device------ getDeviceSN  " + device.getDeviceSN());
            }

            @Override
            public void onScanResult(BleDevice device) {
                // A device is accepted when its serial contains keySn, not only when it equals
                // keySn; any exception, such as from a null serial, is only logged.
                try {
                    if (device.getDeviceSN().contains(keySn)) {
                        currentBleDevice.setValue(device);
                        BleManager.getInstance().stopScan();
                    }
                } catch (Exception e) {
                    LogUtils.d("device------ onScanResult------>" + e.getMessage());
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList, int code) {
                LogUtils.d("device------ onScanFinished " + code);
                // Only finish codes 10 and 12 mark the upgrade as failed; every other code is only
                // logged.
                if (code == 10 || code == 12) {
                    //搜索失败
                    UpgradeState state = new UpgradeState();
                    state.setTitle(SelsavexApplication.getStringByResId(R.string.tips_upgrade_fail));
                    state.setStepDownloadTips(SelsavexApplication.getStringByResId(R.string.firmware_download_faild));
                    state.setStepUpgradeTips(SelsavexApplication.getStringByResId(R.string.tips_upgrade_fail));
                    state.setFailed(true);
                    viewState.setValue(state);

                }
            }


        });
    }


    public void sendOTACommand(String version, String md5, String keySn) {
        // The device number is a single byte with the value 12, and it is placed right after the
        // model code in the command body.
        byte[] devNum = new byte[1];
        devNum[0] = 12;
        byte[] command = getOTACommand(devNum, version, md5, keySn);
        Logger.e("sendOTACommand OTA", " devNum  " + devNum + " version " + version + " md5 " + md5);
        BleConnection2 connection = BleManager.getInstance().getConnection(currentBleDevice.getValue());
        if (connection != null) {
            // Turns on notifications for ffa4; the result is only logged, and the command write
            // below does not wait for it.
            connection.setNotify("0000ffa4-0000-1000-8000-00805f9b34fb", true, new NotifyCallback() {
                @Override
                public void onNotifyResult(boolean isSuccess, int status, String uuid, String message) {
                    Logger.e("onEnableNotifyResult OTA", "isSuccess = " + isSuccess+",status = "+status+",uuid = "+uuid);
                }
            });
            // The start command goes to ffa3 with no write callback, so a failed write is not
            // reported here.
            connection.write("0000ffa3-0000-1000-8000-00805f9b34fb", command,null);

            //注册升级指令的监听
            connection.addCommandCallback(new BleCommandCallback(161) {
                @Override
                public void onCommandResult(BleDevice device, PacketFrame2 packetFrame, String uuid) {
                    Logger.e("OTA", "sendOTACommand bleDataBean    " + ByteUtils3.toHex(packetFrame.extractPayload()));

                }
            });

            //监听升级结果
            connection.addCommandCallback(new BleCommandCallback(162) {
                @Override
                public void onCommandResult(BleDevice device, PacketFrame2 bleDataBean, String uuid) {
                    byte[] paLoadDecrypt = bleDataBean.extractPayload();
                    Logger.e("OTA listenOTAResult", "OTA paLoadDecrypt    " + ByteUtils3.toHex(paLoadDecrypt));
                    // An empty or null payload, or a first byte other than 0x00, marks the upgrade
                    // as failed.
                    if (paLoadDecrypt != null && paLoadDecrypt.length > 0 && paLoadDecrypt[0] == 0x00) {//升级成功
                        UpgradeState upgradeState = viewState.getValue();
                        upgradeState.setTitle(SelsavexApplication.getStringByResId(R.string.upgrade_succeeded));
                        upgradeState.setStepLv(3);
                        upgradeState.setSuccessed(true);
                        // postValue hands the update to the main thread, while setValue, used
                        // elsewhere in this class, must be called on it.
                        viewState.postValue(upgradeState);
                    } else {
                        UpgradeState value = viewState.getValue();
                        value.setFailed(true);
                        viewState.postValue(value);
                    }
                }
            });
            //接收透传通道的响应
            connection.setPushCallback(new BleServiceHandler() {
                @Override
                public void onDataReceived(BleDevice device, byte[] bytes, String uuid) {
                    Log.e("BleOta", "收到锁端上报  OTA过程回调  OTANotifyCallback ");
                    YModemSender yModemSender = getYModem(SmartKeyUpgradeViewModel.this);
                    yModemSender.onDataReceived(bytes);
                }
            });


        }


    }


    /**
     * Replaces the published state, and observers receive the given object.
     */
    public void setViewState(UpgradeState upgradeState) {
        viewState.setValue(upgradeState);
    }

    public void smartKeyResult(String sn, String softVersion, int runStatus, String smartKeySn, String smartKeySoftVersion, int smartKeyReportOtaResult, String failReason) {
        // Sends the OTA outcome to the server; both result handlers are empty, so the response is
        // discarded.
        ApiRequests.reportOtaResult(sn, softVersion, runStatus, smartKeySn, smartKeySoftVersion, smartKeyReportOtaResult, failReason).subscribe(new ResultObserver<BaseResult>() {
            @Override
            public void onFailure(BaseResult result) {

            }

            @Override
            public void onSuccess(BaseResult result) {

            }
        });
    }

    public void upSubEquipmentVersions(String sn, List smartKeyInfo) {
        // Reports the sub-device versions for sn; as with smartKeyResult, the response is ignored.
        ApiRequests.getSubEquipmentVersions(sn, smartKeyInfo).subscribe(new ResultObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {

            }

            @Override
            public void onFailure(BaseResult result) {

            }
        });
    }


    /**
     * A mutable screen state whose text defaults come from string resources when it is created.
     * The view model shares one instance and sets it again after each change.
     */
    public static class UpgradeState {
        private String title = SelsavexApplication.getStringByResId(R.string.updating);
        private String stepDownloadTips = SelsavexApplication.getStringByResId(R.string.waiting_download_new_firmware);
        private String stepUpgradeTips = SelsavexApplication.getStringByResId(R.string.wait_for_upgrade);
        private String stepCompleteTips = SelsavexApplication.getStringByResId(R.string.complete);
        private int progress = 0;
        /**
         * 0 is the default; 1 is set when a download or scan starts, 2 when the download
         * completes, and 3 on success.
         */
        private int stepLv = 0;
        /**
         * failed and successed are separate flags, and no code here clears one when the other is
         * set.
         */
        private boolean failed = false;
        private boolean successed = false;

        public int getProgress() {
            return progress;
        }

        public String getStepCompleteTips() {
            return stepCompleteTips;
        }

        public String getStepDownloadTips() {
            return stepDownloadTips;
        }

        public int getStepLv() {
            return stepLv;
        }

        public String getStepUpgradeTips() {
            return stepUpgradeTips;
        }

        public String getTitle() {
            return title;
        }

        public boolean isFailed() {
            return failed;
        }

        public boolean isSuccessed() {
            return successed;
        }

        public void setFailed(boolean failed) {
            this.failed = failed;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setStepCompleteTips(String stepCompleteTips) {
            this.stepCompleteTips = stepCompleteTips;
        }

        public void setStepDownloadTips(String stepDownloadTips) {
            this.stepDownloadTips = stepDownloadTips;
        }

        public void setStepLv(int stepLv) {
            this.stepLv = stepLv;
        }

        public void setStepUpgradeTips(String stepUpgradeTips) {
            this.stepUpgradeTips = stepUpgradeTips;
        }

        public void setSuccessed(boolean successed) {
            this.successed = successed;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
