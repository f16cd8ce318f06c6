/*
 * Runs one Bluetooth LE scan at a time and reports found and matched devices to a single listener.
 * onComplete stores the request and listener, then posts startScanTask through worker. If
 * Bluetooth is off and auto-enable is set, it first turns the adapter on and parks the task in
 * pendingStart until onBluetoothStateChanged reports it on. startScanTask guards with the scanning
 * flag, waits until 200 ms have passed since the last stop, starts an unfiltered scan and arms
 * timeoutTask. Each result is filtered by name, parsed from manufacturer data and posted with
 * postToMain; a target match, the timeout or onStart end the scan through stopScan with codes 13,
 * 12 and 11, while failures go through handleScanFailure.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.text.TextUtils;
import android.util.SparseArray;

import com.selsavex.lock.ble.core.BluetoothStateReceiver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Device Scanner
 *
 * 设备扫描
 */
@SuppressLint("MissingPermission") // 需要申请相应权限
public class DeviceScanner implements OnToggleListener, AsyncCallback {
    // 扫描配置
    // Scan Settings
    public Request2 scanConfig;

    // Scan Listener
    public Response2 listener;

    // Scanner
    public BluetoothLeScanner scanner;

    // Default Filter Name
    public final ArrayList<String> defaultNameFilters = new ArrayList<>();

    // Bluetooth Adapter
    public BluetoothAdapter bluetoothAdapter;

    // Scanner Thread
    public final ThreadHandler worker = new ThreadHandler("DeviceScanner");

    // Prevent Starting a New Scan
    public final AtomicBoolean scanning = new AtomicBoolean(false);

    // Start task waiting for Bluetooth to be enabled
    public Runnable pendingStart;

    // Scan Callback
    public final ScanCallback scanCallback = new ScanCallback() {

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice btDevice = result.getDevice();
            // Results with no device or no known name are ignored before any logging or filtering.
            if (btDevice == null || btDevice.getName() == null) return;
            try {
                if (BleLog.isloggable) {
                    BleLog.infoFormat("scanLog: %s-%s", btDevice.getName(), btDevice.getAddress());
                }
                // Filter Name
                if (!matchesNameFilter(btDevice.getName())) return;

                // Any exception thrown while parsing is caught below and only logged, so that
                // result is skipped and the listener hears nothing about it.
                final BleDevice device = parseScanResult(btDevice, result);

                // 根据 Target 过滤
                if (matchesTarget(device)) {
                    // A matching device is reported and then ends the scan; any other device that
                    // passed the name filter is only reported as found, and scanning goes on.
                    worker.postToMain(() -> notifyMatch(device));
                } else {
                    worker.postToMain(() -> notifyResult(device));
                }
            } catch (Exception e) {
                BleLog.error("scanResult error：" + e.getMessage());
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            handleScanFailure(errorCode);
        }

        /* Notify Listener */
        private void notifyMatch(BleDevice d) {
            if (listener != null) {
                listener.onDeviceMatched(d);
            }
            // The field is read again, so a listener cleared or replaced during onDeviceMatched
            // does not get this onDeviceFound call.
            if (listener != null) {
                listener.onDeviceFound(d);
            }
            BleLog.infoFormat("scanResult match: %s-%s %s",
                    d.getName(), d.getAddress(), d.getSerialNumber());
            // Stopping with 13 captures the current listener, so it receives onScanFinished(13)
            // after both match callbacks.
            stopScan(13);
        }

        private void notifyResult(BleDevice d) {
            if (listener != null) {
                listener.onDeviceFound(d);
            }
        }
    };

