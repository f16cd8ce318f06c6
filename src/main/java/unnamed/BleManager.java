/*
 * Gives one process-wide entry point for Bluetooth LE work, and keeps no link state of its own.
 * Each per-device call looks up that device's connector in BleSessionHelper, by device, MAC or
 * name, and forwards to it; when no connector exists, the call quietly does nothing or returns
 * null/false. Only connect, reached directly or through connectByMac, creates connectors. Scanning
 * goes through a scanner made in init, and the adapter and app context are also set there. init
 * must run before scanning, enabling Bluetooth or getContext can do anything useful.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.selsavex.lock.ble.core.BluetoothStateReceiver;
import com.selsavex.lock.ble.model.BleDevice;

import java.util.List;

/**
 * BLE统一管理器（对外API入口）。
 *
 * <p>使用 {@link BleSessionHelper} 统一管理所有连接器实例。</p>
 */
public class BleManager {
    /**
     * Volatile so that, under the double-checked locking in getInstance, another thread never sees
     * a half-built instance.
     */
    private static volatile BleManager bleManager;
    /**
     * Static and set only by init, to the application context so that no Activity is held for the
     * life of the process.
     */
    private static Context appContext;
    /**
     * Null until init runs, which is why every use checks for null first.
     */
    private BluetoothAdapter bluetoothAdapter;

    private BleDevice mBleDevice;
    private BleDevice mSelectBleDevice;
    /**
     * Used by connectByMac to turn a hardware BluetoothDevice into a BleDevice; setFactory ignores
     * null, so this field is never null.
     */
    private BluetoothDeviceMapper factory = new DefaultDeviceMapper();
    /**
     * Created once in init; while it is null, scanning calls do nothing and isScanning returns
     * false.
     */
    private BluetoothStateListener deviceScanner;

    /**
     * The instance built here has no adapter and no scanner; init must be called on it before they
     * exist.
     */
    public static BleManager getInstance() {
        if (bleManager == null) {
            synchronized (BleManager.class) {
                if (bleManager == null) {
                    bleManager = new BleManager();
                }
            }
        }
        return bleManager;
    }

    // ----------------------- 基础状态 -----------------------
    public boolean isBluetoothEnabled() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * Checks authentication only: a connector that is authenticated but no longer connected still
     * returns true here, unlike isDeviceReady.
     */
    public boolean isDeviceAuthenticated(@NonNull String mac) {
        BleConnection2 conn = getInstance().getConnectionByMac(mac);
        return conn != null && conn.isAuthenticated();
    }

    public boolean isDeviceConnected(@NonNull String mac) {
        BleConnection2 conn = BleSessionHelper.getConnectorByMac(mac);
        return conn != null && conn.isConnected();
    }

    public boolean isDeviceConnecting(String mac) {
        BleConnection2 connector = getConnectionByMac(mac);
        return connector != null && connector.isConnecting();
    }

    /**
     * Ready means both connected and authenticated; an unknown MAC gives false.
     */
    public boolean isDeviceReady(@NonNull String mac) {
        BleConnection2 connection = getInstance().getConnectionByMac(mac);
        return connection != null && connection.isConnected() && connection.isAuthenticated();
    }

    public boolean isScanning() {
        return deviceScanner != null && deviceScanner.isScanning();
    }

    // ----------------------- 订阅/回调 -----------------------
    public void setNotifyCallback(BleDevice device, String uuid, ConnectCallback callback) {
        BleConnection2 connection = BleSessionHelper.getConnector(device);
        // The call is dropped without notice when there is no connector, no callback or an empty
        // UUID.
        if (connection != null && callback != null && !TextUtils.isEmpty(uuid)) {
            connection.setNotifyCallback(uuid, callback);
        }
    }

    public void setDeviceCallback(BleDevice device, RssiCallback rssiCallback) {
        BleConnection2 connection = BleSessionHelper.getConnector(device);
        if (connection != null) {
            connection.setRssiCallback(rssiCallback);
        }
    }

