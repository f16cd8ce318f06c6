/*
 * Loads the list of users a WiFi lock is shared with, choosing one of two LockApi requests based
 * on the locally known lock info. Both requests get identical observers. Each subscription is
 * added to the shared compositeDisposable, and failures reach the view only while it is attached.
 * A successful result is cached as JSON under a per-device key before the view is notified.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.WifiLockShareResult;
import com.selsavex.lock.utils.FunctionUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ShareUserListPresenter<T> extends BasePresenter<ShareUserView> {
    public void queryShareUsers(final String wifiSN) {
        // Looks up the lock info by serial number; it may be null, which sends the call to the
        // second request.
        WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN);

        // The alternate request is used when the lock is known and has product ID 1, has a
        // function set that FunctionUtil.isDoorLockLanguage accepts, or has an empty device type;
        // an unknown lock, or one matching none of these, uses getWifiShareResult.
        if(wifiLockInfo!=null && (wifiLockInfo.getProductID() == 1 || FunctionUtil.isDoorLockLanguage(wifiLockInfo.getFunctionSet()) || TextUtils.equals("",wifiLockInfo.getDeviceType()))){
            LockApi.getWifiShareResultAlt(wifiSN, MyApplication.getInstance().getUid())
                    .subscribe(new HttpObserver<WifiLockShareResult>() {
                        @Override
                        public void onServerFailed(BaseResult result) {
                            if (isViewAttached()) {
                                mViewRef.get().queryFailedServer(result);
                            }
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            if (isViewAttached()) {
                                mViewRef.get().queryFailed(throwable);
                            }
                        }

                        @Override
                        public void onSubscribed(Disposable disposable) {
                            // Keeping the subscription in compositeDisposable ties it to the
                            // presenter's shared container.
                            compositeDisposable.add(disposable);
                        }

                        @Override
                        public void onSuccess(WifiLockShareResult o) {
                            List<WifiLockShareResult.DataBean> userNumInfos = o.getData();

                            Gson gson = new Gson();
                            // Gson serializes the whole DataBean list, and a null list becomes the
                            // string null.
                            String json = gson.toJson(userNumInfos);

                            // The cache is written even when the view is detached; for example,
                            // serial AB12 is stored under the key WifiLockShareUserListAB12.
                            SpUtil.putString("WifiLockShareUserList" + wifiSN, json);
                            // View callbacks are guarded because the request can complete after
                            // the view has detached.
                            if (isViewAttached()) {
                                mViewRef.get().querySuccess(userNumInfos);
                            }
                        }
                    });
        }else {
            // Same handling as the branch above; only the endpoint differs.
            LockApi.getWifiShareResult(wifiSN, MyApplication.getInstance().getUid())
                    .subscribe(new HttpObserver<WifiLockShareResult>() {
                        @Override
                        public void onServerFailed(BaseResult result) {
                            if (isViewAttached()) {
                                mViewRef.get().queryFailedServer(result);
                            }
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            if (isViewAttached()) {
                                mViewRef.get().queryFailed(throwable);
                            }
                        }

                        @Override
                        public void onSubscribed(Disposable disposable) {
                            compositeDisposable.add(disposable);
                        }

                        @Override
                        public void onSuccess(WifiLockShareResult o) {
                            List<WifiLockShareResult.DataBean> userNumInfos = o.getData();

                            Gson gson = new Gson();
                            String json = gson.toJson(userNumInfos);

                            // Writes the same key as the other branch, so both endpoints share one
                            // cache entry per serial.
                            SpUtil.putString("WifiLockShareUserList" + wifiSN, json);
                            if (isViewAttached()) {
                                mViewRef.get().querySuccess(userNumInfos);
                            }
                        }
                    });
        }
    }
}
