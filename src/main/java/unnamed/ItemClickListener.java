/*
 * Callback for a click on a list item, passing the view, its position and the device.
 */
package unnamed;

import android.view.View;

import com.selsavex.lock.ble.model.BleDevice;

public interface ItemClickListener {

    void onItemClickListener(View v, int position, BleDevice device);
}