    // ----------------------- 释放/断开 -----------------------
    public void disconnect(BleDevice device) {
        if (device != null) {
            releaseDevice(device.getDeviceMAC(), false);
        }
    }

    public void disconnectByMac(String mac) {
        releaseDevice(mac, /*removeAll*/false);
    }

    /**
     * With removeAll false the connector stays registered in the helper, so findDevice and
     * getConnectionByMac still find it after release; with true it is also removed. A null or
     * empty MAC does nothing.
     */
    public void releaseDevice(String deviceMAC, boolean removeAll) {
        if (TextUtils.isEmpty(deviceMAC)) return;
        BleConnection2 connection = BleSessionHelper.getConnectorByMac(deviceMAC);
        if (connection != null) {
            connection.release();
            // No disconnect is reported for a released link, so its session key goes here: the
            // next link logs in again before it counts as ready.
            connection.getDevice().getAuthKey().setBleAuthKey(null);
        }
        // Removal does not depend on a connector having been found above; removing an unknown MAC
        // is passed to the helper as is.
        if (removeAll) {
            BleSessionHelper.removeConnector(deviceMAC);
        }
    }

    // ----------------------- 重连/开关 -----------------------
    public void reconnectAll() {
        // Turns on auto-reconnect in the helper, and the helper chooses which links to bring back.
        setAutoReconnect(true);
    }


    public void setAutoReconnect(boolean enable) {
        BleSessionHelper.setAutoReconnect(enable);
    }

    // ----------------------- 扫描 -----------------------
    public void startScanWithFilter(ScanConfig config, BleScanCallback2 callback) {
        // Before init this silently does nothing, and the callback is never called.
        if (deviceScanner != null) deviceScanner.startScan2(config, callback);
    }

    public void startScan(BleScanCallback2 callback) {
        // Scans with a default ScanConfig, with no filter set by this class.
        startScanWithFilter(new ScanConfig(), callback);
    }

    // ----------------------- 工厂/选项 -----------------------
    public void setFactory(BluetoothDeviceMapper factory) {
        if (factory == null) return;
        this.factory = factory;
    }

    @Deprecated
    public void connectLegacy(BleDevice device, ConnectOptionsCallback optionsCallback) {
        // Only stores options, and only when the device has none yet, so the first options set
        // win; it does not start a connection, and calling it does the same as setConnectOptions.
        if (!BleDeviceOptions.hasOptions(device)) {
            if (optionsCallback != null) {
                BleDeviceOptions.putOptions(device, optionsCallback);
            }
        }
    }

    public void setBleDevice(BleDevice device) {
        this.mBleDevice = device;
    }

    public void setConnectOptions(BleDevice device, ConnectOptionsCallback optionsCallback) {
        if (!BleDeviceOptions.hasOptions(device)) {
            if (optionsCallback != null) {
                BleDeviceOptions.putOptions(device, optionsCallback);
            }
        }
    }

    public void setLogEnabled(boolean enable) {
        Logger.setEnabled(enable);
    }

    // ----------------------- MTU & GATT回调 -----------------------
    public void requestMtu(BleDevice device, int mtu, MtuCallback callback) {
        BleConnection2 connection = BleSessionHelper.getConnector(device);
        if (connection != null) {
            connection.requestMtu(mtu, callback);
        }
    }

    public void removeScanCallback(BleScanCallback2 callback) {
        // Clears whatever callback the scanner holds; the argument is not compared with it.
        if (deviceScanner != null) deviceScanner.setScanDeviceCallback(null);
    }

    public void setSelectBleDevice(BleDevice device) {
        this.mSelectBleDevice = device;
    }

    public void stopScan() {
        if (deviceScanner != null) deviceScanner.cancelScan();
    }

    public void registerStateListener(@NonNull BleScanner callback) {
        BluetoothStateReceiver.addCallback(callback);
    }

    @Deprecated
    public void removeDevice(BleDevice device) {
        BleSessionHelper.removeConnector(device.getDeviceMAC());
    }

