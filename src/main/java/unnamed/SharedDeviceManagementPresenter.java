package unnamed;

import com.google.gson.Gson;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.BluetoothSharedDeviceBean;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The users an old Bluetooth lock is shared with: the list, and sharing it with one more user.
 */
public class SharedDeviceManagementPresenter<T extends BluetoothSharedDeviceView> extends BasePresenter2<T> {

    public void getSharedUserList(String uid, String lockName) {
        compositeDisposable.add(LockApi.getGeneralAdmin(uid, lockName).subscribe(json -> {
            BluetoothSharedDeviceBean result = new Gson().fromJson(json, BluetoothSharedDeviceBean.class);
            if (isSafe()) {
                if (result.isSuccess()) {
                    mViewRef.get().onSharedDeviceUpdated(result);
                } else {
                    mViewRef.get().onSharedDeviceLoaded(result);
                }
            }
        }, throwable -> {
            if (isSafe()) {
                mViewRef.get().onLoadError(throwable);
            }
        }));
    }

    public void querySharedDevices(String uid, String lockName) {
        getSharedUserList(uid, lockName);
    }

    /** Shares the lock with the user of this phone number or e-mail address (type "3": a normal user). */
    public void shareDevice(String adminUid, String userName, String lockMac, String lockName, String createTime, String lockNickName,
                            String type, String endTime, List<String> items) {
        LockApi.addUser(adminUid, userName, lockMac, lockName, createTime, lockNickName, type, endTime, items).subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (isSafe()) {
                    mViewRef.get().onShareSuccess(result);
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isSafe()) {
                    mViewRef.get().onUnshareSuccess(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isSafe()) {
                    mViewRef.get().onShareError(e);
                }
            }
        });
    }
}
