package unnamed;

import android.bluetooth.BluetoothGattDescriptor;

/**
 * A controller that works over one connection: it is attached to the connection, told when the
 * link comes up or goes down, and told the result of enabling notifications.
 */
public interface BaseApi {
    void attach(BleConnection2 connection);

    void setConnected(boolean connected);

    void onDescriptorWritten(BluetoothGattDescriptor descriptor, String uuid, int status);
}
