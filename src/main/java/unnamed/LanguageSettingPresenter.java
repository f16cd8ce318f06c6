package unnamed;

import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;

import java.nio.charset.StandardCharsets;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The old Bluetooth lock's voice language ("zh" or "en"), read from and written to the lock: setting 1
 * of the lock (0x06), as the Wi-Fi lock's language page writes it; a setting sent with no value reads it.
 */
public class LanguageSettingPresenter<T extends LanguageSettingView> extends BlePresenter<T> {

    public BleLockInfo getConnectedLockInfo() {
        return getBleLockInfo();
    }

    public boolean isLockConnected(BleLockInfo bleLockInfo, boolean tip) {
        return isAuth(bleLockInfo, tip);
    }

    /** Reads the language the lock speaks now. */
    public void connectBle() {
        sendLanguage("", new byte[0]);
    }

    public void setLockLanguage(String language) {
        sendLanguage(language, language.getBytes(StandardCharsets.US_ASCII));
    }

    /** Sends setting 1 with the value (none: a read) and tells the page what the lock answered. */
    private void sendLanguage(String language, byte[] value) {
        BleDevice device = BleManager.getInstance().getBleDevice();
        BleConnection2 connection = device == null ? null : BleManager.getInstance().getConnection(device);
        if (connection == null) {
            fail(value.length == 0, new IllegalStateException("lock not connected"));
            return;
        }
        byte[] cmdBytes = LockCommandPacket.buildPayloadPacket((byte) 1, value, connection.getBleDevice().getAuthKey().getBleAuthKey());
        connection.addCommandCallback(new BleCommandCallback(PacketFrame2.parseCmd(cmdBytes), PacketFrame2.parseTsn(cmdBytes), 10000L) {
            @Override
            public void onResponse(BleDevice bleDevice, PacketFrame2 pf, String tsn) {
                byte[] bytes = ByteUtils3.decrypt(pf.extractPayload(), bleDevice.getAuthKey().getBleAuthKey());
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    if (bytes[0] != 0) {
                        fail(value.length == 0, new IllegalStateException("lock status " + (bytes[0] & 0xFF)));
                    } else if (!isSafe()) {
                        return;
                    } else if (value.length == 0) {
                        mViewRef.get().onLanguageRead(new String(bytes, 1, 2, StandardCharsets.US_ASCII).trim());
                    } else {
                        mViewRef.get().onSetLanguageSuccess(language);
                    }
                });
            }

            @Override
            public void onTimeout() {
                AndroidSchedulers.mainThread().scheduleDirect(() -> fail(value.length == 0, new IllegalStateException("timeout")));
            }
        });
        connection.writeData("0000ffe5-0000-1000-8000-00805f9b34fb", cmdBytes, null);
    }

    private void fail(boolean read, Throwable e) {
        if (!isSafe()) {
            return;
        }
        if (read) {
            mViewRef.get().onReadLanguageFailed(e);
        } else {
            mViewRef.get().onSetLanguageFailed(e);
        }
    }
}
