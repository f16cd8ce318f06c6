package unnamed;

import com.selsavex.lock.ble.model.BleDevice;

import java.util.Collections;
import java.util.List;

/**
 * Follows a BLE scan: each lock found (onDeviceFound, then onScanResult; onDeviceFound goes on to
 * onScanning, onLeScan), the one that matched the scan's device (onScanSuccess), failures and the
 * end. Every method is optional; where callers use several names for one event, each calls the next.
 */
public interface BleScanCallback2 {
    default void onDeviceFound(BleDevice device) {
        onScanning(device);
    }

    default void onScanning(BleDevice device) {
        onLeScan(device);
    }

    default void onLeScan(BleDevice device) {
    }

    default void onDeviceMatched(BleDevice device) {
        onScanSuccess(device);
    }

    default void onScanResult(BleDevice device) {
    }

    default void onScanSuccess(BleDevice device) {
    }

    default void onScanFailed(int errorCode) {
        onScanError(errorCode);
    }

    default void onScanError(int errorCode) {
        onStatusChanged(errorCode);
    }

    default void onStatusChanged(int status) {
    }

    /** The scan ended: 11 stopped, 12 timed out, 13 matched. */
    default void onScanStopped(int code) {
        onScanFinished(Collections.emptyList(), code);
    }

    default void onScanFinished(List<BleDevice> devices, int code) {
        onScanComplete(devices, code);
    }

    default void onScanComplete(List<BleDevice> devices, int code) {
    }
}