    public void setNotifyListener(BleDevice device, ConnectStateCallback connectStateCallback) {
        BleConnection2 bleConnection = BleSessionHelper.getConnector(device);
        if (bleConnection != null && connectStateCallback != null) {
            bleConnection.setNotifyListener(connectStateCallback);
        }
    }

    @Deprecated
    public void removeDeviceByMac(String mac) {
        BleSessionHelper.removeConnector(mac);
    }

    public void setReadCallback(BleDevice device, TimeoutCommand command) {
        BleConnection2 bleConnection = BleSessionHelper.getConnector(device);
        if (bleConnection != null && command != null) {
            bleConnection.setReadCallback(command);
        }
    }

    public void connect(BleDevice device, BleConnectCallback ConnectCallback) {
        // Gives a device with no stored options the defaults, so the connector always finds
        // options; options that already exist are kept.
        if (!BleDeviceOptions.hasOptions(device)) {
            BleDeviceOptions.putOptions(device, new BleConnectOptions());
        }
        // The only place connectors are created; every other per-device call needs this to have
        // run for the device first.
        BleConnection2 bleConnection = BleSessionHelper.getOrCreateConnector(device);
        bleConnection.connect(device, ConnectCallback);
    }

    public void unregisterStateListener(@NonNull BleScanner callback) {
        BluetoothStateReceiver.removeCallback(callback);
    }

    public void connectByMac(String mac, BleConnectCallback connectCallback) {
        // Looks first at registered connectors, then asks the adapter for the hardware device and
        // maps it with the current factory. If both give nothing, the callback gets
        // onConnectFailed with a null device and code -3, so the callback must not be null on this
        // path.
        BleDevice baseBleDevice = findDevice(mac);
        if (baseBleDevice == null) { // rebuild by hardware
            BluetoothDevice device = BluetoothAdapterProvider.getBluetoothDevice(mac);
            if (device != null) {
                baseBleDevice = getFactory().toBleDevice(device);
            }
        }
        if (baseBleDevice == null) {
            connectCallback.onConnectFailed(null, -3);
            return;
        }
        connect(baseBleDevice, connectCallback);
    }

    public void setIndicateListener(BleDevice device, ConnectStateCallback connectStateCallback) {
        BleConnection2 bleConnection = BleSessionHelper.getConnector(device);
        if (bleConnection != null && connectStateCallback != null) {
            bleConnection.setIndicateListener(connectStateCallback);
        }
    }

