package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.ble.BleService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

/**
 * Base of the presenters of the old-protocol Bluetooth lock pages: the lock the pages work on
 * (BleService's), whether it is connected and authenticated, and the cloud side of its data. Lock
 * commands go over the connection BleManager holds now ({@link #lockCommand}); a command the tree
 * gives no frame for reports {@link #noOldProtocol()}.
 */
public class BlePresenter<T extends BaseView> extends BasePresenter3<T> {
    public BleService bleService = MyApplication.getInstance() == null ? null : MyApplication.getInstance().getBleService();
    /** The lock the page works on. */
    public BleLockInfo bleLockInfo = BleService.getBleLockInfo();

    public BleLockInfo getBleLockInfo() {
        return BleService.getBleLockInfo();
    }

    /** Makes this the lock the pages work on; with connect set, it is connected unless it is already. */
    public void setBleLockInfo(BleLockInfo bleLockInfo, boolean connect) {
        BleService.setBleLockInfo(bleLockInfo);
        this.bleLockInfo = bleLockInfo;
        if (connect) {
            isAuth(bleLockInfo, true);
        }
    }

    /**
     * Whether the lock is the one connected now, and authenticated. When it is not and connect is
     * set, the lock is connected (BleService.connect): then {@link #onDeviceConnected()}, or, when
     * it cannot be reached, the page is told (onAuthing(false): bring the phone near the lock).
     */
    public boolean isAuth(BleLockInfo bleLockInfo, boolean connect) {
        boolean authed = bleLockInfo != null && bleService != null && bleService.getConnectState() == 3
                && BleManager.getInstance().getBleDevice().getDeviceMAC().equals(bleLockInfo.getServerLockInfo().getMacLock());
        if (!authed && connect && bleLockInfo != null && bleService != null) {
            bleService.connect(bleLockInfo, new BleCallback2<Boolean>() {
                @Override
                public void onResult(Boolean opened) {
                    if (opened) {
                        onDeviceConnected();
                    } else if (isSafe()) {
                        mViewRef.get().onAuthing(false);
                    }
                }
            });
        }
        return authed;
    }

    /** Called once the lock is connected and authenticated; pages that read the lock start here. */
    public void onDeviceConnected() {
    }

    /**
     * Sends the frame built with the session key to the lock connected now and emits the payload of
     * its answer (same cmd and tsn), decrypted, on the main thread.
     */
    public Observable<byte[]> lockCommand(Function<byte[], byte[]> frameOf) {
        return Observable.<byte[]>create(emitter -> {
            BleDevice device = BleManager.getInstance().getBleDevice();
            BleConnection2 connection = device == null ? null : BleManager.getInstance().getConnection(device);
            if (connection == null) {
                emitter.onError(new IllegalStateException("lock not connected"));
                return;
            }
            byte[] key = connection.getBleDevice().getAuthKey().getBleAuthKey();
            byte[] frame = frameOf.apply(key);
            connection.addCommandCallback(new BleCommandCallback(PacketFrame2.parseCmd(frame), PacketFrame2.parseTsn(frame), 10000L) {
                @Override
                public void onResponse(BleDevice bleDevice, PacketFrame2 pf, String tsn) {
                    emitter.onNext(ByteUtils3.decrypt(pf.extractPayload(), key));
                    emitter.onComplete();
                }

                @Override
                public void onTimeout() {
                    emitter.tryOnError(new IllegalStateException("timeout"));
                }
            });
            connection.writeData("0000ffe5-0000-1000-8000-00805f9b34fb", frame, null);
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /** A lock's answer whose status (its first byte) is not 0 fails the command. */
    public static void checkStatus(byte[] answer) {
        if (answer[0] != 0) {
            throw new IllegalStateException("lock status " + (answer[0] & 0xFF));
        }
    }

    /** The error a lock command reports when the tree gives no frame for it. */
    public static Throwable noOldProtocol() {
        return new UnsupportedOperationException("old-protocol lock command");
    }

    @Override
    public void release() {
    }
}
