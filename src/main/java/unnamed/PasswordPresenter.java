package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.http.postbean.DeletePasswordBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One password of an old Bluetooth lock: its nickname lives in the cloud; deleting it removes it
 * from the lock first, then from the cloud.
 */
public class PasswordPresenter<T extends PasswordView> extends BlePresenter<T> {

    /** A password can be deleted only with the lock connected and authenticated. */
    public boolean checkDeletable(BleLockInfo bleLockInfo, boolean tip) {
        return isAuth(bleLockInfo, tip);
    }

    /** Deletes the password from the lock (13: type, number), then from the cloud. */
    public void deleteRemote(int type, int number, int count, boolean thenServer) {
        compositeDisposable.add(lockCommand(key -> PacketBuilder.buildFrame((byte) 13, Arrays.copyOf(new byte[]{(byte) type, (byte) number}, 16), key))
                .subscribe(answer -> {
                    checkStatus(answer);
                    if (thenServer) {
                        deleteServer(type, number > 9 ? ("" + number) : ("0" + number));
                    } else if (isSafe()) {
                        mViewRef.get().navigateToManager();
                    }
                }, e -> {
                    if (isSafe()) {
                        mViewRef.get().onDeleteError(e);
                    }
                }));
    }

    private void deleteServer(int type, String number) {
        List<DeletePasswordBean.DeletePassword> passwords = new ArrayList<>();
        passwords.add(new DeletePasswordBean.DeletePassword(type, number));
        LockApi.deletePassword(MyApplication.getInstance().getUid(), getBleLockInfo().getServerLockInfo().getLockName(), passwords)
                .subscribe(new ResultObserver2<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        MyApplication.getInstance().passwordChangeListener().onNext(true);
                        if (isSafe()) {
                            mViewRef.get().onDeleteSuccess(result);
                            mViewRef.get().navigateToManager();
                        }
                    }

                    @Override
                    public void onAckErrorCode(BaseResult result) {
                        if (isSafe()) {
                            mViewRef.get().onDeleteFailed(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isSafe()) {
                            mViewRef.get().onDeleteFailure(e);
                        }
                    }
                });
    }

    public void modifyNickName(int type, String number, String nickName) {
        String lockName = getBleLockInfo().getServerLockInfo().getLockName();
        LockApi.modifyPasswordNick(MyApplication.getInstance().getUid(), lockName, type, number, nickName).subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (isSafe()) {
                    mViewRef.get().onModifySuccess(nickName);
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isSafe()) {
                    mViewRef.get().onRequestError(new IllegalStateException(result.getMsg()));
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
}
