package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.http.postbean.AddPasswordBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts an old Bluetooth lock into card-learning mode; the lock answers with the number it gave the
 * card, which is registered in the cloud (type 4).
 */
public class DoorCardIdentificationPresenter<T extends DoorCardIdentificationView> extends BlePresenter<T> {

    /** The lock learns the card (key type 3), then the cloud keeps it under its number. */
    public void setDoorCard() {
        compositeDisposable.add(learnKey(3, 3, 5).subscribe(number -> {
            if (number < 0) {
                if (isSafe()) {
                    mViewRef.get().showCardFullDialog();
                }
                return;
            }
            String num = number > 9 ? ("" + number) : ("0" + number);
            List<AddPasswordBean.Password> cards = new ArrayList<>();
            cards.add(new AddPasswordBean.Password(4, num, num, 1, 0, 0, null));
            LockApi.addPassword(MyApplication.getInstance().getUid(), getBleLockInfo().getServerLockInfo().getLockName(), cards)
                    .subscribe(new ResultObserver2<BaseResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            if (isSafe()) {
                                mViewRef.get().onCardSetSuccess("4", num, "");
                            }
                        }

                        @Override
                        public void onAckErrorCode(BaseResult result) {
                            if (isSafe()) {
                                mViewRef.get().onSyncResult(result);
                            }
                        }

                        @Override
                        public void onFailed(Throwable e) {
                            if (isSafe()) {
                                mViewRef.get().onSyncRequired(e);
                            }
                        }
                    });
        }, e -> {
            if (isSafe()) {
                mViewRef.get().onSetError(e);
            }
        }));
    }
}
