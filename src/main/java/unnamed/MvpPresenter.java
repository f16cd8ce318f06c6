package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.http.postbean.AddPasswordBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a password to an old Bluetooth lock: the password numbers the lock holds (0x11), the password
 * under the first free number (0x03), its plan (0x0B by week, 0x0E by date) and its user type (0x09),
 * then the password in the cloud.
 */
public class MvpPresenter<T extends PasswordPeriodView> extends BlePresenter<T> {

    public void addCyclePassword(String password, String name, int startHour, int startMinute, int endHour, int endMinute, int[] dayMask) {
        if (isSafe()) {
            mViewRef.get().onStartSetting();
        }
        int plan = 0;
        List<String> weekDays = new ArrayList<>();
        for (int i = 0; i < dayMask.length; i++) {
            plan += dayMask[i] << i;
            weekDays.add(dayMask[i] + "");
        }
        int weekPlan = plan;
        int[] number = new int[1];
        compositeDisposable.add(setPassword(password, number)
                .concatMap(answer -> {
                    checkStatus(answer);
                    return lockCommand(key -> LockCommandPacket.buildEightByteCommand((byte) number[0], (byte) 0x01,
                            (byte) number[0], (byte) weekPlan, (byte) startHour, (byte) startMinute, (byte) endHour, (byte) endMinute, key));
                })
                .concatMap(answer -> {
                    checkStatus(answer);
                    if (isSafe()) {
                        mViewRef.get().onSetPlanSuccess();
                    }
                    return lockCommand(key -> LockCommandPacket.buildThreeByteCommand((byte) 0x01, (byte) number[0], (byte) 1, key));
                })
                .subscribe(answer -> {
                    checkStatus(answer);
                    String num = number[0] > 9 ? ("" + number[0]) : ("0" + number[0]);
                    long startTime = startHour * 60 * 60 * 1000 + startMinute * 60 * 1000;
                    long endTime = endHour * 60 * 60 * 1000 + endMinute * 60 * 1000;
                    List<AddPasswordBean.Password> passwords = new ArrayList<>();
                    passwords.add(new AddPasswordBean.Password(1, num, name, 3, startTime, endTime, weekDays));
                    upload(passwords, password, num, name);
                }, e -> {
                    if (isSafe()) {
                        mViewRef.get().onAddPasswordFailed(e);
                        mViewRef.get().onEndSetting();
                    }
                }));
    }

    /**
     * Adds a password with no end (end 0), or one valid from start to end (ms): with an end, its plan
     * by date (0x0E [number, type 1, number, start, end], Unix seconds, little-endian) and user type 1
     * follow the password. The cloud keeps it as type 1 (no end) or 2 (from start to end).
     */
    public void addPassword(String password, String name, long start, long end) {
        if (isSafe()) {
            mViewRef.get().onStartSetting();
        }
        int[] number = new int[1];
        Observable<byte[]> set = setPassword(password, number);
        if (end > 0) {
            set = set.concatMap(answer -> {
                checkStatus(answer);
                return lockCommand(key -> LockCommandPacket.buildCompositeCommand((byte) number[0], (byte) 0x01, (byte) number[0],
                        ByteUtils2.intToBytesLE((int) (start / 1000)), ByteUtils2.intToBytesLE((int) (end / 1000)), key));
            }).concatMap(answer -> {
                checkStatus(answer);
                return lockCommand(key -> LockCommandPacket.buildThreeByteCommand((byte) 0x01, (byte) number[0], (byte) 1, key));
            });
        }
        compositeDisposable.add(set.subscribe(answer -> {
            checkStatus(answer);
            String num = number[0] > 9 ? ("" + number[0]) : ("0" + number[0]);
            List<AddPasswordBean.Password> passwords = new ArrayList<>();
            passwords.add(new AddPasswordBean.Password(1, num, name, end > 0 ? 2 : 1, start, end, null));
            upload(passwords, password, num, name);
        }, e -> {
            if (isSafe()) {
                mViewRef.get().onAddPasswordFailed(e);
                mViewRef.get().onEndSetting();
            }
        }));
    }

    /** The password under the first number the lock's answer to 0x11 leaves free (0x03); nothing when the lock is full. */
    private Observable<byte[]> setPassword(String password, int[] number) {
        return lockCommand(key -> LockCommandPacket.buildByteCommand17((byte) 1, key))
                .concatMap(numbers -> {
                    number[0] = findFreeNumber(numbers);
                    if (number[0] < 0) {
                        if (isSafe()) {
                            mViewRef.get().onPasswordFull();
                        }
                        return Observable.<byte[]>empty();
                    }
                    return lockCommand(key -> LockCommandPacket.buildDigitPasswordPacket((byte) 1, (byte) 0x01, number[0], password, key));
                });
    }

    private void upload(List<AddPasswordBean.Password> passwords, String password, String num, String name) {
        LockApi.addPassword(MyApplication.getInstance().getUid(), getBleLockInfo().getServerLockInfo().getLockName(), passwords)
                .subscribe(new ResultObserver2<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        if (isSafe()) {
                            mViewRef.get().onEndSetting();
                            mViewRef.get().onAddPasswordSuccess(password, num, name);
                        }
                        MyApplication.getInstance().passwordChangeListener().onNext(true);
                    }

                    @Override
                    public void onAckErrorCode(BaseResult result) {
                        if (isSafe()) {
                            mViewRef.get().onEndSetting();
                            mViewRef.get().onUploadServerResult(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isSafe()) {
                            mViewRef.get().onEndSetting();
                            mViewRef.get().onUploadServerError(e);
                        }
                    }
                });
    }

    /**
     * The first number the lock's answer (bit map from byte 3, high bit first) leaves free: 20
     * numbers when the lock has function 24, else 10; numbers 5 to 9 are not given out. -1 when
     * all are taken.
     */
    private int findFreeNumber(byte[] numbers) {
        int maxPwd = FunctionSupport.hasFunction24(getBleLockInfo().getServerLockInfo().getFunctionSet()) ? 20 : 10;
        for (int i = 0; i < maxPwd; i++) {
            if ((i > 4 && i < 10) || 3 + i / 8 >= numbers.length) {
                continue;
            }
            if ((numbers[3 + i / 8] & (0x80 >> (i % 8))) == 0) {
                return i;
            }
        }
        return -1;
    }
}
