/*
 * Adds a digit password to a lock over BLE and then records it on the server. Each step starts the
 * next only on success: syncAndAddPassword reads the lock's used numbers into bleNumber;
 * addPassword picks a free number and writes the password; setWeekPlan sends the weekday mask and
 * time window; setUserType sends the user type; uploadPassword posts the bean through LockApi. The
 * fields number, strPwd, password and bleNumber carry state from step to step, so only one add
 * should run at a time. Most failures are passed to the attached view and followed by endSetPwd.
 */
package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.ble.BleProtocolFailedException;
import com.selsavex.lock.publiclibrary.ble.responsebean.BleDataBean;
import com.selsavex.lock.publiclibrary.http.postbean.AddPasswordBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddPasswordPresenter<T> extends BasePresenter2<PasswordView> {
    /**
     * Lock-side number chosen by findFreeNumber in addPassword, reused later by uploadPassword's
     * success report, which pads it to two digits.
     */
    private int number;
    /**
     * Numbers the lock reports as taken, rebuilt from each sync reply by parseNumberBitmap; if it
     * is empty, findFreeNumber returns 0.
     */
    private List<Integer> bleNumber = new ArrayList<>();
    //密码
    private String strPwd;
    /**
     * Bean built in addPassword and uploaded later from setUserType's callback; it shares its name
     * with addPassword's String parameter, hence the explicit AddPasswordPresenter.this in that
     * callback.
     */
    private AddPasswordBean.Password password;
    //设置密码
    private Disposable addPwdDisposable;
    //同步密钥
    private Disposable syncPwdDisposable;
    //周计划
    private Disposable SetWeekPlanDisposable;
    //用户类型
    private Disposable setUserTypeDisposable;


    /**
     * Bit masks indexed by position, most significant first, so temp[j] tests the j-th number held
     * in one bitmap byte.
     */
    private int temp[] = new int[]{0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01};


    @Override
    public void onDestroy() {
    }

    /**
     * 同步并添加密码
     */
    public void syncAndAddPassword(String password, String name, int startHour, int startMinute, int endHour, int endMinute, int[] timeDay) {
        //开始设置密码  添加密码默认获取可以用的编号
        if (isViewAttached()) mViewRef.get().startSetPwd();
        // Kept for uploadPassword's success report, which runs several callbacks later.
        strPwd = password;
        byte[] buildSyncPwdCmd = LockCommandPacket.buildByteCommand17((byte) 1, bleLockInfo.getAuthKey());
        bleService.sendCommand(buildSyncPwdCmd);
        // Drops any earlier sync subscription before subscribing again, so only one listener
        // handles the replies.
        dispose(syncPwdDisposable);

        syncPwdDisposable = bleService.observeData()
                .filter(new Predicate<BleDataBean>() {
                    @Override
                    public boolean test(BleDataBean bleDataBean) throws Exception {
                        // Only replies whose transaction number equals byte 1 of the sent command
                        // pass; if none arrives within 5000 ms the error consumer runs.
                        return buildSyncPwdCmd[1] == bleDataBean.getTsn();
                    }
                })
                .timeout(5000, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.switchThread())
                .subscribe(new Consumer<BleDataBean>() {
                    @Override
                    public void accept(BleDataBean bleDataBean) throws Exception {
                        // In this step a zero first byte is treated as a failure reply, with the
                        // error code in byte 4.
                        if (bleDataBean.getOriginalData()[0] == 0) {
                            //同步密钥出现异常
                            if (isViewAttached()) {
                                mViewRef.get().onSyncPasswordFailed(new BleProtocolFailedException(bleDataBean.getOriginalData()[4] & 0xFF));
                                mViewRef.get().endSetPwd();
                            }
                            dispose(syncPwdDisposable);
                            return;
                        }
                        // Frames for another command carrying the same transaction number are
                        // skipped and the subscription keeps waiting.
                        if (bleDataBean.getCmd() != buildSyncPwdCmd[3]) {
                            return;
                        }
                        //清空原先列表数据
                        bleNumber.clear();

                        // Payload is decrypted with the lock's auth key; as logged below, bytes
                        // 0–2 hold frame count, type and total, and the number bitmap starts at
                        // byte 3.
                        byte[] originalData = ByteUtils.decrypt(bleDataBean.getPayload(), bleLockInfo.getAuthKey());
                        //解析密码编号

                        Logger.log("同步秘钥解码数据是   " + ByteUtils.bytesToHex(originalData));
                        int curCount = originalData[0] & 0xff;
                        int curNum = originalData[1] & 0xff;
                        int totalCount = originalData[2] & 0xff;
                        Logger.log("秘钥的帧数是  " + curCount + " 秘钥类型是  " + curNum + "  秘钥总数是   " + totalCount);
                        parseNumberBitmap(originalData);

                        // The sync listener is finished before addPassword sends its command and
                        // opens its own listener.
                        dispose(syncPwdDisposable);
                        addPassword(password, name, startHour, startMinute, endHour, endMinute, timeDay);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reached on timeout or any stream error, and the add step is then never
                        // attempted.
                        if (isViewAttached()) {
                            mViewRef.get().onSyncPasswordFailed(throwable);
                            mViewRef.get().endSetPwd();
                        }
                    }
                });
    }


    public void addPassword(String password, String name, int startHour, int startMinute, int endHour, int endMinute, int[] timeDay) {
        // -1 means every allowed number is taken; the chain stops with onPwdFull and, unlike other
        // failures, without endSetPwd.
        number = findFreeNumber();
        if (number == -1) {
            if (isViewAttached()) {
                mViewRef.get().onPwdFull();
            }
            return;
        }
        //设置时间
        long startTime = startHour * 60 * 60 * 1000 + startMinute * 60 * 1000;
        long endTime = endHour * 60 * 60 * 1000 + endMinute * 60 * 1000;

        // Each timeDay entry is stored as its decimal string, so {1,0,1} becomes "1","0","1".
        List<String> weekDays = new ArrayList<>();
        for (int day : timeDay) {
            weekDays.add(day + "");
        }
        // Two-digit form: 3 becomes "03", 12 stays "12".
        String num = number > 9 ? ("" + number) : ("0" + number);
        this.password = new AddPasswordBean.Password(1, num, name, 3, startTime, endTime, weekDays);
        Logger.log("设置密码的编号是  " + number);
        // Here password is the String parameter, not the bean field.
        byte[] passwordBytes = LockCommandPacket.buildDigitPasswordPacket((byte) 1, (byte) 0x01, number, password, bleLockInfo.getAuthKey());
        bleService.sendCommand(passwordBytes);
        addPwdDisposable = bleService.observeData()
                .filter(new Predicate<BleDataBean>() {
                    @Override
                    public boolean test(BleDataBean bleDataBean) throws Exception {
                        return passwordBytes[1] == bleDataBean.getTsn();
                    }
                })
                .timeout(5000, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.switchThread())
                .subscribe(new Consumer<BleDataBean>() {
                    @Override
                    public void accept(BleDataBean bleDataBean) throws Exception {
                        Logger.log("收到设置密码回调     " + ByteUtils.bytesToHex(bleDataBean.getOriginalData()));
                        // In this reply a zero first byte marks the frame to act on, and byte 4
                        // equal to zero means the lock accepted the password; frames with a
                        // non-zero first byte are ignored.
                        if (bleDataBean.getOriginalData()[0] == 0) {
                            if (bleDataBean.getOriginalData()[4] == 0) {
                                Logger.log("设置密码成功   ");
                                //设置密码成功   需要保存到服务器
                                if (isViewAttached())
                                    mViewRef.get().onSetPasswordSuccess(AddPasswordPresenter.this.password);
                                // Continues the chain with the same number and the same time
                                // fields.
                                setWeekPlan(number, timeDay, startHour, startMinute, endHour, endMinute);
                            } else {
                                Logger.log("设置密码失败   ");
                                if (isViewAttached()) {
                                    // The failure code comes from payload byte 0 here, whereas the
                                    // sync step reads original byte 4.
                                    mViewRef.get().onSetPasswordFailed(new BleProtocolFailedException(bleDataBean.getPayload()[0] & 0xFF));
                                    mViewRef.get().endSetPwd();
                                }
                            }
                            dispose(addPwdDisposable);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.log("设置密码失败   ");
                        if (isViewAttached()) {
                            mViewRef.get().onSetPasswordFailed(throwable);
                            mViewRef.get().endSetPwd();
                        }
                    }
                });
        // Tracked in compositeDisposable alongside the other step subscriptions.
        compositeDisposable.add(addPwdDisposable);
    }

    /**
     * 设置周计划
     */
    public void setWeekPlan(final int number, int timeDay[], int startHour, int startMinute, int endHour, int endMinute) {
        // Builds a weekday mask by shifting entry i left by i bits: with entries of 0 or 1,
        // {1,1,0,0,0,0,1} gives 1+2+64 = 67; only the low 8 bits survive the byte cast below.
        int plan = 0;
        for (int i = 0; i < timeDay.length; i++) {
            plan += (timeDay[i] << i);
        }
        Logger.log("周  日掩码是  " + Integer.toBinaryString(plan));

        // number is passed as both the first and third argument, and every int is narrowed to a
        // byte.
        final byte[] timeCous = LockCommandPacket.buildEightByteCommand((byte) number, (byte) 0x01, (byte) number, (byte) plan, (byte) startHour, (byte) startMinute, (byte) endHour, (byte) endMinute, bleLockInfo.getAuthKey());
        bleService.sendCommand(timeCous);
        dispose(SetWeekPlanDisposable);
        SetWeekPlanDisposable = bleService.observeData().filter(new Predicate<BleDataBean>() {
            @Override
            public boolean test(BleDataBean bleDataBean) throws Exception {
                // Replies are matched on byte 1 of the original data against byte 1 of the sent
                // command.
                return bleDataBean.getOriginalData()[1] == timeCous[1];
            }
        }).compose(RxSchedulers.timeoutTransformer(5000))
                .compose(RxSchedulers.switchThread())
                .subscribe(new Consumer<BleDataBean>() {
                    @Override
                    public void accept(BleDataBean bleDataBean) throws Exception {
                        Logger.log("获取的数据是   " + ByteUtils.bytesToString(bleDataBean.getOriginalData()));
                        // Only confirm frames end this step; byte 4 equal to zero means success.
                        if (bleDataBean.isConfirm()) {
                            if (bleDataBean.getOriginalData()[4] == 0) {
                                if (isViewAttached()) {
                                    mViewRef.get().setWeekPlanSuccess();
                                    // The user-type step starts only while a view is attached;
                                    // otherwise the chain stops here without an end call.
                                    setUserType(number, 1);
                                }
                            } else {
                                if (isViewAttached()) {
                                    mViewRef.get().endSetPwd();
                                    mViewRef.get().setWeekPlanFailed(new BleProtocolFailedException(bleDataBean.getPayload()[0] & 0xFF));
                                }
                            }
                            dispose(SetWeekPlanDisposable);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            mViewRef.get().setWeekPlanFailed(throwable);
                            mViewRef.get().endSetPwd();
                        }
                    }
                });
        compositeDisposable.add(SetWeekPlanDisposable);
    }

    /**
     * 设置用户类型
     */
    public void setUserType(final int userId, final int type) {
        Logger.log("设置用户类型   ");
        // Type is 1 when called from setWeekPlan.
        final byte[] bytes = LockCommandPacket.buildThreeByteCommand((byte) 0x01, (byte) userId, (byte) type, bleLockInfo.getAuthKey());
        bleService.sendCommand(bytes);
        setUserTypeDisposable = bleService.observeData()
                .filter(new Predicate<BleDataBean>() {
                    @Override
                    public boolean test(BleDataBean bleDataBean) throws Exception {
                        return bleDataBean.getOriginalData()[1] == bytes[1];
                    }
                })
                .timeout(5000, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.<BleDataBean>switchThread())
                .subscribe(new Consumer<BleDataBean>() {
                    @Override
                    public void accept(BleDataBean bleDataBean) throws Exception {
                        Logger.log("收到原始数据是  " + ByteUtils.bytesToString(bleDataBean.getOriginalData()));
                        if (bleDataBean.isConfirm()) {
                            if (bleDataBean.getOriginalData()[4] == 0) {
                                Logger.log("设置用户类型成功  " + type);
                                if (isViewAttached()) {
                                    mViewRef.get().setUserTypeSuccess();
                                }
                                // Uploads the bean field built in addPassword; this runs even when
                                // no view is attached.
                                uploadPassword(password);
                            } else {
                                if (isViewAttached()) {
                                    Logger.log("设置用户类型失败   " + type);
                                    // The failure code is read from original byte 4, and both the
                                    // log line and the view report happen only with a view
                                    // attached.
                                    mViewRef.get().setUserTypeFailed(new BleProtocolFailedException(bleDataBean.getOriginalData()[4] & 0xFF));
                                    mViewRef.get().endSetPwd();
                                }
                            }
                            dispose(setUserTypeDisposable);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            mViewRef.get().setUserTypeFailed(throwable);
                            mViewRef.get().endSetPwd();
                        }
                    }
                });
        compositeDisposable.add(setUserTypeDisposable);
    }

    public void uploadPassword(AddPasswordBean.Password password) {
        Logger.log(Thread.currentThread().getName() + "密码为空吗  " + password.toString());
        List<AddPasswordBean.Password> passwordList = new ArrayList<>();
        passwordList.add(password);
        // Sends a one-element list under the current user id and the lock's server-side name.
        LockApi.addPassword(MyApplication.getInstance().getUid(), bleLockInfo.getServerLockInfo().getLockName(), passwordList)
                .subscribe(new HttpObserver<BaseResult>() {
                    @Override
                    public void onServerError(BaseResult result) {
                        Logger.log("上传密码失败  " + result.toString());
                        if (isViewAttached()) {
                            mViewRef.get().onUploadPwdFailedServer(result);
                            mViewRef.get().endSetPwd();
                        }
                    }

                    @Override
                    public void onRequestError(Throwable throwable) {
                        Logger.log("上传密码失败  " + throwable.getMessage());
                        if (isViewAttached()) {
                            mViewRef.get().onUploadPwdFailed(throwable);
                            mViewRef.get().endSetPwd();
                        }
                    }

                    @Override
                    public void onSubscribed(Disposable d) {
                        Logger.log("上传密码订阅  ");
                        // Tracked so the HTTP request is disposed together with the BLE
                        // subscriptions.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onResultSuccess(BaseResult result) {
                        Logger.log("上传密码到服务器成功   ");
                        if (isViewAttached()) {
                            // Reports the raw password kept from syncAndAddPassword and the number
                            // padded the same way as in addPassword.
                            mViewRef.get().onUploadPwdSuccess(strPwd, number > 9 ? ("" + number) : ("0" + number), password.getNickName());
                            mViewRef.get().endSetPwd();
                        }
                        // Notifies password-change listeners even when no view is attached.
                        MyApplication.getInstance().passwordChangeListener().onNext(true);
                    }
                });
    }

    /**
     * 找到空闲的密码编号
     */
    public int findFreeNumber() {
        // An empty list returns 0 at once, before the function set is read.
        if (bleNumber.size() == 0)
            return 0;
        int nowModel = bleLockInfo.getServerLockInfo().getFunctionSet();
        // Ten numbers unless the function set passes hasFunction24, in which case twenty.
        int maxPwd = FunctionSupport.hasFunction24(nowModel) ? 20 : 10;
        //找到空闲的用户编号
        for (int i = 0; i < maxPwd; i++) {
            //编号5到9不分配
            if (i > 4 && i < 10) {
                // Numbers 5–9 are never handed out, so the candidates are 0–4 for ten numbers and
                // 0–4 plus 10–19 for twenty; taken {0,1,3} returns 2.
                continue;
            }
            boolean findNumber = false;
            for (int number : bleNumber) {
                if (number == i) {
                    findNumber = true;
                }
            }
            if (!findNumber) {
                return i;
            }
        }
        // Every candidate is taken.
        return -1;
    }

    //解析密码编号的位图
    private void parseNumberBitmap(byte[] bytes) {
        int nowModel = bleLockInfo.getServerLockInfo().getFunctionSet();
        int maxPwd = FunctionSupport.hasFunction24(nowModel) ? 20 : 10;
        // Reads one bitmap byte for every 8 numbers, starting at data byte 3: bytes 3–4 for ten
        // numbers, bytes 3–5 for twenty.
        for (int i = 0; i * 8 < maxPwd; i++) {
            if (i > 13) {
                break;
            }
            for (int j = 0; j < 8; j++) {
                int cardNum = i * 8 + j;
                // Stops at maxPwd, so the unused low bits of the last byte are never read as
                // numbers.
                if (cardNum >= maxPwd) {
                    break;
                }
                // Bit j of byte i, most significant first, marks number i*8+j as taken; e.g. byte
                // 3 = 0xC0 marks numbers 0 and 1.
                if ((bytes[i + 3] & temp[j]) == temp[j]) {
                    if (cardNum < maxPwd) {
                        bleNumber.add(cardNum);
                    }
                }
                if (cardNum >= maxPwd) {
                    return;
                }
            }
        }
    }


}
