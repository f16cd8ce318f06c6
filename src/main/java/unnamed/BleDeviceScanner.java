/*
 * Scans for BLE advertisers, parses each named result's scan record into a BleDevice and reports
 * it to one BleScanCallback2. startScan2 stores the config and callback and runs scanTask through
 * the BleHandler, or first asks the adapter to turn on when the config allows it and waits for
 * onBluetoothState. scanTask starts the platform scan and arms timeoutTask; results arrive in
 * bluetoothScanCallback, are filtered by name and then by MAC, name or serial from the config, and
 * are delivered on the main looper. A full match, the timeout or cancelScan ends in stopScan,
 * adapter loss or platform errors go through handleScanFailure, and scanState blocks a second
 * concurrent start.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.selsavex.lock.ble.core.BluetoothStateReceiver;
import com.selsavex.lock.ble.model.BleDevice;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressLint("MissingPermission")
public class BleDeviceScanner implements BleScanner, BluetoothStateListener {
    /**
     * Registers for adapter state before checking the adapter, so a later switch-off reaches
     * onBluetoothState and fails the scan; the early failure paths remove the registration again.
     */
    final Runnable scanTask = new Runnable() {
        @Override
        public void run() {
            if (scanConfig == null) {
                Logger.error("scanConfig null");
                return;
            }

            // Snapshot so the rest of the task uses one config even if startScan2 replaces the
            // field meanwhile.
            ScanConfig localScanConfig = scanConfig;
            BluetoothStateReceiver.addCallback(BleDeviceScanner.this);
            if (!bluetoothAdapter.isEnabled()) {
                Logger.error("BT not enabled");
                handleScanFailure(10);
                return;
            }
            // A second scanTask while scanState is already true returns without touching the
            // running scan or its timeout.
            if (!scanState.compareAndSet(false, true)) {
                Logger.info("scan already started");
                return;
            }

            // keep at least 200 ms between stopping and restarting a scan
            long delay = Math.max(0L, System.currentTimeMillis() - lastStopScan);
            // Example: a stop 50 ms ago waits 150 ms; a stop 300 ms ago, or no stop yet
            // (lastStopScan 0), waits 0; a clock that moved backwards clamps to 0 and waits the
            // full 200 ms.
            if (delay >= 200) {
                delay = 0L;
            } else {
                delay = Math.max(200 - delay, 0L);
            }
            sleepMillis(delay);
            // stopScan, for example from cancelScan, can clear scanState during the sleep; this
            // check keeps the platform scan from starting after such a cancel.
            if (!scanState.get()) {
                Logger.info("scan cancelled before start");
                return;
            }

            ScanSettings settings = new ScanSettings.Builder().setScanMode(localScanConfig.getScanMode()).build();
            // The scanner is fetched and the adapter re-checked after the sleep, since the adapter
            // can be turned off while waiting.
            bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
            if (bluetoothLeScanner == null || !bluetoothAdapter.isEnabled()) {
                Logger.error("BT not enabled");
                handleScanFailure(10);
                return;
            }

            Logger.info("startScan delay=" + delay);
            // No filters are passed to the platform, so every advertiser is heard and all
            // filtering happens in bluetoothScanCallback.
            bluetoothLeScanner.startScan(null, settings, bluetoothScanCallback);
            // A timeout of 0 or less leaves the scan running until a match, cancelScan or a
            // failure; otherwise a pending timeoutTask is dropped before a new one is armed.
            if (localScanConfig.getTimeout() > 0) {
                handler.removeCallbacks(timeoutTask);
                handler.postDelayed(timeoutTask, localScanConfig.getTimeout());
            }
        }
    };
    private final BleHandler handler = new BleHandler("DeviceScanner");
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True from the compareAndSet in scanTask until stopScan or handleScanFailure; isScanning
     * reads it.
     */
    private final AtomicBoolean scanState = new AtomicBoolean(false);
    /**
     * Receives results and the end of the scan; stopScan nulls it, and so does notifyScanProgress
     * for codes other than 1, so results posted after that are no longer reported.
     */
    private BleScanCallback2 scanDeviceCallback;
    private BluetoothLeScanner bluetoothLeScanner;
    private BluetoothAdapter bluetoothAdapter;
    private ScanConfig scanConfig;
    /**
     * Set only while waiting for the adapter to turn on after auto-enable; onBluetoothState runs
     * it once and clears it.
     */
    private Runnable scanTaskWaitExecute;
    /**
     * Wall-clock time of the last platform stopScan, used by scanTask to space restarts; 0 until
     * the first stop.
     */
    private long lastStopScan;
    private final ScanCallback bluetoothScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int scanType, ScanResult scanResult) {
            BluetoothDevice device = scanResult.getDevice();
            // Results without a device or name are dropped before parsing; an exception while
            // parsing or filtering is logged and only that result is skipped.
            if (null != device && device.getName() != null) {
                try {
                    if (Logger.SCAN_LOG) {
                        Logger.infoFormat("scanLog: %s-%s", device.getName(), device.getAddress());
                    }

                    // Only devices that pass the name filter are parsed; matchesDeviceFilter then
                    // decides whether the result ends the scan or is just reported.
                    if (matchesNameFilter(device.getName())) {
                        BleDevice bleDevice = parseScanResult(device, scanResult);
                        if (matchesDeviceFilter(bleDevice)) {
                            // Reported on the main thread, where callers set their LiveData.
                            mainHandler.post(() -> handleMatchedDevice(bleDevice));
                        } else {
                            mainHandler.post(() -> handleUnmatchedDevice(bleDevice));
                        }
                    }
                } catch (Exception e) {
                    Logger.error("scanResult error：" + e.getMessage());
                }
            }
        }

        // Runs on the main thread: onDeviceMatched, onDeviceFound and onScanResult go to the
        // callback, then stopScan(13) ends the scan; results still queued behind this one find the
        // callback null and are not reported.
        private void handleMatchedDevice(BleDevice bleDevice) {
            if (scanDeviceCallback != null) {
                scanDeviceCallback.onDeviceMatched(bleDevice);
            }
            BleScanCallback2 found = scanDeviceCallback;
            if (found != null) {
                found.onDeviceFound(bleDevice);
                found.onScanResult(bleDevice);
            }
            Logger.infoFormat("scanResult match: %s-%s %s", bleDevice.getDeviceName(), bleDevice.getDeviceMAC(), bleDevice.getDeviceSN());
            stopScan(13);
        }

        // A name-filtered device that isn't the target still reaches onDeviceFound and
        // onScanResult, and the scan keeps running.
        private void handleUnmatchedDevice(BleDevice bleDevice) {
            BleScanCallback2 found = scanDeviceCallback;
            if (found != null) {
                found.onDeviceFound(bleDevice);
                found.onScanResult(bleDevice);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            handleScanFailure(errorCode);
        }
    };
    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            stopScan(12);
        }
    };

    /**
     * A null adapter falls back to BluetoothAdapterProvider.getDefaultAdapter(), so the field is
     * set before any scan in both cases.
     */
    public BleDeviceScanner(BluetoothAdapter bluetoothAdapter) {
        this.bluetoothAdapter = bluetoothAdapter;
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapterProvider.getDefaultAdapter();
            this.bluetoothAdapter = bluetoothAdapter;
        }
    }

    /**
     * Substring match against any non-empty filter entry, or the name the scan looks for. Without a
     * config no device passes, so nothing is reported.
     */
    private boolean matchesNameFilter(String deviceName) {
        boolean matches = false;
        if (TextUtils.isEmpty(deviceName)) {
            return false;
        } else {
            ScanConfig localScanConfig = scanConfig;
            if (localScanConfig != null) {
            // the device the scan looks for by name (or by a "mac" that is its name) is heard whatever the filters
            matches = deviceName.equals(localScanConfig.getDeviceName()) || deviceName.equals(localScanConfig.getDeviceMac());
            // Example: filter "AB" passes "XAB12"; empty entries are skipped, so a list of only
            // empty strings leaves just the exact name or mac match.
            for (String deviceNamePrefix : localScanConfig.getNameFilters()) {
                    if (!TextUtils.isEmpty(deviceNamePrefix) && deviceName.contains(deviceNamePrefix)) {
                    matches = true;
                    }
                }
            }
            return matches;
        }
    }

    /**
     * Forwards the code to onScanFailed; for any code other than 1 the callback is dropped
     * afterwards, so code 1 leaves it attached for further events.
     */
    private void notifyScanProgress(int code) {
        if (scanDeviceCallback != null) {
            scanDeviceCallback.onScanFailed(code);
            if (1 != code) {
                scanDeviceCallback = null;
            }
        }
    }
    /**
     * The manufacturer data is the entry for manufacturer id 2899 if present; otherwise a raw
     * record matching fixed bytes returns early with just a serial, and any other record uses its
     * first manufacturer entry. That data is then read by its length: 21 bytes or more, 12 to 20,
     * or shorter.
     */
    private BleDevice parseScanResult(BluetoothDevice device, ScanResult scanResult) {
        ScanRecord scanRecord = scanResult.getScanRecord();
        BleDevice bleDevice = BleManager.getInstance().getFactory().toBleDevice(device);
        byte[] manufacturerData = scanRecord.getManufacturerSpecificData(2899);
        if (manufacturerData != null && manufacturerData.length > 0) {
            bleDevice.setManufactureID(2899);
        } else {
            byte[] scanArray = scanRecord.getBytes();

            // Raw-record check: more than 27 bytes, bytes 5 and 6 both -1 and byte 13 equal to 12;
            // bytes 14 to 26 become a 13-character serial and the device returns without binding
            // type, product type, function bits or RSSI.
            if (scanArray != null && scanArray.length > 27 && scanArray[5] == -1 && scanArray[6] == -1 && scanArray[13] == 12) {
                StringBuilder stringBuilder = new StringBuilder();

                for (int i = 14; i < 27; ++i) {
                    stringBuilder.append((char) scanArray[i]);
                }

                String deviceSN = stringBuilder.toString();
                bleDevice.setDeviceSN(deviceSN);
                bleDevice.setAdDataRaw(scanRecord.getBytes());
                bleDevice.setManufacturerSpecificData(scanArray);
                if (Logger.DEBUG) {
                    Logger.info(String.format(Locale.US, "scanResult [%s-%s %s]", bleDevice.getDeviceName(),
                            bleDevice.getDeviceMAC(), deviceSN));
                }

                return bleDevice;
            }

            // Otherwise the first entry of the record's manufacturer data, whatever its id, is
            // parsed.
            manufacturerData = scanRecord.getManufacturerSpecificData().valueAt(0);
        }

        // Long layout: byte 0 binding type, byte 1 product type, byte 2 function bits, bytes 3 to
        // 15 a 13-character serial, and the model text from byte 16.
        if (manufacturerData.length >= 21) {
            StringBuilder stringBuilder = new StringBuilder();
            byte bindingType = manufacturerData[0];
            byte productType = manufacturerData[1];
            byte functionBits = manufacturerData[2];

            for (int i = 3; i < 16; ++i) {
                stringBuilder.append((char) manufacturerData[i]);
            }

            String deviceSN = stringBuilder.toString();
            // The model length is the count of non-zero bytes from index 16, copied from index 16
            // on; e.g. a 24-byte entry whose bytes 16 and 17 are "M1" followed by six zeros gives
            // the model "M1".
            int validLength = 0;
            for (int i = 16; i < manufacturerData.length; ++i) {
                if (manufacturerData[i] != 0) {
                    ++validLength;
                }
            }

            byte[] arrays = new byte[validLength];
            System.arraycopy(manufacturerData, 16, arrays, 0, validLength);
            String model = new String(arrays, StandardCharsets.UTF_8);
            bleDevice.setDeviceSN(deviceSN);
            bleDevice.setDeviceModel(model);
            bleDevice.setBindingType(bindingType);
            bleDevice.setProductType(productType);
            bleDevice.setRssi(scanResult.getRssi());
            bleDevice.setFunctionBits(HexUtil.toFunctionBits(functionBits));

            if (Logger.DEBUG) {
                Locale locale = Locale.US;
                String formattedString = "scanResult [%s-%s %s], function=%s reset=%b isBind=%b";
                Object[] formattedArgs = new Object[]{bleDevice.getDeviceName(), bleDevice.getDeviceMAC(), deviceSN, HexUtil.formatFunctionBits(bleDevice.getFunctionBits()), bleDevice.isLockReset(), bleDevice.isLockBind()};
                Logger.info(String.format(locale, formattedString, formattedArgs));
            }

            try {
                String binaryString = HexUtil.toBinaryString(functionBits);
                // The pressed flag is the second-to-last character of
                // HexUtil.toBinaryString(functionBits); when it is '1' the selected device may be
                // flagged too, and an exception here is only logged, so the device is still
                // returned.
                if (binaryString.charAt(binaryString.length() - 2) == '1') {
                    //setPressed
                    bleDevice.getSetPressed().setValue(true);
                    boolean isNotify = needsPressNotify(bleDevice);
                    if (isNotify) {
                        BleManager.getInstance().getSelectBleDevice().getSetPressed().setValue(true);
                    }
                } else {
                    bleDevice.getSetPressed().setValue(false);
                }
            } catch (Exception e) {
                Logger.error("scanResult sn " + deviceSN + " Exception: " + e.getMessage());
            }
        } else if (manufacturerData.length >= 12) {
            StringBuilder stringBuilder = new StringBuilder();
            byte bindingType = manufacturerData[0];
            byte functionBits = manufacturerData[1];

            for (int i = 2; i < 12; ++i) {
                stringBuilder.append((char) manufacturerData[i]);
            }

            String deviceSN = stringBuilder.toString();
            // In this layout the serial comes from the advertised device name, not from the
            // manufacturer bytes.
            bleDevice.setDeviceSN(scanRecord.getDeviceName());
            bleDevice.setDeviceModel(deviceSN);
            bleDevice.setBindingType(bindingType);
            bleDevice.setProductType(1);
            bleDevice.setRssi(scanResult.getRssi());
            bleDevice.setFunctionBits(HexUtil.toFunctionBits(functionBits));

            if (Logger.DEBUG) {
                Locale locale = Locale.US;
                String formattedString = "scanResult [%s-%s %s], function=%s reset=%b isBind=%b";
                Object[] formattedArgs = new Object[]{bleDevice.getDeviceName(), bleDevice.getDeviceMAC(), deviceSN, HexUtil.formatFunctionBits(bleDevice.getFunctionBits()), bleDevice.isLockReset(), bleDevice.isLockBind()};
                Logger.info(String.format(locale, formattedString, formattedArgs));
            }

            try {
                String binaryString = HexUtil.toBinaryString(functionBits);
                if (binaryString.charAt(binaryString.length() - 2) == '1') {
                    bleDevice.getSetPressed().setValue(true);
                    boolean isNotify = needsPressNotify(bleDevice);
                    if (isNotify) {
                        BleManager.getInstance().getSelectBleDevice().getSetPressed().setValue(true);
                    }
                } else {
                    bleDevice.getSetPressed().setValue(false);
                }
            } catch (Exception e) {
                Logger.error("scanResult pid " + deviceSN + " Exception: " + e.getMessage());
            }
        } else {
            bleDevice.setBindingType(0);
            bleDevice.setRssi(scanResult.getRssi());

            if (Logger.DEBUG) {
                Logger.info(String.format(Locale.US, "scanResult [%s&%s], old ble", bleDevice.getDeviceName(),
                        bleDevice.getDeviceMAC()));
            }
        }

        // The raw record and the chosen manufacturer bytes are kept here; the raw-layout early
        // return instead stores the raw bytes in both fields.
        bleDevice.setAdDataRaw(scanRecord.getBytes());
        bleDevice.setManufacturerSpecificData(manufacturerData);
        return bleDevice;
    }

    /**
     * True when a configured target matches: the MAC (only if the config's MAC passes
     * checkBluetoothAddress, which wants upper-case hex with colons), the name, or the serial; a
     * null config or no hit sends the device to the unmatched path.
     */
    private boolean matchesDeviceFilter(BleDevice bleDevice) {
        ScanConfig localScanConfig = scanConfig;
        if (localScanConfig != null) {
            if (BluetoothAdapter.checkBluetoothAddress(localScanConfig.getDeviceMac())
                    && Objects.equals(bleDevice.getDeviceMAC(), scanConfig.getDeviceMac())) {
                return true;
            }
            if (scanConfig.getDeviceName() != null && Objects.equals(bleDevice.getDeviceName(), scanConfig.getDeviceName())) {
                return true;
            }
            if (scanConfig.getDeviceSn() != null && Objects.equals(bleDevice.getDeviceSN(), scanConfig.getDeviceSn())) {
                return true;
            }

            return false;
        } else {
            return false;
        }
    }


    /**
     * Cancels the timeout, drops the adapter listener and clears scanState, then reports the code
     * on the main thread through notifyScanProgress.
     */
    private void handleScanFailure(int scanError) {
        handler.removeCallbacks(timeoutTask);
        BluetoothStateReceiver.removeCallback(this);
        scanState.set(false);
        mainHandler.post(() -> notifyScanProgress(scanError));
        Logger.info("scanFailed " + ErrorCodes2.getScanErrorName(scanError));
    }
    /**
     * True only when a device is selected, has the same MAC and its pressed value is not already
     * true, so the selected device is flagged only on a change.
     */
    private boolean needsPressNotify(BleDevice bleDevice) {
        boolean needNotify = false;
        if (BleManager.getInstance().getSelectBleDevice() != null && BleManager.getInstance().getSelectBleDevice().getDeviceMAC().equals(bleDevice.getDeviceMAC()) && !BleManager.getInstance().getSelectBleDevice().getSetPressed().getValue()) {
            needNotify = true;
        }

        Logger.debug("setPressed needNotify " + needNotify);
        return needNotify;
    }

    /**
     * Clears scanState first so a sleeping scanTask sees the stop; lastStopScan is only updated
     * once scanTask has fetched a platform scanner.
     */
    private void stopScan(int scanError) {
        BluetoothStateReceiver.removeCallback(this);
        scanState.set(false);

        try {
            if (bluetoothLeScanner != null) {
                lastStopScan = System.currentTimeMillis();
                bluetoothLeScanner.stopScan(bluetoothScanCallback);
            }
        } catch (Exception e) {
            Logger.error("stopScan error: " + e.getMessage());
        }

        handler.removeCallbacks(timeoutTask);
        // the stopped scan's callback is told, not that of a scan started before the handler gets to it
        BleScanCallback2 stopped = scanDeviceCallback;
        scanDeviceCallback = null;
        mainHandler.post(() -> finishScan(stopped, scanError));
        Logger.info("stopScan " + ErrorCodes2.getScanErrorName(scanError));
    }
    private void finishScan(BleScanCallback2 stopped, int scanError) {
        if (stopped != null) {
            stopped.onScanStopped(scanError);
        }

        // Runs after each stop, once the stopped callback has been told.
        handler.release();
    }
    @Override
    public boolean isScanning() {
        return this.scanState.get();
    }

    @Override
    public void setScanDeviceCallback(BleScanCallback2 callback) {
        this.scanDeviceCallback = callback;
    }

    /**
     * Replaces the callback and config of any earlier request; with the adapter off and
     * auto-enable set, scanTask is parked and the adapter asked to enable, otherwise scanTask runs
     * and fails with code 10 if the adapter is off.
     */
    @Override
    public void startScan2(@NonNull ScanConfig config, BleScanCallback2 callback) {
        this.scanDeviceCallback = callback;
        this.scanConfig = config;

        if (!bluetoothAdapter.isEnabled() && config.isAutoEnable()) {
            handler.execute(new Runnable() {
                @Override
                public void run() {
                    scanTaskWaitExecute = scanTask;
                    BluetoothStateReceiver.addCallback(BleDeviceScanner.this);
                    bluetoothAdapter.enable();
                }
            });
            return;
        }

        handler.execute(scanTask);
    }
    @Override
    public void cancelScan() {
        // Cancelling goes through the normal stop path, so the callback gets onScanStopped(11).
        stopScan(11);
    }
    @Override
    public void onBluetoothState(boolean bluetoothOn) {
        // An "on" event runs a task parked by startScan2 and clears it, and does nothing when none
        // is parked; any "off" event while registered fails the scan with code 10.
        if (bluetoothOn) {
            Runnable scanTaskLocal = scanTaskWaitExecute;
            if (scanTaskLocal != null) {
                BluetoothStateReceiver.removeCallback(this);
                handler.execute(scanTaskLocal);
                scanTaskWaitExecute = null;
            }
        } else {
            handleScanFailure(10);
        }
    }

    /**
     * Zero or negative waits return at once; an interrupt only ends the wait early.
     */
    private void sleepMillis(long mills) {
        if (mills <= 0) {
            return;
        }

        try {
            Thread.sleep(mills);
        } catch (Exception ignored) {
        }
    }
}
