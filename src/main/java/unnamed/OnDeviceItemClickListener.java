/*
 * Callback for a click on a device list item, giving the view, its position and the Bluetooth
 * device.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.view.View;

public interface OnDeviceItemClickListener {
    void onDeviceItemClick(View view, int position, BluetoothDevice bluetoothDevice);
}
