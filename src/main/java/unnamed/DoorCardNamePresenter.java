package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.disposables.Disposable;

/**
 * Names a key added to an old Bluetooth lock (type 4: a door card) in the cloud.
 */
public class DoorCardNamePresenter<T extends DoorCardNameView> extends BasePresenter2<T> {

    public void uploadNickname(int type, String lockName, String nickName, String num) {
        LockApi.modifyPasswordNick(MyApplication.getInstance().getUid(), lockName, type, num, nickName).subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (isSafe()) {
                    mViewRef.get().onCardAddFinished();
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
                    mViewRef.get().onError(e);
                }
            }
        });
    }
}
