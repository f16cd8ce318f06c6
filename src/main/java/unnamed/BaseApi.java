package unnamed;

import android.bluetooth.BluetoothGattDescriptor;

/**
 * A controller that works over one connection: it is bound to the connection, told when the
 * link comes up or goes down (to listen for the lock's frames or stop), and told the result of
 * enabling notifications.
 */
public interface BaseApi {
    void bindConnector(BleConnection2 connection);

    void setNotifyEnabled(boolean connected);

    void onDescriptorWritten(BluetoothGattDescriptor descriptor, String uuid, int status);
}