    // 启动扫描命令
    public final Runnable startScanTask = new Runnable() {
        @Override
        public void run() {
            // A local copy keeps one config for this whole run even if onComplete replaces
            // scanConfig while the task is sleeping.
            Request2 localConfig = scanConfig;

            if (null == localConfig) {
                BleLog.error("scanConfig null");
                return;
            }

            // Should Register Before Start
            BluetoothStateReceiver.addListener(DeviceScanner.this);

            // System BT Not Available
            if (!bluetoothAdapter.isEnabled()) {
                BleLog.error("BT not enabled");
                // The scanning flag is not yet set here, so the failure only unregisters, cancels
                // the timeout and reports onScanFailed(10), which also drops the listener.
                handleScanFailure(10);
                return;
            }

            // Already Started
            if (!scanning.compareAndSet(false, true)) {
                // The flag is set only by this compare-and-set and cleared by stopScan and
                // handleScanFailure, so a second start during a scan returns without touching the
                // listener or the timeout.
                BleLog.info("scan already started");
                return;
            }

            // Stop-scan Interval
            long sinceStop = Math.max(0, System.currentTimeMillis() - lastStopTime);
            // Calc Relaxed Interval
            long setupDelay = sinceStop >= 200L ? 0 : Math.max(200L - sinceStop, 0);
            // Sleep
            delay(setupDelay);

            // Config ScanSettings
            ScanSettings scanSettings = new ScanSettings.Builder()
                    .setScanMode(localConfig.getScanMode())
                    .build();

            // Get the LE scanner
            scanner = bluetoothAdapter.getBluetoothLeScanner();

            // The adapter is checked again after the sleep because it may have been turned off
            // meanwhile, and getBluetoothLeScanner returns null when Bluetooth is off.
            if (scanner == null || !bluetoothAdapter.isEnabled()) {
                BleLog.error("BT not enabled");
                handleScanFailure(10);
                return;
            }

            // setupDelay keeps starts 200 ms after the last stop: a stop 50 ms ago gives sinceStop
            // 50 and a 150 ms sleep, a stop 300 ms ago gives 0, and a clock moved backwards clamps
            // sinceStop to 0 and waits the full 200 ms.
            BleLog.info("startScan delay=" + setupDelay);
            // A null filter list reports every advertiser, so filtering happens in the callback;
            // with a timeout of zero or less the scan runs until a match or a stop.
            scanner.startScan(null, scanSettings, scanCallback);
            // Timeout must > 0
            if (localConfig.getTimeout() > 0) {
                // MUST CANCEL PENDING JOB
                worker.removeCallbacks2(timeoutTask);
                // Launch Timeout Task
                worker.postDelayedToMain(timeoutTask, localConfig.getTimeout());
            }
        }
    };

    /* Create Instance */
    public DeviceScanner(BluetoothAdapter adapter) {
        // A null adapter falls back to BtGate.getAdapter(); the default names are matched as
        // case-sensitive substrings, so any name containing "XK" also passes.
        this.bluetoothAdapter = adapter;
        if (adapter == null) {
            // Unifying Variable Entries
            this.bluetoothAdapter = BtGate.getAdapter();
        }
        // Default name filters
        Collections.addAll(defaultNameFilters, new String[]{"Bootloader", "OAD", "KDS", "XK", "KdsLock", "PHL"});
    }

