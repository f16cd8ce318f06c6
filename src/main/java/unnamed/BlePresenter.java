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
public class BlePresenter<T extends BaseView> extends BaseBlePresenter<T> {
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

    /**
     * Each frame with this cmd that the lock sends of itself (an event, such as 0x05), decrypted,
     * on the main thread, until disposed.
     */
    public Observable<byte[]> lockEvents(int cmd) {
        return Observable.<byte[]>create(emitter -> {
            BleDevice device = BleManager.getInstance().getBleDevice();
            BleConnection2 connection = device == null ? null : BleManager.getInstance().getConnection(device);
            if (connection == null) {
                emitter.onError(new IllegalStateException("lock not connected"));
                return;
            }
            byte[] key = connection.getBleDevice().getAuthKey().getBleAuthKey();
            TimeoutCommand listener = new TimeoutCommand(cmd) {
                @Override
                public void onResponse(BleDevice bleDevice, PacketFrame2 pf, String uuid) {
                    emitter.onNext(ByteUtils3.decrypt(pf.extractPayload(), key));
                }
            };
            connection.addNotifyCallback(listener);
            emitter.setCancellable(() -> connection.removeNotifyCallback(listener));
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Has the lock learn a key of this type (2 fingerprint, 3 card) under the lowest number its
     * 0x11 answer leaves free (bit map from byte 3, high bit first): 0x03 [1, type, number], then
     * the lock's 0x05 event [2, source, code] when the key is read (4, 7 a fingerprint; 3, 5 a
     * card). Emits the number, or -1 when every number is taken.
     */
    public Observable<Integer> learnKey(int type, int source, int code) {
        int[] number = new int[1];
        return lockCommand(key -> LockCommandPacket.buildByteCommand17((byte) type, key))
                .concatMap(numbers -> {
                    number[0] = -1;
                    for (int i = 0; 3 + i / 8 < numbers.length && number[0] < 0; i++) {
                        number[0] = (numbers[3 + i / 8] & (0x80 >> (i % 8))) == 0 ? i : -1;
                    }
                    if (number[0] < 0) {
                        return Observable.<byte[]>empty();
                    }
                    return Observable.merge(lockEvents(0x05), lockCommand(key -> LockCommandPacket.buildDigitPasswordPacket((byte) 1, (byte) type, number[0], null, key))
                            .doOnNext(BlePresenter::checkStatus).ignoreElements().toObservable());
                })
                .filter(event -> event[0] == 2 && event[1] == source && event[2] == code)
                .take(1)
                .map(event -> number[0])
                .defaultIfEmpty(-1);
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
