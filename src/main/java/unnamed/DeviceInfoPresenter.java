package unnamed;

import android.text.TextUtils;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.ble.BleService;
import com.selsavex.lock.publiclibrary.ble.responsebean.ReadInfoBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.util.concurrent.TimeUnit;

/**
 * Reads device info over BLE in a fixed chain: software revision, then firmware, then serial
 * number, then model number. Each step starts the next one from both its success and its failure
 * handler, so one failed read never stops the ones after it.
 */
public class DeviceInfoPresenter extends BlePresenter<OldDeviceInfoView> {


    /**
     * 序列号
     */
    public as6 serialNumberDisposable;
    /**
     * 型号
     */
    public as6 modelNumberDisposable;
    /**
     * 固件版本号
     */
    public as6 firmwareDisposable;
    /**
     * 软件版本号
     */
    public as6 softwareDisposable;


    /**
     * 当设备连接上去后读取这些值
     */
    @Override
    public void onDeviceConnected() {
        // Each new connection restarts the whole chain from the software revision.
        startDeviceInfoRead();

    }

    /**
     * 开始设备信息读取
     */
    public void startDeviceInfoRead() {
        // Only the software read is started here; the rest follow from its handlers. Calling a
        // later read directly runs the chain from that point on.
        readSoftwareRevision();
    }

    /**
     * There are three outcomes: onSuccess, onNext with a result the view treats as a failure, and
     * onError with an exception.
     */
    public void updateLockNickname(String serialNumber, String userAccount, String nickname) {
        LockApi.modifyLockNick(serialNumber, userAccount, nickname).e(new ResultObserver2<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                if (isSafe()) {
                    mViewRef.get().modifyDeviceNicknameSuccess();
                }
                // Both cached lock records get the new nickname, and the device list is refreshed,
                // even when isSafe() fails and the view is not told.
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
            public void onSubscribe(as6 d) {
                // Tracked in compositeDisposable so the request is disposed along with the
                // presenter's other subscriptions.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(BaseResult baseResult) {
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
        disposeSubscription(firmwareDisposable);
        // The earlier firmware subscription is disposed first, so repeated calls never leave two
        // reads that would each start readSerialNumber. The field lets the success handler dispose
        // this exact subscription, and the local copy goes into compositeDisposable.
        as6 connectSuccessDisposable = firmwareDisposable = or6.J(0)
                .x(new ns6<Integer, rr6<ReadInfoBean>>() {
                    @Override
                    public rr6<ReadInfoBean> apply(Integer integer) throws Exception {
                        return bleService.readFirmwareRev(500 /*发送读取命令*/);
                    }
                }).w(new os6<ReadInfoBean>() {
                    // Only replies with type 7 are handled as the firmware revision; replies of
                    // any other type are dropped.
                    @Override
                    public boolean d(ReadInfoBean readInfoBean) throws Exception {
                        //过滤掉非固件版本号的数据
                        return readInfoBean.type == 7;
                    }
                }).b0(2000, TimeUnit.MILLISECONDS).Q(new RetryWithDelay(2, 0)).j(qe5.c())
                .V(new ms6<ReadInfoBean>() {
                    @Override
                    public void a(ReadInfoBean readInfoBean) throws Exception {
                        // The serial read starts before the firmware value is stored or shown.
                        readSerialNumber();
                        Logger2.log("  读取FirmwareRev成功 " + readInfoBean.data);
                        //保存固件版本信息
                        bleLockInfo.setFirmware((String) readInfoBean.data);
                        if (isSafe()) {
                            mViewRef.get().readFirmwareRevSuccess((String) readInfoBean.data);
                        }
                        //读取成功取消订阅
                        disposeSubscription(firmwareDisposable);
                    }
                }, new ms6<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        //读取失败
                        readSerialNumber();
                        // On failure bleLockInfo keeps its previous firmware value and the chain
                        // still moves on.
                        Logger2.log("  读取FirmwareRev失败  false   " + throwable.getMessage());
                        if (isSafe()) {
                            mViewRef.get().readFirmwareRevFailed(throwable);
                        }
                    }

                });
        compositeDisposable.add(connectSuccessDisposable);
    }


