package unnamed;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * The phone's Bluetooth adapter and the GATT calls the connections make through it.
 */
@SuppressLint("MissingPermission")
public class BluetoothAdapterProvider {
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final Set<BluetoothGatt> connectedGatts = Collections.synchronizedSet(new HashSet<>());
    private static BluetoothAdapter adapter;

    public static void init(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    public static BluetoothAdapter getAdapter() {
        return adapter;
    }

    public static BluetoothAdapter getDefaultAdapter() {
        return adapter != null ? adapter : BluetoothAdapter.getDefaultAdapter();
    }

    /** The device with this MAC, or null without an adapter or for a malformed MAC. */
    public static BluetoothDevice getRemoteDevice(String mac) {
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            return null;
        }
        return adapter.getRemoteDevice(mac);
    }

    public static BluetoothDevice getBluetoothDevice(String mac) {
        return getRemoteDevice(mac);
    }

    /** A device can be used while Bluetooth is on. */
    public static boolean isDeviceAvailable(BluetoothDevice device) {
        return device != null && adapter != null && adapter.isEnabled();
    }

    public static void markConnected(BluetoothGatt gatt, boolean connected) {
        if (connected) {
            connectedGatts.add(gatt);
        } else {
            connectedGatts.remove(gatt);
        }
    }

    public static void disconnectGatt(BluetoothGatt gatt) {
        connectedGatts.remove(gatt);
        gatt.disconnect();
    }

    public static void closeGatt(BluetoothGatt gatt) {
        gatt.close();
    }

    /**
     * Turns notification (actions 3 and 7) or indication (action 6) of the characteristic on or
     * off: locally, then in its client configuration descriptor. The descriptor write is answered
     * by onDescriptorWrite.
     */
    public static void applyNotification(int action, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean enable) {
        gatt.setCharacteristicNotification(characteristic, enable);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCCD);
        if (descriptor == null) {
            return;
        }
        byte[] value;
        if (!enable) {
            value = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
        } else if (action == 6) {
            value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
        } else {
            value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
        }
        descriptor.setValue(value);
        gatt.writeDescriptor(descriptor);
    }
}
