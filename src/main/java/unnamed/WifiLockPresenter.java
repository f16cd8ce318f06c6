/*
 * Sends a lock request again on a five-second timer, up to twenty times, and reports the outcome
 * to the attached view. On each tick startPolling records the tick index in attemptCount and then
 * sends a bind request or an info-update request, depending on whether the cached lock info marks
 * the user as admin. The request callbacks read that shared counter, so results and errors reach
 * the view only on the final tick. A completion callback stops polling at once. Every subscription
 * is also added to the inherited compositeDisposable.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.util.concurrent.TimeUnit;

public class WifiLockPresenter<T> extends BasePresenter2<WifiLockView> {
    /**
     * Index of the latest polling tick, from 0 to 19; the callbacks compare it with 19 to tell
     * whether the current attempt is the last.
     */
    public long attemptCount = 0;
    /**
     * Handles of the in-flight update and bind requests, replaced in onSubscribe. Each is disposed
     * before the next request of its kind, so only the newest response reaches the callbacks.
     */
    public Disposable operationDisposable;
    /**
     * Timer from startPolling; the request callbacks dispose it to stop further attempts once an
     * outcome is reported.
     */
    public Disposable pollDisposable;
    public Disposable requestDisposable;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void requestWifiLock(final String lockId, String lockName, String uid, String key, String value, int type, int flag) {
        // Cancel first: this has to come before the new call, because onSubscribe overwrites
        // requestDisposable.
        dispose(this.requestDisposable);
        LockApi.bindWifiLock(lockId, lockName, uid, key, value, type, flag).e(new ResultObserver2<BaseResult>() {
            @Override
            public void onNext(BaseResult baseResult) {
                // only reported to the view on the last polling attempt
                if (WifiLockPresenter.this.isViewAttached() && WifiLockPresenter.this.attemptCount >= 19) {
                    ((WifiLockView) WifiLockPresenter.this.viewRef.get()).onRequestFailed(baseResult);
                    // Stops the timer after the final failure report.
                    WifiLockPresenter.this.dispose(WifiLockPresenter.this.pollDisposable);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (WifiLockPresenter.this.isViewAttached() && WifiLockPresenter.this.attemptCount >= 19) {
                    ((WifiLockView) WifiLockPresenter.this.viewRef.get()).onRequestError(throwable);
                    WifiLockPresenter.this.dispose(WifiLockPresenter.this.pollDisposable);
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                WifiLockPresenter.this.requestDisposable = disposable;
                WifiLockPresenter.this.compositeDisposable.add(disposable);
            }

            @Override
            public void onComplete(BaseResult baseResult) {
                // Runs on any attempt, not just the last: it flags the app for a refresh and ends
                // polling right away.
                MyApplication.getInstance().setNeedRefresh(true);
                WifiLockPresenter.this.dispose(WifiLockPresenter.this.pollDisposable);
                // Blanks the stored operation and alarm records for this lock, keyed by prefix
                // plus lockId, before the view is told to clear it.
                SpUtils.putShareData("WifiLockOperationRecord" + lockId, "");
                SpUtils.putShareData("WifiLockAlarmRecord" + lockId, "");
                if (WifiLockPresenter.this.isViewAttached()) {
                    ((WifiLockView) WifiLockPresenter.this.viewRef.get()).onClear(lockId);
                }
            }
        });
    }

    public void startPolling(final String lockId, final String key, final String value, final int type) {
        // The first tick comes after five seconds and then one every five; take(20) caps it at
        // twenty emissions numbered 0 to 19, so the last tick carries 19.
        this.pollDisposable = Observable.interval(5L, 5L, TimeUnit.SECONDS).take(20L).compose(RxSchedulers.<Long>applySchedulers()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long l) throws Exception {
                Logger2.info("第  " + l + "次访问");
                // Set before a request goes out, because its callbacks read it later; a slow
                // response from an earlier tick is judged against whatever value is current when
                // it arrives.
                WifiLockPresenter.this.attemptCount = l.longValue();
                WifiLockInfo info = MyApplication.getInstance().getWifiLockInfoBySn(lockId);
                // Missing cached info or a non-admin flag sends a bind request with flag 1, with
                // the lock id also used as the lock name; an admin lock sends an update request
                // instead.
                if (info == null || info.getIsAdmin() != 1) {
                    WifiLockPresenter.this.requestWifiLock(lockId, lockId, MyApplication.getInstance().getUid(), key, value, type, 1);
                } else {
                    WifiLockPresenter.this.requestLockOperation(lockId, key, value, type);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
            }
        });
        // Registered with the shared composite alongside the request subscriptions.
        this.compositeDisposable.add(this.pollDisposable);
    }

    public void requestLockOperation(final String lockId, String key, String value, int type) {
        // Uses the same cancel-then-replace pattern as requestWifiLock, with operationDisposable.
        dispose(this.operationDisposable);
        LockApi.updateWifiLockInfo(MyApplication.getInstance().getUid(), lockId, key, value, type).e(new ResultObserver2<BaseResult>() {
            @Override
            public void onNext(BaseResult baseResult) {
                // Results from earlier ticks are dropped; only a response seen while attemptCount
                // is 19 reaches the view, and then polling stops.
                if (WifiLockPresenter.this.isViewAttached() && WifiLockPresenter.this.attemptCount >= 19) {
                    ((WifiLockView) WifiLockPresenter.this.viewRef.get()).onResult(baseResult);
                    WifiLockPresenter.this.dispose(WifiLockPresenter.this.pollDisposable);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (WifiLockPresenter.this.isViewAttached() && WifiLockPresenter.this.attemptCount >= 19) {
                    ((WifiLockView) WifiLockPresenter.this.viewRef.get()).onFailure(throwable);
                    WifiLockPresenter.this.dispose(WifiLockPresenter.this.pollDisposable);
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                WifiLockPresenter.this.operationDisposable = disposable;
                WifiLockPresenter.this.compositeDisposable.add(disposable);
            }

            @Override
            public void onComplete(BaseResult baseResult) {
                // Unlike the bind path, completion here only refreshes, stops polling and calls
                // onFinish; the stored records are left as they are.
                MyApplication.getInstance().setNeedRefresh(true);
                WifiLockPresenter.this.dispose(WifiLockPresenter.this.pollDisposable);
                if (WifiLockPresenter.this.isViewAttached()) {
                    ((WifiLockView) WifiLockPresenter.this.viewRef.get()).onFinish(lockId);
                }
            }
        });
    }
}