    /**
     * 读取序列号
     */
    public final void readSerialNumber() {
        Logger2.log("设备连接成功     ");
        //每次重试前清除掉刚才的订阅
        disposeSubscription(serialNumberDisposable);
        // The earlier serial subscription is disposed first so a repeated call leaves only one
        // serial read running.
        as6 connectSuccessDisposable = serialNumberDisposable = or6.J(0)
                .x(new ns6<Integer, rr6<ReadInfoBean>>() {
                    @Override
                    public rr6<ReadInfoBean> apply(Integer integer) throws Exception {
                        return bleService.readSerialNumber(500 /*发送读取命令*/);
                    }
                }).w(new os6<ReadInfoBean>() {
                    // Type 1 marks the serial number reply.
                    @Override
                    public boolean d(ReadInfoBean readInfoBean) throws Exception {
                        //过滤掉非序列号的数据
                        return readInfoBean.type == 1;
                    }
                }).b0(2000, TimeUnit.MILLISECONDS).Q(new RetryWithDelay(2, 0)).j(qe5.c())
                .V(new ms6<ReadInfoBean>() {
                    @Override
                    public void a(ReadInfoBean readInfoBean) throws Exception {
                        // The model step starts before the serial number is stored or shown.
                        readModelNumber();
                        Logger2.log("  读取SerialNumber成功 " + readInfoBean.data);
                        //保存序列号
                        bleLockInfo.setSerialNumber((String) readInfoBean.data);
                        if (isSafe()) {
                            mViewRef.get().readSerialNumberSuccess((String) readInfoBean.data);
                        }
                        //读取成功取消订阅
                        disposeSubscription(serialNumberDisposable);
                    }
                }, new ms6<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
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
        // A model number that is already cached and non-empty is reported straight away, with no
        // BLE read. A null record or an empty value falls through to a device read.
        if (bleLockInfo != null && !TextUtils.isEmpty(bleLockInfo.getModeNumber())) {
            if (isSafe()) {
                mViewRef.get().readModelNumberSuccess(bleLockInfo.getModeNumber());
            }
            return;
        }
        //每次重试前清除掉刚才的订阅
        disposeSubscription(modelNumberDisposable);
        as6 connectSuccessDisposable = modelNumberDisposable = or6.J(0)
                .x(new ns6<Integer, rr6<ReadInfoBean>>() {
                    @Override
                    public rr6<ReadInfoBean> apply(Integer integer) throws Exception {
                        // Unlike the firmware and serial reads, this read passes no argument.
                        return bleService.readModelNumber();
                    }
                }).w(new os6<ReadInfoBean>() {
                    @Override
                    public boolean d(ReadInfoBean readInfoBean) throws Exception {
                        //过滤掉非型号的数据
                        return readInfoBean.type == 2;
                    }
                }).b0(2000, TimeUnit.MILLISECONDS).Q(new RetryWithDelay(2, 0)).j(qe5.c())
                .V(new ms6<ReadInfoBean>() {
                    // The model number is the last step, so neither handler starts another read.
                    @Override
                    public void a(ReadInfoBean readInfoBean) throws Exception {
                        Logger2.log("  读取ModelNumber成功 " + readInfoBean.data);
                        //保存型号
                        bleLockInfo.setModeNumber((String) readInfoBean.data);
                        if (isSafe()) {

                            mViewRef.get().readModelNumberSuccess((String) readInfoBean.data);
                        }
                        //读取成功取消订阅
                        disposeSubscription(modelNumberDisposable);
                    }
                }, new ms6<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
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
        disposeSubscription(softwareDisposable);
        // The earlier software subscription is disposed first so a repeated connect does not run
        // two chains.
        as6 connectSuccessDisposable = softwareDisposable = or6.J(0)
                .x(new ns6<Integer, rr6<ReadInfoBean>>() {
                    @Override
                    public rr6<ReadInfoBean> apply(Integer integer) throws Exception {
                        return bleService.readSoftwareRev();
                    }
                }).w(new os6<ReadInfoBean>() {
                    // Type 5 marks the software revision reply.
                    @Override
                    public boolean d(ReadInfoBean readInfoBean) throws Exception {
                        //过滤掉非软件版本号的数据
                        return readInfoBean.type == 5;
                    }
                }).b0(2000, TimeUnit.MILLISECONDS).Q(new RetryWithDelay(2, 0)).j(qe5.c())
                .V(new ms6<ReadInfoBean>() {
                    @Override
                    public void a(ReadInfoBean readInfoBean) throws Exception {
                        // The firmware step starts first, and it also starts from the failure
                        // handler below.
                        readFirmwareRevision();
                        Logger2.log("  读取SoftwareRev成功 " + readInfoBean.data);

                        // The value is stored whether or not a view is attached.
                        bleLockInfo.setSoftware((String) readInfoBean.data);
                        if (isSafe()) {
                            mViewRef.get().readSoftwareRevSuccess((String) readInfoBean.data);
                        }
                        //读取成功取消订阅
                        disposeSubscription(softwareDisposable);
                    }
                }, new ms6<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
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
                .e(new ResultObserver2<BaseResult>() {
                    @Override
                    public void onSubscribe(as6 d) {

                    }

                    // Only a successful upload saves the versions locally, with flag 1; both
                    // failure paths just notify the view.
                    @Override
                    public void onSuccess(BaseResult result) {
                        Logger2.log("上传蓝牙信息成功");
                        saveBleVersion(softVersion, firmVersion, 1);
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        // onNext carries a reply whose code was not a success.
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
}
