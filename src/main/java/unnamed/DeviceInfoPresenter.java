/*
 * Reads a connected lock's software version, firmware version, serial number and model number over
 * BLE one after another. Each value is stored in bleLockInfo and reported to the view, and the
 * presenter also sends nickname and version updates to the server. Each read starts the next one
 * from both its success and its error consumer, so one failed value does not stop the ones after
 * it, and the order is software, firmware, serial, model. Every BLE subscription is added to
 * compositeDisposable and also kept in its own field, so calling the same read again first cancels
 * the earlier one. View callbacks run only while isSafe() holds.
 */
package unnamed;

import android.text.TextUtils;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.ble.BleService;
import com.selsavex.lock.publiclibrary.ble.responsebean.ReadInfoBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public class DeviceInfoPresenter extends BlePresenter<OldDeviceInfoView> {


    /**
     * 序列号
     */
    public Disposable serialNumberDisposable;
    /**
     * 型号
     */
    public Disposable modelNumberDisposable;
    /**
     * 固件版本号
     */
    public Disposable firmwareDisposable;
    /**
     * 软件版本号
     */
    public Disposable softwareDisposable;


    /**
     * 当设备连接上去后读取这些值
     */
    @Override
    public void onDeviceConnected() {
        // Starts the whole chain: readSoftwareRevision leads on to the firmware, serial and model
        // reads.
        startDeviceInfoRead();

    }

    /**
     * 开始设备信息读取
     */
    public void startDeviceInfoRead() {
        // Only the first read is started here; the rest follow from each read's own consumers.
        readSoftwareRevision();
    }

    /**
     * There are three outcomes: onSuccess, onAckErrorCode with a result the view treats as a failure, and
     * onError with an exception.
     */
    public void updateLockNickname(String serialNumber, String userAccount, String nickname) {
        LockApi.modifyLockNick(userAccount, serialNumber, nickname).subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                if (isSafe()) {
                    mViewRef.get().modifyDeviceNicknameSuccess();
                }
                // The nickname is written into this presenter's lock info and into the one
                // BleService returns, then the device list is requested again through MQTT; these
                // steps run even when the view is gone.
                bleLockInfo.getServerLockInfo().setLockNickName(nickname);
                BleService.getBleLockInfo().getServerLockInfo().setLockNickName(nickname);
                MyApplication.getInstance().getAllDevicesByMqtt(true);
            }

            @Override
            public void onError(Throwable e) {
                if (isSafe()) {
                    mViewRef.get().modifyDeviceNicknameError(e);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Adding the HTTP subscription here means it is disposed together with the
                // presenter's BLE reads.
                compositeDisposable.add(d);
            }

            @Override
            public void onAckErrorCode(BaseResult baseResult) {
                if (isSafe()) {
                    mViewRef.get().modifyDeviceNicknameFail(baseResult);
                }
            }
        });
    }


    /**
     * 读取固件版本号
     */
    public final void readFirmwareRevision() {
        //每次重试前清除掉刚才的订阅
        dispose(firmwareDisposable);
        // Each attempt must yield a type 7 bean within 2000 ms, or timeout raises an error. Read
        // and timeout errors go to RetryWithDelay(2, 0), and the error consumer below runs only
        // when that handler gives up. observeOn moves both consumers to the main thread, where the
        // view is called. readInfo never completes, so the success consumer disposes the
        // subscription itself; otherwise the timeout would still fire 2000 ms after the value
        // arrived.
        Disposable connectSuccessDisposable = firmwareDisposable = Observable.just(0)
                .flatMap(new Function<Integer, ObservableSource<ReadInfoBean>>() {
                    @Override
                    public ObservableSource<ReadInfoBean> apply(Integer integer) throws Exception {
                        // On each subscription, including each one retryWhen makes, this issues a
                        // new read of the firmware characteristic.
                        return readInfo(7);
                    }
                }).filter(new Predicate<ReadInfoBean>() {
                    @Override
                    public boolean test(ReadInfoBean readInfoBean) throws Exception {
                        //过滤掉非固件版本号的数据
                        return readInfoBean.type == 7;
                    }
                }).timeout(2000, TimeUnit.MILLISECONDS).retryWhen(new RetryWithDelay(2, 0)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ReadInfoBean>() {
                    @Override
                    public void accept(ReadInfoBean readInfoBean) throws Exception {
                        // The serial number read is started before the value is stored or shown,
                        // and the error consumer below starts it too, so the chain goes on
                        // whatever this read's outcome.
                        readSerialNumber();
                        Logger2.log("  读取FirmwareRev成功 " + readInfoBean.data);
                        //保存固件版本信息
                        bleLockInfo.setFirmware((String) readInfoBean.data);
                        if (isSafe()) {
                            mViewRef.get().readFirmwareRevSuccess((String) readInfoBean.data);
                        }
                        //读取成功取消订阅
                        dispose(firmwareDisposable);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //读取失败
                        readSerialNumber();
                        Logger2.log("  读取FirmwareRev失败  false   " + throwable.getMessage());
                        if (isSafe()) {
                            mViewRef.get().readFirmwareRevFailed(throwable);
                        }
                    }

                });
        // Keeping the subscription in compositeDisposable as well as in firmwareDisposable lets it
        // be disposed along with the presenter's other subscriptions.
        compositeDisposable.add(connectSuccessDisposable);
    }


    /**
     * 读取序列号
     */
    public final void readSerialNumber() {
        Logger2.log("设备连接成功     ");
        //每次重试前清除掉刚才的订阅
        dispose(serialNumberDisposable);
        // Same pipeline as the firmware read but for type 1; on success or final failure it moves
        // on to readModelNumber, the last step of the chain.
        Disposable connectSuccessDisposable = serialNumberDisposable = Observable.just(0)
                .flatMap(new Function<Integer, ObservableSource<ReadInfoBean>>() {
                    @Override
                    public ObservableSource<ReadInfoBean> apply(Integer integer) throws Exception {
                        return readInfo(1);
                    }
                }).filter(new Predicate<ReadInfoBean>() {
                    @Override
                    public boolean test(ReadInfoBean readInfoBean) throws Exception {
                        //过滤掉非序列号的数据
                        return readInfoBean.type == 1;
                    }
                }).timeout(2000, TimeUnit.MILLISECONDS).retryWhen(new RetryWithDelay(2, 0)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ReadInfoBean>() {
                    @Override
                    public void accept(ReadInfoBean readInfoBean) throws Exception {
                        readModelNumber();
                        Logger2.log("  读取SerialNumber成功 " + readInfoBean.data);
                        //保存序列号
                        bleLockInfo.setSerialNumber((String) readInfoBean.data);
                        if (isSafe()) {
                            mViewRef.get().readSerialNumberSuccess((String) readInfoBean.data);
                        }
                        //读取成功取消订阅
                        dispose(serialNumberDisposable);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //读取失败
                        readModelNumber();
                        Logger2.log("  读取SerialNumber失败  false   " + throwable.getMessage());
                        if (isSafe()) {
                            mViewRef.get().readSerialNumberFailed(throwable);
                        }
                    }
                });
        compositeDisposable.add(connectSuccessDisposable);
    }

    /**
     * 读取型号
     */
    private void readModelNumber() {
        Logger2.log("设备连接成功     ");
        // A model number already held in bleLockInfo is reported as it is and no BLE read is made.
        // With a null bleLockInfo or an empty model number it falls through to the read.
        if (bleLockInfo != null && !TextUtils.isEmpty(bleLockInfo.getModeNumber())) {
            if (isSafe()) {
                mViewRef.get().readModelNumberSuccess(bleLockInfo.getModeNumber());
            }
            return;
        }
        //每次重试前清除掉刚才的订阅
        dispose(modelNumberDisposable);
        // This read ends the chain: neither of its consumers starts another read.
        Disposable connectSuccessDisposable = modelNumberDisposable = Observable.just(0)
                .flatMap(new Function<Integer, ObservableSource<ReadInfoBean>>() {
                    @Override
                    public ObservableSource<ReadInfoBean> apply(Integer integer) throws Exception {
                        return readInfo(2);
                    }
                }).filter(new Predicate<ReadInfoBean>() {
                    @Override
                    public boolean test(ReadInfoBean readInfoBean) throws Exception {
                        //过滤掉非型号的数据
                        return readInfoBean.type == 2;
                    }
                }).timeout(2000, TimeUnit.MILLISECONDS).retryWhen(new RetryWithDelay(2, 0)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ReadInfoBean>() {
                    @Override
                    public void accept(ReadInfoBean readInfoBean) throws Exception {
                        Logger2.log("  读取ModelNumber成功 " + readInfoBean.data);
                        //保存型号
                        bleLockInfo.setModeNumber((String) readInfoBean.data);
                        if (isSafe()) {

                            mViewRef.get().readModelNumberSuccess((String) readInfoBean.data);
                        }
                        //读取成功取消订阅
                        dispose(modelNumberDisposable);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //读取失败
                        Logger2.log("  读取ModelNumber失败  false   " + throwable.getMessage());
                        if (isSafe()) {
                            mViewRef.get().readModelNumberFailed(throwable);
                        }
                    }
                });
        compositeDisposable.add(connectSuccessDisposable);
    }

    /**
     * 读取软件版本号
     */
    public final void readSoftwareRevision() {
        Logger2.log("设备连接成功     ");
        //每次重试前清除掉刚才的订阅
        dispose(softwareDisposable);
        // Type 5 is the first read of the chain, and both consumers continue with
        // readFirmwareRevision.
        Disposable connectSuccessDisposable = softwareDisposable = Observable.just(0)
                .flatMap(new Function<Integer, ObservableSource<ReadInfoBean>>() {
                    @Override
                    public ObservableSource<ReadInfoBean> apply(Integer integer) throws Exception {
                        return readInfo(5);
                    }
                }).filter(new Predicate<ReadInfoBean>() {
                    @Override
                    public boolean test(ReadInfoBean readInfoBean) throws Exception {
                        //过滤掉非软件版本号的数据
                        return readInfoBean.type == 5;
                    }
                }).timeout(2000, TimeUnit.MILLISECONDS).retryWhen(new RetryWithDelay(2, 0)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ReadInfoBean>() {
                    @Override
                    public void accept(ReadInfoBean readInfoBean) throws Exception {
                        readFirmwareRevision();
                        Logger2.log("  读取SoftwareRev成功 " + readInfoBean.data);

                        bleLockInfo.setSoftware((String) readInfoBean.data);
                        if (isSafe()) {
                            mViewRef.get().readSoftwareRevSuccess((String) readInfoBean.data);
                        }
                        //读取成功取消订阅
                        dispose(softwareDisposable);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //读取失败
                        readFirmwareRevision();
                        Logger2.log("  读取SoftwareRev失败  false   " + throwable.getMessage());
                        if (isSafe()) {
                            mViewRef.get().readSoftwareRevFailed(throwable);
                        }
                    }
                });
        compositeDisposable.add(connectSuccessDisposable);
    }

    /**
     * 上传蓝牙信息
     */
    public void uploadBluetoothInfo(String softVersion, String firmVersion) {
        //上传软件和固件版本号
        LockApi.updateSoftwareVersion(bleLockInfo.getServerLockInfo().getLockName(), MyApplication.getInstance().getUid(), firmVersion, softVersion)
                .subscribe(new ResultObserver2<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        Logger2.log("上传蓝牙信息成功");
                        // The versions are written into bleLockInfo only after the server accepts
                        // them; an error code or an exception leaves the stored values as they
                        // were.
                        saveBleVersion(softVersion, firmVersion, 1);
                    }

                    @Override
                    public void onAckErrorCode(BaseResult result) {
                        // onAckErrorCode carries a reply whose code was not a success.
                        Logger2.log(" 上传蓝牙软件信息失败  " + result.getCode());
                        if (isSafe()) {
                            mViewRef.get().uploadSoftwareInfoFail(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSafe()) {
                            mViewRef.get().uploadSoftwareInfoError(e);
                        }
                    }
                });
    }

    /** Keeps the versions the cloud now has for this lock. */
    private void saveBleVersion(String softVersion, String firmVersion, int uploaded) {
        bleLockInfo.setSoftware(softVersion);
        bleLockInfo.setFirmware(firmVersion);
    }

    /**
     * One of the lock's device-information values (1 serial, 2 model, 5 software, 7 firmware), read
     * from its standard Device Information service (180A: 2A25, 2A24, 2A28, 2A26) over the
     * connection BleManager holds now.
     */
    static Observable<ReadInfoBean> readInfo(int type) {
        // Builds the 128-bit UUID from the 16-bit characteristic and the Bluetooth base UUID, and
        // any type other than 1, 2 or 5 maps to 2A26. For example, type 5 gives
        // 00002a28-0000-1000-8000-00805f9b34fb and type 7 gives
        // 00002a26-0000-1000-8000-00805f9b34fb.
        String uuid = "00002a" + (type == 1 ? "25" : type == 2 ? "24" : type == 5 ? "28" : "26") + "-0000-1000-8000-00805f9b34fb";
        // The read is issued only when the Observable is subscribed, on the connection to
        // BleManager's current device. The emitter is never completed, so callers end the stream
        // by disposing it.
        return Observable.create(emitter -> BleManager.getInstance().getConnection(BleManager.getInstance().getBleDevice()).readCharacteristic(uuid, new ConnectCallback() {
            @Override
            public void onSuccess(byte[] value) {
                // The raw bytes are decoded as UTF-8 and tagged with the requested type, which is
                // what the callers' type filters check.
                emitter.onNext(new ReadInfoBean(type, new String(value, StandardCharsets.UTF_8)));
            }

            @Override
            public void onFailure(int status) {
                // tryOnError is used so that a failure arriving after the subscriber has disposed
                // is dropped, instead of going to RxJava's global error handler.
                emitter.tryOnError(new IllegalStateException("read " + uuid + ": " + status));
            }
        }));
    }
}
