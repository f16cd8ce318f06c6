package unnamed;

import android.bluetooth.BluetoothDevice;
import android.view.View;

/**
 * A lock of the search list was chosen to bind.
 */
public interface BindClickListener {
    void onItemClickListener(View view, int position, BluetoothDevice bluetoothDevice);
}
