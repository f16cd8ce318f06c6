package unnamed;

import com.selsavex.lock.ble.model.BleDevice;

/**
 * The lock's answer to a bind frame: success or failure, with the answering frame.
 */
public interface BleWriteCallback {
    void onSendSuccess(BleDevice device, PacketFrame2 frame, String uuid);

    void onSendFailed(BleDevice device, PacketFrame2 frame, String uuid);
}