    @WorkerThread
    public void enableBluetooth() {
        // Does nothing before init or when Bluetooth is already on.
        if (bluetoothAdapter == null) {
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
    }

    // ----------------------- 其他 -----------------------
    public void setWriteCallback(BleDevice device, TimeoutCommand command) {
        BleConnection2 bleConnection = BleSessionHelper.getConnector(device);
        if (bleConnection != null && command != null) {
            bleConnection.setWriteCallback(command);
        }
    }

    public void readCharacteristic(String uuid, BleDevice device, boolean visible, NotifyCallback callback) {
        BleConnection2 bleConnection = BleSessionHelper.getConnector(device);
        if (bleConnection != null) {
            bleConnection.readCharacteristic(uuid, visible, callback);
        }
    }

    public void writeData(BleDevice device, byte[] data, BleCharacteristicCallback writeCallback) {
        BleConnection2 bleConnection = BleSessionHelper.getConnector(device);
        if (bleConnection != null && writeCallback != null && data != null) {
            bleConnection.writeData(data, writeCallback);
        }
    }

    public void setNotification(BleDevice device, boolean enable, NotifyCallback callback) {
        BleConnection2 bleConnection = BleSessionHelper.getConnector(device);
        if (bleConnection != null) {
            bleConnection.setNotification(enable, callback);
        }
    }

    public void writeCharacteristic(String uuid, BleDevice device, byte[] data, BleCharacteristicCallback writeCallback) {
        BleConnection2 bleConnection = BleSessionHelper.getConnector(device);
        if (bleConnection != null && writeCallback != null && data != null) {
            bleConnection.writeCharacteristic(uuid, new PacketFrame2(data), writeCallback);
        }
    }

    public void setIndication(String uuid, BleDevice device, boolean enable, NotifyCallback notifyCallback) {
        BleConnection2 bleConnection = BleSessionHelper.getConnector(device);
        if (bleConnection != null) {
            bleConnection.setIndication(uuid, enable, notifyCallback);
        }
    }

    public void clearNotification(String uuid, BleDevice device, boolean enable, NotifyCallback notifyCallback) {
        BleConnection2 connection = BleSessionHelper.getConnector(device);
        if (connection != null) {
            connection.clearNotification(uuid, enable, notifyCallback);
        }
    }

    public List<BleConnection2> getConnectedDevices() {
        return BleSessionHelper.getAllConnectors();
    }

    public Context getContext() {
        return appContext;
    }

    public BluetoothDeviceMapper getFactory() {
        return factory;
    }

    /**
     * Null when no connector is registered for the device.
     */
    public BleWifiController getGatt(BleDevice device) {
        BleConnection2 connection = BleSessionHelper.getConnector(device);
        if (connection != null) {
            return connection.getWifiController();
        }
        return null;
    }

    public BleWifiController getGattByMac(String mac) {
        BleConnection2 connection = getConnectionByMac(mac);
        if (connection != null) {
            return connection.getWifiController();
        }
        return null;
    }

    public BleDevice getBleDevice() {
        return mBleDevice;
    }

    /** The device the add flow binds: the one picked, not the last link that came up. */
    public BleDevice getConnectDevice() {
        return mSelectBleDevice;
    }

    @Nullable
    public BleDevice getDeviceByMac(@NonNull String mac) {
        return findDevice(mac);
    }

    /**
     * Looks only among registered connectors, so a device that was scanned but never connected is
     * not found here.
     */
    @Nullable
    public BleDevice findDevice(@NonNull String mac) {
        BleConnection2 connection = BleSessionHelper.getConnectorByMac(mac);
        return connection == null ? null : connection.getBleDevice();
    }

    @Nullable
    public BleDevice findDeviceInScan(@NonNull String name) {
        // Matches by name among registered connectors, not among scan results.
        BleConnection2 connection = BleSessionHelper.getConnectorByName(name);
        return connection == null ? null : connection.getBleDevice();
    }

    public BleConnection2 getConnection(BleDevice device) {
        return BleSessionHelper.getConnector(device);
    }

    @Nullable
    public BleConnection2 getConnectionByMac(@NonNull String mac) {
        return BleSessionHelper.getConnectorByMac(mac);
    }

    /**
     * This, getConnection(String) and getDevice all return the same thing as getConnectionByMac.
     */
    @Nullable
    public BleConnection2 getConnector(@NonNull String mac) {
        return getConnectionByMac(mac);
    }

    @Nullable
    public BleConnection2 getConnection(@NonNull String mac) {
        return getConnectionByMac(mac);
    }

    @Nullable
    public BleConnection2 getDevice(@NonNull String mac) {
        return getConnectionByMac(mac);
    }

    /** Closes the links of all known connections (at log-out). */
    public void release() {
        // Unlike releaseDevice, this keeps every connector registered in the helper.
        for (BleConnection2 connection : BleSessionHelper.getAllConnectors()) {
            connection.release();
        }
    }

    @Nullable
    public BleConnection2 getConnectionByName(@NonNull String name) {
        return BleSessionHelper.getConnectorByName(name);
    }

    public BleDevice getSelectBleDevice() {
        return mSelectBleDevice;
    }

    /**
     * The application context must be set before the provider's init, and the adapter is read only
     * after it. The scanner is built only on the first call, so a later init refreshes the adapter
     * field but keeps the old scanner.
     */
    public void init(Context context) {
        appContext = context.getApplicationContext();
        BluetoothAdapterProvider.init(appContext);
        bluetoothAdapter = BluetoothAdapterProvider.getAdapter();
        if (deviceScanner == null) {
            deviceScanner = new BleDeviceScanner(bluetoothAdapter);
        }
        BluetoothStateReceiver.startMonitoring(context);
    }
}
