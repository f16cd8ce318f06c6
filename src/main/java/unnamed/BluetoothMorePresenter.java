package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.ble.BleService;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * The old Bluetooth lock's settings: its nickname and its removal go to the cloud; the lock's own
 * modes are its settings (0x06): 4 auto lock and 2 volume, as the lock's device settings read them;
 * its firmware is checked with the cloud's OTA route.
 */
public class BluetoothMorePresenter<T extends BluetoothMoreView> extends BlePresenter<T> {
    /** The OTA module code of the lock's Bluetooth module (1 is a Wi-Fi module). */
    public static final int BLE_MODULE = 2;

    public void modifyLockNickName(String lockName, String uid, String nickName) {
        LockApi.modifyLockNick(uid, lockName, nickName).subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(BaseResult result) {
                MyApplication.getInstance().setNeedRefresh(true);
                if (isSafe()) {
                    mViewRef.get().onNickNameUpdated();
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isSafe()) {
                    mViewRef.get().onResultFailed(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isSafe()) {
                    mViewRef.get().onRequestError(e);
                }
            }
        });
    }

    /** Unbinds the lock from the user; the home list then reloads without it. */
    public void deleteDevice(String lockName) {
        LockApi.deleteDevice(MyApplication.getInstance().getUid(), lockName).subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(BaseResult result) {
                BleService.setBleLockInfo(null);
                MyApplication.getInstance().setNeedRefresh(true);
                if (isSafe()) {
                    mViewRef.get().onDeleteSuccess();
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isSafe()) {
                    mViewRef.get().onDeleteFailedResult(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isSafe()) {
                    mViewRef.get().onDeleteError(e);
                }
            }
        });
    }

    /** Reads the lock's auto mode (setting 4, 0: on) and then its volume (setting 2, 0: silent). */
    public void queryLockStatus() {
        compositeDisposable.add(lockCommand(key -> LockCommandPacket.buildPayloadPacket((byte) 4, new byte[0], key))
                .concatMap(auto -> {
                    checkStatus(auto);
                    getBleLockInfo().setAutoMode(auto[1] == 0 ? 1 : 0);
                    if (isSafe()) {
                        mViewRef.get().onAutoModeRead(getBleLockInfo().getAutoMode());
                    }
                    return lockCommand(key -> LockCommandPacket.buildPayloadPacket((byte) 2, new byte[0], key));
                })
                .subscribe(volume -> {
                    checkStatus(volume);
                    if (isSafe()) {
                        mViewRef.get().onSilentModeStatus(volume[1]);
                    }
                }, e -> {
                    if (isSafe()) {
                        mViewRef.get().onErrorToast(e);
                    }
                }));
    }

    public void setAutoMode(boolean on) {
        if (isAuth(getBleLockInfo(), true)) {
            compositeDisposable.add(lockCommand(key -> LockCommandPacket.buildPayloadPacket((byte) 4, new byte[]{(byte) (on ? 0 : 1)}, key))
                    .subscribe(answer -> {
                        checkStatus(answer);
                        getBleLockInfo().setAutoMode(on ? 1 : 0);
                        if (isSafe()) {
                            mViewRef.get().onAutoModeSet(on);
                        }
                    }, e -> {
                        if (isSafe()) {
                            mViewRef.get().onErrorToast(e);
                        }
                    }));
        }
    }

    /** Sets the lock's volume (setting 2): 0 silent, 1 low. */
    public void setSilentMode(int status) {
        compositeDisposable.add(lockCommand(key -> LockCommandPacket.buildPayloadPacket((byte) 2, new byte[]{(byte) status}, key))
                .subscribe(answer -> {
                    checkStatus(answer);
                    if (isSafe()) {
                        mViewRef.get().onSilentModeSet(status);
                    }
                }, e -> {
                    if (isSafe()) {
                        mViewRef.get().onSilentModeSetError(e, status == 0 ? 1 : 0);
                    }
                }));
    }

    /**
     * Reads the lock's firmware revision (its Device Information, 2A26) and asks the cloud's OTA route
     * whether a newer release of the lock's Bluetooth module (BLE_MODULE) is out; the page shows the
     * answer: the new version, "already the newest" (210), or the cloud's message.
     */
    public void checkBleVersion() {
        String lockName = getBleLockInfo().getServerLockInfo().getLockName();
        compositeDisposable.add(DeviceInfoPresenter.readInfo(7)
                .take(1)
                .timeout(10, TimeUnit.SECONDS)
                .concatMap(info -> LockApi.checkOtaResultNew(1, lockName, ((String) info.data).trim(), BLE_MODULE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if ("200".equals(result.getCode()) && result.getData() != null) {
                        result.setMsg(MyApplication.getInstance().getString(R.string.new_version) + " " + result.getData().getOtaVersion());
                    } else if ("210".equals(result.getCode())) {
                        result.setMsg(MyApplication.getInstance().getString(R.string.already_newest_version));
                    }
                    if (isSafe()) {
                        mViewRef.get().onResultFailed(result);
                    }
                }, e -> {
                    if (isSafe()) {
                        mViewRef.get().onUpdateBleVersionError(e);
                    }
                }));
    }
}
