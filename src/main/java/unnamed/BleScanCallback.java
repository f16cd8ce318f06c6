/*
 * Callback contract for a Bluetooth LE scan, receiving found and updated BleDevice objects plus
 * int codes for a failed or finished scan, named by the constants below.
 */
package unnamed;

import com.selsavex.lock.ble.model.BleDevice;

public interface BleScanCallback {

	void onDeviceFound(BleDevice device);

	void onDeviceUpdated(BleDevice device);

	void onScanFailed(int errorCode);

	void onScanFinished(int action);

	/**
	 * Failure codes 1 to 6 and 10 never overlap the finish codes 11 to 13.
	 */
	int SCAN_FAILED_ALREADY_STARTED = 1;
	int SCAN_FAILED_APPLICATION_REGISTRATION_FAILED = 2;
	int SCAN_FAILED_INTERNAL_ERROR = 3;
	int SCAN_FAILED_FEATURE_UNSUPPORTED = 4;
	int SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES = 5;
	int SCAN_FAILED_SCANNING_TOO_FREQUENTLY = 6;
	int SCAN_FAILED_BLUETOOTH_NOT_ENABLE = 10;

	int SCAN_FINISHED_STOP = 11;
	int SCAN_FINISHED_TIMEOUT = 12;
	int SCAN_FINISHED_MATCH = 13;
}