    /* Task Timeout */
    public final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            // A timeout ends the scan as a normal finish with code 12, so the listener gets
            // onScanFinished rather than onScanFailed.
            stopScan(12);
        }
    };

    /* Last Stop Scanner Time */
    public long lastStopTime;

    /**
     * Runs on the postToMain side; code 1 keeps the listener so a scan that is already running can
     * keep reporting, and every other code clears it.
     */
    private void dispatchStop(int code) {
        if (listener != null) {
            listener.onScanFailed(code);
            // Keep the listener when the scan was already started
            if (1 != code) {
                listener = null;
            }
        }
    }

    /**
     * removeAllCallbacks drops every task still queued on worker, including a queued start or
     * timeout, so nothing from this scan runs after the finish.
     */
    private void finishListener(int status) {
        if (null != listener) {
            listener.onScanFinished(status);
            listener = null;
        }
        // MUST Clear All PendingTask
        worker.removeAllCallbacks();
    }

    // listen to BT enable
    @Override
    public void onBluetoothStateChanged(boolean on) {
        // The pending start is posted once and then cleared, so repeated "on" events do not start
        // again; "off" while registered fails the scan with code 10.
        if (on) {
            if (pendingStart != null) {
                worker.post2(pendingStart);
                pendingStart = null;
            }
        } else {
            handleScanFailure(10);
        }
    }

    @Override
    public void onStart() {
        // Starting a new request first ends any running scan with code 11.
        stopScan(11);
    }

    @Override
    public void onComplete(Request2 r, Response2 l) {
        // Listener and config are replaced before the check; if the adapter is off and auto-enable
        // is not set, startScanTask itself fails with code 10.
        this.listener = l;
        this.scanConfig = r;

        if (!bluetoothAdapter.isEnabled() && scanConfig.isAutoEnable()) {
            worker.post2(new Runnable() {
                @Override
                public void run() {
                    BluetoothStateReceiver.addListener(DeviceScanner.this);
                    pendingStart = startScanTask;
                    bluetoothAdapter.enable();
                }
            });
            return;
        }
        worker.post2(startScanTask);
    }

    public final void delay(long sleepLength) {
        // Blocks the calling thread; zero or negative lengths return at once, and an interrupt is
        // swallowed, so the wait may end early.
        if (sleepLength <= 0) return;
        try {
            Thread.sleep(sleepLength);
        } catch (Exception ignored) {
        }
    }

    /* Filter Name Before Parse Scan */
    public final boolean matchesNameFilter(String name) {
        // Configured filters are tried first, then the defaults, so configured names add to the
        // defaults; for example "KdsLock_01" fails "KDS" because matching is case-sensitive, but
        // passes "KdsLock".
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        if (scanConfig != null && scanConfig.getNameFilters() != null) {
            for (String filter : scanConfig.getNameFilters()) {
                if (!TextUtils.isEmpty(filter)) {
                    if (name.contains(filter)) {
                        return true;
                    }
                }
            }
        }
        for (String nameFilter : defaultNameFilters) {
            if (!TextUtils.isEmpty(nameFilter)) {
                if (name.contains(nameFilter)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Codes 1 to 6 carry the names of the platform ScanCallback failure codes, codes 10 to 13 are
     * this class's own, and any other code returns its decimal text, such as "7".
     */
    public final String describeCode(int status) {
        switch (status) {
            case 1:
                return "SCAN_FAILED_ALREADY_STARTED";
            case 2:
                return "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED";
            case 3:
                return "SCAN_FAILED_INTERNAL_ERROR";
            case 4:
                return "SCAN_FAILED_FEATURE_UNSUPPORTED";
            case 5:
                return "SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES";
            case 6:
                return "SCAN_FAILED_SCANNING_TOO_FREQUENTLY";
            case 11:
                return "SCAN_FINISHED_STOP";
            case 13:
                return "SCAN_FINISHED_MATCH";
            case 12:
                return "SCAN_FINISHED_TIMEOUT";
            case 10:
                return "SCAN_FAILED_BLUETOOTH_NOT_ENABLE";
            default:
                return status + "";
        }
    }

    public final boolean matchesTarget(BleDevice device) {
        // Match against the configured target address, name or serial number
        if (scanConfig != null) {
            // Any one of three criteria is enough: the address counts only when the target is a
            // valid address string, and the name and serial count only when they are non-null; a
            // null config never matches.
            return (BluetoothAdapter.checkBluetoothAddress(scanConfig.getTargetAddress()) &&
                    Objects.equals(device.getAddress(), scanConfig.getTargetAddress())) ||
                    (scanConfig.getTargetName() != null && Objects.equals(device.getName(), scanConfig.getTargetName())) ||
                    (scanConfig.getTargetSerialNumber() != null && Objects.equals(device.getSerialNumber(), scanConfig.getTargetSerialNumber()));
        }
        return false;
    }

    /*
     * Parse Advertise
     */
    public final BleDevice parseScanResult(BluetoothDevice btDevice, ScanResult scanResult) {
        ScanRecord record = scanResult.getScanRecord();
        // Create the device from the operator
        BleDevice device = BleManager.getInstance().getOperator().createDevice(btDevice);
        // Data under manufacturer id 2899 is preferred and recorded; otherwise the first entry of
        // all manufacturer data is used and the manufacturer id is left unset.
        byte[] scanRecord = record.getManufacturerSpecificData(2899);
        // 兼容旧版本，取第一个广播包
        if (null != scanRecord && scanRecord.length > 0) {
            device.setManufacturerId(2899);
        } else {
            SparseArray<byte[]> volumeExtArrays = record.getManufacturerSpecificData();
            scanRecord = volumeExtArrays.valueAt(0);
        }

        // Records of 21 bytes or more hold the version in byte 0, the function code in byte 1, the
        // flags in byte 2, a 13-character serial in bytes 3 to 15 (each byte cast to a char), and
        // advertise text from byte 16.
        if (scanRecord.length >= 21) {
            StringBuilder buffer = new StringBuilder();
            // Ver+rfu
            int i;
            byte ver = scanRecord[0];

            // Function
            byte fc = scanRecord[1];

            // Reset flag+isBound flag
            byte resetAndBind = scanRecord[2];

            // SerialNumber
            for (i = 3; i < 16; i++) {
                buffer.append((char) scanRecord[i]);
            }
            String sn = buffer.toString();

            // Advertise
            int number = 0;
            for (i = 16; i < scanRecord.length; i++) {
                if (scanRecord[i] != 0) {
                    number++;
                }
            }
            byte[] advertiseBytes = new byte[number];
            // The copy takes as many bytes from offset 16 as there are non-zero bytes after it: a
            // 24-byte record with bytes 16 to 19 set and 20 to 23 zero gives count 4 and the text
            // of bytes 16 to 19.
            System.arraycopy(scanRecord, 16, advertiseBytes, 0, number);
            String advertise = new String(advertiseBytes, StandardCharsets.UTF_8);
            device.setSerialNumber(sn);
            device.setAdvertise(advertise);
            device.setVersion(ver);
            device.setFunctionCode(fc);
            device.setRssi(scanResult.getRssi());
            // 把重置标识位存储到BDevice中
            device.setFlagBits(ByteUtils2.toBitArray(resetAndBind));

            if (BleLog.enabled) {
                BleLog.debug(String.format(Locale.US, "scanResult [%s-%s %s], function=%s reset=%b isBind=%b",
                        device.getName(), device.getAddress(), sn, ByteUtils2.formatBits(device.getFlagBits()), device.isReset(), device.isBound()));
            }

            try {
                String functionState = ByteUtils2.toBinaryString(resetAndBind);
                BleLog.error("scanResult sn " + sn + " function: " + functionState + " " + Arrays.toString(device.getFlagBits()));
                // A '1' in the second-to-last character of the flags byte's binary text marks the
                // device as pressed; any exception here is only logged and leaves the pressed
                // state untouched.
                if ('1' == functionState.charAt(functionState.length() - 2)) {
                    device.getPressedState().setValue(true);
                    // 需要通知
                    if (needsNotify(device)) {
                        // The connected device is flagged as pressed only when needsNotify finds
                        // it has the same address and is not yet pressed.
                        BleManager.getInstance().getConnectDevice().getPressedState().setValue(true);
                    }
                } else {
                    device.getPressedState().setValue(false);
                }
            } catch (Exception e) {
                BleLog.error("scanResult sn " + sn + " Exception: " + e.getMessage());
            }
        } else {
            // Compose Broadcast packet adapt old device
            device.setVersion(0x00);
            device.setRssi(scanResult.getRssi());
            if (BleLog.enabled) {
                BleLog.debug(String.format(Locale.US, "scanResult [%s&%s], old ble", device.getName(), device.getAddress()));
            }
        }
        return device;
    }

    /**
     * Unlike stopScan, this neither calls scanner.stopScan nor updates lastStopTime; it reports
     * through dispatchStop, so code 1 keeps the listener.
     */
    public final void handleScanFailure(int errorCode) {
        // MUST CANCEL PENDING JOB
        worker.removeCallbacks2(timeoutTask);
        // Dismiss Register
        BluetoothStateReceiver.removeListener(DeviceScanner.this);
        // Reset Scanning State
        scanning.set(false);
        // Dispatch
        worker.postToMain(() -> dispatchStop(errorCode));
        BleLog.info("scanFailed " + describeCode(errorCode));
    }

    public final boolean needsNotify(BleDevice device) {
        // True only when there is a connected device with this device's address whose pressed
        // state is currently false.
        boolean notifyPressed = BleManager.getInstance().getConnectDevice() != null
                && BleManager.getInstance().getConnectDevice().getAddress().equals(device.getAddress())
                && !BleManager.getInstance().getConnectDevice().getPressedState().getValue();
        BleLog.debug("setPressed needNotify " + notifyPressed);
        return notifyPressed;
    }

    /*
     * Stop Scanning
     */
    public final void stopScan(int errorCode) {
        // Dismiss Register
        BluetoothStateReceiver.removeListener(DeviceScanner.this);
        // Reset Scanning State
        scanning.set(false);
        try {
            if (null != scanner) {
                // lastStopTime is set only when a scanner exists; an exception from stopScan is
                // logged and the rest of the teardown still runs.
                lastStopTime = System.currentTimeMillis();
                scanner.stopScan(scanCallback);
            }
        } catch (Exception e) {
            BleLog.error("stopScan error: " + e.getMessage());
        }
        // MUST CANCEL PendingTask
        worker.removeCallbacks2(timeoutTask);
        // Dispatch
        final Response2 stopped = listener;
        // The listener is captured before posting: if it is still current, finishListener clears
        // it and all queued tasks; if onComplete installed a new one meanwhile, the old one still
        // gets onScanFinished and the new one and its queued start are kept.
        worker.postToMain(() -> {
            if (listener == stopped) {
                finishListener(errorCode);
            } else if (stopped != null) {
                stopped.onScanFinished(errorCode);
            }
        });
        BleLog.info("stopScan " + describeCode(errorCode));
    }
}
