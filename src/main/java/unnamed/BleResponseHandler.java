package unnamed;

import com.selsavex.lock.ble.model.BleDevice;

/**
 * Receives the frames a lock notifies, and the timeout of a command that got no answer.
 */
public interface BleResponseHandler {
    void onNotify(BleDevice device, PacketFrame2 frame, String uuid);

    default void onTimeout() {
    }
}
