package unnamed;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.GetPwdBySnResult;
import com.selsavex.lock.publiclibrary.http.temp.resultbean.CheckBindResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Searches for the Bluetooth locks nearby (for SCAN_SECONDS), asks the cloud whether the chosen one
 * is bound already (200 free, 201 bound by the named user, 419 to be claimed by phone), connects it
 * and gets the lock's first key from the cloud by its serial (its advertised name), which binding
 * needs.
 */
public class ScanPresenter<T extends ScanView> extends BasePresenter2<T> {
    public static final int SCAN_SECONDS = 10;

    private final List<BluetoothDevice> devices = new ArrayList<>();
    private BleScanCallback2 scanCallback;
    private Disposable scanTimer;

    public void startScan() {
        stopScan();
        devices.clear();
        scanCallback = new BleScanCallback2() {
            // The scanner reports on its own thread; the list and the page are the main thread's.
            @Override
            public void onLeScan(BleDevice device) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    BluetoothDevice remote = BluetoothAdapterProvider.getRemoteDevice(device.getDeviceMAC());
                    if (remote != null && !TextUtils.isEmpty(device.getDeviceName()) && !contains(remote)) {
                        devices.add(remote);
                        if (isSafe()) {
                            mViewRef.get().loadDevices(devices);
                        }
                    }
                });
            }

            @Override
            public void onScanError(int errorCode) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    if (isSafe()) {
                        mViewRef.get().onScanFailed(new IllegalStateException("scan failed: " + errorCode));
                    }
                });
            }
        };
        BleManager.getInstance().startScan(scanCallback);
        scanTimer = Observable.timer(SCAN_SECONDS, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(t -> {
            stopScan();
            if (isSafe()) {
                mViewRef.get().onStopScan();
            }
        });
        compositeDisposable.add(scanTimer);
    }

    private boolean contains(BluetoothDevice device) {
        for (BluetoothDevice d : devices) {
            if (d.getAddress().equals(device.getAddress())) {
                return true;
            }
        }
        return false;
    }

    private void stopScan() {
        dispose(scanTimer);
        if (scanCallback != null) {
            BleManager.getInstance().removeScanCallback(scanCallback);
            BleManager.getInstance().stopScan();
            scanCallback = null;
        }
    }

    public void checkBind(BluetoothDevice device) {
        LockApi.checkBind(device.getName()).subscribe(new ResultObserver2<CheckBindResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(CheckBindResult result) {
                if (isSafe()) {
                    mViewRef.get().onNoBind(device);
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (!isSafe()) {
                    return;
                }
                if ("201".equals(result.getCode())) {
                    CheckBindResult.DataBean data = ((CheckBindResult) result).getData();
                    mViewRef.get().onAlreadyBind(device, data == null ? "" : data.getAdminname());
                } else if ("419".equals(result.getCode())) {
                    mViewRef.get().notice419();
                } else {
                    mViewRef.get().onCheckBindFailedServer(result.getMsg());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isSafe()) {
                    mViewRef.get().onCheckBindFailed(e);
                }
            }
        });
    }

    /**
     * Connects the chosen lock, whose BLE version is what its services tell (KdsGattService), gets its
     * first key from the cloud and hands the lock on to the binding step.
     */
    public void bindDevice(BluetoothDevice device, boolean isBind) {
        stopScan();
        if (isSafe()) {
            mViewRef.get().onConnecting();
        }
        BleManager.getInstance().connect(new BleDevice(device.getAddress()), new BleConnectCallback() {
            @Override
            public void onConnectSuccess(BleConnection2 connection) {
                int bleVersion = connection.getBleVersion();
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    if (isSafe()) {
                        mViewRef.get().onConnectSuccess();
                    }
                    getPwd1(device, isBind, bleVersion);
                });
            }

            @Override
            public void onConnectFailed(BleConnection2 connection, int errorCode) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    if (isSafe()) {
                        mViewRef.get().onConnectFailed();
                    }
                });
            }
        });
    }

    /** The lock's first key, from the cloud by its serial (its advertised name). */
    private void getPwd1(BluetoothDevice device, boolean isBind, int bleVersion) {
        String sn = device.getName();
        LockApi.getPasswordBySn(sn).subscribe(new ResultObserver2<GetPwdBySnResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(GetPwdBySnResult result) {
                if (!isSafe()) {
                    return;
                }
                String password1 = result.getData() == null ? null : result.getData().getPassword1();
                if (TextUtils.isEmpty(password1)) {
                    mViewRef.get().pwdIsEmpty();
                } else {
                    mViewRef.get().getPwd1Success(password1, isBind, bleVersion, sn, device.getAddress(), device.getName());
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isSafe()) {
                    mViewRef.get().getPwd1FailedServer(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isSafe()) {
                    mViewRef.get().getPwd1Failed(e);
                }
            }
        });
    }

    @Override
    public void detachView() {
        stopScan();
        super.detachView();
    }
}
